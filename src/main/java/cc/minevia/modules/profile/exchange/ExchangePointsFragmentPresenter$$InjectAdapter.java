/*
 * Dagger 1 binding for ExchangePointsFragmentPresenter. attach looks up one binding per injected
 * field by the field type's fully qualified key, plus a members binding for the Presenter
 * supertype. getDependencies reports all six as members-injection dependencies. injectMembers
 * copies each binding's get() into the matching field, then lets the supertype inject its own
 * members. get() creates the presenter with its no-argument constructor and injects it. attach
 * must run before get or injectMembers, because the binding fields stay null until then.
 */
package cc.minevia.modules.profile.exchange;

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
 * A dagger de-sugaring class to inject compactly into the class
 */

public final class ExchangePointsFragmentPresenter$$InjectAdapter extends Binding<ExchangePointsFragmentPresenter> implements Provider<ExchangePointsFragmentPresenter>, MembersInjector<ExchangePointsFragmentPresenter> {
    private Binding<ServerApi> serverApi;
    private Binding<AuthenticationManager> authenticationManager;
    private Binding<NetworkErrorHandler> networkErrorHandler;
    private Binding<ExchangeRateLoader> exchangeRateLoader;
    private Binding<ProfileLoader> profileLoader;
    private Binding<Presenter> supertype;

    public ExchangePointsFragmentPresenter$$InjectAdapter() {
        // The arguments are the provide key, the members key with its "members/" prefix, false for
        // not singleton, and the class that requires them. Because it is not a singleton, every
        // get() returns a new presenter.
        super("cc.minevia.modules.profile.exchange.ExchangePointsFragmentPresenter", "members/cc.minevia.modules.profile.exchange.ExchangePointsFragmentPresenter", false, ExchangePointsFragmentPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        // These key strings must equal the qualified names of the field types. Renaming or moving
        // a type without updating its key breaks the lookup.
        serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", ExchangePointsFragmentPresenter.class, getClass().getClassLoader());
        authenticationManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", ExchangePointsFragmentPresenter.class, getClass().getClassLoader());
        networkErrorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", ExchangePointsFragmentPresenter.class, getClass().getClassLoader());
        exchangeRateLoader = (Binding<ExchangeRateLoader>) linker.requestBinding("cc.minevia.modules.profile.exchange.ExchangeRateLoader", ExchangePointsFragmentPresenter.class, getClass().getClassLoader());
        profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", ExchangePointsFragmentPresenter.class, getClass().getClassLoader());
        // The two extra flags request the supertype's members binding without requiring it to have
        // injections and as a library binding. This lets Presenter link even if it declares no
        // @Inject fields.
        supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", ExchangePointsFragmentPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(serverApi);
        injectMembersBindings.add(authenticationManager);
        injectMembersBindings.add(networkErrorHandler);
        injectMembersBindings.add(exchangeRateLoader);
        injectMembersBindings.add(profileLoader);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ExchangePointsFragmentPresenter get() {
        ExchangePointsFragmentPresenter result = new ExchangePointsFragmentPresenter();
        // The fields are filled after construction because the presenter's only constructor takes
        // no arguments.
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ExchangePointsFragmentPresenter object) {
        object.serverApi = serverApi.get();
        object.authenticationManager = authenticationManager.get();
        object.networkErrorHandler = networkErrorHandler.get();
        object.exchangeRateLoader = exchangeRateLoader.get();
        object.profileLoader = profileLoader.get();
        // Presenter's own members are injected after this class's five fields.
        supertype.injectMembers(object);
    }
}
