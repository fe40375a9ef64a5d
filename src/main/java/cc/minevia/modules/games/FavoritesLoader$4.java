/*
 * Callback for the add and remove favorite calls. A failure goes to the loader's errorHandler, and
 * a success edits the loader's id list.
 */
package cc.minevia.modules.games;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FavoritesLoader$4 implements Callback<Object> {
    final boolean add;
    final int gameId;
    final FavoritesLoader loader;

    FavoritesLoader$4(FavoritesLoader loader, boolean add, int gameId) {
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
            newData = new ArrayList();
        }
        if (!this.add) {
            newData.remove(Integer.valueOf(this.gameId));
        } else if (!newData.contains(Integer.valueOf(this.gameId))) {
            newData.add(Integer.valueOf(this.gameId));
        }
        this.loader.data = newData;
        this.loader.saveToCache();
        this.loader.notifyDataChanged();
    }
}
