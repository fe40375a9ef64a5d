/*
 * LinearLayout that draws its children with anti-aliasing and bitmap filtering, so edges stay
 * smooth when the layout is rotated or scaled.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AntiAliasingLinearLayout extends LinearLayout {

	private static final DrawFilter antiAliasingFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public AntiAliasingLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		DrawFilter previous = canvas.getDrawFilter();
		canvas.setDrawFilter(antiAliasingFilter);
		super.dispatchDraw(canvas);
		canvas.setDrawFilter(previous);
	}
}
