/*
 * Works around Android issue 5497: a full-screen or translucent activity does not shrink for the
 * soft keyboard even with adjustResize. The activity's content view is watched, and its height is
 * set to the visible part of the window while the keyboard covers more than a quarter of the
 * screen, and back to the full height when the keyboard hides.
 */
package cc.minevia.common.views.workarounds;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class AndroidBug5497Workaround {

	public static void apply(Activity activity) {
		final View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		final ViewGroup.LayoutParams params = content.getLayoutParams();
		content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			private int previousVisibleHeight;

			@Override
			public void onGlobalLayout() {
				Rect visible = new Rect();
				content.getWindowVisibleDisplayFrame(visible);
				int visibleHeight = visible.bottom - visible.top;
				if (visibleHeight != previousVisibleHeight) {
					int fullHeight = content.getRootView().getHeight();
					params.height = fullHeight - visibleHeight > fullHeight / 4 ? visibleHeight : fullHeight;
					content.requestLayout();
					previousVisibleHeight = visibleHeight;
				}
			}
		});
	}
}
