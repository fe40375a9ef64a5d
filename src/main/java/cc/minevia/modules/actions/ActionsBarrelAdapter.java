/*
 * Feeds an Action array to a barrel widget. Each item view shows that action's icon, loaded
 * through Picasso, and carries its Action so a click can report which one was chosen. The base
 * class calls createViewHolder, bindViewHolder and onViewRecycled, and each delegates to the typed
 * method here. The adapter is the single click listener for every item view and forwards the bound
 * Action to the listener given to the constructor.
 */
package cc.minevia.modules.actions;

import android.view.View;
import android.view.ViewGroup;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.common.views.barrel.BarrelAdapter$ItemView;
import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.types.Action;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ActionsBarrelAdapter extends BarrelAdapter implements View.OnClickListener {

	@Inject protected Picasso picasso;
	private ActionsBarrelAdapter$onItemClickListener itemClickListener;

	public ActionsBarrelAdapter(Action[] actions, ActionsBarrelAdapter$onItemClickListener itemClickListener) {
		super(actions);
		this.itemClickListener = itemClickListener;
		// picasso is set only by this injection, so it must run before any item is bound.
		DaggerHelper.inject(this);
	}

	@Override
	public BarrelAdapter$ViewHolder createViewHolder(ViewGroup parent) {
		return createActionsViewHolder(parent);
	}

	@Override
	public void onViewRecycled(BarrelAdapter$ViewHolder holder) {
		recycleActionsViewHolder((ActionsBarrelAdapter$ActionsViewHolder) holder);
	}

	@Override
	public void bindViewHolder(BarrelAdapter$ViewHolder vh, int offset) {
		bindActionsViewHolder((ActionsBarrelAdapter$ActionsViewHolder) vh, offset);
	}

	public void recycleActionsViewHolder(final ActionsBarrelAdapter$ActionsViewHolder holder) {
		// Dropping the data and the listener keeps a recycled view from reporting a stale action.
		holder.setData(null);
		holder.getItemView().setOnClickListener(null);
	}

	public void bindActionsViewHolder(final ActionsBarrelAdapter$ActionsViewHolder holder, int offset) {
		// Clearing the image first keeps a reused view from showing the previous action's icon
		// while the new one loads.
		holder.image.setImageResource(0);
		picasso
				.load("https://api.app.example" + ((Action[]) data)[offset].icon)
				.into(holder.image);
		holder.setData(((Action[]) data)[offset]);
		holder.getItemView().setOnClickListener(this);
	}

	public ActionsBarrelAdapter$ActionsViewHolder createActionsViewHolder(ViewGroup parent) {
		return new ActionsBarrelAdapter$ActionsViewHolder(this,
				new BarrelAdapter$ItemView<>(parent.getContext(), R.layout.adapter_item_action));
	}

	@Override
	public void onClick(final View v) {
		if (itemClickListener != null) {
			final BarrelAdapter$ViewHolder holder = (BarrelAdapter$ViewHolder) ((BarrelAdapter$ItemView) v).getViewHolder();
			assert holder != null && holder.getData() != null;
			itemClickListener.onItemClick((Action) holder.getData());
		}
	}
}
