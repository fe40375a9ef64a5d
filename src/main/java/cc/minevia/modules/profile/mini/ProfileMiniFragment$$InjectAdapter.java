/*
 * Builds ProfileMiniFragment instances for Dagger and fills their injected fields. attach must run
 * first to resolve the StatusesHelper, Currency and BaseFragment members bindings through the
 * linker. getDependencies then reports them, and get and injectMembers use them.
 */
package cc.minevia.modules.profile.mini;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.helpers.StatusesHelper;
import cc.minevia.data.types.Currency;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ProfileMiniFragment$$InjectAdapter extends Binding<ProfileMiniFragment> implements Provider<ProfileMiniFragment>, MembersInjector<ProfileMiniFragment> {
  private Binding<StatusesHelper> statusesHelper;
  private Binding<Currency> currency;
  private Binding<BaseFragment> supertype;

  public ProfileMiniFragment$$InjectAdapter() {
    // Registered with the class name as provide key and a "members/" key for member injection; the
    // false flag marks it as unscoped, so every get() builds a new fragment.
    super("cc.minevia.modules.profile.mini.ProfileMiniFragment", "members/cc.minevia.modules.profile.mini.ProfileMiniFragment", false, ProfileMiniFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    statusesHelper = (Binding<StatusesHelper>) linker.requestBinding("cc.minevia.components.helpers.StatusesHelper", ProfileMiniFragment.class, getClass().getClassLoader());
    currency = (Binding<Currency>) linker.requestBinding("cc.minevia.data.types.Currency", ProfileMiniFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key, so BaseFragment's own injected fields get
    // filled as well.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ProfileMiniFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are members-injection dependencies only; getBindings stays empty because the
    // fragment is built with its no-argument constructor.
    injectMembersBindings.add(statusesHelper);
    injectMembersBindings.add(currency);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileMiniFragment get() {
    ProfileMiniFragment result = new ProfileMiniFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileMiniFragment object) {
    // This class's fields are assigned before the supertype's; attach must have run, or these
    // bindings are still null.
    object.statusesHelper = statusesHelper.get();
    object.currency = currency.get();
    supertype.injectMembers(object);
  }

}
