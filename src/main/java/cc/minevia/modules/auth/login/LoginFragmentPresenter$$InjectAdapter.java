/*
 * Creates LoginFragmentPresenter instances for the dependency graph and fills their four injected
 * fields. attach resolves each binding through the Linker and must run before any instance is
 * built or injected. injectPresenter sets the presenter's own fields first, then delegates to the
 * Presenter members binding for inherited fields. getDependencies reports the same five bindings,
 * so the graph can link them.
 */
package cc.minevia.modules.auth.login;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.modules.profile.ProfileLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

/**
 * Dagger binding that creates {@link LoginFragmentPresenter} instances and injects their fields.
 **/
public final class LoginFragmentPresenter$$InjectAdapter
        extends Binding<LoginFragmentPresenter>
        implements Provider<LoginFragmentPresenter>, MembersInjector<LoginFragmentPresenter> {

    private Binding<ServerApi> serverApi;
    private Binding<AuthenticationManager> authenticationManager;
    private Binding<NetworkErrorHandler> networkErrorHandler;
    private Binding<ProfileLoader> profileLoader;
    private Binding<Presenter> supertype;


    public LoginFragmentPresenter$$InjectAdapter() {
        // false marks the binding as not singleton, which matches get building a new presenter on
        // every call.
        super("cc.minevia.modules.auth.login.LoginFragmentPresenter", "members/cc.minevia.modules.auth.login.LoginFragmentPresenter", false, LoginFragmentPresenter.class);
    }


    public LoginFragmentPresenter createInstance() {
        LoginFragmentPresenter presenter = new LoginFragmentPresenter();
        injectPresenter(presenter);
        return presenter;
    }

    public void injectPresenter(LoginFragmentPresenter presenter) {
        // Each get call asks the matching binding for a value. The presenter's own fields are
        // filled in the order they are declared.
        presenter.serverApi = serverApi.get();
        presenter.authenticationManager = authenticationManager.get();
        presenter.networkErrorHandler = networkErrorHandler.get();
        presenter.profileLoader = profileLoader.get();
        // Runs after the own fields, so inherited members are injected last.
        supertype.injectMembers(presenter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        // Each field type is looked up by its fully qualified class name. LoginFragmentPresenter
        // is passed as the class that requires it.
        serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", LoginFragmentPresenter.class, getClass().getClassLoader());
        authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", LoginFragmentPresenter.class, getClass().getClassLoader());
        networkErrorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", LoginFragmentPresenter.class, getClass().getClassLoader());
        profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", LoginFragmentPresenter.class, getClass().getClassLoader());
        // Requested under the "members/" key for Presenter, so inherited fields are injected
        // without constructing a separate Presenter.
        supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", LoginFragmentPresenter.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five bindings are reported as field dependencies. A binding added in attach but
        // missing here would not be reported with the others.
        injectMembersBindings.add(serverApi);
        injectMembersBindings.add(authenticationManager);
        injectMembersBindings.add(networkErrorHandler);
        injectMembersBindings.add(profileLoader);
        injectMembersBindings.add(supertype);

    }

    ////////// MembersInjector Impl


    @Override
    public void injectMembers(LoginFragmentPresenter presenter) {
        // Delegates to injectPresenter, so members injection matches what createInstance does
        // after construction.
        injectPresenter(presenter);

    }

    @Override
    public LoginFragmentPresenter get() {
        // No instance is cached. Each call returns a newly constructed and injected presenter.
        return createInstance();
    }
}
