/*
 * Runs the change-password screen: a click checks that the new password and its confirmation are
 * non-empty, then sends all three inputs to the presenter, disables the button and clears the
 * fields. The presenter answers through onPasswordChanged or onPasswordChangeFailed, and both
 * re-enable the button. On failure, server errors are routed to inputs through errorViews.
 * onCreateView must run before any of this, because it binds the views and builds that map.
 */
package cc.minevia.modules.profile.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.utils.StringFn;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.common.views.text.IErrorHaving;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.parameters.ChangePasswordParameters;
import cc.minevia.data.types.ErrorDescription;

import com.azartplay.R;

import java.util.HashMap;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

/**
 * Links this fragment to ChangePasswordFragmentPresenter, which getPresenter() returns and which
 * calls the two callback methods below.
 */
@RequiresPresenter(ChangePasswordFragmentPresenter.class)
public class ChangePasswordFragment extends BaseFragment<ChangePasswordFragmentPresenter> {

    /**
     * Filled in by injection; only onPasswordChanged uses it.
     */
    @Inject
    protected IToastProvider toastProvider;

    @Bind(R.id.password)
    protected EditTextWithError mPasswordEditText;
    @Bind(R.id.newPassword)
    protected EditTextWithError mPasswordNewEditText;
    @Bind(R.id.passwordConfirmation)
    protected EditTextWithError mPasswordConfirmationEditText;
    @Bind(R.id.changePasswordButton)
    protected View mChangePasswordButton;

    /**
     * Stays null until onCreateView builds it, so onPasswordChangeFailed relies on the view having
     * been created.
     */
    private HashMap<String, IErrorHaving> errorViews;

    /**
     * Checks the new password first and stops at the first empty field, so only one field is
     * flagged and focused at a time; with both empty, only the new-password field shows an error.
     */
    private boolean validateInput() {
        if (StringFn.isEmpty(mPasswordNewEditText.getText().toString())) {
            mPasswordNewEditText.setError(getString(R.string.message_require_new_password));
            mPasswordNewEditText.requestFocus();
            return false;
        }
        if (StringFn.isEmpty(mPasswordConfirmationEditText.getText().toString())) {
            mPasswordConfirmationEditText.setError(getString(R.string.message_require_new_password));
            mPasswordConfirmationEditText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * The texts are copied into parameters before the fields are cleared, so the request carries
     * what was typed even though the inputs go blank at once.
     */
    private void submitPassword() {
        ChangePasswordParameters parameters = new ChangePasswordParameters();
        parameters.current_password = mPasswordEditText.getText().toString();
        parameters.password = mPasswordNewEditText.getText().toString();
        parameters.password_confirmation = mPasswordConfirmationEditText.getText().toString();
        getPresenter().changePassword(parameters);
        // Keeps the button off until a presenter callback answers, so a second request can't be
        // started while one is pending.
        disableSubmitButton();
        mPasswordEditText.setText("");
        mPasswordNewEditText.setText("");
        mPasswordConfirmationEditText.setText("");
    }

    /**
     * Dims the button to half opacity along with disabling it; enableSubmitButton restores full
     * opacity.
     */
    private void disableSubmitButton() {
        mChangePasswordButton.setEnabled(false);
        mChangePasswordButton.setAlpha(0.5f);
    }

    private void enableSubmitButton() {
        mChangePasswordButton.setAlpha(1f);
        mChangePasswordButton.setEnabled(true);
    }

    //----------------------------------------------------------------------------------------------
    // CALLBACK
    //----------------------------------------------------------------------------------------------

    public void onPasswordChanged() {
        // Success path: confirms with a short toast; the inputs were already cleared at submit
        // time.
        toastProvider.makeToast(getActivity(), R.string.message_password_changed, Toast.LENGTH_SHORT).show();
        enableSubmitButton();
    }

    /**
     * Passes the server's field errors with the name-to-input map; the typed values are gone by
     * now, so the user re-enters them before retrying.
     */
    public void onPasswordChangeFailed(ErrorDescription[] errorDescriptions) {
        getPresenter().networkErrorHandler.applyFieldErrors(errorDescriptions, errorViews);
        enableSubmitButton();
    }

    //----------------------------------------------------------------------------------------------
    // UI
    //----------------------------------------------------------------------------------------------

    @OnClick(R.id.changePasswordButton)
    void onChangePasswordButtonClick() {
        // Nothing is sent when validation fails; validateInput has already shown the error and
        // moved focus.
        if (validateInput()) {
            submitPassword();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_change_password, container, false);
        // Binding must come before the map is built, or the map would store null views.
        ButterKnife.bind(this, view);

        // maps server error field names to the inputs that show them
        errorViews = new HashMap<String, IErrorHaving>() {{
            put("current_password", mPasswordEditText);
            put("password", mPasswordNewEditText);
            put("password_confirmation", mPasswordConfirmationEditText);
        }};

        return view;
    }

}
