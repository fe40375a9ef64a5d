/*
 * Binds CashierActivity's activity bar and title views by id after the parent binder has bound its
 * own. unbind first lets the parent unbind and then clears both fields.
 */
package cc.minevia.modules.cashier;

import android.view.View;

import com.azartplay.R;

public class CashierActivity$$ViewBinder<T extends cc.minevia.modules.cashier.CashierActivity> extends cc.minevia.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when the id is absent, so a layout that lacks these views fails at
    // bind time rather than on later use.
    view = finder.findRequiredView(source, R.id.activityBar, "field 'mActivityBar'");
    target.mActivityBar = finder.castView(view, R.id.activityBar, "field 'mActivityBar'");
    view = finder.findRequiredView(source, R.id.titleText, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.titleText, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mActivityBar = null;
    target.mTitle = null;
  }
}
