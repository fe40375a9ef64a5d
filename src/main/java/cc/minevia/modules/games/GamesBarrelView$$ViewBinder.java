/*
 * Finds the barrel widget with id barrel and stores it in mBarrelWidget, and unbind clears it.
 * Binding fails if that id is missing, so GamesBarrelView.init must inflate view_games_barrel
 * before calling ButterKnife.bind.
 */
package cc.minevia.modules.games;

import android.view.View;

import butterknife.ButterKnife;

import com.azartplay.R;

public class GamesBarrelView$$ViewBinder<T extends cc.minevia.modules.games.GamesBarrelView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.barrel, "field 'mBarrelWidget'");
    target.mBarrelWidget = finder.castView(view, R.id.barrel, "field 'mBarrelWidget'");
  }

  @Override public void unbind(T target) {
    target.mBarrelWidget = null;
  }
}
