/*
 * Lets Dagger inject an existing ActionsBarrelAdapter. attach resolves the Picasso binding and the
 * BarrelAdapter members binding, getDependencies reports both, and injectMembers sets picasso and
 * then injects the superclass members. The provider key is null, so this binding offers only
 * members injection and never constructs the adapter.
 */
package cc.minevia.modules.actions;

import cc.minevia.common.views.barrel.BarrelAdapter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActionsBarrelAdapter$$InjectAdapter extends Binding<ActionsBarrelAdapter> implements MembersInjector<ActionsBarrelAdapter> {
  private Binding<Picasso> picasso;
  private Binding<BarrelAdapter> supertype;

  public ActionsBarrelAdapter$$InjectAdapter() {
    super(null, "members/cc.minevia.modules.actions.ActionsBarrelAdapter", NOT_SINGLETON, ActionsBarrelAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ActionsBarrelAdapter.class, getClass().getClassLoader());
    supertype = (Binding<BarrelAdapter>) linker.requestBinding("members/cc.minevia.common.views.barrel.BarrelAdapter", ActionsBarrelAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ActionsBarrelAdapter object) {
    // The subclass field is filled before the BarrelAdapter members are injected.
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
