/*
 * Generated ButterKnife binder that fills PrizeView's image and text fields from the inflated
 * views and clears them again on unbind.
 */
package cc.minevia.common.views;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class PrizeView$$ViewBinder<T extends PrizeView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the field name in its message when the id is missing.
    view = finder.findRequiredView(source, R.id.image, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  /**
   * Dropping both references lets the views be released after unbinding.
   */
  @Override public void unbind(T target) {
    target.mImage = null;
    target.mText = null;
  }
}
