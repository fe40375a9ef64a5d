/*
 * Singleton caching model for the pages list, driven by RetrofitCachingModel. It supplies the
 * request that fetches pages through a Retrofit callback, the converter returned from its hook,
 * and a comparator the superclass uses to compare old and new responses.
 */
package cc.minevia.modules.info;

import cc.minevia.data.responses.PagesResponse;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Singleton
public class InfoLoader extends RetrofitCachingModel<PagesResponse, PagesResponse> {

	@Inject
	public InfoLoader() {
		super(PagesResponse.class);
	}

	@Override
	protected void request(Callback<PagesResponse> callback) {
		api.getPages(callback);
	}

	@Override
	protected Converter<PagesResponse, PagesResponse> getConverter() {
		return IDENTITY_CONVERTER;
	}

	@Override
	protected Comparator<PagesResponse> getComparator() {
		// Responses are considered equal only when both exist and hold equal pages
		return new Comparator<PagesResponse>() {
			@Override
			public boolean equal(PagesResponse oldData, PagesResponse newData) {
				// Arrays.equals compares element by element through each Page's equals, so the
				// same pages in the same order match even in different arrays. A null on either
				// side, such as a first load with nothing cached, counts as different.
				return oldData != null && newData != null
						&& Arrays.equals(oldData.pages, newData.pages);
			}
		};
	}
}
