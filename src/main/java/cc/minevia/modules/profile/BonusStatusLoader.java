/*
 * Loads the bonus activation status through Retrofit as a cached singleton model. The base
 * RetrofitCachingModel drives each request and caches the result. This class supplies the request,
 * the converter and the equality test for responses. The request passes the loader itself as the
 * Retrofit callback, so results come back through the base class's callback methods.
 */
package cc.minevia.modules.profile;

import cc.minevia.data.responses.BonusActivationStatusResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel;

import retrofit.Callback;

@Deprecated
@Singleton
public class BonusStatusLoader extends RetrofitCachingModel<BonusActivationStatusResponse, BonusActivationStatusResponse> {
    @Inject
    public BonusStatusLoader() {
        super(BonusActivationStatusResponse.class);
    }

    @Override
    protected RetrofitModel.Converter<BonusActivationStatusResponse, BonusActivationStatusResponse> getConverter()
    {
        // Returns the inherited IDENTITY_CONVERTER unchanged as the converter, because the response
        // type and the result type are both BonusActivationStatusResponse.
        return IDENTITY_CONVERTER;
    }

    @Override
    protected void request(Callback<BonusActivationStatusResponse> callback) {
        api.getBonusActivationStatus(authManager.getToken(), this);
    }

    @Override
    protected Comparator<BonusActivationStatusResponse> getComparator() {
        return new Comparator<BonusActivationStatusResponse>() {

            /**
             * Two responses count as equal only when both carry the same non-null bonus.
             */
            @Override
            public boolean equal(BonusActivationStatusResponse lhs, BonusActivationStatusResponse rhs) {
                return lhs != null && rhs != null &&
                        lhs.bonus != null && rhs.bonus != null && lhs.bonus.equals(rhs.bonus);
            }
        };
    }
}
