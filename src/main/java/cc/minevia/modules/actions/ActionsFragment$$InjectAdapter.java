/*
 * Lets Dagger create and inject ActionsFragment. attach resolves the Picasso binding and the
 * BaseFragment members binding, and getDependencies lists both as members dependencies. get builds
 * a fragment with the no-argument constructor and injects it, and injectMembers fills picasso and
 * then the BaseFragment members. NOT_SINGLETON means every get returns a new fragment.
 */
package cc.minevia.modules.actions;

import cc.minevia.base.BaseFragment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ActionsFragment$$InjectAdapter extends Binding<ActionsFragment> implements Provider<ActionsFragment>, MembersInjector<ActionsFragment> {
  private Binding<Picasso> picasso;
  private Binding<BaseFragment> supertype;

  public ActionsFragment$$InjectAdapter() {
    super("cc.minevia.modules.actions.ActionsFragment", "members/cc.minevia.modules.actions.ActionsFragment", NOT_SINGLETON, ActionsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ActionsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ActionsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ActionsFragment get() {
    ActionsFragment result = new ActionsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActionsFragment object) {
    // picasso.get() requires attach to have run first; until then the binding field is null.
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
