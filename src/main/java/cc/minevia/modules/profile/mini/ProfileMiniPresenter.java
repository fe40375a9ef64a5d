/*
 * Keeps the mini profile fragment in step with authentication and profile data. onCreate(Bundle) injects
 * dependencies, subscribes to the AuthenticationManager and, when logged in, passes itself to
 * profileLoader.addListener, as a later login does too; onDestroy undoes both subscriptions. Attaching a
 * view, an auth change or a non-null data delivery all lead to refreshView, which pushes the login
 * state and profileLoader.getData() to the fragment.
 */
package cc.minevia.modules.profile.mini;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.modules.profile.ProfileLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

public class ProfileMiniPresenter extends Presenter<ProfileMiniFragment>
        implements AuthenticationManager.Listener, ModelBase.OnDataListener<ProfileResponse> {

    @Inject AuthenticationManager authManager;
    @Inject ProfileLoader profileLoader;

    @Override
    protected void onCreate(final Bundle savedState) {
        // Injection has to come first, because authManager and profileLoader are null until it
        // runs.
        DaggerHelper.inject(this);
        authManager.addListener(this);

        if (authManager.isLoggedIn()) {
            profileLoader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        }
    }

    @Override
    protected void onDestroy() {
        // detach loaders from self
        authManager.removeListener(this);
        profileLoader.removeListener(this);
    }

    @Override
    protected void onTakeView(final ProfileMiniFragment view) {
        refreshView();
    }

    private void refreshView() {
        // Skips the update whenever getView() returns null.
        if (getView() != null) {
            getView().showProfile(
                    authManager.isLoggedIn(),
                    profileLoader.getData());
        }
    }

    @Override
    public void onDataChanged(ModelBase<ProfileResponse> model, ProfileResponse data) {
        // Null data is ignored here, and showProfile likewise ignores a null profile.
        if (data != null) {
            refreshView();
        }
    }

    @Override
    public void onAuthenticationChanged(boolean isLoggedIn) {
        if (isLoggedIn) {
            profileLoader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        }
        refreshView();
    }
}
