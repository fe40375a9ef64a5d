/*
 * Connects the gifts screen to the server: it receives gift lists as a listener of GiftsLoader,
 * pushes them to the fragment, and sends gift requests through ServerApi. onCreate(Bundle) injects the
 * fields and passes this to loader.addListener, and onDestroy() passes it to loader.removeListener. requestGift and chooseGift
 * first store the toast text in message, then call the API with the shared callback. On success
 * that callback shows message as a bottom toast and calls loader.reload().
 */
package cc.minevia.modules.gifts;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.network.RetrofitWeakDelegate;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.GiftsResponse;
import cc.minevia.data.types.Gift;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GiftsFragmentPresenter extends Presenter<GiftsFragment> implements ModelBase.OnDataListener<GiftsResponse> {
    @Inject protected GiftsLoader loader;
    @Inject protected GiftsCountLoader countLoader;
    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authManager;
    @Inject protected NetworkErrorHandler errorHandler;
    @Inject protected IToastProvider toastProvider;

    /**
     * Each request overwrites this text, so a success toast shows the text from the most recent
     * request call.
     */
    String message;

    /**
     * One callback instance serves both request kinds and is wrapped in a new RetrofitWeakDelegate
     * per call.
     */
    private Callback<Object> callback = new Callback<Object>() {
        @Override
        public void success(Object result, Response response) {
            // With no view from getView(), the toast is skipped, but loader.reload() below still runs.
            if (getView() != null) {
                Toast toast = toastProvider.makeToast(getView().getActivity(),
                        message, Toast.LENGTH_LONG);
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.show();
            }
            loader.reload();
        }

        @Override
        public void failure(RetrofitError error) {
            // On failure no toast is shown and message keeps the text set by the last request.
            errorHandler.handleError(error);
        }
    };

    /**
     * Запрос подарка, после получения показывается стандартное сообщение
     * @param id - идентификатор подарка
     */
    public void requestGift(int id) {
        // Requires getView() to be non-null here, since the text comes from the activity's resources.
        message = getView().getActivity().getResources().getString(R.string.label_gift_getted);
        serverApi.getGift(authManager.getToken(), id, "", new RetrofitWeakDelegate<>(callback));
    }

    /**
     * Выбор подарка
     * @param id - идентификатор подарка
     * @param message - сообщение, которое будет показано пользователю
     */
    public void chooseGift(int id, String message) {
        // The caller-supplied text, rather than the fixed resource string, is shown on success.
        this.message = message;
        serverApi.selectGift(authManager.getToken(), id, "", new RetrofitWeakDelegate<>(callback));
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Must run before any injected field is used, including loader on the next line.
        DaggerHelper.inject(this);

        loader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(GiftsFragment view) {
        // A null from loader.getData() leaves the view empty until onDataChanged(ModelBase, GiftsResponse) delivers
        // data.
        GiftsResponse gifts = loader.getData();
        if (gifts != null) {
            view.showGifts(gifts);
        }
    }

    @Override
    protected void onDestroy() {
        loader.removeListener(this);
    }


    /**
     * Сюда приходит обновленный список подарков
     */
    @Override
    public void onDataChanged(ModelBase<GiftsResponse> modelBase, GiftsResponse giftsResponse) {
        // Responses that arrive while getView() is null are dropped, not queued.
        if (getView() != null) {
            getView().showGifts(giftsResponse);
        }
    }

    /**
     * Передаем в модельку имеющиеся подарки
     */
    public void setGifts(Gift[] gifts) {
        countLoader.addGifts(gifts);
    }
}
