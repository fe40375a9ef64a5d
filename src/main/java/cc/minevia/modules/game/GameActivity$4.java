/*
 * Animation end listener that sets the overlay layout to 8, the value of View.GONE, and clears its
 * background so the snapshot bitmap is released.
 */
package cc.minevia.modules.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GameActivity$4 extends AnimatorListenerAdapter {
    final GameActivity activity;

    GameActivity$4(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.activity.mAnimatableLayout.setVisibility(8);
        this.activity.mAnimatableLayout.setBackgroundDrawable(null);
    }
}
