/*
 * Dagger binding that creates MenuDialogFragment instances and injects their single
 * authenticationManager field from the graph. attach must resolve that binding before get or
 * injectMembers run. No supertype binding is requested, so DialogFragment adds no injected
 * members.
 */
package cc.minevia.modules.main;

import cc.minevia.components.network.AuthenticationManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class MenuDialogFragment$$InjectAdapter extends Binding<MenuDialogFragment> implements Provider<MenuDialogFragment>, MembersInjector<MenuDialogFragment> {
  private Binding<AuthenticationManager> authenticationManager;

  public MenuDialogFragment$$InjectAdapter() {
    // The plain class name is the provide key and the "members/" key is for field injection. false
    // marks it as not a singleton, so each get() builds a new fragment.
    super("cc.minevia.modules.main.MenuDialogFragment", "members/cc.minevia.modules.main.MenuDialogFragment", false, MenuDialogFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", MenuDialogFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The only dependency is reported as members-injection, since it is set on a field rather than
    // passed to a constructor.
    injectMembersBindings.add(authenticationManager);
  }

  @Override
  public MenuDialogFragment get() {
    MenuDialogFragment result = new MenuDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MenuDialogFragment object) {
    object.authenticationManager = authenticationManager.get();
  }

}
