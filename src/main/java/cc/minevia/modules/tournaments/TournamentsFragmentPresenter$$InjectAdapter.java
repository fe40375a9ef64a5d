/*
 * Builds and injects TournamentsFragmentPresenter for Dagger. attach resolves the
 * TournamentsLoader binding and the members binding of nucleus Presenter, get creates a presenter
 * and injects it, and injectMembers assigns loader before passing the object to the supertype
 * binding. attach has to run first, because both binding fields start out null.
 */
package cc.minevia.modules.tournaments;

import cc.minevia.modules.tournament.TournamentsLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class TournamentsFragmentPresenter$$InjectAdapter extends Binding<TournamentsFragmentPresenter>
 implements Provider<TournamentsFragmentPresenter>, MembersInjector<TournamentsFragmentPresenter> {
  private Binding<TournamentsLoader> loader;
  private Binding<Presenter> supertype;

  public TournamentsFragmentPresenter$$InjectAdapter() {
    super("cc.minevia.modules.tournaments.TournamentsFragmentPresenter", "members/cc.minevia.modules.tournaments.TournamentsFragmentPresenter", false, TournamentsFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    loader = (Binding<TournamentsLoader>) linker.requestBinding("cc.minevia.modules.tournament.TournamentsLoader", TournamentsFragmentPresenter.class, getClass().getClassLoader());
    // The "members/" key requests field injection for Presenter, not a way to create one.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", TournamentsFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are listed as members-injection dependencies because the presenter's constructor takes
    // no arguments.
    injectMembersBindings.add(loader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TournamentsFragmentPresenter get() {
    TournamentsFragmentPresenter result = new TournamentsFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TournamentsFragmentPresenter object) {
    // loader is declared on this class, so it is set here; fields of Presenter are left to the
    // supertype binding.
    object.loader = loader.get();
    supertype.injectMembers(object);
  }

}
