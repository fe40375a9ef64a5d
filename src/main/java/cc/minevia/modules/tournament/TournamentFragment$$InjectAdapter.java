/*
 * Supplies TournamentFragment instances to Dagger's object graph and fills their injected fields.
 * attach requests a binding for ProfileLoader and a members binding for BaseFragment. get
 * constructs a fragment and injects it, while injectMembers sets profileLoader and then passes the
 * object to the supertype binding so that BaseFragment's own fields are filled too. attach must
 * run before get or injectMembers, because both read the bindings it stores.
 */
package cc.minevia.modules.tournament;

import cc.minevia.base.BaseFragment;
import cc.minevia.modules.profile.ProfileLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding} subclass that injects the members of a given class
 * when it's dependencies have been resolved. This implements {@link javax.inject.Provider}
 * only as a convenience.
 */
public final class TournamentFragment$$InjectAdapter extends Binding<TournamentFragment>
    implements Provider<TournamentFragment>, MembersInjector<TournamentFragment> {
  private Binding<ProfileLoader> profileLoader;
  private Binding<BaseFragment> supertype;

  public TournamentFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get returns a new fragment.
    super("cc.minevia.modules.tournament.TournamentFragment", "members/cc.minevia.modules.tournament.TournamentFragment", false, TournamentFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", TournamentFragment.class, getClass().getClassLoader());
    // Requested as a members-only binding with mustHaveInjections false, so BaseFragment need not
    // declare injected fields of its own.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", TournamentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(profileLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TournamentFragment get() {
    TournamentFragment result = new TournamentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TournamentFragment object) {
    object.profileLoader = profileLoader.get();
    supertype.injectMembers(object);
  }

}
