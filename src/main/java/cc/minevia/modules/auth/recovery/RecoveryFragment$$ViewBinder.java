/*
 * Connects RecoveryFragment to its inflated views. bind looks up each required view by id, casts
 * it into the matching field, and wires clicks on the login, register and recovery buttons to the
 * fragment's handlers; unbind clears the fields again.
 */
package cc.minevia.modules.auth.recovery;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class RecoveryFragment$$ViewBinder<T extends RecoveryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field or
    // method that needed the view in that failure's message.
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.castView(view, R.id.email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.loginButton, "field 'mButtonLogin' and method 'onButtonLogin'");
    target.mButtonLogin = finder.castView(view, R.id.loginButton, "field 'mButtonLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onButtonLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.registerButton, "field 'mRegisterButton' and method 'onButtonRegistration'");
    target.mRegisterButton = finder.castView(view, R.id.registerButton, "field 'mRegisterButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onButtonRegistration();
        }
      });
    view = finder.findRequiredView(source, R.id.recoveryButton, "method 'onButtonRecover'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onButtonRecover();
        }
      });
  }

  /**
   * Only the three view fields are nulled; the recovery button has no field, and the click
   * listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mEmail = null;
    target.mButtonLogin = null;
    target.mRegisterButton = null;
  }
}
