/*
 * Dagger binding for GCMLoader. It creates the loader with the no-argument constructor, then sets
 * prefs and gson and runs member injection for the ModelBase supertype. attach resolves the three
 * bindings, and get chains createInstance and injectMembers. All three bindings are reported as
 * injection dependencies, because the constructor takes nothing.
 */
package cc.minevia.components.gcm;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.ModelBase;

/**
 * A binding for {@code cc.minevia.components.gcm.GCMLoader}.
 */
public final class GCMLoader$$InjectAdapter
    extends Binding<GCMLoader>
    implements Provider<GCMLoader>, MembersInjector<GCMLoader> {
  private Binding<SharedPreferences> prefsBinding;
  private Binding<Gson> gsonBinding;
  private Binding<ModelBase> modelBinding;

  public GCMLoader$$InjectAdapter() {
    super("cc.minevia.components.gcm.GCMLoader", "members/cc.minevia.components.gcm.GCMLoader", true, GCMLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    prefsBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", GCMLoader.class, getClass().getClassLoader());
    gsonBinding = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", GCMLoader.class, getClass().getClassLoader());
    // The members/ key asks only for field injection of the ModelBase supertype, not for a way to
    // construct one.
    modelBinding = (Binding<ModelBase>) linker.requestBinding("members/nucleus.model.ModelBase", GCMLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public GCMLoader get() {
    GCMLoader result = createInstance();
    // Fields are assigned only after the constructor has returned. The GCMLoader constructor reads
    // prefs and gson while it loads messages, so it cannot rely on values set here.
    injectMembers(result);
    return result;
  }

  public GCMLoader createInstance() {
    return new GCMLoader();
  }

  @Override
  public void injectMembers(GCMLoader object) {
    object.prefs = prefsBinding.get();
    object.gson = gsonBinding.get();
    modelBinding.injectMembers(object);
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectionBindings) {
    injectionBindings.add(prefsBinding);
    injectionBindings.add(gsonBinding);
    injectionBindings.add(modelBinding);
  }
}
