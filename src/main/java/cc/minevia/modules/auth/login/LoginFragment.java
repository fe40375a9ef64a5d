/*
 * Shows the sign-in form, checks that login and password are filled in, and passes a
 * LoginParameters object to LoginFragmentPresenter, which calls showErrors when the server rejects
 * the request. The sign-in button is dimmed and disabled while a request is in flight, and
 * showErrors restores it. The captcha row stays hidden until the server reports a captcha error.
 * Its image is then loaded from error.captcha, and the row is hidden and emptied again on the next
 * attempt. The last login typed is kept in prefs and filled back in when the view is created.
 */
package cc.minevia.modules.auth.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.utils.StringFn;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.common.views.text.IErrorHaving;
import cc.minevia.components.helpers.DeviceIdHelper;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.data.parameters.LoginParameters;
import cc.minevia.data.types.ErrorDescription;
import cc.minevia.modules.auth.recovery.RecoveryActivity;
import cc.minevia.modules.auth.register.RegisterActivity;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(LoginFragmentPresenter.class)
public class LoginFragment extends BaseFragment<LoginFragmentPresenter> {
    @Bind(R.id.login)
    protected EditTextWithError mLogin;

    @Bind(R.id.password)
    protected EditTextWithError mPassword;

    @Bind(R.id.loginButton)
    protected View mButtonLogin;

    @Bind(R.id.recoveryButton)
    protected TextView mButtonRecovery;

    @Bind(R.id.registerButton)
    protected TextView mButtonRegistration;

    @Bind(R.id.captchaLayout)
    protected View mCaptchaLayout;

    @Bind(R.id.captcha)
    protected EditTextWithError mCaptcha;

    @Bind(R.id.captchaImage)
    protected ImageView mCaptchaImage;

    @Inject
    protected NetworkErrorHandler networkErrorHandler;

    /**
     * Created on the first captcha error and reused after that, and shut down in onDestroy. It
     * stays null until a captcha is needed.
     */
    protected Picasso picasso;

    /**
     * Returns true after marking and focusing the field, so the caller can stop before sending
     * anything. Returns false when the value has content.
     */
    private boolean showErrorIfEmpty(String value, EditTextWithError field, String error) {
        if (StringFn.isEmpty(value)) {
            field.setError(error);
            field.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Called by the presenter with the errors of a failed request. It first undoes the disabled,
     * half-transparent state that onButtonSignIn set.
     */
    public void showErrors(ErrorDescription[] errors) {
        mButtonLogin.setEnabled(true);
        mButtonLogin.setAlpha(1f);

        for (ErrorDescription error : errors) {
            if ("wrong_credentials".equals(error.code)) {
                // Only the password is emptied on wrong credentials, so the login stays filled in
                // for the retry.
                mPassword.setText(null);
            } else if ("captcha_error".equals(error.code)) {

                mCaptchaLayout.setVisibility(View.VISIBLE);
                // Resource 0 clears the previous captcha, so an old image isn't shown while the
                // new one loads.
                mCaptchaImage.setImageResource(0);

                Picasso picasso = this.picasso;
                if (picasso == null) {
                    picasso = this.picasso = new Picasso.Builder(getActivity()).build();
                }

                picasso.load(error.captcha).into(mCaptchaImage);
            }
        }

        // Maps server-side field names to the inputs that show their errors
        networkErrorHandler.applyFieldErrors(errors, new HashMap<String, IErrorHaving>() {{
            // Errors whose field name has no entry here are not attached to any input by this map.
            put("password", mPassword);
            put("captcha_text", mCaptcha);
        }});
    }

    @OnClick(R.id.recoveryButton)
    void onButtonRecovery() {
        startActivity(new Intent(getActivity(), RecoveryActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.registerButton)
    void onButtonRegistration() {
        startActivity(new Intent(getActivity(), RegisterActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.loginButton)
    void onButtonSignIn() {
        // Stored before validation, so an empty login still overwrites the saved one. apply writes
        // asynchronously.
        prefs.edit().putString("last_used_login", mLogin.getText().toString()).apply();

        LoginParameters loginParameters = new LoginParameters(
            mLogin.getText().toString(),
            mPassword.getText().toString(),
            mCaptcha.getText().toString());
        // device_id and ref_id are not constructor arguments and are set on the parameters
        // afterwards.
        loginParameters.device_id = DeviceIdHelper.getDeviceId(getActivity());
        loginParameters.ref_id = "az114839";

        // The || short-circuits. The password is checked only when the login is present, so at
        // most one field gets an error per click.
        if (showErrorIfEmpty(loginParameters.login, mLogin, getString(R.string.input_error_empty_login))
         || showErrorIfEmpty(loginParameters.password, mPassword, getString(R.string.input_error_empty_password))) return;

        // The captcha text has already been copied into loginParameters, so clearing it here only
        // resets the form. A new captcha error shows the row again.
        mCaptchaLayout.setVisibility(View.GONE);
        mCaptcha.setText(null);

        getPresenter().login(loginParameters);

        // Disabled only after validation passes, so an empty-field error leaves the button usable.
        // showErrors is the only place in this class that re-enables it.
        mButtonLogin.setEnabled(false);
        mButtonLogin.setAlpha(0.5f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Must run before any field is used, because it fills the @Bind fields and wires the
        // @OnClick handlers.
        ButterKnife.bind(this, view);

        mButtonRecovery.setText(Html.fromHtml(getResources().getString(R.string.button_recovery_html)));
        mButtonRegistration.setText(Html.fromHtml(getResources().getString(R.string.button_register_html)));

        // Falls back to an empty string when no login has been saved.
        mLogin.setText(prefs.getString("last_used_login", ""));

        return view;
    }

    @Override
    public void onDestroy() {
        // The captcha loader's threads and cache belong to this fragment and end with it.
        if (picasso != null) picasso.shutdown();
        super.onDestroy();
    }
}
