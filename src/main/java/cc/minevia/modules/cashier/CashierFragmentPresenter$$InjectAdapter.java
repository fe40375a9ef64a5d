/*
 * Lets Dagger create and inject CashierFragmentPresenter. attach looks up one binding per injected
 * field by the type's key. injectMembers, or injectFields, which does the same, copies each
 * binding's value into the matching presenter field and then hands the instance to the Presenter
 * members binding for inherited fields. attach must run before any injection, since the binding
 * fields stay null until then.
 */
package cc.minevia.modules.cashier;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.types.Currency;
import cc.minevia.modules.profile.ProfileLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class CashierFragmentPresenter$$InjectAdapter extends Binding<CashierFragmentPresenter> implements MembersInjector<CashierFragmentPresenter>, Provider<CashierFragmentPresenter> {
    private Binding<ServerApi> serverApi;
    private Binding<AuthenticationManager> authManager;
    private Binding<NetworkErrorHandler> errorHandler;
    private Binding<ProfileLoader> profileLoader;
    private Binding<Currency> currency;
    private Binding<Presenter> supertype;

    public CashierFragmentPresenter$$InjectAdapter() {
        // The arguments are the provide key, the members/ key used for field injection, false for
        // the singleton flag, and the class that requires the binding.
        super("cc.minevia.modules.cashier.CashierFragmentPresenter", "members/cc.minevia.modules.cashier.CashierFragmentPresenter", false, CashierFragmentPresenter.class);
    }

    /**
     * Builds the presenter with the no-argument constructor, then fills its fields before
     * returning it.
     */
    public CashierFragmentPresenter newInstance() {
        CashierFragmentPresenter cashierFragmentPresenter = new CashierFragmentPresenter();
        injectFields(cashierFragmentPresenter);
        return cashierFragmentPresenter;
    }

    public void injectFields(CashierFragmentPresenter cashierFragmentPresenter) {
        cashierFragmentPresenter.serverApi = this.serverApi.get();
        cashierFragmentPresenter.authManager = this.authManager.get();
        cashierFragmentPresenter.errorHandler = this.errorHandler.get();
        cashierFragmentPresenter.profileLoader = this.profileLoader.get();
        cashierFragmentPresenter.currency = this.currency.get();
        this.supertype.injectMembers(cashierFragmentPresenter);
    }

    @Override
    public void attach(Linker linker) {
        // Each key is the dependency's fully qualified type name, and
        // CashierFragmentPresenter.class is passed as the type that requires it.
        this.serverApi = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", CashierFragmentPresenter.class, getClass().getClassLoader());
        this.authManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", CashierFragmentPresenter.class, getClass().getClassLoader());
        this.errorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", CashierFragmentPresenter.class, getClass().getClassLoader());
        this.profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", CashierFragmentPresenter.class, getClass().getClassLoader());
        this.currency = (Binding<Currency>) linker.requestBinding("cc.minevia.data.types.Currency", CashierFragmentPresenter.class, getClass().getClassLoader());
        // The supertype request uses the members/ key for Presenter, so fields declared there are
        // injected by that binding rather than here.
        this.supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", CashierFragmentPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The first set, for bindings that construction needs, stays empty because the constructor
        // takes no arguments. Every dependency is needed only for member injection and goes into
        // the second set.
        injectMembersBindings.add(this.serverApi);
        injectMembersBindings.add(this.authManager);
        injectMembersBindings.add(this.errorHandler);
        injectMembersBindings.add(this.profileLoader);
        injectMembersBindings.add(this.currency);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public void injectMembers(CashierFragmentPresenter cashierFragmentPresenter) {
        // These are the same assignments as injectFields. A new injected field must be added in
        // both places and also in attach and getDependencies.
        cashierFragmentPresenter.serverApi = this.serverApi.get();
        cashierFragmentPresenter.authManager = this.authManager.get();
        cashierFragmentPresenter.errorHandler = this.errorHandler.get();
        cashierFragmentPresenter.profileLoader = this.profileLoader.get();
        cashierFragmentPresenter.currency = this.currency.get();
        this.supertype.injectMembers(cashierFragmentPresenter);
    }

    @Override
    public CashierFragmentPresenter get() {
        // Nothing is cached: each call returns a new, injected presenter.
        return newInstance();
    }
}
