/*
 * Connects TournamentsFragment to an injected TournamentsLoader. It hands loader.addListener itself
 * and a mode naming an immediate cached read plus an update request, gives a fragment the result of
 * loader.getData(), and forwards each listener callback to showTournaments.
 */
package cc.minevia.modules.tournaments;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.TournamentResponse;
import cc.minevia.modules.tournament.TournamentsLoader;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

public class TournamentsFragmentPresenter extends Presenter<TournamentsFragment>
        implements ModelBase.OnDataListener<TournamentResponse>
{

    @Inject protected TournamentsLoader loader;

    @Override
    protected void onCreate(Bundle savedState) {
        // Must come first, since the next line dereferences loader.
        DaggerHelper.inject(this);
        loader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(TournamentsFragment view) {
        view.showTournaments(loader.getData());
    }

    @Override
    public void onDataChanged(ModelBase<TournamentResponse> modelBase, TournamentResponse tournamentResponse) {
        // Skips delivery when getView() returns null.
        if (getView() != null) getView().showTournaments(tournamentResponse);
    }

    @Override
    protected void onDestroy() {
        loader.removeListener(this);
    }
}
