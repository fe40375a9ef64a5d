/*
 * Connects tournament data to TournamentFragment. In onCreate it injects its loaders, passes
 * itself to tournamentsLoader.addListener and requests data. When a view is taken or onDataChanged() is called, it picks
 * a tournament and pushes that tournament and its game list into the fragment. The choice follows
 * the hosting activity's intent: a "tournament.id" extra selects an entry from tourneys, and
 * otherwise the response's tourney is used. onDestroy passes itself to tournamentsLoader.removeListener.
 */
package cc.minevia.modules.tournament;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.TournamentResponse;
import cc.minevia.data.types.Tournament;
import cc.minevia.modules.games.GamesLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel.Mode;
import nucleus.presenter.Presenter;

public class TournamentFragmentPresenter extends Presenter<TournamentFragment> implements ModelBase.OnDataListener<TournamentResponse>
{
    @Inject protected TournamentsLoader tournamentsLoader;
    @Inject protected GamesLoader gamesLoader;

    /**
     * Boxes each int in array order; duplicates are kept, and an empty array gives an empty list.
     */
    private ArrayList<Integer> toIntegerList(int[] arr)
    {
        ArrayList<Integer> list = new ArrayList<>();

        for (int i : arr)
            list.add(i);

        return list;
    }

    /**
     * Shows nothing when the data or its tourneys is null. When intent extras exist, an id that is
     * absent or -1 falls back to tourney, and an id that is not found leaves the current display
     * unchanged. Without extras, tourney is shown.
     */
    private void showSelectedTournament()
    {
        if (getView() == null)
            return;

        // Нет данных о турнирах
        if (tournamentsLoader.getData() == null || tournamentsLoader.getData().tourneys == null)
        {
            getView().showTournament(null);
        }
        else if (getView().getActivity().getIntent().getExtras() != null)
        {
            // Если переданы параметры, то выбран конкретный турнир

            // Определяем id турнира
            int tournamentId = getView().getActivity().getIntent().getIntExtra("tournament.id", -1);
            // getIntExtra returns -1 when the key is absent, so extras without "tournament.id"
            // fall back to the default tourney.
            if (tournamentId == -1)
            {
                getView().showTournament(tournamentsLoader.getData().tourney);
                return;
            }

            // Ищем турнир по id
            Tournament found = null;

            for (Tournament tournament : tournamentsLoader.getData().tourneys)
            {
                if (tournament.id == tournamentId)
                {
                    found = tournament;
                    break;
                }
            }

            // An unknown id returns without calling showTournament, so whatever was shown before
            // stays on screen.
            if (found == null)
                return;

            getView().showTournament(found);
        }
        else
        {
            getView().showTournament(tournamentsLoader.getData().tourney);
        }
    }

    /**
     * Picks game ids the same way, but a missing key gives 0 from getInt, and an id that matches
     * no tourney falls through to data.tourney instead of leaving the games untouched.
     */
    private void updateGames()
    {
        if (getView() == null)
            return;

        TournamentResponse data = tournamentsLoader.getData();
        boolean showGamesForManyTournaments = getView().getActivity().getIntent().getExtras() != null && data != null && data.tourneys != null;

        // Если переданы параметры, то выбран конкретный турнир
        if (showGamesForManyTournaments)
        {
            // Определяем id турнира
            int tournamentId = getView().getActivity().getIntent().getExtras().getInt("tournament.id");

            // Ищем нужный турнир по id
            for (Tournament tournament : tournamentsLoader.getData().tourneys)
            {
                if (tournament.id != tournamentId)
                    continue;

                ArrayList<Integer> gameIdList = toIntegerList(tournament.game_ids);
                getView().getGamesView().getPresenter().setGames(-3, gameIdList);
                // The count shown is the size of the list gamesLoader.getGames returns for these
                // ids, not the length of game_ids.
                getView().setGamesCount(gamesLoader.getGames(gameIdList).size());
                return;
            }
        }

        // Иначе показываем все игры текущего турнира
        if (data != null && data.tourney != null)
        {
            ArrayList<Integer> gameIdList = toIntegerList(data.tourney.game_ids);
            getView().getGamesView().getPresenter().setGames(-3, gameIdList);
            getView().setGamesCount(gamesLoader.getGames(gameIdList).size());
        }
    }

    @Override protected void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        // Must come before the loader calls below, because both loader fields are null until
        // injection.
        DaggerHelper.inject(this);

        tournamentsLoader.addListener(this);
        tournamentsLoader.load(Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
    }

    @Override protected void onTakeView(TournamentFragment view)
    {
        // Redraws only when data is already present; otherwise the fragment waits until onDataChanged() is
        // called.
        if (tournamentsLoader.getData() != null)
        {
            showSelectedTournament();
            updateGames();
        }
    }

    /**
     * Ignores both arguments and rereads tournamentsLoader.getData(), then refreshes the tournament and
     * its games in the same order as onTakeView.
     */
    @Override public void onDataChanged(ModelBase<TournamentResponse> source, TournamentResponse data)
    {
        showSelectedTournament();
        updateGames();
    }

    @Override protected void onDestroy()
    {
        super.onDestroy();
        // Pairs with the tournamentsLoader.addListener(this) call in onCreate.
        tournamentsLoader.removeListener(this);
    }
}
