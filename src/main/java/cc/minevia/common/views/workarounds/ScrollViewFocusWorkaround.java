/*
 * Keeps a ScrollView from jumping to the first focusable input when the screen opens: the
 * ScrollView takes focus before its children, and a touch moves focus to it, so inputs get focus
 * only when the user taps them.
 */
package cc.minevia.common.views.workarounds;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewFocusWorkaround {

	public static void apply(ScrollView scrollView) {
		scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
		scrollView.setFocusable(true);
		scrollView.setFocusableInTouchMode(true);
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				view.requestFocusFromTouch();
				return false;
			}
		});
	}
}
