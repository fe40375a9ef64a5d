/*
 * Creates and injects ChangePasswordFragment for Dagger. attach looks up the IToastProvider
 * binding and the BaseFragment members binding, and getDependencies reports both. injectMembers
 * sets toastProvider and then lets the supertype binding fill BaseFragment's fields. attach must
 * run before get or injectMembers, since both binding fields are null until then.
 */
package cc.minevia.modules.profile.password;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.toasts.IToastProvider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","deprecation"})
public final class ChangePasswordFragment$$InjectAdapter extends Binding<ChangePasswordFragment> implements Provider<ChangePasswordFragment>, MembersInjector<ChangePasswordFragment> {
  private Binding<IToastProvider> toastProvider;
  private Binding<BaseFragment> supertype;

  public ChangePasswordFragment$$InjectAdapter() {
    // Registers the provide key and the "members/" key for the fragment; false marks the binding
    // as not a singleton, so each get() builds a new fragment.
    super("cc.minevia.modules.profile.password.ChangePasswordFragment", "members/cc.minevia.modules.profile.password.ChangePasswordFragment", false, ChangePasswordFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    toastProvider = (Binding<IToastProvider>) linker.requestBinding("cc.minevia.components.toasts.IToastProvider", ChangePasswordFragment.class, getClass().getClassLoader());
    // Requests BaseFragment's members binding rather than a provider, because it only injects
    // fields into an existing object.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ChangePasswordFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(toastProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChangePasswordFragment get() {
    // Uses the no-argument constructor and then injects, so the returned fragment already has
    // toastProvider set.
    ChangePasswordFragment result = new ChangePasswordFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChangePasswordFragment object) {
    // Sets the subclass field first, then delegates, so BaseFragment's fields are filled on the
    // same object.
    object.toastProvider = toastProvider.get();
    supertype.injectMembers(object);
  }

}
