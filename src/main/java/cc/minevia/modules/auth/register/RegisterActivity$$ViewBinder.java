/*
 * Wires RegisterActivity's scroll view: bind lets the base binder fill inherited fields first,
 * then finds and casts the required scroll view into mScrollView, and unbind clears it after the
 * base clears its own.
 */
package cc.minevia.modules.auth.register;

import android.view.View;

import butterknife.ButterKnife.Finder;

import cc.minevia.base.BaseActivity$$ViewBinder;

import com.azartplay.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the quoted field, if the layout has no such id.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mScrollView = null;
  }
}
