/*
 * Click listener for a holder's take-gift button that passes the tap to the owning adapter's
 * handleGetGift for that holder.
 */
package cc.minevia.modules.gifts;

import android.view.View;

class GiftsBarrelAdapter$GiftsViewHolder$1

	implements View.OnClickListener{
  final GiftsBarrelAdapter$GiftsViewHolder holder;
  final GiftsBarrelAdapter adapter;

  GiftsBarrelAdapter$GiftsViewHolder$1(final GiftsBarrelAdapter$GiftsViewHolder holder, final GiftsBarrelAdapter adapter) {
    this.holder = holder;
    this.adapter = adapter;
  }

  @Override
  public void onClick(final View v) {
	// The call goes through holder.owner, which is the same adapter the holder passed to this
	// constructor.
	holder.owner.handleGetGift(holder);
  }
}
