/*
 * Shows and edits the user's profile in a fragment whose presenter runs the requests. showProfile
 * fills the form from a ProfileResponse, and the click handlers read the form back and call the
 * presenter. The presenter reports back through showRequestMessage, showErrors and
 * setActionsEnabled. The birthday is held as displayed text and converted to and from one int
 * (year * 10000 + zero-based month * 100 + day), which getBirthdate, onDateSet and the date picker
 * dialog all share. fieldErrors maps field names to inputs for error display, and the fieldsReady
 * flag silences the text watcher while showProfile writes many fields at once.
 */
package cc.minevia.modules.profile.settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.text.CheckableTextView;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.common.views.text.IErrorHaving;
import cc.minevia.common.views.text.SimpleTextWatcher;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.parameters.ProfileParameters;
import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.ErrorDescription;

import com.azartplay.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ProfileSettingsFragmentPresenter.class)
public class ProfileSettingsFragment
        extends BaseFragment<ProfileSettingsFragmentPresenter>
        implements DatePickerDialogFragment.Callback {

    /**
     * Toast text for each successful request type; a type missing from this map shows no toast.
     */
    private static final HashMap<ProfileSettingsFragmentPresenter.RequestType, Integer> requestMessages = new RequestMessages();
    @Inject protected IToastProvider toastProvider;
    @Inject protected NetworkErrorHandler errorDisplay;
    @Bind(R.id.container) protected View mContainer;
    @Bind(R.id.nickname) protected EditTextWithError mNicknameEditText;
    @Bind(R.id.maleCheckbox) protected CheckableTextView mGenderMaleCheckbox;
    @Bind(R.id.femaleCheckbox) protected CheckableTextView mGenderFemaleCheckbox;
    @Bind(R.id.birthday) protected TextView mBirthdayText;
    @Bind(R.id.emailLayout) protected View mEmailLayout;
    @Bind(R.id.email) protected EditTextWithError mEmailEditText;
    @Bind(R.id.requestEmailConfirmationButton) protected TextView mRequestEmailConfirmationButton;
    @Bind(R.id.phoneLayout) protected View mPhoneLayout;
    @Bind(R.id.phone) protected EditTextWithError mPhoneEditText;
    @Bind(R.id.requestPhoneConfirmationButton) protected TextView mRequestPhoneConfirmationButton;
    @Bind(R.id.phoneConfirmationLayout) protected View mPhoneConfirmationLayout;
    @Bind(R.id.phoneConfirmationCode) protected EditTextWithError mPhoneConfirmationCodeEditText;
    @Bind(R.id.postPhoneConfirmationCodeButton) protected View mPostPhoneConfirmationButton;
    @Bind(R.id.receiveEmailsCheckbox) protected CheckableTextView mReceiveEmailsCheckbox;
    @Bind(R.id.saveButton) protected Button mSaveButton;
    /**
     * Maps field names to input views; it is built in onCreateView and is null until then, so
     * showProfile and showErrors need the view created first.
     */
    private HashMap<String, IErrorHaving> fieldErrors;
    /**
     * While false, the email/phone text watcher skips updateButtonStates; showProfile clears it
     * during its bulk setText calls.
     */
    boolean fieldsReady;

    // Encodes the shown birthday as yyyy * 10000 + zero-based month * 100 + day, or 0 if it can't be parsed
    private int getBirthdate() {
        // The text is parsed in the default locale's date format, the same one onDateSet writes;
        // for example, a shown 5 March 1990 gives 1990 * 10000 + 2 * 100 + 5 = 19900205, while the
        // "?" placeholder doesn't parse.
        try {
            //noinspection deprecation
            final Date date = SimpleDateFormat.getDateInstance().parse(mBirthdayText.getText().toString());
            //noinspection deprecation
            @SuppressWarnings("ConstantConditions")
            final int birthdate = (date.getYear() + 1900) * 10000 + date.getMonth() * 100 + date.getDate();
            return birthdate;
        } catch (Exception x) {
            return 0;
        }
    }

    /**
     * Enables each confirmation-request button only while its field has text, and dims it to half
     * opacity otherwise; it runs on view creation, from the text watcher, and after showProfile
     * and setActionsEnabled(true).
     */
    final void updateButtonStates() {
        final boolean enableEmailConfirmationRequest = mEmailEditText.getText().length() > 0;
        final boolean enablePhoneConfirmationRequest = mPhoneEditText.getText().length() > 0;
        mRequestPhoneConfirmationButton.setEnabled(enablePhoneConfirmationRequest);
        mRequestPhoneConfirmationButton.setAlpha(enablePhoneConfirmationRequest ? 1f : 0.5f);
        mRequestEmailConfirmationButton.setEnabled(enableEmailConfirmationRequest);
        mRequestEmailConfirmationButton.setAlpha(enableEmailConfirmationRequest ? 1f : 0.5f);
    }

    /**
     * Decodes the same int layout that getBirthdate builds, so a picker result round-trips:
     * 19900205 gives year 1990 - 1900 = 90, month 199002 % 100 = 2 (March) and day 5, which is
     * then written back as default-locale text.
     */
    @Override
    public void onDateSet(final int date) {
        //noinspection deprecation
        final Date birthday = new Date(date / 10000 - 1900, (date / 100) % 100, date % 100);
        //noinspection deprecation
        mBirthdayText.setText(SimpleDateFormat.getDateInstance().format(birthday));
    }

    public void showProfile(final ProfileResponse profile, final boolean phoneConfirmationPending) {
        // The result is taken as whether the container is now shown; for a null profile the form
        // stays hidden, and save is disabled and dimmed without touching any field.
        if (!ViewFn.setShownAnimated(mContainer, profile != null)) {
            mSaveButton.setEnabled(false);
            mSaveButton.setAlpha(0.5f);
            return;
        }
        // Watcher callbacks are suppressed while the fields below are overwritten, and the single
        // updateButtonStates call at the end reflects the final email and phone text.
        fieldsReady = false;
        for (IErrorHaving field : fieldErrors.values())
            field.setError(null);
        updateButtonStates();
        assert profile != null;
        mNicknameEditText.setText(profile.nickname);
        mGenderMaleCheckbox.setChecked(profile.male);
        // The two gender boxes are set as opposites, so exactly one is checked.
        mGenderFemaleCheckbox.setChecked(!profile.male);
        mBirthdayText.setText(profile.birthdate == null ? "?" : profile.birthdate.format());
        mReceiveEmailsCheckbox.setChecked(profile.receive_emails);
        // The email row is shown only while the email is unconfirmed; for a confirmed email the
        // field text is left as it was.
        if (ViewFn.setShown(mEmailLayout, !profile.email_confirmed)) {
            mEmailEditText.setText(profile.email);
        }
        if (ViewFn.setShown(mPhoneLayout, !profile.phone_confirmed)) {
            mPhoneEditText.setText(profile.phone);
            // The code-entry row is updated only when the phone row is shown; with a confirmed
            // phone it keeps its previous visibility.
            mPhoneConfirmationLayout.setVisibility(phoneConfirmationPending ? View.VISIBLE : View.GONE);
        }
        fieldsReady = true;
        updateButtonStates();
    }

    public void showRequestMessage(final ProfileSettingsFragmentPresenter.RequestType type) {
        final Integer message = requestMessages.get(type);
        if (message != null)
            toastProvider.makeToast(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * All four action buttons are toggled together; re-enabling then reapplies updateButtonStates,
     * so a request button whose field is empty stays disabled.
     */
    public void setActionsEnabled(final boolean enabled) {
        for (View view : new View[]{mSaveButton, mRequestEmailConfirmationButton, mRequestPhoneConfirmationButton, mPostPhoneConfirmationButton}) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : 0.5f);
        }
        if (enabled)
            updateButtonStates();
    }

    /**
     * Field errors go to errorDisplay together with the field map; the break limits the
     * not-supported toast to one, even if several errors carry that code.
     */
    public void showErrors(final ErrorDescription[] errors) {
        errorDisplay.applyFieldErrors(errors, fieldErrors);
        for (ErrorDescription error : errors)
            if ("mailing_template_missing".equals(error.code)) {
                toastProvider.makeToast(getActivity(), R.string.message_email_confirmation_not_supported, Toast.LENGTH_SHORT).show();
                break;
            }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // From attachment onward, the text watcher may update the button states.
        fieldsReady = true;
    }

    @OnClick(R.id.changeBirthdayButton)
    @SuppressWarnings("unused")
    void onChangeBirthdayButtonClick() {
        final DatePickerDialogFragment dialog = new DatePickerDialogFragment();
        dialog.setCallback(this);
        // The picker starts at the shown birthday, or gets 0 when the text doesn't parse; it
        // reports the chosen date back through onDateSet on this fragment.
        dialog.setDate(getBirthdate());
        dialog.show(getFragmentManager(), null);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_profile_settings, container, false);
        // Binding must come first, because the field map and the watcher below read the bound
        // views.
        ButterKnife.bind(this, view);
        fieldErrors = new FieldErrorViews(this);
        // One watcher serves both phone and email, since updateButtonStates recomputes both
        // buttons every time.
        final ConfirmationButtonsWatcher watcher = new ConfirmationButtonsWatcher(this);
        mPhoneEditText.addTextChangedListener(watcher);
        mEmailEditText.addTextChangedListener(watcher);
        updateButtonStates();
        return view;
    }

    @OnClick(R.id.requestEmailConfirmationButton)
    @SuppressWarnings("unused")
    void onEmailConfirmationButtonClick() {
        getPresenter().requestEmailConfirmation();
    }

    @OnClick({R.id.maleCheckbox, R.id.femaleCheckbox})
    @SuppressWarnings("unused")
    void onGenderChange(final CheckableTextView checkbox) {
        // Keeps the pair exclusive: whichever box was clicked, the other is set to the opposite of
        // the clicked box's current state.
        if (checkbox == mGenderMaleCheckbox)
            mGenderFemaleCheckbox.setChecked(!mGenderMaleCheckbox.isChecked());
        else
            mGenderMaleCheckbox.setChecked(!mGenderFemaleCheckbox.isChecked());
    }

    @OnClick(R.id.postPhoneConfirmationCodeButton)
    @SuppressWarnings("unused")
    void onPostPhoneConfirmationCodeButtonClick() {
        // The code is sent exactly as typed, with no check here.
        getPresenter().postPhoneConfirmationCode(mPhoneConfirmationCodeEditText.getText().toString());
    }

    @OnClick(R.id.requestPhoneConfirmationButton)
    @SuppressWarnings("unused")
    void onRequestPhoneConfirmationButtonClick() {
        getPresenter().requestPhoneConfirmation(mPhoneEditText.getText().toString());
    }

    @OnClick(R.id.saveButton)
    @SuppressWarnings("unused")
    void onSaveButtonClick() {
        final ProfileParameters profile = new ProfileParameters();
        profile.nickname = mNicknameEditText.getText().toString();
        profile.email = mEmailEditText.getText().toString();
        profile.phone = mPhoneEditText.getText().toString();
        // Splits the encoded birthday and adds 1 to make the month one-based: 19900205 gives y
        // 1990, m 3, d 5, while an unparseable birthday (0) gives y 0, m 1, d 0.
        final int birthdate = getBirthdate();
        profile.birthdate_y = birthdate / 10000;
        profile.birthdate_m = birthdate / 100 % 100 + 1;
        profile.birthdate_d = birthdate % 100;
        // Only the male box decides the gender; when it is unchecked, female is sent.
        profile.gender = mGenderMaleCheckbox.isChecked() ? "male" : "female";
        profile.receive_emails = mReceiveEmailsCheckbox.isChecked();
        getPresenter().saveProfile(profile);
    }

    /**
     * Maps each presenter request type to the string resource that is toasted when that request
     * succeeds. The four entries are put in the constructor, and showRequestMessage shows nothing for
     * any type not listed.
     */
    static final class RequestMessages extends HashMap<ProfileSettingsFragmentPresenter.RequestType, Integer> {
        RequestMessages() {
            this.put(ProfileSettingsFragmentPresenter.RequestType.SAVE_PROFILE, R.string.message_profile_saved);
            this.put(ProfileSettingsFragmentPresenter.RequestType.PHONE_CONFIRMATION_REQUEST, R.string.message_phone_confirmation_sent);
            this.put(ProfileSettingsFragmentPresenter.RequestType.PHONE_CONFIRMATION_CODE, R.string.message_phone_confirmed);
            this.put(ProfileSettingsFragmentPresenter.RequestType.EMAIL_CONFIRMATION_REQUEST, R.string.message_email_confirmation_sent);
        }
    }

    /**
     * Field-name map used for error display: the keys phone, nickname, email and confirmation_code
     * point to the fragment's matching inputs. The constructor reads the fragment's view fields, so it
     * must run after binding, or the values would be null.
     */
    static class FieldErrorViews extends HashMap<String, IErrorHaving> {

        final ProfileSettingsFragment fragment;

        FieldErrorViews(final ProfileSettingsFragment fragment) {
            this.fragment = fragment;

            this.put("phone", fragment.mPhoneEditText);
            this.put("nickname", fragment.mNicknameEditText);
            this.put("email", fragment.mEmailEditText);
            this.put("confirmation_code", fragment.mPhoneConfirmationCodeEditText);
        }
    }

    /**
     * Text watcher shared by the phone and email inputs that recomputes the confirmation-request
     * buttons after each edit, except while fieldsReady is false during showProfile's bulk update.
     */
    static class ConfirmationButtonsWatcher extends SimpleTextWatcher {

        final ProfileSettingsFragment fragment;

        ConfirmationButtonsWatcher(final ProfileSettingsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void afterTextChanged(final Editable s) {
            if (fragment.fieldsReady) {
                fragment.updateButtonStates();
            }
        }
    }
}
