/*
 * A single shared caching model for ActionsResponse data. The base class is given
 * ActionsResponse.class, and getConverter() returns the converter. getComparator() returns an ActionsLoader$1 comparator
 * that matches responses by their offers arrays, and request(callback) calls api.getActions with authManager.getToken() and
 * the callback.
 */
package cc.minevia.modules.actions;

import cc.minevia.data.responses.ActionsResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class ActionsLoader extends RetrofitCachingModel<ActionsResponse, ActionsResponse> {

	@Inject public ActionsLoader() {
		super(ActionsResponse.class);
	}

	@Override
	protected Converter<ActionsResponse, ActionsResponse> getConverter() {
		// converter supplied by the base model
		return IDENTITY_CONVERTER;
	}

	@Override
	protected RetrofitCachingModel.Comparator<ActionsResponse> getComparator() {
		return new ActionsLoader$1(this);
	}

	@Override
	public void request(Callback<ActionsResponse> callback) {
		api.getActions(authManager.getToken(), callback);
	}
}
