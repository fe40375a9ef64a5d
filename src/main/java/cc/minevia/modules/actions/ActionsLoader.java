/*
 * A single shared caching model for ActionsResponse data. The base class is given
 * ActionsResponse.class, and getConverter() returns the converter. getComparator() returns an OffersComparator
 * that matches responses by their offers arrays, and request(callback) calls api.getActions with authManager.getToken() and
 * the callback.
 */
package cc.minevia.modules.actions;

import cc.minevia.data.responses.ActionsResponse;

import java.util.Arrays;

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
		return new OffersComparator(this);
	}

	@Override
	public void request(Callback<ActionsResponse> callback) {
		api.getActions(authManager.getToken(), callback);
	}

	/**
	 * Reports two ActionsResponse values as equal only when both are non-null and their offers arrays
	 * match element by element through Arrays.equals, which compares Actions with their equals method.
	 */
	static class OffersComparator implements Comparator<ActionsResponse> {
		OffersComparator(final ActionsLoader loader) {
			this.loader = loader;
		}

		final ActionsLoader loader;
		@Override
		public boolean equal(final ActionsResponse o1, final ActionsResponse o2) {
			return o1 != null && o2 != null && o1.offers.length == o2.offers.length && Arrays.equals(o1.offers, o2.offers);
		}
	}
}
