/*
 * Stand-in for Crashlytics (no crash-reporting service here): logs and exceptions go to the
 * device log, unless the core kit is disabled.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private static CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore kitCore) {
        core = kitCore;
    }

    public static void log(int priority, String tag, String message) {
        if (core != null && !core.disabled) {
            android.util.Log.println(priority, tag, message);
        }
    }

    public static void logException(Throwable throwable) {
        if (core != null && !core.disabled) {
            android.util.Log.e("Crashlytics", "exception", throwable);
        }
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
