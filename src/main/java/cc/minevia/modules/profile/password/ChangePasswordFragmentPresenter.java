/*
 * Sends the change-password request and routes its outcome back to the fragment. changePassword
 * posts the parameters with the current auth token and passes itself as the Retrofit callback.
 * success forwards to onPasswordSaved, which tells the view the change worked. failure turns the
 * RetrofitError into ErrorDescription entries for the view. Both paths check getView() first,
 * because the fragment may be detached when the response arrives, and then the result is dropped.
 */
package cc.minevia.modules.profile.password;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.ChangePasswordParameters;
import cc.minevia.data.responses.ProfileResponse;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragmentPresenter extends Presenter<ChangePasswordFragment> implements Callback {
    @Inject
    protected ServerApi serverApi;
    @Inject
    protected AuthenticationManager authenticationManager;
    @Inject
    protected NetworkErrorHandler networkErrorHandler;

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fields are injected here, so changePassword relies on onCreate having run already.
        DaggerHelper.inject(this);
    }

    public void changePassword(ChangePasswordParameters parameters) {
        // The token is read when the request is made, not cached.
        serverApi.postPassword(authenticationManager.getToken(), parameters, this);
    }

//----------------------------------------------------------------------------------------------
// CALLBACK
//----------------------------------------------------------------------------------------------

    public void onPasswordSaved(ProfileResponse profile, Response response) {

        // The profile and raw response are not used; only the outcome reaches the view.
        if (getView() != null) {
            getView().onPasswordChanged();
        }
    }

//----------------------------------------------------------------------------------------------
// RETROFIT CALLBACK
//----------------------------------------------------------------------------------------------

    @Override
    public void success(Object profileResponse, Response response) {
        // The cast relies on postPassword delivering a ProfileResponse as the response body.
        onPasswordSaved((ProfileResponse) profileResponse, response);
    }

    @Override
    public void failure(RetrofitError error) {
        if (getView() != null) {
            // networkErrorHandler converts the error into the field errors that the fragment maps
            // onto its inputs.
            getView().onPasswordChangeFailed(networkErrorHandler.handleError(error));
        }
    }
}
