/*
 * Builds and injects TournamentsFragment for Dagger. attach looks up a Picasso binding and the
 * members binding of BaseFragment, get constructs a fragment and injects it, and injectMembers
 * sets picasso before handing the object to the supertype binding. attach must run before get or
 * injectMembers, since both binding fields are null until then.
 */
package cc.minevia.modules.tournaments;

import cc.minevia.base.BaseFragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TournamentsFragment$$InjectAdapter extends Binding<TournamentsFragment>
 implements Provider<TournamentsFragment>, MembersInjector<TournamentsFragment> {
  private Binding<Picasso> picasso;
  private Binding<BaseFragment> supertype;

  public TournamentsFragment$$InjectAdapter() {
    super("cc.minevia.modules.tournaments.TournamentsFragment", "members/cc.minevia.modules.tournaments.TournamentsFragment", false, TournamentsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", TournamentsFragment.class, getClass().getClassLoader());
    // The "members/" key asks for BaseFragment's field injection rather than for a way to create
    // one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", TournamentsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as members-injection dependencies because neither is used to call a
    // constructor.
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TournamentsFragment get() {
    TournamentsFragment result = new TournamentsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TournamentsFragment object) {
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
