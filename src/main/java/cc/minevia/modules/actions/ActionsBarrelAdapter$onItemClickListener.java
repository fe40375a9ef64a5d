/*
 * Callback that receives the Action whose barrel item view was clicked.
 */
package cc.minevia.modules.actions;

import cc.minevia.data.types.Action;

public interface ActionsBarrelAdapter$onItemClickListener {
	public void onItemClick(Action barrel);
}
