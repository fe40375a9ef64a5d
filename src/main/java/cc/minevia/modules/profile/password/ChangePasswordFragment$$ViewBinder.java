/*
 * Connects ChangePasswordFragment's bound fields and its click handler to views in an inflated
 * layout. bind looks up each view by id, casts it to the field's type and stores it; the button
 * also gets a click listener that calls onChangePasswordButtonClick. unbind clears the four fields
 * so the fragment no longer refers to the views.
 */
package cc.minevia.modules.profile.password;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

@SuppressWarnings("unchecked")
public class ChangePasswordFragment$$ViewBinder<T extends cc.minevia.modules.profile.password.ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: if the id is absent, the failure names the field given in the description
    // string.
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordEditText'");
    target.mPasswordEditText = finder.castView(view, R.id.password, "field 'mPasswordEditText'");
    view = finder.findRequiredView(source, R.id.newPassword, "field 'mPasswordNewEditText'");
    target.mPasswordNewEditText = finder.castView(view, R.id.newPassword, "field 'mPasswordNewEditText'");
    view = finder.findRequiredView(source, R.id.passwordConfirmation, "field 'mPasswordConfirmationEditText'");
    target.mPasswordConfirmationEditText = finder.castView(view, R.id.passwordConfirmation, "field 'mPasswordConfirmationEditText'");
    view = finder.findRequiredView(source, R.id.changePasswordButton, "field 'mChangePasswordButton' and method 'onChangePasswordButtonClick'");
    // The button field is a plain View, so it is stored without a cast.
    target.mChangePasswordButton = view;
    // The debouncing listener filters rapid repeat taps, which works alongside disableSubmitButton
    // in stopping duplicate submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onChangePasswordButtonClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays on the button view.
    target.mPasswordEditText = null;
    target.mPasswordNewEditText = null;
    target.mPasswordConfirmationEditText = null;
    target.mChangePasswordButton = null;
  }
}
