/*
 * Reports two ActionsResponse values as equal only when both are non-null and their offers arrays
 * match element by element through Arrays.equals, which compares Actions with their equals method.
 */
package cc.minevia.modules.actions;

import cc.minevia.data.responses.ActionsResponse;

import java.util.Arrays;

import nucleus.model.RetrofitCachingModel.Comparator;

class ActionsLoader$1 implements Comparator<ActionsResponse> {
	ActionsLoader$1(final ActionsLoader loader) {
		this.loader = loader;
	}

	final ActionsLoader loader;
	@Override
	public boolean equal(final ActionsResponse o1, final ActionsResponse o2) {
		return o1 != null && o2 != null && o1.offers.length == o2.offers.length && Arrays.equals(o1.offers, o2.offers);
	}
}
