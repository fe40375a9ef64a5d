/*
 * Dagger binding that builds and injects RatingLoader. attach must run first to look up the
 * members binding of RetrofitCachingModel. get then constructs the loader with its no-argument
 * constructor and passes it to injectMembers, which fills only the superclass fields.
 */
package cc.minevia.modules.rating;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class RatingLoader$$InjectAdapter extends Binding<RatingLoader> implements MembersInjector<RatingLoader>, Provider<RatingLoader> {
  private Binding<RetrofitCachingModel> supertypeBinding;

  public RatingLoader$$InjectAdapter() {
    // The true flag makes this a singleton binding, matching @Singleton on RatingLoader, so
    // presenters and other users share one loader.
    super("cc.minevia.modules.rating.RatingLoader", "members/cc.minevia.modules.rating.RatingLoader", true, RatingLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    supertypeBinding = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", RatingLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only a members-injection dependency is reported, since the constructor takes no arguments.
    injectMembersBindings.add(supertypeBinding);
  }

  @Override
  public RatingLoader get() {
    RatingLoader result = new RatingLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingLoader object) {
    supertypeBinding.injectMembers(object);
  }

}
