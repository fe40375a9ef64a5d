/*
 * Click listener for the confirmation-code submit button; after the debounce in
 * DebouncingOnClickListener it calls the fragment's onPostPhoneConfirmationCodeButtonClick and
 * ignores the clicked view.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProfileSettingsFragment$$ViewBinder$5 extends DebouncingOnClickListener {

	final ProfileSettingsFragment$$ViewBinder outerBinder;
    final ProfileSettingsFragment fragment;

	ProfileSettingsFragment$$ViewBinder$5(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
		this.outerBinder = outerBinder;
		this.fragment = fragment;
	}
	
	@Override
	public void doClick(final View view) {
		fragment.onPostPhoneConfirmationCodeButtonClick();
	}
}
