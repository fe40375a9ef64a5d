/*
 * Singleton Retrofit-backed model that asks the server whether a newer app build exists and turns
 * the answer into a Boolean. request(Callback) issues the request through api.getUpdateAvailable, the
 * Converter from getConverter() compares the installed versionCode with response.current and records the
 * download URL, and getDownloadUrl reads that URL afterwards. failure is empty, so request errors
 * produce no result.
 */
package cc.minevia.modules.main;

import android.content.Context;
import android.content.pm.PackageManager;

import cc.minevia.common.utils.StringFn;
import cc.minevia.components.log.Log;
import cc.minevia.data.responses.UpdateAvailableResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import nucleus.model.RetrofitModel;
import nucleus.model.RetrofitModel.Converter;

import retrofit.Callback;
import retrofit.RetrofitError;

@Singleton
public class UpdateCheckerLoader extends RetrofitModel<Boolean, UpdateAvailableResponse> {

    @Inject
    protected Context context;


    @Inject
    public UpdateCheckerLoader() {
        super(Boolean.class);
    }


    @Override
    protected Converter<Boolean, UpdateAvailableResponse> getConverter() {
        // Yields true only when the version lookup succeeded, the response is non-null with a
        // non-empty download_url, and the installed versionCode is lower than current; installed
        // 41 with current 42 gives true, 42 with 42 gives false.
        return new Converter<Boolean, UpdateAvailableResponse>() {

            @Override
            public Boolean convert(UpdateAvailableResponse response) {


                if (response != null) {
                    // downloadUrl is overwritten by any non-null response, even one that yields
                    // false or has an empty URL, so it reflects the last response and not only an
                    // available update.
                    downloadUrl = response.download_url;
                }

                Integer appVersion = null;
                try {
                    // A NameNotFoundException leaves appVersion null, which forces the result to
                    // false.
                    appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.logThrowable(e);
                }
                if (appVersion != null && response != null && !StringFn.isEmpty(response.download_url)) {
                    if (appVersion < response.current) {
                        downloadUrl = response.download_url;
                        return true;
                    }
                }
                return false;
            }
        };
    }


    @Override
    protected void request(Callback<UpdateAvailableResponse> callback) {
        // The fixed string argument is sent unchanged with every check.
        api.getUpdateAvailable("az114839", callback);
    }

    @Override
    public void failure(RetrofitError error) {
        // do nothing
    }

    /**
     * Package-private and written only by the converter; it stays null until a non-null response
     * arrives.
     */
    String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
