/*
 * Feeds PagesResponse data from the injected InfoLoader into an InfoFragment. On creation the
 * presenter injects the loader and passes itself, as an OnDataListener, to the loader with a
 * cache-or-request mode. When a fragment is handed in, it pushes any data the loader already
 * returns. Later data callbacks go to the result of getView() when that is non-null.
 */
package cc.minevia.modules.info;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.responses.PagesResponse;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel;
import nucleus.presenter.Presenter;

public class InfoFragmentPresenter extends Presenter<InfoFragment> implements ModelBase.OnDataListener<PagesResponse> {

	@Inject
	protected InfoLoader loader;

	@Override
	protected void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		// Injection must come before the loader call below, or loader would still be null.
		DaggerHelper.inject(this);
		loader.addListener(this, RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE);
	}

	@Override
	protected void onTakeView(InfoFragment view) {
		super.onTakeView(view);
		if (loader.load(RetrofitModel.Mode.GET_CACHE_IMMEDIATE_OR_REQUEST_UPDATE) != null) {
			// Only a non-null result is pushed here; otherwise the fragment waits for the data
			// callback.
			view.setPagesResponse(loader.getData());
		}
	}

	@Override
	public void onDataChanged(ModelBase<PagesResponse> model, PagesResponse data) {
		if (getView() != null) {
			getView().setPagesResponse(data);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		loader.removeListener(this);
	}
}
