/*
 * Builds ProfileMiniPresenter for Dagger and injects its AuthenticationManager and ProfileLoader
 * fields, then those of the nucleus Presenter. attach resolves the three bindings through the
 * linker, and getDependencies lists them as members-injection dependencies. get constructs a new
 * presenter and runs injectMembers on it.
 */
package cc.minevia.modules.profile.mini;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.modules.profile.ProfileLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import nucleus.presenter.Presenter;

public final class ProfileMiniPresenter$$InjectAdapter extends Binding<ProfileMiniPresenter> implements Provider<ProfileMiniPresenter>, MembersInjector<ProfileMiniPresenter> {
  private Binding<AuthenticationManager> authManager;
  private Binding<ProfileLoader> profileLoader;
  private Binding<Presenter> supertype;

  public ProfileMiniPresenter$$InjectAdapter() {
    // The provide key is the class name and the members key adds the "members/" prefix; false
    // marks it as unscoped, so each get() returns a fresh presenter.
    super("cc.minevia.modules.profile.mini.ProfileMiniPresenter", "members/cc.minevia.modules.profile.mini.ProfileMiniPresenter", false, ProfileMiniPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are the fully qualified type names, and each request names ProfileMiniPresenter as the
    // class that requires it.
    authManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", ProfileMiniPresenter.class, getClass().getClassLoader());
    profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", ProfileMiniPresenter.class, getClass().getClassLoader());
    // Requesting the Presenter members binding lets any injected fields of the nucleus base class
    // be filled after this class's own.
    supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", ProfileMiniPresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members-injection dependencies are added, since the presenter is created with its
    // no-argument constructor.
    injectMembersBindings.add(authManager);
    injectMembersBindings.add(profileLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ProfileMiniPresenter get() {
    ProfileMiniPresenter result = new ProfileMiniPresenter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ProfileMiniPresenter object) {
    // Only this class's two @Inject fields are set here; they have package access, which lets this
    // adapter in the same package assign them directly.
    object.authManager = authManager.get();
    object.profileLoader = profileLoader.get();
    supertype.injectMembers(object);
  }

}
