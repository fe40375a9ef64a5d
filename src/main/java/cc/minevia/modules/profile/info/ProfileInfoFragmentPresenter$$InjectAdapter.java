/*
 * Dagger 1 binding for ProfileInfoFragmentPresenter. attach requests the ProfileLoader binding and
 * the Presenter supertype's members binding, and getDependencies reports both for members
 * injection. injectMembers sets profileLoader and then lets Presenter inject its own members.
 * get() creates a presenter with the no-argument constructor and injects it, which requires attach
 * to have run.
 */
package cc.minevia.modules.profile.info;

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

public final class ProfileInfoFragmentPresenter$$InjectAdapter extends Binding<ProfileInfoFragmentPresenter> implements Provider<ProfileInfoFragmentPresenter>, MembersInjector<ProfileInfoFragmentPresenter> {
    private Binding<ProfileLoader> profileLoader;
    private Binding<Presenter> supertype;

    public ProfileInfoFragmentPresenter$$InjectAdapter() {
        // false means not singleton: each get() returns a new presenter.
        super("cc.minevia.modules.profile.info.ProfileInfoFragmentPresenter", "members/cc.minevia.modules.profile.info.ProfileInfoFragmentPresenter", false, ProfileInfoFragmentPresenter.class);
    }

    @Override
    public void attach(Linker linker) {
        profileLoader = (Binding<ProfileLoader>) linker.requestBinding("cc.minevia.modules.profile.ProfileLoader", ProfileInfoFragmentPresenter.class, getClass().getClassLoader());
        // This asks for the supertype's members binding as a library binding that need not have
        // injections.
        supertype = (Binding<Presenter>) linker.requestBinding("members/nucleus.presenter.Presenter", ProfileInfoFragmentPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(profileLoader);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileInfoFragmentPresenter get() {
        ProfileInfoFragmentPresenter result = new ProfileInfoFragmentPresenter();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileInfoFragmentPresenter object) {
        // profileLoader must be set before onCreate(Bundle) registers this presenter with it.
        object.profileLoader = profileLoader.get();
        supertype.injectMembers(object);
    }
}
