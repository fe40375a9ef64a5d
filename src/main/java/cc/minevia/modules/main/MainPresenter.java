/*
 * Runs the main screen. It hands listeners to the games, tournaments, gifts and favourites loaders
 * and turns their responses into calls on MainActivity. The selected category id is kept in
 * SharedPreferences under "selected_category_id". The games listener picks the category and the
 * promoted game to show, and it calls the favourites listener first so that the category list is
 * republished in step. For logged-in users that list gains an extra favourites entry with id -2.
 * The authorized flag is read once in onCreate(Bundle); a later auth change sets restartPending, which
 * onTakeView(MainActivity) acts on. onDestroy() hands the same listeners to each loader's removeListener and stops listening to
 * AuthenticationManager.
 */
package cc.minevia.modules.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.responses.GiftsResponse;
import cc.minevia.data.responses.TournamentResponse;
import cc.minevia.data.types.Category;
import cc.minevia.data.types.Game;
import cc.minevia.modules.games.FavoritesLoader;
import cc.minevia.modules.games.GamesBarrelViewPresenter;
import cc.minevia.modules.games.GamesLoader;
import cc.minevia.modules.gifts.GiftsLoader;
import cc.minevia.modules.tournament.TournamentsLoader;

import com.azartplay.R;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

public class MainPresenter extends Presenter<MainActivity> implements AuthenticationManager.Listener {
    @Inject
    protected AuthenticationManager authenticationManager;
    @Inject
    protected SharedPreferences preferences;
    @Inject
    protected GamesLoader gamesLoader;
    @Inject
    protected GiftsLoader giftsLoader;
    @Inject
    protected FavoritesLoader favoritesLoader;
    @Inject
    protected TournamentsLoader tournamentsLoader;
    @Inject
    protected GCMLoader gcmLoader;
    @Inject
    protected Context context;

    /**
     * Snapshot of isLoggedIn() taken in onCreate(Bundle). onAuthenticationChanged never updates it and
     * asks for a restart instead.
     */
    boolean authorized;

    /**
     * Set by onAuthenticationChanged and consumed by the next onTakeView(MainActivity) call, which restarts
     * the view once and clears it.
     */
    private boolean restartPending;

    private void saveSelectedCategory(int categoryId) {
        // apply() updates the in-memory preferences at once, so getSelectedCategory sees the new
        // id straight after this call.
        preferences.edit().putInt("selected_category_id", categoryId).apply();
    }

    final int getSelectedCategory() {
        // Defaults to category id 1 when nothing has been saved yet. The value -2 is the
        // favourites entry that favoritesListener adds.
        return preferences.getInt("selected_category_id", 1);
    }

    /*
      Listen to response from GamesLoader and categoryId change request
      Refresh categories, check for empty categories and GOTD game
     */
    private ModelBase.OnDataListener<GamesResponse> gamesListener = new ModelBase.OnDataListener<GamesResponse>() {
        @Override
        public void onDataChanged(ModelBase<GamesResponse> modelBase, final GamesResponse response) {
            // Does nothing while getView() returns null or when the response has no games, so no view or
            // preference calls are made in that case.
            if (getView() == null || response == null || response.games == null || response.games.length == 0) {
                return;
            }

            // Republishes the category list before the games, using whatever favoritesLoader.getData()
            // returns as the favourite ids.
            favoritesListener.onDataChanged(favoritesLoader, favoritesLoader.getData());
            int categoryId = getSelectedCategory();

            // A logged-in user on favourites (-2) gets the favourite ids in the barrel. The
            // category search and the promoted-game lookup are both skipped.
            if (authorized && categoryId == -2) { //Favorites
                GamesBarrelViewPresenter presenter = getView().getGamesView().getPresenter();
                presenter.showGames(categoryId, favoritesLoader.getData());
                return;
            }

            ArrayList<Category> categories = gamesLoader.getCategories();
            assert categories != null;
            ArrayList<Integer> gameIds = gamesLoader.getGameIds(categoryId);
            assert gameIds != null;

            int i = 0;

            //Check for empty category
            while (gameIds.size() == 0) {
                if (authorized && i >= categories.size()) {
                    saveSelectedCategory(-2);
                    break;
                }
                categoryId = categories.get(i++).id;
                gameIds = gamesLoader.getGameIds(categoryId);
            }

            //Now when we found non-empty category, update view
            if (categoryId != getSelectedCategory()) {
                saveSelectedCategory(categoryId);
                //Update favorites if user changed category
                if (authorized && !favoritesLoader.hasListener(favoritesListener)) {
                    favoritesLoader.addListener(favoritesListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
                }
            }
            GamesBarrelViewPresenter presenter = getView().getGamesView().getPresenter();
            presenter.showGames(categoryId, gamesLoader.getGameIds(categoryId));

            //Check for gotd and send it to the view
            for (Game game : response.games) {
                if (game.gotd) {
                    getView().publishPromotedGame(game);
                    return;
                }
            }
        }
    };

    /*
      Listen to response from FavoritesLoader
      Compile full list of categories, add "Favorites" category
     */
    ModelBase.OnDataListener<ArrayList<Integer>> favoritesListener = new ModelBase.OnDataListener<ArrayList<Integer>>() {
        @Override
        public void onDataChanged(ModelBase<ArrayList<Integer>> modelBase, ArrayList<Integer> favoriteGameIds) {
            // When getCategories() returns null, nothing is published, even if favourites arrived.
            ArrayList<Category> categories = gamesLoader.getCategories();
            if (categories != null) {
                // The favourites entry is added only for logged-in users with a non-null id list.
                // Its count is the list size, so 3 ids give a count of 3.
                if (authorized && favoriteGameIds != null) {
                    //Add favorites category
                    categories.add(new Category(-2, context.getString(R.string.category_favourites), favoriteGameIds.size()));
                }
                if (getView() != null) {
                    getView().publishCategories(categories, getSelectedCategory());
                }
            }
        }
    };

    /*
      Listen to response from TournamentsLoader
      Send tournament found to view
     */
    private ModelBase.OnDataListener<TournamentResponse> tournamentListener = new ModelBase.OnDataListener<TournamentResponse>() {
        @Override
        public void onDataChanged(ModelBase<TournamentResponse> modelBase, final TournamentResponse response) {
            // Publishes only when both the response and its tourney are non-null; otherwise the
            // call is ignored.
            if (getView() != null && response != null && response.tourney != null) {
                getView().publishTournament(response.tourney);
                return;
            }
        }
    };

    /*
      Listen to response from GiftsLoader
      Send gifts to view
     */
    private ModelBase.OnDataListener<GiftsResponse> giftsListener = new ModelBase.OnDataListener<GiftsResponse>() {
        @Override
        public void onDataChanged(ModelBase<GiftsResponse> modelBase, final GiftsResponse response) {
            // Gifts reach the view only when the response carries a non-null gifts value and getView()
            // is non-null.
            if (getView() != null && response != null && response.gifts != null) {
                getView().updateGiftsButton(response.gifts);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Must run before any injected field below is touched, since they stay null until then.
        DaggerHelper.inject(this);

        // Registered here and removed again in onDestroy().
        authenticationManager.addListener(this);

        authorized = authenticationManager.isLoggedIn();

        // Games use GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE, while tournaments use
        // GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE.
        gamesLoader.addListener(gamesListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        tournamentsLoader.addListener(tournamentListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);

        // Logged-in users pass an explicit mode for gifts and favourites. Otherwise the
        // one-argument addListener(listener) overload is used.
        if (authenticationManager.isLoggedIn()) {
            giftsLoader.addListener(giftsListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
            favoritesLoader.addListener(favoritesListener, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
        } else {
            giftsLoader.addListener(giftsListener);
            favoritesLoader.addListener(favoritesListener);
        }
    }

    @Override
    protected void onTakeView(MainActivity view) {
        // A pending restart takes priority: the view is restarted and no cached data is
        // republished on this call.
        if (restartPending) {
            view.restart();
            restartPending = false;
        } else {
            // Replays cached games and favourites through the listeners so the attached view
            // receives the current categories and games. The tournament is sent only if its cached
            // tourney is non-null.
            if (gamesLoader.getData() != null) {
                gamesListener.onDataChanged(gamesLoader, gamesLoader.getData());
                favoritesListener.onDataChanged(favoritesLoader, favoritesLoader.getData());
            }
            if (tournamentsLoader.getData() != null && tournamentsLoader.getData().tourney != null) {
                view.publishTournament(tournamentsLoader.getData().tourney);
            }
        }
    }

    @Override
    public void onAuthenticationChanged(boolean authenticated) {
        Log.logFormatted(android.util.Log.DEBUG, getClass(), "onAuthStateChanged authenticated: %b, restarting MainActivity", authenticated);
        // authorized is left as it was. If getView() is null, the flag stays set until onTakeView(MainActivity)
        // is next called.
        restartPending = true;
        if (getView() != null) {
            onTakeView(getView());
        }
    }

    public void selectCategory(int categoryId) {
        // Saves first, then reruns gamesListener on gamesLoader.getData(). If that is null or empty, the
        // listener returns early and only the saved id changes.
        saveSelectedCategory(categoryId);
        gamesListener.onDataChanged(gamesLoader, gamesLoader.getData());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes every registration from onCreate(Bundle): the auth listener and each of the four data
        // listeners.
        authenticationManager.removeListener(this);
        gamesLoader.removeListener(gamesListener);
        favoritesLoader.removeListener(favoritesListener);
        tournamentsLoader.removeListener(tournamentListener);
        giftsLoader.removeListener(giftsListener);
    }
}
