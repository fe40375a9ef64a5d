/*
 * Click listener for the play for money button, attached only when present. It shares
 * onButtonToggle with the demo button, so both reach the same presenter request.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameActivity$$ViewBinder$6 extends DebouncingOnClickListener {
    final GameActivity$$ViewBinder binder;
    final GameActivity activity;

    GameActivity$$ViewBinder$6(GameActivity$$ViewBinder binder, GameActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onButtonToggle();
    }
}
