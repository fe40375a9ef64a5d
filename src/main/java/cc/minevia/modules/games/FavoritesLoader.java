/*
 * Keeps the user's favorite games as a list of game ids, fetched through ServerApi with the token
 * from AuthenticationManager. The converter from getConverter() turns a GamesResponse into that list, and the
 * comparator from getComparator() compares two lists. setFavorite sends an add or remove call; on success its
 * callback, FavoritesLoader$4, edits the list held by the loader.
 */
package cc.minevia.modules.games;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.GamesResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class FavoritesLoader extends RetrofitCachingModel<ArrayList<Integer>, GamesResponse> {

    @Inject protected NetworkErrorHandler errorHandler;
    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authManager;

    /**
     * Gives three answers: null while getData() has no list, so callers can tell "not known yet" apart
     * from "not a favorite".
     */
    public Boolean isFavorite(int gameId) {
        ArrayList<Integer> favorites = getData();
        if (favorites == null)
            return null;

        return favorites.contains(gameId);
    }

    /**
     * The $1 TypeToken subclass keeps the full generic type ArrayList<Integer>, which a plain
     * class literal would lose.
     */
    private static Type listType = new FavoritesLoader$1().getType();

    @Inject
    public FavoritesLoader() {
        super(listType, GamesResponse.class);
    }

    @Override
    protected Converter<ArrayList<Integer>, GamesResponse> getConverter() {
        return new FavoritesLoader$2(this);
    }

    @Override
    protected Comparator<ArrayList<Integer>> getComparator() {
        return new FavoritesLoader$3(this);
    }

    /**
     * Nothing changes locally here. The list is edited only in the callback, after the server
     * accepts the call, and a failure goes to errorHandler.
     */
    public void setFavorite(final int gameId, final boolean add) {
        FavoritesLoader$4 callback = new FavoritesLoader$4(this, add, gameId);

        // push to cloud
        if (add)
            serverApi.postFavoritesAdd(authManager.getToken(), gameId, "", callback);
        else
            serverApi.postFavoritesRemove(authManager.getToken(), gameId, "", callback);
    }

    @Override
    protected void request(Callback<GamesResponse> callback) {
        serverApi.getGamesFavorite(authManager.getToken(), this);
    }

}
