/*
 * Drives the points-exchange screen from two shared loaders, profileLoader and exchangeRateLoader,
 * and one server call. Whenever either loader delivers data, the profile's points and the latest
 * rate are passed together to onRateLoaded on getView(). exchangePoints posts a request through
 * serverApi using authenticationManager's token. On success, reload() is called on both loaders and the
 * result goes to showExchangeResult; a failure goes to networkErrorHandler. onCreate(Bundle) injects
 * the fields and registers both listeners, and onDestroy() removes them, so the injected fields are
 * null until onCreate(Bundle) has run.
 */
package cc.minevia.modules.profile.exchange;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.network.RetrofitWeakDelegate;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.PointsExchangeParameters;
import cc.minevia.data.responses.PointsExchangeRateResponse;
import cc.minevia.data.responses.PointsExchangeResponse;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.modules.profile.ProfileLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExchangePointsFragmentPresenter extends Presenter<ExchangePointsFragment> implements ModelBase.OnDataListener<ProfileResponse> {

    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authenticationManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;

    @Inject protected ExchangeRateLoader exchangeRateLoader;
    @Inject protected ProfileLoader profileLoader;

    /**
     * Pairs each delivered rate with the current profile: if profileLoader.getData() is null, both
     * arguments are null, so the rate is not shown alone. Nothing happens while getView() is null.
     */
    private ModelBase.OnDataListener<PointsExchangeRateResponse> exchangeRateListener = new ModelBase.OnDataListener<PointsExchangeRateResponse>() {
        @Override
        public void onDataChanged(ModelBase<PointsExchangeRateResponse> model, PointsExchangeRateResponse data) {
            if (getView() != null) {
                if (profileLoader.getData() == null) {
                    getView().onRateLoaded(null, null);
                } else {
                    getView().onRateLoaded(profileLoader.getData().points, data.rate);
                }
            }
        }
    };

    private Callback<PointsExchangeResponse> exchangePointsCallback = new Callback<PointsExchangeResponse>() {
        @Override
        public void success(PointsExchangeResponse result, Response response) {
            // Both loaders get reload() before the result is shown. Only the rate loader's reload() is
            // repeated on failure.
            profileLoader.reload();
            exchangeRateLoader.reload();

            if (getView() != null) {
                getView().showExchangeResult(result);
            }
        }

        @Override
        public void failure(RetrofitError error) {
            // On failure the profile loader is left untouched; the error is shown by the handler.
            networkErrorHandler.handleError(error);
            exchangeRateLoader.reload();
        }
    };

    public void exchangePoints(int points) {
        PointsExchangeParameters parameters = new PointsExchangeParameters();
        parameters.points = points;

        // points is sent as given, with no range check, so zero or negative values go to the
        // server unchanged.
        serverApi.postExchangePoints(authenticationManager.getToken(), parameters, new RetrofitWeakDelegate<>(exchangePointsCallback));
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Injection must come first: the next two lines use injected loaders, which are null
        // before this call.
        DaggerHelper.inject(this);

        profileLoader.addListener(this);
        // Registers the same listener instances that onDestroy() later removes. Keeping them in fields is
        // what lets the removal match.
        exchangeRateLoader.addListener(exchangeRateListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(ExchangePointsFragment view) {
        // The loader hands a cached rate over in onCreate, before there is a view to show it.
        onDataChanged(profileLoader, profileLoader.getData());
    }

    @Override
    protected void onDestroy() {
        profileLoader.removeListener(this);
        exchangeRateLoader.removeListener(exchangeRateListener);
    }

    @Override
    public void onDataChanged(ModelBase<ProfileResponse> model, ProfileResponse data) {
        // Re-deliver the cached rate so the view shows the updated points
        if (exchangeRateLoader.getData() != null) {
            exchangeRateListener.onDataChanged(exchangeRateLoader, exchangeRateLoader.getData());
        }
    }
}
