/*
 * Click listener for the male checkbox. On a click that passes the debounce in
 * DebouncingOnClickListener, it casts the clicked view to CheckableTextView through the finder and
 * hands it to the fragment's onGenderChange. castParam is given the method and parameter names, so
 * a view of the wrong type yields a descriptive error.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cc.minevia.common.views.text.CheckableTextView;

class ProfileSettingsFragment$$ViewBinder$1 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;
    final ButterKnife.Finder finder;

	ProfileSettingsFragment$$ViewBinder$1(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment, final ButterKnife.Finder viewFinder) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
		this.finder = viewFinder;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onGenderChange((CheckableTextView) finder.castParam(view, "doClick", 0, "onGenderChange", 0));
	}
}
