/*
 * Looks up a game row's background, image, favorite button and "new" badge by id in the row view,
 * and stores them on the holder. unbind sets all four back to null.
 */
package cc.minevia.modules.games;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class GamesBarrelAdapter$GamesViewHolder$$ViewBinder<T extends GamesBarrelAdapter.GamesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field name, when an id is missing, so the
    // adapter_item_game layout must contain all four views.
    view = finder.findRequiredView(source, R.id.background, "field 'background'");
    target.background = view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.favoriteButton, "field 'buttonFavorite'");
    target.buttonFavorite = finder.castView(view, R.id.favoriteButton, "field 'buttonFavorite'");
    view = finder.findRequiredView(source, R.id.newGameIcon, "field 'newGameIcon'");
    target.newGameIcon = view;
  }

  @Override public void unbind(T target) {
    target.background = null;
    target.image = null;
    target.buttonFavorite = null;
    target.newGameIcon = null;
  }
}
