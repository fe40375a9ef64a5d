/*
 * A single shared caching model for ActionsResponse data. The base class is given
 * ActionsResponse.class, and a() returns the converter. b() returns an ActionsLoader$1 comparator
 * that matches responses by their offers arrays, and a(callback) calls k.getActions with l.c() and
 * the callback.
 */
package cc.minevia.modules.actions;

import cc.minevia.data.responses.ActionsResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel$Comparator;
import nucleus.model.RetrofitModel$Converter;

import retrofit.Callback;

@Singleton
public class ActionsLoader extends RetrofitCachingModel<ActionsResponse, ActionsResponse> {

	@Inject public ActionsLoader() {
		super(ActionsResponse.class);
	}

	@Override
	protected RetrofitModel$Converter<ActionsResponse, ActionsResponse> a() {
		// converter supplied by the base model
		return i;
	}

	@Override
	protected RetrofitCachingModel$Comparator<ActionsResponse> b() {
		return new ActionsLoader$1(this);
	}

	@Override
	public void a(Callback<ActionsResponse> callback) {
		k.getActions(l.c(), callback);
	}
}
