/*
 * Singleton caching model for the games list, shared by the main screen and the tournament screen.
 * It requests the games through ServerApi with the session token and keeps the response as it
 * came. getCategories lists the response's categories with their game counts, getGameIds gives the
 * ids of one category's games, and getGames turns a list of ids back into the games it knows.
 */
package cc.minevia.modules.games;

import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.types.Category;
import cc.minevia.data.types.Game;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class GamesLoader extends RetrofitCachingModel<GamesResponse, GamesResponse> {

    @Inject
    public GamesLoader() {
        super(GamesResponse.class);
    }

    @Override
    protected Converter<GamesResponse, GamesResponse> getConverter() {
        return IDENTITY_CONVERTER;
    }

    @Override
    protected void request(Callback<GamesResponse> callback) {
        api.getGames(authManager.getToken(), callback);
    }

    @Override
    protected Comparator<GamesResponse> getComparator() {
        return new Comparator<GamesResponse>() {
            @Override
            public boolean equal(GamesResponse lhs, GamesResponse rhs) {
                // A null on either side counts as different, like the other loaders.
                return lhs != null && rhs != null
                        && Arrays.equals(lhs.games, rhs.games) && Arrays.equals(lhs.categories, rhs.categories);
            }
        };
    }

    /**
     * Null until games are known. A new list is built on every call, because the main screen adds
     * its favourites entry to the list it gets. The count is the number of games in the category,
     * so the label matches what the barrel shows.
     */
    public ArrayList<Category> getCategories() {
        GamesResponse response = getData();
        if (response == null || response.categories == null)
            return null;

        ArrayList<Category> categories = new ArrayList<>();
        for (Category category : response.categories)
            categories.add(new Category(category.id, category.title, getGameIds(category.id).size()));
        return categories;
    }

    /**
     * Ids of the games whose category_id is categoryId, in the response's order; empty when the
     * category has no games or no games are known.
     */
    public ArrayList<Integer> getGameIds(int categoryId) {
        ArrayList<Integer> gameIds = new ArrayList<>();
        GamesResponse response = getData();
        if (response != null && response.games != null) {
            for (Game game : response.games) {
                if (game.category_id == categoryId)
                    gameIds.add(game.id);
            }
        }
        return gameIds;
    }

    /**
     * The known games for the given ids, in the order of the ids. An id with no game in the
     * response is skipped, so the result can be shorter than the list passed in.
     */
    public ArrayList<Game> getGames(ArrayList<Integer> gameIds) {
        ArrayList<Game> games = new ArrayList<>();
        GamesResponse response = getData();
        if (response == null || response.games == null || gameIds == null)
            return games;

        for (Integer gameId : gameIds) {
            for (Game game : response.games) {
                if (game.id == gameId) {
                    games.add(game);
                    break;
                }
            }
        }
        return games;
    }
}
