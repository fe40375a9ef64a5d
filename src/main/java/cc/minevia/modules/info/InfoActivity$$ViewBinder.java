/*
 * Fills InfoActivity's view fields. bind first runs the base activity binding, then looks up the
 * activity bar and title views by id and casts them into mActivityBar and mTitle. unbind clears
 * them after the base unbind.
 */
package cc.minevia.modules.info;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import cc.minevia.base.BaseActivity$$ViewBinder;
import cc.minevia.common.views.ActivityBar;

import com.azartplay.R;

public class InfoActivity$$ViewBinder<T extends InfoActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // A missing view makes findRequiredView fail, with the field name in its message, rather than
    // leaving the field null.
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
