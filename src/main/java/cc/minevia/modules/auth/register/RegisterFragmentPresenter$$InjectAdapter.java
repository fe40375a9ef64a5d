/*
 * Dagger binding that creates and fills RegisterFragmentPresenter. attach asks the linker for
 * ServerApi, AuthenticationManager, NetworkErrorHandler and the members binding of the nucleus
 * Presenter, and getDependencies reports all four as members dependencies. get constructs a
 * presenter and runs injectMembers, which copies each resolved instance into the presenter's
 * fields and then delegates to the supertype. attach has to run first; before that the binding
 * fields are null and get or injectMembers would fail.
 */
package cc.minevia.modules.auth.register;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

/**
 * A binding representing an object's dependencies.
 */
public final class RegisterFragmentPresenter$$InjectAdapter extends Binding<RegisterFragmentPresenter> implements MembersInjector<RegisterFragmentPresenter>, Provider<RegisterFragmentPresenter> {
  private Binding<ServerApi> serverApi;
  private Binding<AuthenticationManager> authenticationManager;
  private Binding<NetworkErrorHandler> networkErrorHandler;
  private Binding<Presenter> supertype;

  public RegisterFragmentPresenter$$InjectAdapter() {
    // The provide key and members key both name the presenter class; false means each get builds a
    // new instance rather than sharing one.
    super("cc.minevia.modules.auth.register.RegisterFragmentPresenter", "members/cc.minevia.modules.auth.register.RegisterFragmentPresenter", false, RegisterFragmentPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each dependency is requested by its fully qualified type name, with the presenter class
    // recorded as the requester for error reporting.
    serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi",
        RegisterFragmentPresenter.class, getClass().getClassLoader());
    authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager",
        RegisterFragmentPresenter.class, getClass().getClassLoader());
    networkErrorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler",
        RegisterFragmentPresenter.class, getClass().getClassLoader());
    // The false flag allows Presenter to have no injected members, and true marks the binding as a
    // library binding.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter",
        RegisterFragmentPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public RegisterFragmentPresenter get() {
    // get builds through the no-argument constructor and fills the fields at once, so a provided
    // presenter is ready for onCreate.
    RegisterFragmentPresenter result = new RegisterFragmentPresenter();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are members dependencies and none are constructor dependencies, so getBindings
    // stays untouched.
    injectMembersBindings.add(serverApi);
    injectMembersBindings.add(authenticationManager);
    injectMembersBindings.add(networkErrorHandler);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any member fields annotated with @Inject on the supplied
   * object.
   */
  @Override
  public void injectMembers(RegisterFragmentPresenter object) {
    object.serverApi = serverApi.get();
    object.authenticationManager = authenticationManager.get();
    object.networkErrorHandler = networkErrorHandler.get();
    // The presenter's own fields are filled first, then the Presenter members binding handles
    // anything inherited.
    supertype.injectMembers(object);
  }
}
