/*
 * Dagger binding for ExchangePointsFragment. It is not a singleton, so each call to get builds a
 * new fragment. attach resolves the Currency binding and BaseFragment's members binding.
 * injectMembers fills currency first and then the base class fields.
 */
package cc.minevia.modules.profile.exchange;

import cc.minevia.base.BaseFragment;
import cc.minevia.data.types.Currency;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExchangePointsFragment$$InjectAdapter extends Binding<ExchangePointsFragment> implements MembersInjector<ExchangePointsFragment>, Provider<ExchangePointsFragment> {
  private Binding<Currency> currencyBinding;
  private Binding<BaseFragment> baseBinding;

  public ExchangePointsFragment$$InjectAdapter() {
    // The third argument is false, so no shared instance is kept, unlike the loader bindings,
    // which pass true.
    super("cc.minevia.modules.profile.exchange.ExchangePointsFragment", "members/cc.minevia.modules.profile.exchange.ExchangePointsFragment", false, ExchangePointsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    currencyBinding = (Binding<Currency>) linker.requestBinding("cc.minevia.data.types.Currency", ExchangePointsFragment.class, getClass().getClassLoader());
    baseBinding = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ExchangePointsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member-injection dependencies are reported, because the no-argument constructor needs
    // none.
    injectMembersBindings.add(currencyBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override
  public ExchangePointsFragment get() {
    ExchangePointsFragment result = new ExchangePointsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExchangePointsFragment object) {
    // Fills the fragment's own field first, then BaseFragment's injected fields through its
    // members binding.
    object.currency = currencyBinding.get();
    baseBinding.injectMembers(object);
  }

}
