/*
 * Top bar inflated from a shared layout and configured entirely from XML attributes. A bitmask
 * attribute picks which of the five buttons stay visible, a boolean can remove the mini profile, a
 * string sets the title, and an optional layout resource is inflated next to the built-in
 * container. Without attributes, the inflated layout is left as it is.
 */
package cc.minevia.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.azartplay.R;

public class ActivityBar extends RelativeLayout {
	/**
	 * Each button view id maps to one bit of the styled "buttons" attribute; adding a button needs
	 * a new id and an unused power of two.
	 */
	private static final SparseIntArray buttonFlags = new SparseIntArray() {{
		put(R.id.backButton, 1);
		put(R.id.menuButton, 2);
		put(R.id.helpButton, 4);
		put(R.id.infoButton, 8);
		put(R.id.giftButton, 16);
	}};

	public ActivityBar(Context context) {
		super(context);
		init(context, null, 0);
	}

	public ActivityBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public ActivityBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	protected void init(Context context, AttributeSet attrs, int defStyle) {
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		layoutInflater.inflate(R.layout.view_activity_bar, this, true);

		if(attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, cc.minevia.R.styleable.ActivityBar, defStyle, 0);
			try {
				TextView titleView = ButterKnife.findById(this, R.id.titleText);
				titleView.setText(ta.getString(cc.minevia.R.styleable.ActivityBar_title));

				// A mask of 5 (1 | 4) shows the back and help buttons and sets the other three to
				// GONE.
				int buttons = ta.getInt(cc.minevia.R.styleable.ActivityBar_buttons, 0);
				for(int i = 0;i < buttonFlags.size();i++) {
					int id = buttonFlags.keyAt(i);
					boolean enabled = (buttonFlags.get(id) & buttons) != 0;
					ButterKnife.findById(this, id).setVisibility(enabled ? VISIBLE : GONE);
				}

				// Defaults to true, so the mini profile stays unless the attribute says false; it
				// is removed from its parent, not just hidden.
				boolean withProfileMini = ta.getBoolean(cc.minevia.R.styleable.ActivityBar_showProfileMini, true);
				if(!withProfileMini) {
					View miniProfileView = ButterKnife.findById(this, R.id.profileMini);
					((ViewGroup) miniProfileView.getParent()).removeView(miniProfileView);
				}

				// The extra layout is inflated into the container's parent RelativeLayout, not
				// into the container itself.
				int containerLayoutId = ta.getResourceId(cc.minevia.R.styleable.ActivityBar_widgetLayout, -1);
				if(containerLayoutId != -1) {
					LinearLayout container = ButterKnife.findById(this, R.id.container);
					RelativeLayout parent = (RelativeLayout) container.getParent();
					layoutInflater.inflate(containerLayoutId, parent, true);
				}

			} finally {
				ta.recycle();
			}
		}
	}
}
