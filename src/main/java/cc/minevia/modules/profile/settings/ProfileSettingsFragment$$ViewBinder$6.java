/*
 * Click listener for the save button; after the debounce in DebouncingOnClickListener it calls the
 * fragment's onSaveButtonClick, which collects the whole form for the presenter.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSettingsFragment$$ViewBinder$6 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;

	ProfileSettingsFragment$$ViewBinder$6(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onSaveButtonClick();
	}
}
