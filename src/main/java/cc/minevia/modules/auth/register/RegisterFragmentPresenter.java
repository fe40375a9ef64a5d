/*
 * Owns the sign-up request across fragment recreation. signUp sends the parameters with this
 * presenter as the Retrofit callback and marks the request as pending. success logs the user in
 * and sets registered, and failure turns the error into ErrorDescription entries. Results stay in
 * fields and are replayed by deliverState whenever a view is present, either at once or when
 * onTakeView attaches a new fragment.
 */
package cc.minevia.modules.auth.register;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.SignUpParameters;
import cc.minevia.data.responses.SignUpResponse;
import cc.minevia.data.types.ErrorDescription;

import icepick.Icepick;

import java.io.Serializable;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RegisterFragmentPresenter extends Presenter<RegisterFragment> implements Callback
{
    /**
     * Once registered is set it is never reset, so every later view attach repeats
     * onRegistrationSucceeded.
     */
    protected boolean registered;

    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authenticationManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;

    private ErrorDescription[] errors;
    private boolean signingUp;

    /**
     * Errors are copied through errorHolder in onSave and onCreate only when it is non-null.
     */
    protected ErrorDescriptionHolder errorHolder;

    @SuppressWarnings("unchecked") @Override protected void onCreate(Bundle savedState) {
        // Injection runs first so serverApi and the other dependencies are set before any request.
        DaggerHelper.inject(this);

        Icepick.restoreInstanceState(this, savedState);

        if (errorHolder != null)
        {
            errors = errorHolder.errors;
        }
    }

    @Override protected void onSave(Bundle state) {
        if (errorHolder != null)
        {
            errorHolder.errors = errors;
        }
        Icepick.saveInstanceState(this, state);
    }

    @SuppressWarnings("unchecked") @Override protected void onTakeView(RegisterFragment fragment) {
        // A result that arrived while no view was attached is shown when the next fragment
        // attaches.
        deliverState(fragment);
    }

    public boolean isSigningUp() {
        return signingUp;
    }

    protected void deliverState(RegisterFragment fragment)
    {
        if (registered) fragment.onRegistrationSucceeded();
        // errors is not cleared after delivery, so the same errors are shown on each attach until
        // a new failure replaces them or a success clears them.
        if (errors != null) fragment.showErrors(errors);
    }

    @Override public void failure(RetrofitError retrofitError) {
        // signingUp is cleared before delivery so the fragment's updateRegisterButton can enable
        // the button again.
        signingUp = false;
        errors = networkErrorHandler.handleError(retrofitError);
        if (getView() != null) {
            deliverState(getView());
        }
    }

    @Override public void success(Object object, Response response) {
        onSignUpResponse((SignUpResponse) object, response);
    }

    public void onSignUpResponse(SignUpResponse signUpResponse, Response response) {
        signingUp = false;

        // The response must carry a profile; the token and profile id are stored before registered
        // is set.
        authenticationManager.login(signUpResponse.token, signUpResponse.profile.id);
        registered = true;
        errors = null;
        if (getView() != null) {
            deliverState(getView());
        }
    }

    public void signUp(SignUpParameters parameters)
    {
        serverApi.signup(parameters, this);
        // signingUp is set only after the call has been handed to the server API.
        signingUp = true;
    }

    protected static class ErrorDescriptionHolder implements Serializable {
        public ErrorDescription[] errors;
    }
}
