/*
 * Static view helpers: recursive relayout, delayed horizontal scrolling, window offsets, and show,
 * hide and fade transitions. The fade helpers keep the running ViewPropertyAnimator in the view's
 * R.id.viewAnimation tag, so cancelAnimation can stop it before any new transition starts.
 */
package cc.minevia.common.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.azartplay.R;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewFn {
	public static void requestLayoutRecursive(View view){
		if(view instanceof ViewGroup){
			ViewGroup viewGroup = (ViewGroup)view;
			int childCount = viewGroup.getChildCount();
			for (int i = 0; i < childCount; i++){
				requestLayoutRecursive(viewGroup.getChildAt(i));
			}
		}
		// Children are requested before their parent, depth first, so the whole subtree is marked
		// for layout.
		view.requestLayout();
	}

	public static void scrollXDelayed(final View view, final int scrollX) {
		// The first attempt runs 10 ms after posting, once the view has been laid out again; a
		// second attempt follows 10 ms later.
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				requestLayoutRecursive(view);
				view.setScrollX(scrollX);
				view.postDelayed(new Runnable() {
					@Override
					public void run() {
						// second delayed attempt of setting scroll x
						view.setScrollX(scrollX);
					}
				}, 10);
			}
		}, 10);
	}

	/**
	 * Stores the parent's window position minus the view's: parent at (0, 100) and view at (20,
	 * 150) give x = -20 and y = -50.
	 */
	public static void computeOffset(View view, View parentView, AtomicInteger x, AtomicInteger y) {
		int[] parentWindowPosition = new int[2];
		parentView.getLocationInWindow(parentWindowPosition);

		int[] viewWindowPosition = new int[2];
		view.getLocationInWindow(viewWindowPosition);

		x.set(parentWindowPosition[0] - viewWindowPosition[0]);
		y.set(parentWindowPosition[1] - viewWindowPosition[1]);
	}

	public static boolean setShownAnimated(View view, boolean shown) {
		return setShownAnimated(view, shown, View.GONE);
	}

	/**
	 * Shown views fade in and hidden views switch at once to hiddenState (GONE by default); the
	 * argument is returned so callers can chain it.
	 */
	public static boolean setShownAnimated(View view, boolean shown, int hiddenState) {
		cancelAnimation(view);
		if(shown) {
			fadeIn(view);
		} else {
			view.setVisibility(hiddenState);
		}
		return shown;
	}

	public static void cancelAnimation(View view) {
		view.clearAnimation();
		// Both the legacy Animation and the stored ViewPropertyAnimator are stopped, and the tag
		// is cleared so a later call finds nothing.
		ViewPropertyAnimator viewAnimation = (ViewPropertyAnimator) view.getTag(R.id.viewAnimation);
		if(viewAnimation != null) {
			viewAnimation.cancel();
			view.setTag(R.id.viewAnimation, null);
		}
	}

	public static boolean setShown(View view, boolean shown) {
		return setShown(view, shown, View.GONE);
	}

	private static boolean setShown(View view, boolean shown, int hiddenState) {
		cancelAnimation(view);
		if (shown) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(hiddenState);
		}
		return shown;
	}


	public static void fadeOut(final View view) {
		cancelAnimation(view);
		// Only alpha goes to 0; visibility stays as it was, so the view still takes up layout
		// space.
		ViewPropertyAnimator animate = view.animate().alpha(0.0f).setDuration(300);
		view.setTag(R.id.viewAnimation, animate);
		animate.start();
	}

	public static void fadeIn(View view) {
		cancelAnimation(view);
		// A view that is already visible at full alpha is left alone, so it does not flicker back
		// to transparent.
		if(view.getVisibility() != View.VISIBLE || view.getAlpha() != 1.0f) {
			view.setVisibility(View.VISIBLE);
			view.setAlpha(0.0f);
			ViewPropertyAnimator animate = view.animate().alpha(1.0f).setDuration(300);
			view.setTag(R.id.viewAnimation, animate);
			animate.start();
		}
	}

	public static void showImmediately(View view) {
		cancelAnimation(view);
		view.setAlpha(1.0f);
		view.setVisibility(View.VISIBLE);
	}
}
