/*
 * Dagger binding for GiftsLoader. attach looks up the members binding of RetrofitCachingModel.
 * injectMembers delegates entirely to that binding, since GiftsLoader declares no @Inject fields
 * of its own. get() runs the no-arg constructor and then that injection.
 */
package cc.minevia.modules.gifts;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class GiftsLoader$$InjectAdapter extends Binding<GiftsLoader> implements MembersInjector<GiftsLoader>, Provider<GiftsLoader> {
  private Binding<RetrofitCachingModel> superBinding;

  public GiftsLoader$$InjectAdapter() {
    // true marks the binding as a singleton, matching the @Singleton annotation, so one loader is
    // shared by everything that injects it.
    super("cc.minevia.modules.gifts.GiftsLoader", "members/cc.minevia.modules.gifts.GiftsLoader", true, GiftsLoader.class);
  }

  /**
   * Hook in the linker using this method
   */
  @Override public void attach(Linker linker) {
    superBinding = (Binding<RetrofitCachingModel>)linker.requestBinding("members/nucleus.model.RetrofitCachingModel", GiftsLoader.class, getClass().getClassLoader(), false, true);
  }

  // The actual injection method
  @Override
  public void injectMembers(GiftsLoader object) {
    superBinding.injectMembers(object);
  }

  @Override
  public GiftsLoader get() {
    GiftsLoader result = new GiftsLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The superclass members binding is the only dependency, because the constructor takes no
    // arguments.
    injectMembersBindings.add(superBinding);
  }

}
