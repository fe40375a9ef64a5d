/*
 * Dagger binding for GCMManager. createInstance calls the no-argument constructor, and
 * injectMembers then assigns errorHandler, prefs, authManager and context from the bindings
 * resolved in attach. All four are reported as injection dependencies, because the constructor
 * takes no arguments.
 */
package cc.minevia.components.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@code cc.minevia.components.gcm.GCMManager}.
 */
public final class GCMManager$$InjectAdapter
    extends Binding<GCMManager>
    implements Provider<GCMManager>, MembersInjector<GCMManager> {
  private Binding<NetworkErrorHandler> errorHandlerBinding;
  private Binding<SharedPreferences> prefsBinding;
  private Binding<Lazy<AuthenticationManager>> authLazyBinding;
  private Binding<Context> contextBinding;

  public GCMManager$$InjectAdapter() {
    // The true flag makes the graph keep a single instance, in line with @Singleton.
    super("cc.minevia.components.gcm.GCMManager", "members/cc.minevia.components.gcm.GCMManager", true, GCMManager.class);
  }

  @Override
  public void attach(Linker linker) {
    errorHandlerBinding = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", GCMManager.class, getClass().getClassLoader());
    prefsBinding = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", GCMManager.class, getClass().getClassLoader());
    // The key names the Lazy wrapper, so the field receives a Lazy and AuthenticationManager is
    // not built during injection.
    authLazyBinding = (Binding<Lazy<AuthenticationManager>>) linker.requestBinding("dagger.Lazy<cc.minevia.components.network.AuthenticationManager>", GCMManager.class, getClass().getClassLoader());
    contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", GCMManager.class, getClass().getClassLoader());
  }

  @Override
  public GCMManager get() {
    GCMManager result = createInstance();
    // Fields set here arrive only after the constructor has returned. By then the constructor has
    // already registered for lifecycle callbacks, and its own DaggerHelper.inject call is what
    // fills the fields before that point.
    injectMembers(result);
    return result;
  }

  public GCMManager createInstance() {
    return new GCMManager();
  }

  @Override
  public void injectMembers(GCMManager object) {
    object.errorHandler = errorHandlerBinding.get();
    object.prefs = prefsBinding.get();
    object.authManager = authLazyBinding.get();
    object.context = contextBinding.get();
  }

  @Override
  public void getDependencies(
      Set<Binding<?>> getBindings,
      Set<Binding<?>> injectionBindings) {
    injectionBindings.add(errorHandlerBinding);
    injectionBindings.add(prefsBinding);
    injectionBindings.add(authLazyBinding);
    injectionBindings.add(contextBinding);
  }
}
