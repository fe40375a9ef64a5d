/*
 * Works like the male-checkbox listener but is attached to the female checkbox; both route to
 * onGenderChange, which tells the two apart by the view passed in, after the finder casts it to
 * CheckableTextView.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cc.minevia.common.views.text.CheckableTextView;

class ProfileSettingsFragment$$ViewBinder$2 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;
    final ButterKnife.Finder finder;

	ProfileSettingsFragment$$ViewBinder$2(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment, final ButterKnife.Finder viewFinder) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
		this.finder = viewFinder;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onGenderChange((CheckableTextView) finder.castParam(view, "doClick", 0, "onGenderChange", 0));
	}
}
