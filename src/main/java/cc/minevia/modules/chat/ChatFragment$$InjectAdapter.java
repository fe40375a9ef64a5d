/*
 * Lets Dagger create and inject ChatFragment. attach resolves bindings for ServerApi,
 * AuthenticationManager and NetworkErrorHandler, plus the BaseFragment members binding.
 * injectMembers copies each value into the fragment's fields and then lets BaseFragment's binding
 * inject the inherited ones. attach must come before injection, because the binding fields are
 * null until then.
 */
package cc.minevia.modules.chat;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ChatFragment$$InjectAdapter extends Binding<ChatFragment> implements MembersInjector<ChatFragment>, Provider<ChatFragment> {
    private Binding<ServerApi> api;
    private Binding<AuthenticationManager> authManager;
    private Binding<NetworkErrorHandler> errorHandler;
    private Binding<BaseFragment> supertype;

    public ChatFragment$$InjectAdapter() {
        // The arguments are the provide key, the members/ key, a false singleton flag and the
        // class that requires the binding.
        super("cc.minevia.modules.chat.ChatFragment", "members/cc.minevia.modules.chat.ChatFragment", false, ChatFragment.class);
    }

    public ChatFragment newInstance() {
        ChatFragment chatFragment = new ChatFragment();
        this.injectFields(chatFragment);
        return chatFragment;
    }

    public void injectFields(ChatFragment chatFragment) {
        chatFragment.api = this.api.get();
        chatFragment.authManager = this.authManager.get();
        chatFragment.errorHandler = this.errorHandler.get();
        this.supertype.injectMembers(chatFragment);
    }

    @Override
    public void attach(Linker linker) {
        this.api = (Binding<ServerApi>) linker.requestBinding("cc.minevia.data.ServerApi", ChatFragment.class, getClass().getClassLoader());
        this.authManager = (Binding<AuthenticationManager>) linker.requestBinding("cc.minevia.components.network.AuthenticationManager", ChatFragment.class, getClass().getClassLoader());
        this.errorHandler = (Binding<NetworkErrorHandler>) linker.requestBinding("cc.minevia.components.network.NetworkErrorHandler", ChatFragment.class, getClass().getClassLoader());
        // Uses the members/ key so that BaseFragment's own fields are injected by its binding.
        this.supertype = (Binding<BaseFragment>) linker.requestBinding("members/cc.minevia.base.BaseFragment", ChatFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything goes into the member-injection set. The first set stays empty because the
        // no-argument constructor needs nothing.
        injectMembersBindings.add(this.api);
        injectMembersBindings.add(this.authManager);
        injectMembersBindings.add(this.errorHandler);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public void injectMembers(ChatFragment chatFragment) {
        // This mirrors injectFields. A new injected field must be added there, here, in attach and
        // in getDependencies.
        chatFragment.api = this.api.get();
        chatFragment.authManager = this.authManager.get();
        chatFragment.errorHandler = this.errorHandler.get();
        this.supertype.injectMembers(chatFragment);
    }

    @Override
    public ChatFragment get() {
        // Returns a new fragment on each call.
        return this.newInstance();
    }
}
