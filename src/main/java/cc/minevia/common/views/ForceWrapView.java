/*
 * FrameLayout that stacks every child at its own top-left padding corner and ignores gravity.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ForceWrapView extends FrameLayout {
	public ForceWrapView(Context context) {
		super(context);
	}

	public ForceWrapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ForceWrapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int count = getChildCount();
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);

			LayoutParams lp = (LayoutParams) child.getLayoutParams();

			// The child sits at the padding plus its left or top margin, at its measured size.
			int childLeft = getPaddingLeft() + lp.leftMargin;
			int childTop = getPaddingTop() + lp.topMargin;
			child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
		}
	}
}
