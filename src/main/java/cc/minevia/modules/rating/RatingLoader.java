/*
 * Singleton caching model for RatingResponse, with the same type on both sides. It returns the
 * inherited IDENTITY_CONVERTER as its converter, sends requests through api.getRatings, and
 * supplies the comparator the caching superclass applies to cached versus loaded data.
 */
package cc.minevia.modules.rating;

import cc.minevia.data.responses.RatingResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class RatingLoader extends RetrofitCachingModel<RatingResponse, RatingResponse>
{

    @Inject
    public RatingLoader()
    {
        super(RatingResponse.class);
    }


    @Override
    protected Converter<RatingResponse, RatingResponse> getConverter()
    {
        return IDENTITY_CONVERTER;
    }


    @Override
    protected void request(Callback<RatingResponse> callback)
    {
        api.getRatings(callback);
    }


    @Override
    protected Comparator<RatingResponse> getComparator()
    {
        return new RetrofitCachingModel.Comparator<RatingResponse>()
        {
            @Override
            public boolean equal(RatingResponse cached, RatingResponse loaded)
            {
                // Only the users arrays are compared, element by element with equals; a null
                // response on either side always counts as a change.
                return cached != null && loaded != null && (Arrays.equals(cached.users, loaded.users));
            }
        };
    }

}
