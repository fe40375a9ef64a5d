/*
 * Dagger binding that both creates and injects BonusesLoader. get builds a loader with the
 * no-argument constructor and runs injectMembers on it. injectMembers only forwards to the
 * RetrofitCachingModel members binding, because this class declares no injected fields of its own.
 * attach must run first to resolve that supertype binding.
 */
package cc.minevia.modules.auth.register.bonus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class BonusesLoader$$InjectAdapter extends Binding<BonusesLoader> implements Provider<BonusesLoader>, MembersInjector<BonusesLoader> {
  private Binding<RetrofitCachingModel> supertype;

  public BonusesLoader$$InjectAdapter() {
    // The true flag marks the binding as singleton, matching @Singleton, so the graph keeps one
    // loader.
    super("cc.minevia.modules.auth.register.bonus.BonusesLoader", "members/cc.minevia.modules.auth.register.bonus.BonusesLoader", true, BonusesLoader.class);
  }

  @Override public void attach(Linker linker) {
    supertype = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", BonusesLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override public BonusesLoader get() {
    BonusesLoader result = new BonusesLoader();
    injectMembers(result);
    return result;
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override public void injectMembers(BonusesLoader object) {
    supertype.injectMembers(object);
  }

}
