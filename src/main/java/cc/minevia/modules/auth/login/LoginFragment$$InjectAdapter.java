/*
 * Creates LoginFragment instances for the dependency graph and fills their networkErrorHandler
 * field. attach resolves the needed bindings through the Linker. It must run before createInstance
 * or injectMembers, because both read those bindings. Injection sets this class's own field first,
 * then delegates to the BaseFragment members binding for inherited fields.
 */
package cc.minevia.modules.auth.login;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.network.NetworkErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that creates {@link LoginFragment} instances and injects their fields.
 **/
public final class LoginFragment$$InjectAdapter
        extends Binding<LoginFragment>
        implements Provider<LoginFragment>, MembersInjector<LoginFragment> {

    /**
     * Both bindings are null until attach has run.
     */
    private Binding<NetworkErrorHandler> networkErrorHandler;
    private Binding<BaseFragment> supertype;


    public LoginFragment$$InjectAdapter() {
        // The first key provides instances and the "members/" key injects members. false marks the
        // binding as not singleton, which matches get building a new fragment on every call.
        super("cc.minevia.modules.auth.login.LoginFragment", "members/cc.minevia.modules.auth.login.LoginFragment", false, LoginFragment.class);
    }


    public LoginFragment createInstance() {
        LoginFragment fragment = new LoginFragment();
        injectFragment(fragment);
        return fragment;
    }

    public void injectFragment(LoginFragment fragment) {
        // The own field is set before the superclass members, so both are in place when injection
        // returns.
        fragment.networkErrorHandler = networkErrorHandler.get();
        supertype.injectMembers(fragment);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attach(Linker linker) {
        networkErrorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", LoginFragment.class, getClass().getClassLoader());
        // Requested under the "members/" key, so BaseFragment's inherited fields are injected into
        // this fragment without creating a separate BaseFragment.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both are reported as field dependencies, so the graph links and validates them along
        // with this binding.
        injectMembersBindings.add(networkErrorHandler);
        injectMembersBindings.add(supertype);

    }

    ////////// MembersInjector Impl


    @Override
    public void injectMembers(LoginFragment loginFragment) {
        injectFragment(loginFragment);

    }

    @Override
    public LoginFragment get() {
        // No instance is cached. Each call returns a newly constructed and injected fragment.
        return createInstance();
    }
}
