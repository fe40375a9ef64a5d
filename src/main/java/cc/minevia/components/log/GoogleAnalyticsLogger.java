/*
 * Adapts the analytics library's Logger callbacks onto the app's static Log, tagging every message
 * with this class's simple name so it passes through the app-wide level filter and reaches each
 * registered provider.
 */
package cc.minevia.components.log;

import com.google.android.gms.analytics.Logger;

public class GoogleAnalyticsLogger implements Logger {

    @Override
    public void error(Exception exception) {
        Log.logThrowable(exception);
    }

    @Override
    public void error(String s) {
        Log.log(android.util.Log.ERROR, getClass(), s);
    }

    /**
     * Reports VERBOSE so the library emits everything; Log's own level decides what is kept.
     */
    @Override
    public int getLogLevel() {
        return android.util.Log.VERBOSE;
    }

    @Override
    public void info(String s) {
        Log.log(android.util.Log.INFO, getClass(), s);
    }

    @Override
    public void setLogLevel(int i) { }

    @Override
    public void verbose(String s) {
        Log.log(android.util.Log.VERBOSE, getClass(), s);
    }

    @Override
    public void warn(String s) {
        Log.log(android.util.Log.WARN, getClass(), s);
    }
}
