/*
 * Static fan-out logger: messages at or above the current level go to every registered provider,
 * tagged with the caller class's simple name, while throwables go to all providers regardless of
 * level. A level must be set and providers added before anything is emitted.
 */
package cc.minevia.components.log;

import java.util.ArrayList;

public class Log {

    // above android.util.Log.ASSERT, so nothing is logged until a level is set
    private static int logLevel = 8;

    private static ArrayList<LogProvider> providers = new ArrayList<LogProvider>();

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void log(int level, Class<?> context, String message) {
        // Example: with logLevel at INFO (4), a WARN (5) message passes and a DEBUG (3) message is
        // dropped.
        if (logLevel <= level) {
            String tag = context.getSimpleName();
            for (LogProvider provider : providers) {
                provider.log(level, tag, message);
            }
        }
    }

    public static void logFormatted(int level, Class<?> context, String message, Object... args) {
        // Formats before the level check, so String.format runs even when the message is then
        // dropped.
        log(level, context, String.format(message, args));
    }

    public static void addProvider(LogProvider provider) {
        providers.add(provider);
    }

    /**
     * No level check here: throwables always reach every provider.
     */
    public static void logThrowable(Throwable throwable) {
        for (LogProvider provider : providers) {
            provider.logThrowable(throwable);
        }
    }
}
