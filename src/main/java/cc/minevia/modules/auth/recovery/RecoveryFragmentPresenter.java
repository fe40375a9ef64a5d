/*
 * Runs the password recovery request for RecoveryFragment and keeps its outcome across view
 * changes. requestRecovery sends the request through serverApi with this presenter as the
 * callback. success or failure records the result in fields and pushes it to any attached view
 * through onTakeView, which also replays it when a view is taken later.
 */
package cc.minevia.modules.auth.recovery;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.RecoveryParameters;
import cc.minevia.data.types.ErrorDescription;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RecoveryFragmentPresenter extends Presenter<RecoveryFragment>
        implements Callback<Object>
{
    @Inject protected ServerApi serverApi;
    @Inject protected NetworkErrorHandler errorHandler;

    /**
     * recoverySent is shown once and then cleared, while errors stays set until the next success
     * and so is applied again each time a view is taken.
     */
    boolean recoverySent;
    ErrorDescription[] errors;

    // guards against sending a second request while one is in flight
    private boolean requestPending;

    private void deliverResult()
    {
        if (getView() != null)
            onTakeView(getView());
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        DaggerHelper.inject(this);
    }

    public void requestRecovery(RecoveryParameters parameters)
    {
        // A second tap while a request is outstanding is ignored; both callbacks clear the flag.
        if (!requestPending)
        {
            requestPending = true;
            serverApi.requestPasswordRecovery(parameters,this);
        }
    }

    @Override
    public void onTakeView(RecoveryFragment view)
    {
        if (recoverySent)
        {
            view.showRecoverySent();
            recoverySent = false;
        }

        if (errors != null)
            view.showErrors(errors);
    }

    @Override
    public void failure(RetrofitError error)
    {
        requestPending = false;
        recoverySent = false;
        errors = errorHandler.handleError(error);
        deliverResult();
    }

    @Override
    public void success(Object result, Response response)
    {
        requestPending = false;
        recoverySent = true;
        errors = null;
        deliverResult();
    }
}
