/*
 * Shows an info screen that switches between an info page and a rules page. onCreate binds the bar
 * and title views, adds a toggle button to the activity bar, and hides both the button and the
 * title until content arrives. onAttachFragment keeps the InfoFragment it hosts. A tap on the
 * toggle asks that fragment to switch pages, and the fragment calls setTitleAndSubtitle to fill in
 * and reveal the title and the button label.
 */
package cc.minevia.modules.info;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.ActivityBar;
import cc.minevia.common.views.ViewFn;

import com.azartplay.R;

public class InfoActivity extends BaseActivity implements InfoFragment.InfoFragmentContainer {

	@Bind(R.id.activityBar)
	protected ActivityBar mActivityBar;
	@Bind(R.id.titleText)
	protected TextView mTitle;

	protected InfoFragment fragment;

	@Override
	public void setTitleAndSubtitle(String title, String subtitle) {
		mTitle.setText(title);
		// The subtitle becomes the toggle button's label, so the button names the page currently
		// shown.
		toggleButton.setText(subtitle);

		ViewFn.setShownAnimated(toggleButton, true);
		ViewFn.setShownAnimated(mTitle, true);
	}

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		if (fragment instanceof InfoFragment) {
			// Kept so toggle taps can reach the fragment; it stays null until a fragment attaches,
			// which the click handler checks.
			this.fragment = (InfoFragment) fragment;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);

		ButterKnife.bind(this);

		// Toggle button in the activity bar switches between the info and rules pages
		toggleButton = (TextView) LayoutInflater.from(this).inflate(R.layout.view_toggle_button, mActivityBar, false);
		toggleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fragment != null) {
					fragment.toggleRules();
				}
			}
		});
		// GONE takes no room in the bar until setTitleAndSubtitle first reveals the button.
		toggleButton.setVisibility(View.GONE);
		mActivityBar.addView(toggleButton);

		// INVISIBLE rather than GONE keeps the title's layout space while it waits for a page.
		mTitle.setVisibility(View.INVISIBLE);
	}

	/**
	 * Set only in onCreate; setTitleAndSubtitle dereferences it, so it must not run before
	 * onCreate.
	 */
	private TextView toggleButton;
}
