/*
 * Dagger binding that builds and injects AwardsLoader. attach must run first to look up the
 * members binding of RetrofitCachingModel. After that, get constructs the loader with its
 * no-argument constructor and hands it to injectMembers, which fills only fields declared on that
 * superclass.
 */
package cc.minevia.modules.rating;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class AwardsLoader$$InjectAdapter extends Binding<AwardsLoader> implements MembersInjector<AwardsLoader>, Provider<AwardsLoader> {
  private Binding<RetrofitCachingModel> supertypeBinding;

  public AwardsLoader$$InjectAdapter() {
    // The true flag makes this a singleton binding, matching @Singleton on AwardsLoader, so every
    // injection point shares one loader.
    super("cc.minevia.modules.rating.AwardsLoader", "members/cc.minevia.modules.rating.AwardsLoader", true, AwardsLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    supertypeBinding = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", AwardsLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members-injection dependency is reported, since the constructor takes no arguments.
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public AwardsLoader get() {
    AwardsLoader result = new AwardsLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AwardsLoader object) {
    supertypeBinding.injectMembers(object);
  }

}
