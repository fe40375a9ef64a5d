/*
 * Fills GiftsFragment.mBarrel from the view with id barrel and clears it again; findRequiredView
 * fails if the layout lacks that view, and unbind nulls the field.
 */
package cc.minevia.modules.gifts;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class GiftsFragment$$ViewBinder<T extends GiftsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barrel, "field 'mBarrel'");
    target.mBarrel = finder.castView(view, R.id.barrel, "field 'mBarrel'");
  }

  @Override public void unbind(T target) {
    target.mBarrel = null;
  }
}
