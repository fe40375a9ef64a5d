/*
 * Gets a push registration id from Google Cloud Messaging on a background thread and reports it to
 * the app's server. doInBackground retries the GCM call. onPostExecute, which runs on the main
 * thread, sends the id and the device id to ServerApi.registerPush, and the server's answer is
 * passed to the listener together with the task's mode. In TURN_OFF mode the device is
 * unregistered and null is passed on as the id.
 */
package cc.minevia.components.gcm;

import android.content.Context;
import android.os.AsyncTask;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.DeviceIdHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.RegisterPushParameters;
import cc.minevia.data.parameters.RegisterPushWithUserParameters;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GCMRegistrationTask extends AsyncTask<Void, Void, String> {
    @Inject
    protected Context context;
    @Inject
    protected ServerApi serverApi;
    @Inject
    protected AuthenticationManager authManager;

    /**
     * Null or 0 means no user is attached to the registration.
     */
    private Integer userId;
    Mode mode;
    onRegistrationCompleteListener listener;

    public GCMRegistrationTask(Mode mode, Integer userId, onRegistrationCompleteListener listener) {
        // Injection runs first so that context, serverApi and authManager are set before the task
        // can execute.
        DaggerHelper.inject(this);

        this.mode = mode;
        this.userId = userId;
        this.listener = listener;
    }

    protected String doRegistration(Void... params) {
        // There are up to 100 tries with a 5000 ms sleep after each IOException, so at most
        // 100 × 5 s = 500 s of waiting.
        int maxAttempts = 100;
        String registrationId = null;

        for (int i = 0; i < maxAttempts; i++) {
            try {
                if (this.mode == Mode.TURN_ON) {
                    registrationId = GoogleCloudMessaging.getInstance(context).register("YOUR_GCM_SENDER_ID");
                } else {
                    GoogleCloudMessaging.getInstance(context).unregister();
                }

                // The loop exits on the first call that does not throw. registrationId stays null
                // if every attempt fails.
                break;
            } catch (IOException e) {
                e.printStackTrace();

                try {
                    Thread.sleep(5000L);
                } catch (InterruptedException ie) {
                    ie.printStackTrace();
                    // A cancelled task stops retrying.
                    break;
                }
            }
        }

        return registrationId;
    }

    protected void registerWithServer(final String registrationId) {
        RegisterPushParameters parameters;

        // A userId of 0 is handled the same way as no user.
        if(userId != null && userId != 0) {
            parameters = new RegisterPushWithUserParameters(DeviceIdHelper.getDeviceId(context), registrationId, "az114839", userId);
        } else {
            parameters = new RegisterPushParameters(DeviceIdHelper.getDeviceId(context), registrationId, "az114839");
        }

        // The callback runs when the server answers. listener may be null, so both paths check it
        // before reporting.
        serverApi.registerPush(authManager.getToken(), parameters, new Callback<Object>() {
            @Override
            public void success(Object result, Response response) {
                if (listener != null) {
                    listener.onRegistrationComplete(mode, registrationId);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (listener != null) {
                    listener.onRegistrationFailed(mode, error);
                }
            }
        });
	}

    //--------------------------------------------------------------------------

    @Override
    protected String doInBackground(Void... params) {
        return doRegistration(params);
    }

    @Override
    protected void onPostExecute(String registrationId) {
        registerWithServer(registrationId);
    }

    //--------------------------------------------------------------------------

    public enum Mode {
        TURN_ON, TURN_OFF
    }

    interface onRegistrationCompleteListener {
        abstract void onRegistrationComplete(Mode mode, String registrationId);

        abstract void onRegistrationFailed(Mode mode, RetrofitError error);
    }
}
