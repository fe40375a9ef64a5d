/*
 * Singleton caching model for AwardResponse, with the same type on both sides. It returns the
 * inherited IDENTITY_CONVERTER as its converter, sends requests through api.getAwards, and
 * supplies the comparator the caching superclass applies to cached versus loaded data.
 */
package cc.minevia.modules.rating;

import cc.minevia.data.responses.AwardResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class AwardsLoader extends RetrofitCachingModel<AwardResponse, AwardResponse>
{

    @Inject
    public AwardsLoader()
    {
        super(AwardResponse.class);
    }

    @Override
    protected Converter<AwardResponse, AwardResponse> getConverter()
    {
        return IDENTITY_CONVERTER;
    }


    @Override
    protected void request(Callback<AwardResponse> callback)
    {
        api.getAwards(callback);
    }

    @Override
    protected RetrofitCachingModel.Comparator<AwardResponse> getComparator()
    {
        return new RetrofitCachingModel.Comparator<AwardResponse>()
        {
            @Override
            public boolean equal(AwardResponse cached, AwardResponse loaded)
            {
                // Arrays.equals compares element by element with equals, so a null response on
                // either side always counts as a change, while two null awards arrays count as
                // equal.
                return cached != null && loaded != null && (Arrays.equals(cached.awards, loaded.awards));
            }
        };
    }

}
