/*
 * Text label for a tournament's timing, with one method each for the "right now" and "soon"
 * states. Each state sets a label string and a matching background drawable; subclasses can
 * override both methods.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.azartplay.R;

public class TournamentsWhenView extends TextView {
	public TournamentsWhenView(Context context) {
		super(context);
	}

	public TournamentsWhenView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TournamentsWhenView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The two states differ only in label and background resource; a subclass that styles
	 * differently must override both.
	 */
	public void showRightNow() {
		setText(getContext().getString(R.string.label_tournament_right_now));
		setBackgroundDrawable(getResources().getDrawable(R.drawable.item_tournament_now));
	}

	public void showSoon() {
		setText(getContext().getString(R.string.label_tournament_soon));
		setBackgroundDrawable(getResources().getDrawable(R.drawable.item_tournament_soon));
	}
}
