/*
 * Click listener for the change-birthday button; after the debounce in DebouncingOnClickListener
 * it calls the fragment's onChangeBirthdayButtonClick, which opens the date picker.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSettingsFragment$$ViewBinder$7 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;

	ProfileSettingsFragment$$ViewBinder$7(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onChangeBirthdayButtonClick();
	}
}
