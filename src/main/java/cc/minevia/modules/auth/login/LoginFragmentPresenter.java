/*
 * Sends login requests and keeps their outcome until a LoginFragment is attached to show it. login
 * passes the presenter itself as the Retrofit callback, so replies arrive here and not in the
 * fragment. On success the profile and token go to profileLoader and authenticationManager. On
 * failure the errors from networkErrorHandler are stored. deliverPendingResult then shows stored
 * errors right away if a view is attached, or later from onTakeView.
 */
package cc.minevia.modules.auth.login;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.LoginParameters;
import cc.minevia.data.responses.LoginResponse;
import cc.minevia.data.types.ErrorDescription;
import cc.minevia.modules.profile.ProfileLoader;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginFragmentPresenter extends Presenter<LoginFragment> implements Callback {
    @Inject
    protected ServerApi serverApi;

    @Inject
    protected AuthenticationManager authenticationManager;

    @Inject
    protected NetworkErrorHandler networkErrorHandler;

    @Inject
    protected ProfileLoader profileLoader;

    /**
     * Pending outcome of the last request. It is held while no view is attached.
     */
    LoginResponse loginResponse;
    ErrorDescription[] errorDescriptions;

    // Hands stored errors to the view once one is attached, then clears the pending result
    private void deliverPendingResult() {
        // With no view, both results are kept so that onTakeView can deliver them later.
        if (getView() == null) return;

        if (errorDescriptions != null) {
            getView().showErrors(errorDescriptions);
            // Cleared after being shown, so a view attached later doesn't see the same errors
            // twice.
            errorDescriptions = null;
        }
        loginResponse = null;
    }


    @Override
    protected void onCreate(Bundle savedState) {
        // Injection must come first, because serverApi is null until it runs and login would fail.
        DaggerHelper.inject(this);
        Icepick.restoreInstanceState(this, savedState);
    }

    public void login(LoginParameters loginParameters) {
        serverApi.login(loginParameters, this);
    }

    @Override
    protected void onTakeView(LoginFragment loginFragment) {
        deliverPendingResult();
    }

    @Override
    protected void onSave(Bundle state) {
        Icepick.saveInstanceState(this, state);
    }

    public void handleLoginSuccess(LoginResponse loginResponse, Response response) {
        // The profile is passed on before the token is stored. A null loginResponse.profile throws
        // here, before the login is recorded.
        profileLoader.handleResponse(loginResponse.profile, response);
        authenticationManager.login(loginResponse.token, loginResponse.profile.id);
        this.loginResponse = loginResponse;

        deliverPendingResult();
    }

    // region Retrofit callback
    @Override
    public void failure(RetrofitError error) {
        // The stored errors are replaced, not merged, so only the latest failure is kept.
        errorDescriptions = networkErrorHandler.handleError(error);
        deliverPendingResult();
    }

    @Override
    public void success(Object result, Response response) {
        // The cast assumes the body is a LoginResponse. Any other type throws ClassCastException.
        handleLoginSuccess((LoginResponse) result, response);
    }
    // endregion
}
