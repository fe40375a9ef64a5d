/*
 * Dagger binding that can both create CashierFragment and fill its injected fields. get calls the
 * constructor and then injectMembers. injectMembers sets currency and then lets the BaseFragment
 * members binding inject the inherited fields. attach resolves both bindings and must run before
 * get or injectMembers, and getDependencies reports the two bindings as members-injection
 * dependencies.
 */
package cc.minevia.modules.cashier;

import cc.minevia.base.BaseFragment;
import cc.minevia.data.types.Currency;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CashierFragment$$InjectAdapter extends Binding<CashierFragment> implements Provider<CashierFragment>, MembersInjector<CashierFragment> {
  private Binding<Currency> currency;
  private Binding<BaseFragment> supertype;

  public CashierFragment$$InjectAdapter() {
    // The false flag marks it not singleton, so each get returns a new fragment.
    super("cc.minevia.modules.cashier.CashierFragment", "members/cc.minevia.modules.cashier.CashierFragment", false, CashierFragment.class);
  }

  @Override public void attach(Linker linker) {
    currency = (Binding<Currency>) linker.requestBinding("cc.minevia.data.types.Currency", CashierFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", CashierFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public CashierFragment get() {
    CashierFragment result = new CashierFragment();
    injectMembers(result);
    return result;
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(currency);
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(CashierFragment object) {
    // currency.get() is called on each injection, so whether fragments share a Currency depends on
    // that binding's own scope.
    object.currency = currency.get();
    supertype.injectMembers(object);
  }

}
