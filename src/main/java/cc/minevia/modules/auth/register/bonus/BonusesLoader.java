/*
 * Singleton model that fetches the bonus list through api and caches the BonusResponse. It passes
 * the response on unchanged and compares cached values with the default comparator.
 */
package cc.minevia.modules.auth.register.bonus;

import cc.minevia.data.responses.BonusResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitCachingModel.Comparator;
import nucleus.model.RetrofitModel;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;

@Deprecated
@Singleton
public class BonusesLoader extends RetrofitCachingModel<BonusResponse, BonusResponse> {

  @Inject
  public BonusesLoader() {
    super(BonusResponse.class);
  }

  @Override
  protected RetrofitModel.Converter<BonusResponse, BonusResponse> getConverter() {
    // Identity conversion, so the stored result is the response object itself.
    return RetrofitModel.IDENTITY_CONVERTER;
  }

  @Override
  protected void request(Callback<BonusResponse> callback) {
    api.getBonuses(this);
  }

  @Override
  protected RetrofitCachingModel.Comparator<BonusResponse> getComparator() {
    // The default comparator decides when a cached response counts as unchanged.
    return RetrofitCachingModel.DEFAULT_COMPARATOR;
  }
}
