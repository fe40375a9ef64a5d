/*
 * Password recovery form. The login and register buttons open those activities and close this one,
 * and the recovery button checks the email and passes it to RecoveryFragmentPresenter. The
 * presenter later calls back into showRecoverySent or showErrors, which turn the outcome into a
 * toast or a field error. Views are bound in onCreateView, so the click handlers and show methods
 * depend on that having run first.
 */
package cc.minevia.modules.auth.recovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.common.views.text.IErrorHaving;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.toasts.IToastProvider;
import cc.minevia.data.parameters.RecoveryParameters;
import cc.minevia.data.types.ErrorDescription;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.modules.auth.register.RegisterActivity;

import com.azartplay.R;

import java.util.HashMap;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RecoveryFragmentPresenter.class)
public class RecoveryFragment extends BaseFragment<RecoveryFragmentPresenter>
{
    @Inject protected NetworkErrorHandler errorHandler;
    @Inject protected IToastProvider toastProvider;

    @Bind(R.id.loginButton)
    protected TextView mButtonLogin;

    @Bind(R.id.registerButton)
    protected TextView mRegisterButton;

    @Bind(R.id.email)
    protected EditTextWithError mEmail;

    @OnClick(R.id.loginButton)
    void onButtonLogin()
    {
        // Finishing the host activity after starting login means that going back from the login
        // screen does not return here; onButtonRegistration does the same for registration.
        startActivity(new Intent(getActivity(),LoginActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.registerButton)
    void onButtonRegistration()
    {
        startActivity(new Intent(getActivity(),RegisterActivity.class));
        getActivity().finish();
    }

    @OnClick(R.id.recoveryButton)
    void onButtonRecover()
    {
        RecoveryParameters parameters =
                new RecoveryParameters(mEmail.getText().toString());

        // Only a non-null, non-empty email held by the parameters is sent; otherwise the field
        // shows the empty-email error and takes focus so the user can type straight away.
        if (parameters.email != null && parameters.email.length() != 0)
            getPresenter().requestRecovery(parameters);
        else
        {
            mEmail.setError(getString(R.string.input_error_empty_email));
            mEmail.requestFocus();
        }
    }

    public void showRecoverySent()
    {
        toastProvider.makeToast(getActivity(), R.string.message_recovery_sent, Toast.LENGTH_LONG).show();
    }

    /**
     * Field errors go through errorHandler with a name-to-input map; only entries under the key
     * "email" have an input on this screen.
     */
    public void showErrors(ErrorDescription[] descriptions)
    {
        // maps server-side field names to the inputs that display their errors
        errorHandler.applyFieldErrors(descriptions,
                new HashMap<String, IErrorHaving>() {{
                    put("email", mEmail);
                }}
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_recovery, container, false);
        // Binding must come before the setText calls below, since mButtonLogin and mRegisterButton
        // stay null until ButterKnife fills them from this view; the button labels are string
        // resources rendered as HTML.
        ButterKnife.bind(this,view);
        mButtonLogin.setText(Html.fromHtml(getResources().getString(R.string.button_login_html)));
        mRegisterButton.setText(Html.fromHtml(getResources().getString(R.string.button_register_html)));
        return view;
    }
}
