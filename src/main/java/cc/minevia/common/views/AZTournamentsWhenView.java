/*
 * Variant of TournamentsWhenView that marks the two tournament states with a left-hand icon
 * instead of a background drawable. It shows the same labels as the base class, with a different
 * icon for the "right now" and "soon" states.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.util.AttributeSet;

import com.azartplay.R;

public class AZTournamentsWhenView extends TournamentsWhenView {

	public AZTournamentsWhenView(Context context) {
		super(context);
	}

	public AZTournamentsWhenView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AZTournamentsWhenView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void showRightNow() {
		setText(getContext().getString(R.string.label_tournament_right_now));
		// Only the compound drawable changes; the background stays whatever the layout or earlier
		// code set.
		setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tournament), null, null, null);
	}

	@Override
	public void showSoon() {
		setText(getContext().getString(R.string.label_tournament_soon));
		setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_tournament_green), null, null, null);
	}
}
