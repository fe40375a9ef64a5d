/*
 * Static stream helpers: closing a stream while ignoring a null stream and any error on close.
 */
package cc.minevia.common.utils;

import java.io.Closeable;
import java.io.IOException;

public class StreamFn {
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException ignored) {
			}
		}
	}
}
