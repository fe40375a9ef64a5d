/*
 * Keeps the user's favorite games as a list of game ids, fetched through ServerApi with the token
 * from AuthenticationManager. The converter from getConverter() turns a GamesResponse into that list, and the
 * comparator from getComparator() compares two lists. setFavorite sends an add or remove call; on success its
 * callback, FavoriteChangeCallback, edits the list held by the loader.
 */
package cc.minevia.modules.games;

import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.types.Game;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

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
     * The IdListTypeToken subclass keeps the full generic type ArrayList<Integer>, which a plain
     * class literal would lose.
     */
    private static Type listType = new IdListTypeToken().getType();

    @Inject
    public FavoritesLoader() {
        super(listType, GamesResponse.class);
    }

    @Override
    protected Converter<ArrayList<Integer>, GamesResponse> getConverter() {
        return new GameIdsConverter(this);
    }

    @Override
    protected Comparator<ArrayList<Integer>> getComparator() {
        return new GameIdsComparator(this);
    }

    /**
     * Nothing changes locally here. The list is edited only in the callback, after the server
     * accepts the call, and a failure goes to errorHandler.
     */
    public void setFavorite(final int gameId, final boolean add) {
        FavoriteChangeCallback callback = new FavoriteChangeCallback(this, add, gameId);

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

    /**
     * A TypeToken subclass that captures ArrayList<Integer> as a reflective Type for listType.
     */
    static final class IdListTypeToken extends TypeToken<ArrayList<Integer>> {
    }

    /**
     * Converter that turns a GamesResponse into the ids of its games, in the order the response lists
     * them.
     */
    static class GameIdsConverter implements RetrofitModel.Converter<ArrayList<Integer>, GamesResponse> {
        final FavoritesLoader loader;

        GameIdsConverter(FavoritesLoader favoritesLoader) {
            this.loader = favoritesLoader;
        }

        @Override
        public ArrayList<Integer> convert(GamesResponse response) {
            ArrayList<Integer> result = null;
            // A null games array gives null rather than an empty list, while an empty array gives an
            // empty list.
            if (response.games != null) {
                result = new ArrayList<>();
                for (Game game : response.games) {
                    result.add(game.id);
                }
            }
            return result;
        }
    }

    /**
     * Equality test for two id lists: the same ids in the same order.
     */
    static class GameIdsComparator implements RetrofitCachingModel.Comparator<ArrayList<Integer>> {
        final FavoritesLoader loader;

        GameIdsComparator(FavoritesLoader favoritesLoader) {
            this.loader = favoritesLoader;
        }

        @Override
        public boolean equal(ArrayList<Integer> value, ArrayList<Integer> value2) {
            // A null on either side always counts as different, even when both are null. Order
            // matters, so [3, 5] and [5, 3] differ.
            return value != null && value2 != null && Arrays.equals(value.toArray(), value2.toArray());
        }
    }

    /**
     * Callback for the add and remove favorite calls. A failure goes to the loader's errorHandler, and
     * a success edits the loader's id list.
     */
    static class FavoriteChangeCallback implements Callback<Object> {
        final boolean add;
        final int gameId;
        final FavoritesLoader loader;

        FavoriteChangeCallback(FavoritesLoader loader, boolean add, int gameId) {
            this.loader = loader;
            this.add = add;
            this.gameId = gameId;
        }

        @Override
        public void failure(RetrofitError error) {
            this.loader.errorHandler.handleError(error);
        }

        @Override
        public void success(Object apiResponse, Response response) {
            ArrayList<Integer> newData = this.loader.getData();
            // With no list yet it starts from an empty one, so the first change still lands.
            if (newData == null) {
                newData = new ArrayList<>();
            }
            if (!this.add) {
                newData.remove(Integer.valueOf(this.gameId));
            } else if (!newData.contains(this.gameId)) {
                newData.add(this.gameId);
            }
            this.loader.data = newData;
            this.loader.saveToCache();
            this.loader.notifyDataChanged();
        }
    }
}
