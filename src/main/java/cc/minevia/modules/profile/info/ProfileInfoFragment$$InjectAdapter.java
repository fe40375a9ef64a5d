/*
 * Dagger 1 binding for ProfileInfoFragment. attach requests bindings for StatusesHelper and for
 * the BaseFragment supertype's members. getDependencies lists both as members-injection
 * dependencies. injectMembers sets statusesHelper first and then lets BaseFragment inject its own
 * fields. get() builds the fragment with its no-argument constructor before injecting, and the
 * bindings must be attached first.
 */
package cc.minevia.modules.profile.info;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.helpers.StatusesHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A dagger de-sugaring class to inject compactly into the class
 */

public final class ProfileInfoFragment$$InjectAdapter extends Binding<ProfileInfoFragment> implements Provider<ProfileInfoFragment>, MembersInjector<ProfileInfoFragment> {
    private Binding<StatusesHelper> statusesHelper;
    private Binding<BaseFragment> supertype;

    public ProfileInfoFragment$$InjectAdapter() {
        // false means not singleton, so each get() creates a separate fragment instance.
        super("cc.minevia.modules.profile.info.ProfileInfoFragment", "members/cc.minevia.modules.profile.info.ProfileInfoFragment", false, ProfileInfoFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        statusesHelper = (Binding<StatusesHelper>) linker.requestBinding("cc.minevia.components.helpers.StatusesHelper", ProfileInfoFragment.class, getClass().getClassLoader());
        // The extra flags let the BaseFragment members binding link even if that class has no
        // injections of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ProfileInfoFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(statusesHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ProfileInfoFragment get() {
        ProfileInfoFragment result = new ProfileInfoFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ProfileInfoFragment object) {
        // statusesHelper must be set before showProfile runs, since showProfile uses it for the
        // avatar.
        object.statusesHelper = statusesHelper.get();
        supertype.injectMembers(object);
    }
}
