/*
 * Presenter of GameActivity for one game. gameUrlLoader asks the server for the game's play URL
 * when the user is logged in and for its demo URL otherwise, and the URL goes to updateActions;
 * requestPlayAuto switches between the two. gameUrlLoader also reads the cashier and exit URLs,
 * which the WebView watches for, from the query of the loaded URL. The favourite state comes from
 * favoritesLoader, only for a logged-in user and a game that can be a favourite, and toggleFavorite
 * changes it there. loadGameInfo fetches the game's info for showGameInfo. Every taken view gets
 * the current favourite state and URL again.
 */
package cc.minevia.modules.game;

import android.os.Bundle;

import cc.minevia.common.utils.UrlFn;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.GameInfoResponse;
import cc.minevia.data.responses.UrlResponse;
import cc.minevia.modules.games.FavoritesLoader;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel.Mode;
import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GameActivityPresenter extends Presenter<GameActivity> implements ModelBase.OnDataListener<ArrayList<Integer>> {
    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authenticationManager;
    @Inject protected NetworkErrorHandler networkErrorHandler;
    @Inject protected FavoritesLoader favoritesLoader;

    public final GameUrlLoader gameUrlLoader = new GameUrlLoader();

    private final int gameId;
    private final boolean canAddToFavorites;

    /**
     * True while the demo URL is the one loaded or asked for.
     */
    private boolean demoOnly;

    public GameActivityPresenter(int gameId, boolean canAddToFavorites) {
        this.gameId = gameId;
        this.canAddToFavorites = canAddToFavorites;
    }

    /**
     * Null hides the favourite button: logged out, a game that cannot be a favourite, or
     * favourites not loaded yet.
     */
    private Boolean getFavorite() {
        if (!canAddToFavorites || !authenticationManager.isLoggedIn())
            return null;

        return favoritesLoader.isFavorite(gameId);
    }

    public void toggleFavorite() {
        // The button changes when favoritesLoader reports the new list, through onDataChanged().
        Boolean favorite = getFavorite();
        if (favorite != null)
            favoritesLoader.setFavorite(gameId, !favorite);
    }

    public void loadGameInfo() {
        serverApi.getGameInfo(authenticationManager.getToken(), gameId, new Callback<GameInfoResponse>() {
            @Override
            public void success(GameInfoResponse gameInfoResponse, Response response) {
                if (getView() != null)
                    getView().showGameInfo(gameInfoResponse.game);
            }

            @Override
            public void failure(RetrofitError error) {
                networkErrorHandler.handleError(error);
                if (getView() != null)
                    getView().enableGameInfoButton();
            }
        });
    }

    public void requestPlayAuto() {
        demoOnly = !demoOnly;
        gameUrlLoader.load();
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);

        demoOnly = !authenticationManager.isLoggedIn();
        gameUrlLoader.load();

        if (canAddToFavorites && authenticationManager.isLoggedIn())
            favoritesLoader.addListener(this, Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
    }

    @Override
    protected void onTakeView(GameActivity view) {
        view.updateFavoriteButton(getFavorite());
        if (gameUrlLoader.url != null)
            view.updateActions(gameUrlLoader.url, demoOnly);
    }

    @Override
    public void onDataChanged(ModelBase<ArrayList<Integer>> model, ArrayList<Integer> favoriteGameIds) {
        if (getView() != null)
            getView().updateFavoriteButton(getFavorite());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        favoritesLoader.removeListener(this);
    }

    /**
     * Loads the play or demo URL of the game. Its query carries the page's special URLs, for
     * example ...?cashier_url=https%3A%2F%2F...&exit_url=..., and getUrl returns them decoded, or
     * null while no URL is loaded or the key is absent.
     */
    public class GameUrlLoader implements Callback<UrlResponse> {
        String url;
        private Map<String, String> query;

        void load() {
            if (demoOnly)
                serverApi.getGameDemoUrl(authenticationManager.getToken(), gameId, this);
            else
                serverApi.getGamePlayUrl(authenticationManager.getToken(), gameId, this);
        }

        public String getUrl(String key) {
            return query == null ? null : query.get(key);
        }

        @Override
        public void success(UrlResponse urlResponse, Response response) {
            url = urlResponse.new_url;
            query = UrlFn.parseQuery(url);
            if (getView() != null)
                getView().updateActions(url, demoOnly);
        }

        @Override
        public void failure(RetrofitError error) {
            networkErrorHandler.handleError(error);
            // A null URL leaves no actions on the screen.
            if (getView() != null)
                getView().updateActions(null, demoOnly);
        }
    }
}
