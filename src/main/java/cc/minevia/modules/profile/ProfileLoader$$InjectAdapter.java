/*
 * Dagger binding for ProfileLoader, marked as a singleton. attach resolves the Currency binding
 * and the superclass members binding. getDependencies reports both of these as member-injection
 * dependencies. get constructs a loader and then injects it.
 */
package cc.minevia.modules.profile;

import cc.minevia.data.types.Currency;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.model.RetrofitCachingModel;

public final class ProfileLoader$$InjectAdapter extends Binding<ProfileLoader> implements MembersInjector<ProfileLoader>, Provider<ProfileLoader> {
  private Binding<Currency> currencyBinding;
  private Binding<RetrofitCachingModel> superBinding;

  public ProfileLoader$$InjectAdapter() {
    super("cc.minevia.modules.profile.ProfileLoader", "members/cc.minevia.modules.profile.ProfileLoader", true, ProfileLoader.class);
  }

  @Override
  public void attach(Linker linker) {
    currencyBinding = (Binding<Currency>) linker.requestBinding("cc.minevia.data.types.Currency", ProfileLoader.class, getClass().getClassLoader());
    superBinding = (Binding<RetrofitCachingModel>) linker.requestBinding("members/nucleus.model.RetrofitCachingModel", ProfileLoader.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(currencyBinding);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public ProfileLoader get() {
    ProfileLoader result = new ProfileLoader();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileLoader object) {
    // The loader's own currency field is filled first, then RetrofitCachingModel's fields.
    // currency stays null from construction until this method runs.
    object.currency = currencyBinding.get();
    superBinding.injectMembers(object);
  }

}
