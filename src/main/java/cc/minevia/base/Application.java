/*
 * The app's Application. onCreate sets up logging, makes the Dagger graph and starts GCMManager,
 * which keeps the device registered for push messages. It tracks whether any activity is started
 * (the app is in the foreground) and passes app events on to the registered
 * ApplicationLifecycleCallbacks: creation, every resumed BaseActivity and each return to the
 * foreground.
 */
package cc.minevia.base;

import android.app.Activity;
import android.os.Bundle;

import cc.minevia.components.gcm.GCMManager;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.log.providers.CrashlyticsProvider;
import cc.minevia.components.network.AuthenticationManager;

import java.util.ArrayList;

import javax.inject.Inject;

public class Application extends android.app.Application {

    public interface ApplicationLifecycleCallbacks {
        void onAppCreated();
        void onActivityResumed(BaseActivity activity);
        void onForeground();
    }

    private static Application instance;

    private boolean inForeground;

    private int startedActivities;

    private ArrayList<ApplicationLifecycleCallbacks> lifecycleCallbacks = new ArrayList<>();

    /**
     * Made by the graph; its constructor registers it for the lifecycle callbacks.
     */
    @Inject protected GCMManager gcmManager;
    @Inject protected AuthenticationManager authenticationManager;

    public static Application getInstance() {
        return instance;
    }

    public static boolean isInForeground() {
        return instance != null && instance.inForeground;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        Log.setLogLevel(android.util.Log.VERBOSE);
        Log.addProvider(new CrashlyticsProvider(this));

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) {
                startedActivities++;
                refreshLifecycle();
            }

            @Override public void onActivityStopped(Activity activity) {
                startedActivities--;
                refreshLifecycle();
            }

            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });

        DaggerHelper.init(this);
        DaggerHelper.inject(this);
        // GCMManager registers again whenever the user logs in or out.
        authenticationManager.addListener(gcmManager);

        for (ApplicationLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onAppCreated();
        }
    }

    public void registerLifecycleCallbacks(ApplicationLifecycleCallbacks callbacks) {
        lifecycleCallbacks.add(callbacks);
    }

    /**
     * Works the foreground state out again from the started activities; a return to the
     * foreground is announced once.
     */
    public void refreshLifecycle() {
        boolean wasInForeground = inForeground;
        inForeground = startedActivities > 0;
        if (inForeground && !wasInForeground) {
            for (ApplicationLifecycleCallbacks callbacks : lifecycleCallbacks) {
                callbacks.onForeground();
            }
        }
    }

    void onActivityResumed(BaseActivity activity) {
        for (ApplicationLifecycleCallbacks callbacks : lifecycleCallbacks) {
            callbacks.onActivityResumed(activity);
        }
    }
}
