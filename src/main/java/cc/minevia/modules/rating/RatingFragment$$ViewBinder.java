/*
 * Binds and clears the fragment's single view field: bind looks up R.id.table in the given source,
 * and unbind sets mTable back to null.
 */
package cc.minevia.modules.rating;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class RatingFragment$$ViewBinder<T extends RatingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted field description in its message, when the layout
    // has no R.id.table.
    view = finder.findRequiredView(source, R.id.table, "field 'mTable'");
    target.mTable = finder.castView(view, R.id.table, "field 'mTable'");
  }

  @Override public void unbind(T target) {
    target.mTable = null;
  }
}
