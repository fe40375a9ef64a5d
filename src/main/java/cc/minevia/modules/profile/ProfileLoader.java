/*
 * Loads the user's profile through the cached Retrofit model. On each successful response it
 * copies the profile's currency into the shared Currency before the base class handles the result.
 * success passes the profile on to handleResponse.
 */
package cc.minevia.modules.profile;

import cc.minevia.data.responses.ProfileResponse;
import cc.minevia.data.types.Currency;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitCachingModel;
import nucleus.model.RetrofitModel;

import retrofit.Callback;
import retrofit.client.Response;

@Singleton
public class ProfileLoader extends RetrofitCachingModel<ProfileResponse, ProfileResponse> {

    @Inject
    protected Currency currency;

    @Inject
    public ProfileLoader() {
        super(ProfileResponse.class);
    }

    @Override
    protected RetrofitModel.Converter<ProfileResponse, ProfileResponse> getConverter() {
        return IDENTITY_CONVERTER;
    }

    public void handleResponse(ProfileResponse profile, Response retrofitResponse){
        // A null profile or a null currency leaves the stored currency unchanged. The currency is
        // set before super.success, so it is already updated when the base success handling runs.
        if (profile != null && profile.currency != null) {
            currency.set(profile.currency);
        }

        super.success(profile, retrofitResponse);
    }

    @Override
    protected void request(Callback<ProfileResponse> callback) {
            api.getProfile(authManager.getToken(), callback);
    }

    @Override
    public void success(ProfileResponse profile, Response response) {
        handleResponse(profile, response);
    }

    @Override
    protected Comparator<ProfileResponse> getComparator() {
        return new Comparator<ProfileResponse>() {

            @Override
            public boolean equal(ProfileResponse lhs, ProfileResponse rhs) {
                // Two nulls do not count as equal; otherwise ProfileResponse.equals decides.
                return lhs != null && rhs != null &&
                        lhs.equals(rhs);
            }
        };
    }
}
