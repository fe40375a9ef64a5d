/*
 * A model whose value comes from the server. request asks ServerApi for the response R, and success
 * turns it into the value T with the converter from getConverter, stores it and notifies the
 * listeners. The value is kept in memory only. A failure goes to the NetworkErrorHandler.
 */
package nucleus.model;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;

import java.lang.reflect.Type;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class RetrofitModel<T, R> extends ModelBase<T> implements Callback<R> {

    /**
     * What addListener and load do besides handing over the value there is: with OR it asks the server only
     * when there is no value, with AND it always asks.
     */
    public enum Mode {
        GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE,
        GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE
    }

    public interface Converter<T, R> {
        T convert(R response);
    }

    /**
     * Hands the response over unchanged, for models whose value is the response itself.
     */
    public static final Converter IDENTITY_CONVERTER = new Converter() {
        @Override
        public Object convert(Object response) {
            return response;
        }
    };

    @Inject protected ServerApi api;
    @Inject protected AuthenticationManager authManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;

    protected RetrofitModel(Type type) {
        super(type);
    }

    protected abstract Converter<T, R> getConverter();

    protected abstract void request(Callback<R> callback);

    /**
     * Registers the listener, hands it the value there is at once, then asks the server as the
     * mode says.
     */
    public void addListener(OnDataListener<T> listener, Mode mode) {
        addListener(listener);
        T data = getData();
        if (data != null) {
            listener.onDataChanged(this, data);
        }
        load(mode);
    }

    /**
     * Returns the value there is now and asks the server as the mode says.
     */
    public T load(Mode mode) {
        T data = getData();
        if (data == null || mode == Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE) {
            reload();
        }
        return data;
    }

    public void reload() {
        // this is the callback whatever request passes on, so success and failure always land here.
        request(this);
    }

    @Override
    public void success(R response, Response retrofitResponse) {
        data = getConverter().convert(response);
        notifyDataChanged();
    }

    @Override
    public void failure(RetrofitError error) {
        networkErrorHandler.handleError(error);
    }
}
