/*
 * Holds one barrel item view for an Action. The image field is bound by ButterKnife from the item
 * view passed in, and the Action itself is set through the inherited setData.
 */
package cc.minevia.modules.actions;

import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.barrel.BarrelAdapter$ItemView;
import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.data.types.Action;

import com.azartplay.R;

public class ActionsBarrelAdapter$ActionsViewHolder extends BarrelAdapter$ViewHolder<Action> {
	@Bind(R.id.image)
	ImageView image;

	final ActionsBarrelAdapter barrelAdapter;
	public ActionsBarrelAdapter$ActionsViewHolder(final ActionsBarrelAdapter barrelAdapter, final BarrelAdapter$ItemView itemView) {
		super(itemView);
		this.barrelAdapter = barrelAdapter;
		ButterKnife.bind(this, itemView);
	}
}
