/*
 * Dagger 1 binding for ExchangeRateLoader. get() builds the loader with its @Inject no-argument
 * constructor, then hands all member injection to the RetrofitCachingModel supertype binding
 * requested in attach. ExchangeRateLoader declares no injected fields of its own, so
 * getDependencies reports that supertype binding as its only dependency.
 */
package cc.minevia.modules.profile.exchange;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

/**
 * A dagger de-sugaring class to inject compactly into the class
 */

public final class ExchangeRateLoader$$InjectAdapter extends Binding<ExchangeRateLoader> implements Provider<ExchangeRateLoader>, MembersInjector<ExchangeRateLoader> {
    private Binding<RetrofitCachingModel> supertype;

    public ExchangeRateLoader$$InjectAdapter() {
        // true marks this binding as singleton, matching the class's @Singleton annotation. The
        // linker therefore keeps one instance for every injection site, including
        // ExchangePointsFragmentPresenter.
        super("cc.minevia.modules.profile.exchange.ExchangeRateLoader", "members/cc.minevia.modules.profile.exchange.ExchangeRateLoader", true, ExchangeRateLoader.class);
    }

    @Override
    public void attach(Linker linker) {
        supertype = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", ExchangeRateLoader.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public ExchangeRateLoader get() {
        ExchangeRateLoader result = new ExchangeRateLoader();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ExchangeRateLoader object) {
        // Only supertype members are filled, since the subclass adds no @Inject fields.
        supertype.injectMembers(object);
    }
}
