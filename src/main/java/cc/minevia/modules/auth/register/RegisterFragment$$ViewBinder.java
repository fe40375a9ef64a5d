/*
 * Connects RegisterFragment's fields and click handlers to views in the inflated layout. bind
 * looks up each required id and casts it into the matching field, and for clickable views it
 * installs a debouncing listener that calls the fragment's handler. unbind nulls the fields so the
 * fragment stops referencing the views. The rulesConfirmed2 view gets a handler but no field, so
 * unbind has nothing to clear for it.
 */
package cc.minevia.modules.auth.register;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class RegisterFragment$$ViewBinder<T extends RegisterFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.password, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.registerRulesConfirmCheckbox, "field 'mRulesConfirmCheckbox'");
    target.mRulesConfirmCheckbox = finder.castView(view, R.id.registerRulesConfirmCheckbox, "field 'mRulesConfirmCheckbox'");
    view = finder.findRequiredView(source, R.id.profileReceiveEmailsCheckbox, "field 'mReceiveEmailsCheckbox'");
    target.mReceiveEmailsCheckbox = finder.castView(view, R.id.profileReceiveEmailsCheckbox, "field 'mReceiveEmailsCheckbox'");
    view = finder.findRequiredView(source, R.id.registerButton, "field 'mRegisterButton' and method 'onButtonRegister'");
    // The field is typed as a plain View, so no cast is needed.
    target.mRegisterButton = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a rapid double
    // tap makes one sign-up call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onButtonRegister();
      }
    });
    view = finder.findRequiredView(source, R.id.loginButton, "field 'mLoginButton' and method 'onButtonLogin'");
    target.mLoginButton = finder.castView(view, R.id.loginButton, "field 'mLoginButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onButtonLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.rulesLinkButton, "field 'mRulesLinkButton' and method 'onButtonRulesLink'");
    target.mRulesLinkButton = finder.castView(view, R.id.rulesLinkButton, "field 'mRulesLinkButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onButtonRulesLink();
      }
    });
    // This lookup is required even though no field keeps the view; a layout without this id fails
    // to bind.
    view = finder.findRequiredView(source, R.id.rulesConfirmed2, "method 'onRulesConfirmed2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRulesConfirmed2();
      }
    });
  }

  /**
   * Listeners stay on the views; only the references held by the fragment are cleared.
   */
  @Override public void unbind(T target) {
    target.mEmail = null;
    target.mPassword = null;
    target.mRulesConfirmCheckbox = null;
    target.mReceiveEmailsCheckbox = null;
    target.mRegisterButton = null;
    target.mLoginButton = null;
    target.mRulesLinkButton = null;
  }
}
