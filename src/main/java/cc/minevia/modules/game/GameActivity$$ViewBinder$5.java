/*
 * Click listener for the play demo button, attached only when the layout contains it. Debounced
 * clicks call onButtonToggle on the held activity.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameActivity$$ViewBinder$5 extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder binder;
    final GameActivity activity;

    GameActivity$$ViewBinder$5(GameActivity$$ViewBinder binder, GameActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onButtonToggle();
    }
}
