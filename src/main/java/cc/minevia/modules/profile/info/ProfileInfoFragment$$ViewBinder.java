/*
 * ButterKnife binder for ProfileInfoFragment. bind finds each id in the source view with
 * findRequiredView, which fails with the given field description if the id is missing. It casts
 * the found view to the field's type and assigns it. unbind sets every field back to null.
 * ButterKnife.bind in onCreateView reaches this class, so the ids here must match both the layout
 * and the fragment's @Bind annotations.
 */
package cc.minevia.modules.profile.info;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class ProfileInfoFragment$$ViewBinder<T extends cc.minevia.modules.profile.info.ProfileInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.login, "field 'mLoginText'");
    target.mLoginText = finder.castView(view, R.id.login, "field 'mLoginText'");
    view = finder.findRequiredView(source, R.id.id, "field 'mIdText'");
    target.mIdText = finder.castView(view, R.id.id, "field 'mIdText'");
    view = finder.findRequiredView(source, R.id.registrationDate, "field 'mRegistrationDateText'");
    target.mRegistrationDateText = finder.castView(view, R.id.registrationDate, "field 'mRegistrationDateText'");
    view = finder.findRequiredView(source, R.id.emailLayout, "field 'mEmailLayout'");
    // The layout rows are declared as plain View, so no cast is needed.
    target.mEmailLayout = view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmailText'");
    target.mEmailText = finder.castView(view, R.id.email, "field 'mEmailText'");
    view = finder.findRequiredView(source, R.id.phoneLayout, "field 'mPhoneLayout'");
    target.mPhoneLayout = view;
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhoneText'");
    target.mPhoneText = finder.castView(view, R.id.phone, "field 'mPhoneText'");
    view = finder.findRequiredView(source, R.id.points, "field 'mPointsCountText'");
    target.mPointsCountText = finder.castView(view, R.id.points, "field 'mPointsCountText'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, a call to showProfile with a non-null profile would fail on these null fields.
    target.mAvatar = null;
    target.mLoginText = null;
    target.mIdText = null;
    target.mRegistrationDateText = null;
    target.mEmailLayout = null;
    target.mEmailText = null;
    target.mPhoneLayout = null;
    target.mPhoneText = null;
    target.mPointsCountText = null;
  }
}
