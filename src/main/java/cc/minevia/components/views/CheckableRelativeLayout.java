/*
 * RelativeLayout that implements Checkable by keeping a boolean flag and adding
 * android.R.attr.state_checked to its drawable state while checked, so state-list drawables on it
 * can react. toggle and setChecked share one path, and that path refreshes the drawable state only
 * when the flag actually changes.
 */
package cc.minevia.components.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckableRelativeLayout extends RelativeLayout implements Checkable {

    private static final int[] checkedStateSet = { android.R.attr.state_checked };

    private boolean checked;

    public CheckableRelativeLayout(Context context) {super(context);}

    public CheckableRelativeLayout(Context context, AttributeSet attrs) {super(context, attrs);}

    public CheckableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);}

    @Override
    public boolean isChecked() {return checked;}

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room to write state_checked
        // when the view is checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedStateSet);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Equal values are skipped, so calling setChecked(true) twice triggers
        // refreshDrawableState only once.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
