/*
 * Equality test for two id lists: the same ids in the same order.
 */
package cc.minevia.modules.games;

import java.util.ArrayList;
import java.util.Arrays;

import nucleus.model.RetrofitCachingModel;

class FavoritesLoader$3 implements RetrofitCachingModel.Comparator<ArrayList<Integer>> {
    final FavoritesLoader loader;

    FavoritesLoader$3(FavoritesLoader favoritesLoader) {
        this.loader = favoritesLoader;
    }

    @Override
    public boolean equal(ArrayList<Integer> value, ArrayList<Integer> value2) {
        // A null on either side always counts as different, even when both are null. Order
        // matters, so [3, 5] and [5, 3] differ.
        return value != null && value2 != null && Arrays.equals(value.toArray(), value2.toArray());
    }
}
