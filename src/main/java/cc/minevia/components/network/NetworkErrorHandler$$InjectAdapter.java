/*
 * Dagger binding that builds NetworkErrorHandler by field injection: get calls the empty
 * constructor and then injectMembers, which fills the context, toast provider and authentication
 * manager from bindings resolved in attach. As these are member dependencies, getDependencies adds
 * them to the members set rather than the constructor set. The same injectMembers also serves
 * injecting an instance created elsewhere.
 */
package cc.minevia.components.network;

import android.content.Context;

import cc.minevia.components.toasts.IToastProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NetworkErrorHandler$$InjectAdapter extends Binding<NetworkErrorHandler> implements MembersInjector<NetworkErrorHandler>, Provider<NetworkErrorHandler> {
  private Binding<Context> context;
  private Binding<IToastProvider> toastProvider;
  private Binding<AuthenticationManager> authenticationManager;

  public NetworkErrorHandler$$InjectAdapter() {
    super("cc.minevia.components.network.NetworkErrorHandler", "members/cc.minevia.components.network.NetworkErrorHandler", true, cc.minevia.components.network.NetworkErrorHandler.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are the fully qualified type names that the linker resolves to bindings; attach must
    // run before get or injectMembers.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", cc.minevia.components.network.NetworkErrorHandler.class, getClass().getClassLoader());
    toastProvider = (Binding<IToastProvider>) linker.requestBinding("cc.minevia.components.toasts.IToastProvider", cc.minevia.components.network.NetworkErrorHandler.class, getClass().getClassLoader());
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", cc.minevia.components.network.NetworkErrorHandler.class, getClass().getClassLoader());
  }

  @Override
  public NetworkErrorHandler get() {
    NetworkErrorHandler result = new NetworkErrorHandler();
    // Without this step the handler's fields stay null and its first error path throws a
    // NullPointerException.
    injectMembers(result);
    return result;
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies belong in the members set; the constructor set is left empty since the
    // constructor takes nothing.
    injectMembersBindings.add(context);
    injectMembersBindings.add(toastProvider);
    injectMembersBindings.add(authenticationManager);
  }

  @Override
  public void injectMembers(NetworkErrorHandler object) {
    // Direct assignment works because the fields are protected and this adapter is in the same
    // package; making them private would break it.
    object.context = context.get();
    object.toastProvider = toastProvider.get();
    object.authenticationManager = authenticationManager.get();
  }
}
