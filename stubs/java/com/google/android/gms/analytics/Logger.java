/*
 * Stand-in for the analytics library's Logger interface (served only inside an AAR): the callbacks
 * GoogleAnalyticsLogger implements.
 */
package com.google.android.gms.analytics;

public interface Logger {
    void error(Exception exception);

    void error(String message);

    int getLogLevel();

    void info(String message);

    void setLogLevel(int level);

    void verbose(String message);

    void warn(String message);
}
