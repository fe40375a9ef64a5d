/*
 * RelativeLayout that can drop every frame except those where its top edge matches a position set
 * through setTopAnimated. Registering as a pre-draw listener during an animation lets only frames
 * at the animated position be drawn. The listener is removed when the animator ends or is
 * cancelled, and the view is then invalidated so normal drawing resumes.
 */
package cc.minevia.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

/**
 * RelativeLayout extended by method setAllowOnlyAnimationDraws having listener on ViewTreeObserver and allowing draws only if needed
 */
public class AnimatableRelativeLayout extends RelativeLayout implements ViewTreeObserver.OnPreDrawListener {
	/**
	 * Last top set through setTopAnimated; starts at 0.
	 */
	int topAnimated;

	public AnimatableRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AnimatableRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimatableRelativeLayout(Context context) {
		super(context);
	}

	public int getTopAnimated() {
		return topAnimated;
	}

	@Override
	public boolean onPreDraw() {
		// Returning false cancels the current draw pass, so frames where layout has moved the view
		// away from the animated top are skipped.
		return (topAnimated == getTop());
	}

	public void setAllowOnlyAnimationDraws(Animator animator) {
		getViewTreeObserver().addOnPreDrawListener(this);
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {
				// Cancellation takes the same cleanup path, so the listener never stays registered
				// after the animation stops.
				onAnimationEnd(animation);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				getViewTreeObserver().removeOnPreDrawListener(AnimatableRelativeLayout.this);
				// Forces a redraw, because frames may have been skipped up to this point.
				invalidate();
			}
		});
	}

	public void setTopAnimated(int top) {
		topAnimated = top;
		// Setting topAnimated together with the top keeps onPreDraw returning true for frames
		// produced by the animation.
		setTop(top);
	}
}
