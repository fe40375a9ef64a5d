/*
 * Maps each presenter request type to the string resource that is toasted when that request
 * succeeds. The four entries are put in the constructor, and showRequestMessage shows nothing for
 * any type not listed.
 */
package cc.minevia.modules.profile.settings;

import com.azartplay.R;

import java.util.HashMap;

final class ProfileSettingsFragment$1 extends HashMap<ProfileSettingsFragmentPresenter.RequestType, Integer> {
    ProfileSettingsFragment$1() {
        this.put(ProfileSettingsFragmentPresenter.RequestType.SAVE_PROFILE, R.string.message_profile_saved);
        this.put(ProfileSettingsFragmentPresenter.RequestType.PHONE_CONFIRMATION_REQUEST, R.string.message_phone_confirmation_sent);
        this.put(ProfileSettingsFragmentPresenter.RequestType.PHONE_CONFIRMATION_CODE, R.string.message_phone_confirmed);
        this.put(ProfileSettingsFragmentPresenter.RequestType.EMAIL_CONFIRMATION_REQUEST, R.string.message_email_confirmation_sent);
    }
}
