/*
 * ImageView that sizes itself to its drawable scaled uniformly to fit the available space, keeping
 * the drawable's aspect ratio. Without a drawable the normal ImageView measurement is used.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProportionalImageView extends ImageView {

	public ProportionalImageView(Context context) {
		super(context);
	}

	public ProportionalImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ProportionalImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable drawable = getDrawable();

		if(drawable == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} else {
			int widthMode = MeasureSpec.getMode(widthMeasureSpec);
			int heightMode = MeasureSpec.getMode(heightMeasureSpec);
			// The available size is the spec size minus padding; padding is added back after
			// scaling.
			int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
			int maxHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

			float scaleValue = 1.0f;
			if(widthMode != MeasureSpec.UNSPECIFIED && heightMode != MeasureSpec.UNSPECIFIED) {
				// When both dimensions are bounded, the smaller ratio wins so both fit: a 200x100
				// drawable in 300x300 scales by 1.5 to 300x150.
				scaleValue = Math.min(1.0f * maxWidth / drawable.getIntrinsicWidth(), 1.0f * maxHeight / drawable.getIntrinsicHeight());
			} else if(widthMode != MeasureSpec.UNSPECIFIED) {
				scaleValue = 1.0f * maxWidth / drawable.getIntrinsicWidth();
			} else if(heightMode != MeasureSpec.UNSPECIFIED) {
				scaleValue = 1.0f * maxHeight / drawable.getIntrinsicHeight();
			}
			// With only the width bounded at 400, a 200x100 drawable scales by 2 and measures
			// 400x200 plus padding; the result may exceed an AT_MOST height.
			setMeasuredDimension((int) (drawable.getIntrinsicWidth() * scaleValue) + getPaddingLeft() + getPaddingRight(), (int) (drawable.getIntrinsicHeight() * scaleValue) + getPaddingTop() + getPaddingBottom());
		}
	}
}
