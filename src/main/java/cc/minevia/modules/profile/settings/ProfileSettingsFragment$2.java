/*
 * Field-name map used for error display: the keys phone, nickname, email and confirmation_code
 * point to the fragment's matching inputs. The constructor reads the fragment's view fields, so it
 * must run after binding, or the values would be null.
 */
package cc.minevia.modules.profile.settings;

import cc.minevia.common.views.text.IErrorHaving;

import java.util.HashMap;

class ProfileSettingsFragment$2 extends HashMap<String, IErrorHaving> {

	final ProfileSettingsFragment fragment;

    ProfileSettingsFragment$2(final ProfileSettingsFragment fragment) {
		this.fragment = fragment;

        this.put("phone", fragment.mPhoneEditText);
        this.put("nickname", fragment.mNicknameEditText);
        this.put("email", fragment.mEmailEditText);
        this.put("confirmation_code", fragment.mPhoneConfirmationCodeEditText);
    }
}
