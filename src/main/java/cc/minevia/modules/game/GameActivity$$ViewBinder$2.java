/*
 * Click listener attached to the favorite button. After the debouncing base filters repeat taps,
 * doClick calls onButtonFavorite on the held activity.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder binder;
    final GameActivity activity;

    GameActivity$$ViewBinder$2(GameActivity$$ViewBinder binder, GameActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onButtonFavorite();
    }
}
