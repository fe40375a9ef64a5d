/*
 * Creates and injects ChangePasswordFragmentPresenter for Dagger. attach requests bindings for
 * ServerApi, AuthenticationManager and NetworkErrorHandler, plus the members binding of nucleus's
 * Presenter. getDependencies reports all four as members-injection dependencies. injectMembers
 * copies the three services into the presenter's fields and then lets the supertype binding inject
 * Presenter's own members. attach must be called before get or injectMembers, because each binding
 * field stays null until it runs.
 */
package cc.minevia.modules.profile.password;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

@SuppressWarnings({"unchecked","deprecation"})
public final class ChangePasswordFragmentPresenter$$InjectAdapter extends Binding<ChangePasswordFragmentPresenter> implements Provider<ChangePasswordFragmentPresenter>, MembersInjector<ChangePasswordFragmentPresenter> {
  private Binding<ServerApi> serverApi;
  private Binding<AuthenticationManager> authenticationManager;
  private Binding<NetworkErrorHandler> networkErrorHandler;
  private Binding<Presenter> supertype;

  public ChangePasswordFragmentPresenter$$InjectAdapter() {
    // The second key, prefixed "members/", is the one used to inject an existing presenter; false
    // means each get() returns a new instance.
    super("cc.minevia.modules.profile.password.ChangePasswordFragmentPresenter", "members/cc.minevia.modules.profile.password.ChangePasswordFragmentPresenter", false, ChangePasswordFragmentPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request uses the presenter class as the requester and this adapter's class loader, so a
    // missing binding is reported against ChangePasswordFragmentPresenter.
    serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", ChangePasswordFragmentPresenter.class, getClass().getClassLoader());
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", ChangePasswordFragmentPresenter.class, getClass().getClassLoader());
    networkErrorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", ChangePasswordFragmentPresenter.class, getClass().getClassLoader());
    // Asks for Presenter's members binding, not a provider, since it only fills fields on an
    // object that already exists.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", ChangePasswordFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings are listed as members-injection dependencies, so each must be linked
    // before this adapter can inject.
    injectMembersBindings.add(serverApi);
    injectMembersBindings.add(authenticationManager);
    injectMembersBindings.add(networkErrorHandler);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ChangePasswordFragmentPresenter get() {
    // Builds the presenter with its no-argument constructor, then injects it, so get() returns a
    // presenter with all three services set.
    ChangePasswordFragmentPresenter result = new ChangePasswordFragmentPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ChangePasswordFragmentPresenter object) {
    // The presenter's own fields are set first, then Presenter's members are injected into the
    // same object.
    object.serverApi = serverApi.get();
    object.authenticationManager = authenticationManager.get();
    object.networkErrorHandler = networkErrorHandler.get();
    supertype.injectMembers(object);
  }

}
