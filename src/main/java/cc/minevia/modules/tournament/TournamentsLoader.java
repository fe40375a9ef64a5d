/*
 * Supplies tournament data as one @Singleton instance built on RetrofitCachingModel, typed on
 * TournamentResponse throughout. It gives the base class a converter, a request that calls
 * getTournaments with authManager.getToken(), and a comparator from TourneysComparator.
 */
package cc.minevia.modules.tournament;

import cc.minevia.data.responses.TournamentResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class TournamentsLoader extends RetrofitCachingModel<TournamentResponse, TournamentResponse>
{
    @Inject public TournamentsLoader()
    {
        super(TournamentResponse.class);
    }

    @Override protected Converter<TournamentResponse, TournamentResponse> getConverter()
    {
        return IDENTITY_CONVERTER;
    }

    @Override protected void request(Callback<TournamentResponse> callback)
    {
        api.getTournaments(authManager.getToken(), callback);
    }

    @Override protected Comparator<TournamentResponse> getComparator()
    {
        // Builds a new comparator on each call; it keeps nothing from the loader passed to it.
        return new TourneysComparator(this);
    }

    /**
     * Treats two tournament responses as equal when their tourneys arrays match element by element.
     */
    static class TourneysComparator
        implements Comparator<TournamentResponse>
    {
        TourneysComparator(TournamentsLoader loader) {}

        @Override
        public boolean equal(TournamentResponse response, TournamentResponse otherResponse)
        {
            if ((response != null) && (otherResponse != null)) {
                return Arrays.equals(response.tourneys, otherResponse.tourneys);
            }
            // A null response on either side counts as different, even when both are null.
            return false;
        }
    }
}
