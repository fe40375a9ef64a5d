/*
 * Dagger binding that creates and fills RecoveryFragment. attach looks up bindings for
 * NetworkErrorHandler, IToastProvider and BaseFragment's members, getDependencies reports all
 * three as members-injection needs, and get or injectMembers then uses them. attach must run
 * before any injection, since the binding fields stay null until then.
 */
package cc.minevia.modules.auth.recovery;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.toasts.IToastProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecoveryFragment$$InjectAdapter extends Binding<RecoveryFragment> implements Provider<RecoveryFragment>, MembersInjector<RecoveryFragment> {
  private Binding<NetworkErrorHandler> errorHandler;
  private Binding<IToastProvider> toastProvider;
  private Binding<BaseFragment> supertype;

  public RecoveryFragment$$InjectAdapter() {
    // The second key, prefixed "members/", is the one used for member injection; false marks the
    // binding as not a singleton, so each get() builds a new fragment.
    super("cc.minevia.modules.auth.recovery.RecoveryFragment", "members/cc.minevia.modules.auth.recovery.RecoveryFragment", false, RecoveryFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    errorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", RecoveryFragment.class, getClass().getClassLoader());
    toastProvider = (Binding<IToastProvider>) linker.requestBinding("cc.minevia.components.toasts.IToastProvider", RecoveryFragment.class, getClass().getClassLoader());
    // This lookup is for BaseFragment's members, so the base class's injected fields are set
    // through supertype rather than here.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", RecoveryFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(errorHandler);
    injectMembersBindings.add(toastProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecoveryFragment get() {
    RecoveryFragment result = new RecoveryFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecoveryFragment object) {
    object.errorHandler = errorHandler.get();
    object.toastProvider = toastProvider.get();
    // RecoveryFragment's own two fields are set first, then the base class's fields through the
    // supertype binding.
    supertype.injectMembers(object);
  }

}
