/*
 * Dagger binding that constructs AuthenticationManager: attach resolves the SharedPreferences and
 * StringDiskLruCache bindings through the linker, getDependencies reports both as constructor
 * dependencies, and get builds an instance from their current values. attach must run before get,
 * or the binding fields are still null.
 */
package cc.minevia.components.network;

import android.content.SharedPreferences;

import cc.minevia.components.cache.StringDiskLruCache;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AuthenticationManager$$InjectAdapter extends Binding<AuthenticationManager> implements Provider<AuthenticationManager> {
  private Binding<SharedPreferences> prefs;
  private Binding<StringDiskLruCache> cache;

  public AuthenticationManager$$InjectAdapter() {
    // The true argument is the singleton flag, matching @Singleton on the class; the second key
    // names the members-injection binding.
    super("cc.minevia.components.network.AuthenticationManager", "members/cc.minevia.components.network.AuthenticationManager", true, cc.minevia.components.network.AuthenticationManager.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    prefs = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", cc.minevia.components.network.AuthenticationManager.class, getClass().getClassLoader());
    cache = (Binding<StringDiskLruCache>) linker.requestBinding("cc.minevia.components.cache.StringDiskLruCache", cc.minevia.components.network.AuthenticationManager.class, getClass().getClassLoader());
  }

  @Override
  public AuthenticationManager get() {
    // Arguments are fetched in the constructor's parameter order, prefs then cache.
    cc.minevia.components.network.AuthenticationManager result = new cc.minevia.components.network.AuthenticationManager(prefs.get(), cache.get());
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the first set because they are constructor arguments, not injected fields.
    getBindings.add(prefs);
    getBindings.add(cache);
  }
}
