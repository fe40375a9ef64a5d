/*
 * Binds ActionsViewHolder.image to the view with id R.id.image in the given source, through
 * findRequiredView and castView, and sets the field back to null on unbind.
 */
package cc.minevia.modules.actions;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class ActionsBarrelAdapter$ActionsViewHolder$$ViewBinder<T extends ActionsBarrelAdapter.ActionsViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
  }

  @Override
  public void unbind(T target) {
    target.image = null;
  }
}
