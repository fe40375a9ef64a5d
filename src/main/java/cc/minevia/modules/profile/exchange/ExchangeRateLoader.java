/*
 * Caching loader for the points exchange rate, marked @Singleton so every class that injects it
 * shares one instance and its cache. Its request calls api.getPointsExchangeRate with authManager.getToken()
 * and passes the loader itself as the callback. Its comparator judges two responses equal only
 * when both exist and their rate fields match.
 */
package cc.minevia.modules.profile.exchange;

import cc.minevia.data.responses.PointsExchangeRateResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel;

import retrofit.Callback;

@Singleton
public class ExchangeRateLoader extends RetrofitCachingModel<PointsExchangeRateResponse, PointsExchangeRateResponse> {
	
    @Inject
    public ExchangeRateLoader() {
        super(PointsExchangeRateResponse.class);
    }

    @Override
    protected RetrofitModel.Converter<PointsExchangeRateResponse, PointsExchangeRateResponse> getConverter() {
        return IDENTITY_CONVERTER;
    }

    @Override
    protected RetrofitCachingModel.Comparator<PointsExchangeRateResponse> getComparator() {
        return new RetrofitCachingModel.Comparator<PointsExchangeRateResponse>() {
            @Override
            public boolean equal(PointsExchangeRateResponse data1, PointsExchangeRateResponse data2) {
                // A null on either side counts as different, so two null responses are never
                // equal.
                return (data1 != null && data2 != null && data1.rate == data2.rate);
            }
        };
    }

    @Override
    protected void request(Callback<PointsExchangeRateResponse> delegate) {
        // The loader itself, not the delegate argument, receives the response.
        api.getPointsExchangeRate(authManager.getToken(), this);
    }
}
