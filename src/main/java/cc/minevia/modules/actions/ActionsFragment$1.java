package cc.minevia.modules.actions;

import cc.minevia.data.types.Action;

/**
 * Routes a barrel item click to the fragment's showAction, so the clicked action fills the detail
 * views and becomes selectedId.
 */
class ActionsFragment$1 implements ActionsBarrelAdapter.onItemClickListener {
	ActionsFragment$1(final ActionsFragment fragment) {
		this.fragment = fragment;
	}

	final ActionsFragment fragment;
	@Override
	public void onItemClick(final Action action) {
		fragment.showAction(action);
	}
}
