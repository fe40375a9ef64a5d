/*
 * Connects ActionsFragment to the shared ActionsLoader. onCreate(Bundle) passes this presenter to
 * loader.addListener with a cache mode, and onDestroy passes it to loader.removeListener. onTakeView(ActionsFragment) shows the result
 * from loader.getData() when it is non-null. onDataChanged(sender, result) shows each non-null result while getView()
 * returns a view.
 */
package cc.minevia.modules.actions;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.ActionsResponse;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.ModelBase.OnDataListener;
import nucleus.model.RetrofitModel.Mode;
import nucleus.presenter.Presenter;

public class ActionsFragmentPresenter extends Presenter<ActionsFragment> implements ModelBase.OnDataListener<ActionsResponse> {

	@Inject protected ActionsLoader loader;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Injection must come before the loader call, because loader is null until then.
		DaggerHelper.inject(this);
		loader.addListener(this, Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
	}

	@Override
	protected void onDestroy() {
		loader.removeListener(this);
	}

	@Override
	protected void onTakeView(ActionsFragment view) {
		if (loader.getData() != null)
			view.showResponse(loader.getData());
	}

	@Override
	public void onDataChanged(ModelBase<ActionsResponse> sender, ActionsResponse result) {
		if (getView() != null && result != null) {
			getView().showResponse(result);
		}
	}
}
