/*
 * Click listener attached to the register button. Debounced clicks are forwarded to
 * onButtonRegister, which finishes the activity and opens registration.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder binder;
    final GameActivity activity;

    GameActivity$$ViewBinder$3(GameActivity$$ViewBinder binder, GameActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onButtonRegister();
    }
}
