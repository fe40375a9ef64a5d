/*
 * Retrofit callback that forwards success and failure to a wrapped callback held only weakly, so a
 * pending request doesn't keep that callback reachable.
 */
package cc.minevia.components.network;

import java.lang.ref.WeakReference;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RetrofitWeakDelegate<ResponseType> implements Callback<ResponseType> {

    private WeakReference<Callback<ResponseType>> callbackRef;

    /**
     * Something else must hold a strong reference to the callback, or it can be collected before
     * the response arrives and nothing is delivered.
     */
    public RetrofitWeakDelegate(Callback<ResponseType> callback) {
        callbackRef = new WeakReference<Callback<ResponseType>>(callback);
    }

    @Override
    public void failure(RetrofitError error) {
        // The strong local keeps the target alive for the call; if it was already collected, the
        // failure is silently dropped.
        Callback<ResponseType> callback = callbackRef.get();
        if(callback != null) {
            callback.failure(error);
        }
    }

    @Override
    public void success(ResponseType responseType, Response response) {
        Callback<ResponseType> callback = callbackRef.get();
        // Same rule as failure: a collected target means the response is ignored.
        if(callback != null) {
            callback.success(responseType, response);
        }
    }
}
