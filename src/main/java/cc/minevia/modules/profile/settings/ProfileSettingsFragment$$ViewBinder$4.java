/*
 * Click listener for the phone-confirmation request button; after the debounce in
 * DebouncingOnClickListener it calls the fragment's onRequestPhoneConfirmationButtonClick and
 * ignores the clicked view.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSettingsFragment$$ViewBinder$4 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;

	ProfileSettingsFragment$$ViewBinder$4(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onRequestPhoneConfirmationButtonClick();
	}
}
