/*
 * Creates TournamentFragmentPresenter objects for Dagger and fills their tournamentsLoader and
 * gamesLoader fields. attach requests one binding for each field plus a members binding for the
 * nucleus Presenter. getDependencies reports all three as member-injection dependencies so the
 * graph links them. injectMembers assigns both fields and then lets the supertype binding inject
 * Presenter's own members. attach must run before get or injectMembers, since they read the
 * bindings it stores.
 */
package cc.minevia.modules.tournament;

import cc.minevia.modules.games.GamesLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

/**
 * A {@link dagger.internal.Binding} subclass that injects the members of a given class
 * when it's dependencies have been resolved. This implements {@link javax.inject.Provider}
 * only as a convenience.
 */
public final class TournamentFragmentPresenter$$InjectAdapter extends Binding<TournamentFragmentPresenter>
    implements Provider<TournamentFragmentPresenter>, MembersInjector<TournamentFragmentPresenter> {
  private Binding<TournamentsLoader> tournamentsLoader;
  private Binding<GamesLoader> gamesLoader;
  private Binding<Presenter> supertype;

  public TournamentFragmentPresenter$$InjectAdapter() {
    // Not a singleton, so each get builds a fresh presenter.
    super("cc.minevia.modules.tournament.TournamentFragmentPresenter", "members/cc.minevia.modules.tournament.TournamentFragmentPresenter", false, TournamentFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    tournamentsLoader = (Binding<TournamentsLoader>) linker.requestBinding("cc.minevia.modules.tournament.TournamentsLoader", TournamentFragmentPresenter.class, getClass().getClassLoader());
    gamesLoader = (Binding<GamesLoader>) linker.requestBinding("cc.minevia.modules.games.GamesLoader", TournamentFragmentPresenter.class, getClass().getClassLoader());
    // Requested as members-only, and its members are injected after this class's own fields.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", TournamentFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tournamentsLoader);
    injectMembersBindings.add(gamesLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TournamentFragmentPresenter get() {
    TournamentFragmentPresenter result = new TournamentFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TournamentFragmentPresenter object) {
    // Each loader comes from its own binding; TournamentsLoader's binding is marked singleton, so
    // every presenter receives the same loader instance.
    object.tournamentsLoader = tournamentsLoader.get();
    object.gamesLoader = gamesLoader.get();
    supertype.injectMembers(object);
  }

}
