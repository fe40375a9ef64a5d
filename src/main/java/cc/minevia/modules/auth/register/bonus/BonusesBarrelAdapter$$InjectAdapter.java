/*
 * Dagger binding that fills BonusesBarrelAdapter's injected members. attach resolves the Picasso
 * binding and the BarrelAdapter members binding, and getDependencies reports both of them.
 * injectMembers sets picasso and then lets the supertype binding inject the inherited fields. It
 * offers no provider, so an adapter made elsewhere must be passed to injectMembers, and only after
 * attach has run.
 */
package cc.minevia.modules.auth.register.bonus;

import cc.minevia.common.views.barrel.BarrelAdapter;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BonusesBarrelAdapter$$InjectAdapter extends Binding<BonusesBarrelAdapter> implements MembersInjector<BonusesBarrelAdapter> {
  private Binding<Picasso> picasso;
  private Binding<BarrelAdapter> supertype;

  public BonusesBarrelAdapter$$InjectAdapter() {
    // A null provide key binds members injection only, not construction; the false flag marks the
    // binding as not singleton.
    super(null, "members/cc.minevia.modules.auth.register.bonus.BonusesBarrelAdapter", false, BonusesBarrelAdapter.class);
  }

  @Override public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", BonusesBarrelAdapter.class, getClass().getClassLoader());
    supertype = (Binding<BarrelAdapter>) linker.requestBinding("members/cc.minevia.common.views.barrel.BarrelAdapter", BonusesBarrelAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(BonusesBarrelAdapter object) {
    object.picasso = picasso.get();
    supertype.injectMembers(object);
  }

}
