/*
 * Supplies tournament data as one @Singleton instance built on RetrofitCachingModel, typed on
 * TournamentResponse throughout. It gives the base class a converter, a request that calls
 * getTournaments with l.getKey(), and a comparator from TournamentsLoader$1.
 */
package cc.minevia.modules.tournament;

import cc.minevia.data.responses.TournamentResponse;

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

    @Override protected Converter<TournamentResponse, TournamentResponse> a()
    {
        return i;
    }

    @Override protected void a(Callback<TournamentResponse> callback)
    {
        k.getTournaments(l.getKey(), callback);
    }

    @Override protected Comparator<TournamentResponse> b()
    {
        // Builds a new comparator on each call; it keeps nothing from the loader passed to it.
        return new TournamentsLoader$1(this);
    }
}
