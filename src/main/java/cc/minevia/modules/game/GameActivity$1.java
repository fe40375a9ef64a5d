/*
 * Presenter factory that reads the game from the activity's intent and builds a
 * GameActivityPresenter from the game's id and whether it can be added to favorites. b() delegates
 * to createPresenter.
 */
package cc.minevia.modules.game;

import cc.minevia.data.types.Game;

import nucleus.factory.PresenterFactory;
import nucleus.presenter.Presenter;

class GameActivity$1 implements PresenterFactory {
    final GameActivity activity;

    GameActivity$1(GameActivity activity) {
        super();
        this.activity = activity;
    }

    public GameActivityPresenter createPresenter() {
        final Game game = this.activity.getGame();
        return new GameActivityPresenter(game.id, game.canAddToFavorites());
    }

    @Override
    public Presenter b() {
        return this.createPresenter();
    }
}
