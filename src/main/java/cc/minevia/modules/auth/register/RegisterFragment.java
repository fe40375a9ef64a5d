/*
 * Runs the sign-up form. The view is built with a random eight-character password on first
 * creation and default checkbox states, and the register click packs the form into
 * SignUpParameters for the presenter. The presenter answers with onRegistrationSucceeded, which
 * posts a local notification, hands the same message to the loader and closes the activity, or
 * with showErrors, which marks the email or password field and asks the host to scroll up.
 * updateRegisterButton runs again after each event, so the button follows the presenter's
 * signingUp flag and the rules checkbox.
 */
package cc.minevia.modules.auth.register;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.ApplicationModule;
import cc.minevia.base.BaseFragment;
import cc.minevia.common.utils.StringFn;
import cc.minevia.common.views.text.CheckableTextView;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.components.gcm.GCMLoader;
import cc.minevia.components.gcm.GCMReceiver;
import cc.minevia.components.helpers.DeviceIdHelper;
import cc.minevia.components.helpers.HintPopupHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.data.parameters.SignUpParameters;
import cc.minevia.data.types.ErrorDescription;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.modules.info.InfoActivity;

import com.azartplay.R;
import com.google.gson.Gson;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RegisterFragmentPresenter.class)
public class RegisterFragment extends BaseFragment<RegisterFragmentPresenter> {

    @Inject protected Gson gson;

    @Inject protected GCMLoader gcmLoader;
    @Inject protected HintPopupHelper hintPopupHelper;

    @Bind(R.id.email) protected EditTextWithError mEmail;
    @Bind(R.id.password) protected EditTextWithError mPassword;

    @Bind(R.id.registerRulesConfirmCheckbox) protected CheckableTextView mRulesConfirmCheckbox;
    @Bind(R.id.profileReceiveEmailsCheckbox) protected CheckableTextView mReceiveEmailsCheckbox;

    @Bind(R.id.registerButton) protected View mRegisterButton;
    @Bind(R.id.loginButton) protected TextView mLoginButton;
    @Bind(R.id.rulesLinkButton) protected TextView mRulesLinkButton;

    /**
     * The button is enabled only while no sign-up is pending and the rules box is checked, and a
     * disabled button is drawn at half opacity; for example, checked but still signing up gives
     * false and alpha 0.5.
     */
    final void updateRegisterButton() {
        boolean isEnabled = !getPresenter().isSigningUp() && mRulesConfirmCheckbox.isChecked();
        mRegisterButton.setEnabled(isEnabled);
        mRegisterButton.setAlpha(isEnabled ? 1.0f : 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Icepick.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.registerButton) void onButtonRegister() {
        // The text is sent as typed without local checks; form errors from the server come back
        // through showErrors.
        SignUpParameters parameters = new SignUpParameters(mEmail.getText().toString(), mPassword.getText().toString());
        parameters.device_id = DeviceIdHelper.getDeviceId(getActivity());
        parameters.ref_id = "YOUR_REF_ID";
        parameters.rule_confirmed = mRulesConfirmCheckbox.isChecked();
        parameters.receive_emails = mReceiveEmailsCheckbox.isChecked();

        getPresenter().signUp(parameters);
        // Refreshed after the presenter has marked the request as pending, so the button is
        // disabled until the reply comes.
        updateRegisterButton();
    }

    @OnClick(R.id.loginButton) void onButtonLogin() {
        // The registration screen is finished before login opens, so going back from login does
        // not return here.
        getActivity().finish();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @OnClick(R.id.rulesLinkButton) void onButtonRulesLink() {
        startActivity(new Intent(getActivity(), InfoActivity.class).putExtra("rules", true));
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // This pairs with the Icepick restore in onCreate, so fields tracked by Icepick survive
        // recreation.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // Views must be bound before the listener and text setup below use them.
        ButterKnife.bind(this, view);

        // The button is re-evaluated whenever the rules box toggles: by the user, through
        // onRulesConfirmed2, or by the default applied further down.
        mRulesConfirmCheckbox.setOnCheckedChangeListener(new CheckableTextView.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CheckableTextView view, boolean checked) {
                updateRegisterButton();
            }
        });

        // Both labels hold HTML markup, and the rules link converts its own layout text in place.
        mLoginButton.setText(Html.fromHtml(getResources().getString(R.string.button_login_html)));
        mRulesLinkButton.setText(Html.fromHtml(mRulesLinkButton.getText().toString()));

        // A password is generated only on a fresh creation; after recreation the field is left as
        // it is.
        if (savedInstanceState == null) {
            mPassword.setText(StringFn.randomString(8));
        }
        // Checkbox defaults come from boolean resources and are applied on every view creation,
        // including after recreation.
        mRulesConfirmCheckbox.setChecked(getResources().getBoolean(R.bool.registration_activity_rules_checked));
        mReceiveEmailsCheckbox.setChecked(getResources().getBoolean(R.bool.registration_activity_receive_emails_checked));

        updateRegisterButton();

        return view;
    }

    @OnClick(R.id.rulesConfirmed2) void onRulesConfirmed2() {
        // A second tappable view flips the same rules checkbox, which fires the listener set in
        // onCreateView.
        mRulesConfirmCheckbox.setChecked(!mRulesConfirmCheckbox.isChecked());
    }

    /**
     * Builds a local notification whose tap opens the main activity class with the message as JSON
     * in the "data" extra, then hands the same message to the loader.
     */
    private void showRegistrationNotification() {
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        GCMReceiver.Message message = new GCMReceiver.Message();

        message.text = getResources().getString(R.string.local_registration_notification_text);
        message.extra = NavigationHelper.createExtra(getActivity(), "ACTION_GIFTS");
        // The same resource id is used for notificationManager.notify, so posting again with it replaces this
        // notification.
        message.notificationId = getResources().getInteger(R.integer.local_notification_register_id);
        message.code = R.drawable.ic_launcher;

        Intent intent = new Intent(getActivity(), ApplicationModule.mainActivityClass);
        intent.putExtra("data", gson.toJson(message));

        // FLAG_UPDATE_CURRENT makes an existing matching pending intent with request code 0 take
        // the new extras, so the newest JSON is delivered.
        PendingIntent contentIntent = PendingIntent.getActivity(getActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity())
            .setContentTitle(getResources().getString(R.string.local_registration_notification_title))
            .setContentText(getResources().getString(R.string.local_registration_notification_text))
            .setContentIntent(contentIntent)
            .setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_notification_21 : R.drawable.ic_launcher_demo)
            .setColor(getResources().getColor(R.color.notification_21));

        @SuppressWarnings("deprecation") Notification notification = builder.build();
        // Auto-cancel removes the notification when it is tapped, and only-alert-once keeps a
        // re-post under the same id from alerting again.
        notification.flags |= (Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE);
        notificationManager.notify(message.notificationId, notification);

        gcmLoader.addMessage(message);
    }

    /**
     * The presenter delivers this through deliverState, and because registered stays true it is
     * called again each time a view attaches.
     */
    public void onRegistrationSucceeded() {
        showRegistrationNotification();

        getActivity().finish();
        updateRegisterButton();
        hintPopupHelper.setEnabled(true);
    }

    /**
     * Only "form_error" entries with a non-empty message count: "email" and "login" both go to the
     * email field, "password" goes to the password field, and other fields are ignored. For
     * example, errors on login and on some other field set only the email error and still trigger
     * the scroll.
     */
    public void showErrors(ErrorDescription[] errors) {
        boolean hasErrors = false;
        for (ErrorDescription error : errors) {
            if ("form_error".equals(error.type) && !StringFn.isEmpty(error.message)) {
                if ("email".equals(error.field) || "login".equals(error.field)) {
                    mEmail.setError(error.message);
                    hasErrors = true;
                } else if ("password".equals(error.field)) {
                    mPassword.setError(error.message);
                    hasErrors = true;
                }
            }
        }
        if (hasErrors) {
            ((RegisterFragmentContainer) getActivity()).scrollToTop();
        }

        updateRegisterButton();
    }

    /**
     * Implemented by the hosting activity so the fragment can scroll the form after marking
     * errors.
     */
    public interface RegisterFragmentContainer {
        void scrollToTop();
    }
}
