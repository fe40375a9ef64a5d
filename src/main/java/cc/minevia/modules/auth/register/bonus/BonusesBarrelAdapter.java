/*
 * Shows bonuses in a barrel list, loads each icon with Picasso and tracks one selected bonus. bind
 * and unbind keep holders in step with the view holders the barrel has bound and not yet recycled.
 * The selected index lives in selectedPosition, so a holder that is rebound later shows the right
 * overlay state. Clicks go to onClick, which clears the first checked holder and then toggles the
 * clicked one.
 */
package cc.minevia.modules.auth.register.bonus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.data.types.Bonus;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

@Deprecated
public class BonusesBarrelAdapter extends BarrelAdapter<Bonus, BonusesBarrelAdapter.BonusesViewHolder> implements View.OnClickListener {
  @Inject protected Picasso picasso;

  /**
   * Holders that are bound and not yet recycled; onClick scans only these to find the checked one.
   */
  private ArrayList<BonusesViewHolder> holders = new ArrayList<>();
  /**
   * Index into data of the selected bonus, or null when none is selected; storing a position
   * rather than a holder lets the selection survive recycling.
   */
  private Integer selectedPosition;

  private void unbind(BonusesViewHolder viewHolder) {
    holders.remove(viewHolder);
    viewHolder.getItemView().setOnClickListener(null);
  }

  /**
   * Registers the holder, fills it and restores its selection state without animation, so
   * scrolling an item back into view does not replay the overlay fade.
   */
  private void bind(BonusesViewHolder viewHolder, int position) {
    Bonus bonus = data[position];
    holders.add(viewHolder);

    viewHolder.setData(bonus);
    picasso.load("https://api.example" + bonus.icon).into(viewHolder.icon);
    viewHolder.getItemView().setOnClickListener(this);

    // selectedPosition is an Integer, so the null check must come first; the comparison then
    // unboxes it against the int position.
    if (selectedPosition != null && selectedPosition == position) {
      select(viewHolder, false);
    } else {
      deselect(viewHolder, false);
    }
  }

  private void select(BonusesViewHolder viewHolder, boolean animate) {
    // Recomputes the index by an equality lookup in data; if the bonus is not found, indexOf gives
    // -1, which never equals a position in bind.
    selectedPosition = Arrays.asList(data).indexOf(viewHolder.getData());
    viewHolder.setChecked(true);
    if (animate) {
      ViewFn.setShownAnimated(viewHolder.overlay, true);
    } else {
      viewHolder.overlay.setVisibility(View.VISIBLE);
    }
  }

  private void deselect(BonusesViewHolder viewHolder, boolean animate) {
    // Clears the stored index only when this holder shows the selected bonus, so binding another
    // item leaves the selection recorded.
    if (selectedPosition != null && selectedPosition == Arrays.asList(data).indexOf(viewHolder.getData())) {
      selectedPosition = null;
    }
    viewHolder.setChecked(false);
    if (animate) {
      ViewFn.setShownAnimated(viewHolder.overlay, false, View.INVISIBLE);
    } else {
      viewHolder.overlay.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public BonusesViewHolder createViewHolder(ViewGroup parent) {
    return null;
  }

  @Override
  public void bindViewHolder(BonusesViewHolder viewHolder, int position) {
    bind(viewHolder, position);
  }

  @Override
  public void onViewRecycled(BonusesViewHolder viewHolder) {
    unbind(viewHolder);
  }

  @Override
  public void onClick(View v) {
    // Clear the current selection; clicking the selected item only deselects it
    for (BonusesViewHolder viewHolder : holders) {
      // Only the first checked holder is cleared; if it is the clicked view itself, returning
      // makes the tap a pure deselect.
      if (viewHolder.isChecked()) {
        deselect(viewHolder, true);
        if (viewHolder.getItemView() == v) { return; }
        break;
      }
    }

    // The clicked view is the barrel's item view, which carries its own holder.
    BonusesViewHolder viewHolder = (BonusesViewHolder) ((BarrelAdapter.ItemView) v).getViewHolder();
    assert viewHolder != null;

    // After the loop, the clicked holder is normally unchecked, so this usually selects it; e.g.
    // tapping item 2 while item 0 is checked deselects 0, then selects 2 and sets selectedPosition
    // to 2.
    if (viewHolder.isChecked()) {
      deselect(viewHolder, true);
    } else {
      select(viewHolder, true);
    }
  }

  protected BonusesBarrelAdapter() {
    super((Bonus[]) null);
  }

  /**
   * Holds one bonus's icon and overlay views plus a checked flag, which the adapter reads to find
   * and toggle the current selection.
   */
  public static class BonusesViewHolder extends BarrelAdapter.ViewHolder<Bonus> {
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

    protected BonusesViewHolder() {
      super(null);
    }
  }
}
