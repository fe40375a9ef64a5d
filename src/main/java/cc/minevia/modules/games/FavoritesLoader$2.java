/*
 * Converter that turns a GamesResponse into the ids of its games, in the order the response lists
 * them.
 */
package cc.minevia.modules.games;

import cc.minevia.data.responses.GamesResponse;
import cc.minevia.data.types.Game;

import java.util.ArrayList;

import nucleus.model.RetrofitModel;

class FavoritesLoader$2 implements RetrofitModel.Converter<ArrayList<Integer>, GamesResponse> {
    final FavoritesLoader loader;

    FavoritesLoader$2(FavoritesLoader favoritesLoader) {
        this.loader = favoritesLoader;
    }

    @Override
    public ArrayList<Integer> convert(GamesResponse games) {
        ArrayList<Integer> result = null;
        // A null games array gives null rather than an empty list, while an empty array gives an
        // empty list.
        if (games.games != null) {
            result = new ArrayList();
            for (Game game : games.games) {
                result.add(Integer.valueOf(game.id));
            }
        }
        return result;
    }
}
