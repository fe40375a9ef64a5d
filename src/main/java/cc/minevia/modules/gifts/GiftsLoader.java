/*
 * Singleton cached model of the gift list built on RetrofitCachingModel. It fetches with
 * api.getGifts and the token from authManager.getToken(), returns IDENTITY_CONVERTER, and supplies a
 * comparator for gift responses.
 */
package cc.minevia.modules.gifts;

import cc.minevia.data.responses.GiftsResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel;

import retrofit.Callback;

@Singleton
public class GiftsLoader extends RetrofitCachingModel<GiftsResponse, GiftsResponse> {
    @Inject
    public GiftsLoader() {
        super(GiftsResponse.class);
    }

    @Override
    protected RetrofitModel.Converter<GiftsResponse, GiftsResponse> getConverter() {
        return IDENTITY_CONVERTER;
    }

    @Override
    protected void request(Callback<GiftsResponse> callback) {
        api.getGifts(authManager.getToken(), callback);
    }

    @Override
    protected RetrofitCachingModel.Comparator<GiftsResponse> getComparator() {
        return new RetrofitCachingModel.Comparator<GiftsResponse>() {
            @Override
            public boolean equal(GiftsResponse lhs, GiftsResponse rhs) {
                // Two responses are equal only when both are non-null and their gifts arrays match
                // element by element under Gift.equals; a null on either side counts as different.
                return (lhs != null && rhs != null) && Arrays.equals(lhs.gifts, rhs.gifts);
            }
        };
    }
}
