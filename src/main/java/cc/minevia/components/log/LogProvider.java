/*
 * Contract for a sink that Log fans out to, taking leveled tagged messages and throwables.
 */
package cc.minevia.components.log;

public interface LogProvider {

        public void log(final int level, final String who, final String message);

        public void logThrowable(Throwable throwable);
}
