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
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.types.Action;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ActionsBarrelAdapter extends BarrelAdapter implements View.OnClickListener {

	@Inject protected Picasso picasso;
	private onItemClickListener itemClickListener;

	public ActionsBarrelAdapter(Action[] actions, onItemClickListener itemClickListener) {
		super(actions);
		this.itemClickListener = itemClickListener;
		// picasso is set only by this injection, so it must run before any item is bound.
		DaggerHelper.inject(this);
	}

	@Override
	public BarrelAdapter.ViewHolder createViewHolder(ViewGroup parent) {
		return createActionsViewHolder(parent);
	}

	@Override
	public void onViewRecycled(BarrelAdapter.ViewHolder holder) {
		recycleActionsViewHolder((ActionsViewHolder) holder);
	}

	@Override
	public void bindViewHolder(BarrelAdapter.ViewHolder holder, int offset) {
		bindActionsViewHolder((ActionsViewHolder) holder, offset);
	}

	public void recycleActionsViewHolder(final ActionsViewHolder holder) {
		// Dropping the data and the listener keeps a recycled view from reporting a stale action.
		holder.setData(null);
		holder.getItemView().setOnClickListener(null);
	}

	public void bindActionsViewHolder(final ActionsViewHolder holder, int offset) {
		// Clearing the image first keeps a reused view from showing the previous action's icon
		// while the new one loads.
		holder.image.setImageResource(0);
		picasso
				.load("https://api.app.example" + ((Action[]) data)[offset].icon)
				.into(holder.image);
		holder.setData(((Action[]) data)[offset]);
		holder.getItemView().setOnClickListener(this);
	}

	public ActionsViewHolder createActionsViewHolder(ViewGroup parent) {
		return new ActionsViewHolder(this,
				new BarrelAdapter.ItemView<>(parent.getContext(), R.layout.adapter_item_action));
	}

	@Override
	public void onClick(final View v) {
		if (itemClickListener != null) {
			final BarrelAdapter.ViewHolder holder = (BarrelAdapter.ViewHolder) ((BarrelAdapter.ItemView) v).getViewHolder();
			assert holder != null && holder.getData() != null;
			itemClickListener.onItemClick((Action) holder.getData());
		}
	}

	/**
	 * Callback that receives the Action whose barrel item view was clicked.
	 */
	public interface onItemClickListener {
		public void onItemClick(Action action);
	}

	/**
	 * Holds one barrel item view for an Action. The image field is bound by ButterKnife from the item
	 * view passed in, and the Action itself is set through the inherited setData.
	 */
	public static class ActionsViewHolder extends BarrelAdapter.ViewHolder<Action> {
		@Bind(R.id.image)
		ImageView image;

		final ActionsBarrelAdapter barrelAdapter;
		public ActionsViewHolder(final ActionsBarrelAdapter barrelAdapter, final BarrelAdapter.ItemView itemView) {
			super(itemView);
			this.barrelAdapter = barrelAdapter;
			ButterKnife.bind(this, itemView);
		}
	}
}
