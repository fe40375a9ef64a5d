/*
 * Text watcher shared by the phone and email inputs that recomputes the confirmation-request
 * buttons after each edit, except while fieldsReady is false during showProfile's bulk update.
 */
package cc.minevia.modules.profile.settings;

import android.text.Editable;

import cc.minevia.common.views.text.SimpleTextWatcher;

class ProfileSettingsFragment$3 extends SimpleTextWatcher {

	final ProfileSettingsFragment fragment;

	ProfileSettingsFragment$3(final ProfileSettingsFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public void afterTextChanged(final Editable s) {
        if (fragment.fieldsReady) {
            fragment.updateButtonStates();
        }
    }
}
