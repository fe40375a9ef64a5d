/*
 * Hosts the actions screen: it inflates activity_actions, binds views with ButterKnife, and keeps
 * a reference to the ActionsFragment once it is attached.
 */
package cc.minevia.modules.actions;

import android.app.Fragment;
import android.os.Bundle;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity;

import com.azartplay.R;

public class ActionsActivity extends BaseActivity {

	protected ActionsFragment actionsFragment;

	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		// Only an ActionsFragment is kept. Any other attached fragment is passed to the superclass
		// and ignored here.
		if (fragment instanceof ActionsFragment) {
			actionsFragment = (ActionsFragment) fragment;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_actions);
		ButterKnife.bind(this);
	}
}
