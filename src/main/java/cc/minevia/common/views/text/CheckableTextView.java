/*
 * TextView that works as a checkbox: a tap toggles it, and while checked it adds
 * android.R.attr.state_checked to its drawable state, so state-list backgrounds and text colours
 * can react. The listener hears every change of the flag, whether from a tap or from setChecked;
 * click listeners run after the tap has toggled it.
 */
package cc.minevia.common.views.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

public class CheckableTextView extends TextView implements Checkable {

	public interface OnCheckedChangeListener {
		void onCheckedChanged(CheckableTextView view, boolean checked);
	}

	private static final int[] checkedStateSet = { android.R.attr.state_checked };

	private boolean checked;

	private OnCheckedChangeListener onCheckedChangeListener;

	public CheckableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, checkedStateSet);
		}
		return drawableState;
	}

	@Override
	public void setChecked(boolean checked) {
		if (this.checked != checked) {
			this.checked = checked;
			refreshDrawableState();
			if (onCheckedChangeListener != null) {
				onCheckedChangeListener.onCheckedChanged(this, checked);
			}
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

	@Override
	public boolean performClick() {
		toggle();
		return super.performClick();
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		onCheckedChangeListener = listener;
	}
}
