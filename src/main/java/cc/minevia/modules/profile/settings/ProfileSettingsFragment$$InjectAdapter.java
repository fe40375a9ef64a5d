/*
 * Supplies ProfileSettingsFragment to the Dagger object graph. attach looks up the IToastProvider
 * and NetworkErrorHandler bindings and the member-injection binding for BaseFragment. get builds a
 * fragment and injects it, and injectMembers sets toastProvider and errorDisplay before passing the
 * object to the BaseFragment binding for the inherited fields. attach must run before get or
 * injectMembers, since both read the bindings it stores.
 */
package cc.minevia.modules.profile.settings;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.toasts.IToastProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileSettingsFragment$$InjectAdapter extends Binding<ProfileSettingsFragment> implements Provider<ProfileSettingsFragment>, MembersInjector<ProfileSettingsFragment> {
  private Binding<IToastProvider> toastProvider;
  private Binding<NetworkErrorHandler> errorDisplay;
  private Binding<BaseFragment> supertype;

  public ProfileSettingsFragment$$InjectAdapter() {
    // Registers the class name as the provide key and the "members/" key for injecting existing
    // instances, with no singleton scope.
    super("cc.minevia.modules.profile.settings.ProfileSettingsFragment", "members/cc.minevia.modules.profile.settings.ProfileSettingsFragment", false, ProfileSettingsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    toastProvider = (Binding<IToastProvider>) linker.requestBinding("cc.minevia.components.toasts.IToastProvider", ProfileSettingsFragment.class, getClass().getClassLoader());
    errorDisplay = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", ProfileSettingsFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ProfileSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All are reported as member-injection dependencies, so the linker resolves them before this
    // binding is used.
    injectMembersBindings.add(toastProvider);
    injectMembersBindings.add(errorDisplay);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileSettingsFragment get() {
    ProfileSettingsFragment result = new ProfileSettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileSettingsFragment object) {
    object.toastProvider = toastProvider.get();
    object.errorDisplay = errorDisplay.get();
    supertype.injectMembers(object);
  }

}
