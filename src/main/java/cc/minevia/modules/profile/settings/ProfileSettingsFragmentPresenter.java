/*
 * Runs the profile settings requests for ProfileSettingsFragment: saving the profile, asking for
 * an email confirmation, asking for a phone confirmation code and sending that code. One request
 * runs at a time; the fragment's actions are disabled until it ends. A success shows the message
 * of its RequestType and reloads the profile, and a failure puts the returned field errors on the
 * form. The form itself follows profileLoader, together with whether a phone code is awaited.
 * Outcomes that arrive while no view is attached are dropped, like in the password presenter.
 */
package cc.minevia.modules.profile.settings;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.PhoneConfirmationParameters;
import cc.minevia.data.parameters.ProfileParameters;
import cc.minevia.data.parameters.RequestPhoneConfirmationParameters;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.ErrorDescription;
import cc.minevia.modules.profile.ProfileLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel.Mode;
import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ProfileSettingsFragmentPresenter extends Presenter<ProfileSettingsFragment> implements ModelBase.OnDataListener<ProfileResponse> {

    public enum RequestType {
        SAVE_PROFILE,
        PHONE_CONFIRMATION_REQUEST,
        PHONE_CONFIRMATION_CODE,
        EMAIL_CONFIRMATION_REQUEST
    }

    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authenticationManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;
    @Inject protected ProfileLoader profileLoader;

    /**
     * Set once a phone confirmation was requested and cleared when the code is accepted; it shows
     * the code row.
     */
    private boolean phoneConfirmationPending;
    private boolean requestRunning;

    /**
     * Disables the actions and returns the callback that ends the request of the given type.
     */
    private Callback startRequest(final RequestType type) {
        requestRunning = true;
        if (getView() != null)
            getView().setActionsEnabled(false);

        return new Callback<Object>() {
            @Override
            public void success(Object result, Response response) {
                requestRunning = false;
                if (type == RequestType.PHONE_CONFIRMATION_REQUEST)
                    phoneConfirmationPending = true;
                else if (type == RequestType.PHONE_CONFIRMATION_CODE)
                    phoneConfirmationPending = false;

                if (getView() != null) {
                    getView().setActionsEnabled(true);
                    getView().showRequestMessage(type);
                }
                // The new profile reaches the form through onDataChanged().
                profileLoader.reload();
            }

            @Override
            public void failure(RetrofitError error) {
                requestRunning = false;
                ErrorDescription[] errors = networkErrorHandler.handleError(error);
                if (getView() != null) {
                    getView().setActionsEnabled(true);
                    getView().showErrors(errors);
                }
            }
        };
    }

    public void saveProfile(ProfileParameters parameters) {
        serverApi.postProfile(authenticationManager.getToken(), parameters, startRequest(RequestType.SAVE_PROFILE));
    }

    public void requestEmailConfirmation() {
        serverApi.postRequestEmailConfirmation(authenticationManager.getToken(), "", startRequest(RequestType.EMAIL_CONFIRMATION_REQUEST));
    }

    public void requestPhoneConfirmation(String phone) {
        serverApi.postRequestPhoneConfirmation(authenticationManager.getToken(), new RequestPhoneConfirmationParameters(phone), startRequest(RequestType.PHONE_CONFIRMATION_REQUEST));
    }

    public void postPhoneConfirmationCode(String code) {
        serverApi.postPhoneConfirmationCode(authenticationManager.getToken(), new PhoneConfirmationParameters(code), startRequest(RequestType.PHONE_CONFIRMATION_CODE));
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);

        profileLoader.addListener(this, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(ProfileSettingsFragment view) {
        view.showProfile(profileLoader.getData(), phoneConfirmationPending);
        if (requestRunning)
            view.setActionsEnabled(false);
    }

    @Override
    public void onDataChanged(ModelBase<ProfileResponse> model, ProfileResponse data) {
        if (getView() != null)
            getView().showProfile(data, phoneConfirmationPending);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        profileLoader.removeListener(this);
    }
}
