/*
 * Dagger binding for BonusStatusLoader. The linker calls attach to resolve the superclass members
 * binding. Then get builds a loader with its no-argument constructor and injects its members. The
 * singleton flag passed to the base constructor is true, which matches the @Singleton on the
 * loader.
 */
package cc.minevia.modules.profile;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class BonusStatusLoader$$InjectAdapter extends Binding<BonusStatusLoader> implements MembersInjector<BonusStatusLoader>, Provider<BonusStatusLoader> {
  private Binding<RetrofitCachingModel> superBinding;

  public BonusStatusLoader$$InjectAdapter() {
    super("cc.minevia.modules.profile.BonusStatusLoader", "members/cc.minevia.modules.profile.BonusStatusLoader", true, BonusStatusLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    // Requests only the members binding of RetrofitCachingModel, so the base class's injected
    // fields get filled; the loader declares no injected fields of its own.
    superBinding = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", BonusStatusLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(superBinding);
  }

  @Override
  public BonusStatusLoader get() {
    BonusStatusLoader result = new BonusStatusLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BonusStatusLoader object) {
    superBinding.injectMembers(object);
  }

}
