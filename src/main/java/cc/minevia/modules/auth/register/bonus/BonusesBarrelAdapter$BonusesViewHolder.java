/*
 * Holds one bonus's icon and overlay views plus a checked flag, which the adapter reads to find
 * and toggle the current selection.
 */
package cc.minevia.modules.auth.register.bonus;

import android.widget.ImageView;

import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.data.types.Bonus;

public class BonusesBarrelAdapter$BonusesViewHolder extends BarrelAdapter$ViewHolder<Bonus> {
  public ImageView icon;
  public ImageView overlay;

  /**
   * Set only through setChecked; the adapter updates the overlay's visibility separately alongside
   * it.
   */
  private boolean checked;

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public boolean isChecked() {
    return checked;
  }

  protected BonusesBarrelAdapter$BonusesViewHolder() {
    super(null);
  }
}
