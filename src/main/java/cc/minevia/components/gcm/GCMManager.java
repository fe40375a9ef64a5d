/*
 * Keeps the device registered for push messages and stores the resulting id in SharedPreferences
 * under gcm.registration_id. It reacts to app lifecycle and authentication events. On each resumed
 * activity it compares the stored app version and clears the id after an upgrade, and on a login
 * change it clears the id; both paths then call registerIfNeeded. registerIfNeeded starts at most
 * one GCMRegistrationTask at a time, guarded by the registering flag, and onRegistrationComplete
 * or onRegistrationFailed resets that flag when the task reports back.
 */
package cc.minevia.components.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cc.minevia.base.Application;
import cc.minevia.base.Application.ApplicationLifecycleCallbacks;
import cc.minevia.base.BaseActivity;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.AuthenticationManager.Listener;
import cc.minevia.components.network.NetworkErrorHandler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

@Singleton
public class GCMManager implements
	ApplicationLifecycleCallbacks,
	GCMRegistrationTask.onRegistrationCompleteListener,
        Listener {

	@Inject
	protected Lazy<AuthenticationManager> authManager;
	@Inject
	protected NetworkErrorHandler errorHandler;
        @Inject
        protected Context context;
        @Inject
	protected SharedPreferences prefs;

	private boolean paused;
        /**
         * True while a GCMRegistrationTask is in flight. Only registerIfNeeded sets it, and both
         * listener callbacks clear it.
         */
        private boolean registering;

	public GCMManager() {
		// Injection runs before the manager registers with Application, so the fields are set
		// before any lifecycle callback can arrive.
		DaggerHelper.inject(this);
		registering = false;
		
		Application.getInstance().registerLifecycleCallbacks(this);
	}

	//--------------------------------------------------------------------------

	private boolean checkPlayServices(boolean showError) {
            int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
            Application.getInstance().refreshLifecycle();
            
            // Any result other than SUCCESS makes registerIfNeeded skip starting a task.
            if (result == ConnectionResult.SUCCESS) {
                return true;
            } else {
                return false;
            }
	}

        //--------------------------------------------------------------------------

	private void clearRegistrationId() {
		prefs.edit().remove("gcm.registration_id").apply();
	}

	public String getRegistrationId() {
		return prefs.getString("gcm.registration_id", null);
	}

        //--------------------------------------------------------------------------

        @Override
	public void onAppCreated() {
	}

        //--------------------------------------------------------------------------
	
	@Override
	public void onActivityResumed(BaseActivity activity) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                int version = pInfo.versionCode;
                
                // A missing key reads as 0. On the first run the version is recorded and the id
                // cleared, and after an upgrade the old id is dropped so that a new one is
                // requested.
                if(prefs.getInt("gcm.application_version", 0) != version) {
                    prefs.edit().putInt("gcm.application_version", version).apply();
                    clearRegistrationId();
                }

                registerIfNeeded();
            } catch (PackageManager.NameNotFoundException e) {
                Log.logThrowable(e);
            }
	}

        //--------------------------------------------------------------------------

	public boolean isRegistering() {
            return registering;
	}

	public void registerIfNeeded() {
            if (("YOUR_GCM_SENDER_ID" != null && getRegistrationId() == null)) {
                if (!isRegistering() && checkPlayServices(!Application.isInForeground())) {
                    // Stays null unless a user is logged in with an id; in that case the task
                    // registers the device together with that user id.
                    Integer userId = null;

                    if(authManager.get() != null && authManager.get().isLoggedIn() && authManager.get().getUserId() != null) {
                        userId = authManager.get().getUserId();
                    }

                    // Set before execute, so a second call that arrives before the task reports
                    // back is refused by the isRegistering check.
                    registering = true;
                    new GCMRegistrationTask(GCMRegistrationTask.Mode.TURN_ON, userId, this).execute();
                }
            }
	}

        //--------------------------------------------------------------------------

	@Override
	public void onRegistrationComplete(GCMRegistrationTask.Mode mode, String registrationId) {
            registering = false;
            // Reached only from the success path of the server request, so an id is stored only
            // after the server has accepted it.
            prefs.edit().putString("gcm.registration_id", registrationId).apply();
	}

	@Override
	public void onRegistrationFailed(GCMRegistrationTask.Mode mode, RetrofitError error) {
            registering = false;
            errorHandler.handleError(error);
	}

        //--------------------------------------------------------------------------

	@Override
	public void onAuthenticationChanged(boolean authorized) {
            // The id is cleared first so that the device is registered again under the new login
            // state.
            clearRegistrationId();
            registerIfNeeded();
	}

        //--------------------------------------------------------------------------

	@Override
	public void onForeground() {
            if(!paused) {
                registerIfNeeded();
            }
	}
}
