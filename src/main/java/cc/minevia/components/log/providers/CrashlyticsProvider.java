/*
 * Log sink that forwards leveled messages and exceptions to Crashlytics.
 */
package cc.minevia.components.log.providers;

import cc.minevia.base.Application;
import cc.minevia.components.log.LogProvider;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsProvider implements LogProvider {
    /**
     * Constructing the provider initializes Fabric with Crashlytics explicitly enabled, so it must
     * be created with the Application before any log call reaches it.
     */
    public CrashlyticsProvider(Application application) {
        Fabric.with(application, new Crashlytics.Builder().core(
                new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build()
                );
    }


    @Override
    public void log(int level, String tag, String message) {
        // Passes the Android priority and tag through unchanged.
        Crashlytics.log(level, tag, message);
    }

    @Override
    public void logThrowable(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
