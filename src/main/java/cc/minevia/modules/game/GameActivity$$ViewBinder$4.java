/*
 * Click listener attached to the game info button. Debounced clicks are forwarded to
 * onButtonGameInfo, which dims the button and asks the presenter for info.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameActivity$$ViewBinder$4 extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder binder;
    final GameActivity activity;

    GameActivity$$ViewBinder$4(GameActivity$$ViewBinder binder, GameActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onButtonGameInfo();
    }
}
