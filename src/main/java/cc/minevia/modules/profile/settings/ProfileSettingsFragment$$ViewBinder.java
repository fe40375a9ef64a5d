/*
 * Connects ProfileSettingsFragment to its inflated layout. bind finds each view the fragment uses
 * by id, casts it to the field's type, stores it on the fragment and attaches click listeners that
 * forward to the handler methods; unbind clears the view fields again. ButterKnife.bind in
 * onCreateView runs bind, so all lookups finish before the fragment builds its field map and text
 * watcher. findRequiredView fails with the given description when an id is absent from the layout,
 * so every listed id must exist.
 */
package cc.minevia.modules.profile.settings;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class ProfileSettingsFragment$$ViewBinder < T extends ProfileSettingsFragment > implements ButterKnife.ViewBinder<T>
{

	public ProfileSettingsFragment$$ViewBinder() {
	}
	
	@Override
	public void bind(final ButterKnife.Finder viewFinder, final T target, final Object source) {
		// Plain View fields need no cast; typed fields go through castView, which checks the
		// view's class and names the field in its error.
		target.mContainer = viewFinder.findRequiredView(source, R.id.container, "field 'mContainer'");
		target.mNicknameEditText = viewFinder.castView(viewFinder.findRequiredView(source, R.id.nickname, "field 'mNicknameEditText'"), R.id.nickname, "field 'mNicknameEditText'");
		// A view that is both a field and a click target is looked up once into view, then stored
		// and wired from that same reference.
		View view = viewFinder.findRequiredView(source, R.id.maleCheckbox, "field 'mGenderMaleCheckbox' and method 'onGenderChange'");
		target.mGenderMaleCheckbox = viewFinder.castView(view, R.id.maleCheckbox, "field 'mGenderMaleCheckbox'");
		// The gender listeners get the finder because they cast the clicked view before calling
		// onGenderChange; the other listeners call handlers that take no arguments and don't need
		// it.
		view.setOnClickListener(new MaleCheckboxClickListener(this, target, viewFinder));
		view = viewFinder.findRequiredView(source, R.id.femaleCheckbox, "field 'mGenderFemaleCheckbox' and method 'onGenderChange'");
		target.mGenderFemaleCheckbox = viewFinder.castView(view, R.id.femaleCheckbox, "field 'mGenderFemaleCheckbox'");
		view.setOnClickListener(new FemaleCheckboxClickListener(this, target, viewFinder));
		target.mBirthdayText = viewFinder.castView(viewFinder.findRequiredView(source, R.id.birthday, "field 'mBirthdayText'"), R.id.birthday, "field 'mBirthdayText'");
		target.mEmailLayout = viewFinder.findRequiredView(source, R.id.emailLayout, "field 'mEmailLayout'");
		target.mEmailEditText = viewFinder.castView(viewFinder.findRequiredView(source, R.id.email, "field 'mEmailEditText'"), R.id.email, "field 'mEmailEditText'");
		view = viewFinder.findRequiredView(source, R.id.requestEmailConfirmationButton, "field 'mRequestEmailConfirmationButton' and method 'onEmailConfirmationButtonClick'");
		target.mRequestEmailConfirmationButton = viewFinder.castView(view, R.id.requestEmailConfirmationButton, "field 'mRequestEmailConfirmationButton'");
		view.setOnClickListener(new EmailConfirmationClickListener(this, target));
		target.mPhoneLayout = viewFinder.findRequiredView(source, R.id.phoneLayout, "field 'mPhoneLayout'");
		target.mPhoneEditText = viewFinder.castView(viewFinder.findRequiredView(source, R.id.phone, "field 'mPhoneEditText'"), R.id.phone, "field 'mPhoneEditText'");
		view = viewFinder.findRequiredView(source, R.id.requestPhoneConfirmationButton, "field 'mRequestPhoneConfirmationButton' and method 'onRequestPhoneConfirmationButtonClick'");
		target.mRequestPhoneConfirmationButton = viewFinder.castView(view, R.id.requestPhoneConfirmationButton, "field 'mRequestPhoneConfirmationButton'");
		view.setOnClickListener(new PhoneConfirmationClickListener(this, target));
		target.mPhoneConfirmationLayout = viewFinder.findRequiredView(source, R.id.phoneConfirmationLayout, "field 'mPhoneConfirmationLayout'");
		target.mPhoneConfirmationCodeEditText = viewFinder.castView(viewFinder.findRequiredView(source, R.id.phoneConfirmationCode, "field 'mPhoneConfirmationCodeEditText'"), R.id.phoneConfirmationCode, "field 'mPhoneConfirmationCodeEditText'");
		// This button is stored as a plain View, so no cast is needed and the field itself is
		// reused to attach the listener.
		target.mPostPhoneConfirmationButton = viewFinder.findRequiredView(source, R.id.postPhoneConfirmationCodeButton, "field 'mPostPhoneConfirmationButton' and method 'onPostPhoneConfirmationCodeButtonClick'");
		view = target.mPostPhoneConfirmationButton;
		view.setOnClickListener(new PhoneConfirmationCodeClickListener(this, target));
		target.mReceiveEmailsCheckbox = viewFinder.castView(viewFinder.findRequiredView(source, R.id.receiveEmailsCheckbox, "field 'mReceiveEmailsCheckbox'"), R.id.receiveEmailsCheckbox, "field 'mReceiveEmailsCheckbox'");
		view = viewFinder.findRequiredView(source, R.id.saveButton, "field 'mSaveButton' and method 'onSaveButtonClick'");
		target.mSaveButton = viewFinder.castView(view, R.id.saveButton, "field 'mSaveButton'");
		view.setOnClickListener(new SaveClickListener(this, target));
		// The change-birthday button has no field; only its listener is attached, so unbind has
		// nothing to clear for it.
		view = viewFinder.findRequiredView(source, R.id.changeBirthdayButton, "method 'onChangeBirthdayButtonClick'");
		view.setOnClickListener(new ChangeBirthdayClickListener(this, target));
	}
	
	/**
	 * Clears only the view fields and leaves the listeners on the views; the fragment must not use
	 * these fields again until the next bind.
	 */
	@Override
	public void unbind(final T target) {
		target.mContainer = null;
		target.mNicknameEditText = null;
		target.mGenderMaleCheckbox = null;
		target.mGenderFemaleCheckbox = null;
		target.mBirthdayText = null;
		target.mEmailLayout = null;
		target.mEmailEditText = null;
		target.mRequestEmailConfirmationButton = null;
		target.mPhoneLayout = null;
		target.mPhoneEditText = null;
		target.mRequestPhoneConfirmationButton = null;
		target.mPhoneConfirmationLayout = null;
		target.mPhoneConfirmationCodeEditText = null;
		target.mPostPhoneConfirmationButton = null;
		target.mReceiveEmailsCheckbox = null;
		target.mSaveButton = null;
	}

	/**
	 * Click listener for the male checkbox. On a click that passes the debounce in
	 * DebouncingOnClickListener, it casts the clicked view to CheckableTextView through the finder and
	 * hands it to the fragment's onGenderChange. castParam is given the method and parameter names, so
	 * a view of the wrong type yields a descriptive error.
	 */
	static class MaleCheckboxClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;
		final ButterKnife.Finder finder;

		MaleCheckboxClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment, final ButterKnife.Finder viewFinder) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
			this.finder = viewFinder;
		}

		@Override
		public void doClick(final View view) {
			fragment.onGenderChange(finder.castParam(view, "doClick", 0, "onGenderChange", 0));
		}
	}

	/**
	 * Works like the male-checkbox listener but is attached to the female checkbox; both route to
	 * onGenderChange, which tells the two apart by the view passed in, after the finder casts it to
	 * CheckableTextView.
	 */
	static class FemaleCheckboxClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;
		final ButterKnife.Finder finder;

		FemaleCheckboxClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment, final ButterKnife.Finder viewFinder) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
			this.finder = viewFinder;
		}

		@Override
		public void doClick(final View view) {
			fragment.onGenderChange(finder.castParam(view, "doClick", 0, "onGenderChange", 0));
		}
	}

	/**
	 * Click listener for the email-confirmation request button; after the debounce in
	 * DebouncingOnClickListener it calls the fragment's onEmailConfirmationButtonClick and ignores the
	 * clicked view.
	 */
	static class EmailConfirmationClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;

		EmailConfirmationClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(final View view) {
			fragment.onEmailConfirmationButtonClick();
		}
	}

	/**
	 * Click listener for the phone-confirmation request button; after the debounce in
	 * DebouncingOnClickListener it calls the fragment's onRequestPhoneConfirmationButtonClick and
	 * ignores the clicked view.
	 */
	static class PhoneConfirmationClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;

		PhoneConfirmationClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(final View view) {
			fragment.onRequestPhoneConfirmationButtonClick();
		}
	}

	/**
	 * Click listener for the confirmation-code submit button; after the debounce in
	 * DebouncingOnClickListener it calls the fragment's onPostPhoneConfirmationCodeButtonClick and
	 * ignores the clicked view.
	 */
	static class PhoneConfirmationCodeClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;

		PhoneConfirmationCodeClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(final View view) {
			fragment.onPostPhoneConfirmationCodeButtonClick();
		}
	}

	/**
	 * Click listener for the save button; after the debounce in DebouncingOnClickListener it calls the
	 * fragment's onSaveButtonClick, which collects the whole form for the presenter.
	 */
	static class SaveClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;

		SaveClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(final View view) {
			fragment.onSaveButtonClick();
		}
	}

	/**
	 * Click listener for the change-birthday button; after the debounce in DebouncingOnClickListener
	 * it calls the fragment's onChangeBirthdayButtonClick, which opens the date picker.
	 */
	static class ChangeBirthdayClickListener extends DebouncingOnClickListener {

		final ProfileSettingsFragment$$ViewBinder outerBinder;
		final ProfileSettingsFragment fragment;

		ChangeBirthdayClickListener(final ProfileSettingsFragment$$ViewBinder outerBinder, final ProfileSettingsFragment fragment) {
			this.outerBinder = outerBinder;
			this.fragment = fragment;
		}

		@Override
		public void doClick(final View view) {
			fragment.onChangeBirthdayButtonClick();
		}
	}
}
