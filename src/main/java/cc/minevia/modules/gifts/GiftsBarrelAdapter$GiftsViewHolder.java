/*
 * Holds one gift item's views and the per-binding state that the adapter reads and writes: the
 * open step views, the selection, deposit and highlight flags, and the running step animation. The
 * views are bound by ButterKnife in the constructor, and the take-gift button is then wired to the
 * owning adapter. Apart from owner, these fields are reset or overwritten by the adapter's bind
 * and highlight methods, not by the holder itself.
 */
package cc.minevia.modules.gifts;

import android.animation.AnimatorSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.barrel.BarrelAdapter$ItemView;
import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.data.types.Gift;

import com.azartplay.R;

import java.util.ArrayList;

public class GiftsBarrelAdapter$GiftsViewHolder extends BarrelAdapter$ViewHolder<Gift>
{

	@Bind(R.id.title)
	TextView title;

	@Bind(R.id.date)
	TextView date;

	@Bind(R.id.image)
	ImageView imageView;

	@Bind(R.id.getGiftButton)
	TextView buttonGetGift;

	@Bind(R.id.scrollView)
	ScrollView scrollView;

	@Bind(R.id.controlsLayout)
	RelativeLayout controlsLayout;

	private AnimatorSet animatorSet;

	private ArrayList<TextView> stepViews;
	private boolean selected;
	private boolean highlighted;

	/**
	 * Package-private so the button listener can call handleGetGift on the adapter that created
	 * this holder.
	 */
	final GiftsBarrelAdapter owner;

	public void setAnimatorSet(AnimatorSet animatorSet)
	{
		this.animatorSet = animatorSet;
	}

	public void setStepViews(ArrayList<TextView> stepViews)
	{

		this.stepViews = stepViews;
	}

	public void setSelected(boolean selected)
	{

		this.selected = selected;
	}

	private boolean waitingForDeposit;

	public void setWaitingForDeposit(boolean waitingForDeposit)
	{

		this.waitingForDeposit = waitingForDeposit;
	}

	public void setHighlighted(boolean highlighted)
	{

		this.highlighted = highlighted;
	}

	public boolean getSelected()
	{

		return selected;
	}

	public ArrayList<TextView> getStepViews()
	{

		return stepViews;
	}

	public AnimatorSet getAnimatorSet()
	{

		return animatorSet;
	}

	public boolean getWaitingForDeposit()
	{

		return waitingForDeposit;
	}

	public boolean getHighlighted()
	{

		return highlighted;
	}

	public GiftsBarrelAdapter$GiftsViewHolder(GiftsBarrelAdapter owner, BarrelAdapter$ItemView itemView)
	{
		super(itemView);

		this.owner = owner;

		// Binding has to come before the listener below, because buttonGetGift stays null until
		// ButterKnife sets it.
		ButterKnife.bind(this, itemView);

		highlighted = false;

		buttonGetGift.setOnClickListener(new GiftsBarrelAdapter$GiftsViewHolder$1(this, owner));
	}
}
