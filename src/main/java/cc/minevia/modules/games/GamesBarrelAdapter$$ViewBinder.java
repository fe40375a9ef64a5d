/*
 * Loads the two favorite checkbox drawables into the adapter from the Context of whatever source
 * it is bound with. No views are looked up.
 */
package cc.minevia.modules.games;

import android.content.Context;
import android.content.res.Resources;

import butterknife.ButterKnife;

import com.azartplay.R;

public class GamesBarrelAdapter$$ViewBinder<T extends cc.minevia.modules.games.GamesBarrelAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.mCheckboxBigFavoriteChecked = res.getDrawable(R.drawable.checkbox_big_favorite_checked);
    target.mCheckboxBigFavoriteNormal = res.getDrawable(R.drawable.checkbox_big_favorite_normal);
  }

  /**
   * There is nothing to release, so the drawables stay set.
   */
  @Override public void unbind(T target) {
  }
}
