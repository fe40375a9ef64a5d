/*
 * Presenter of GamesBarrelView. It keeps the category id and game ids it was last given and fills
 * the barrel with those games from gamesLoader, at once when a view is attached and otherwise when
 * the view is taken. showGames skips a list that is already shown, so the main screen can repeat
 * the call on every resume without moving the barrel back to its start; setGames always refills.
 */
package cc.minevia.modules.games;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

public class GamesBarrelViewPresenter extends Presenter<GamesBarrelView> {
    @Inject protected GamesLoader gamesLoader;

    /**
     * Category id of the shown games (-2 favourites, -3 a tournament's games) and a copy of their
     * ids, because the favourites list is edited in place; the ids stay null until the first call.
     */
    private int categoryId;
    private ArrayList<Integer> gameIds;

    private void publishGames() {
        if (getView() != null && gameIds != null) {
            getView().setGames(gamesLoader.getGames(gameIds), 0, 0);
        }
    }

    public void showGames(int categoryId, ArrayList<Integer> gameIds) {
        if (categoryId == this.categoryId && gameIds != null && gameIds.equals(this.gameIds))
            return;

        setGames(categoryId, gameIds);
    }

    public void setGames(int categoryId, ArrayList<Integer> gameIds) {
        this.categoryId = categoryId;
        this.gameIds = gameIds == null ? null : new ArrayList<>(gameIds);
        publishGames();
    }

    @Override
    protected void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);
    }

    @Override
    protected void onTakeView(GamesBarrelView view) {
        publishGames();
    }
}
