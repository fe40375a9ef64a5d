/*
 * Splits the query part of a URI into URL-decoded key/value pairs.
 */
package cc.minevia.common.utils;

import cc.minevia.components.log.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlFn {
	public static Map<String, String> parseQuery(String uri) {
		Map<String, String> query_pairs = new HashMap<String, String>();
		// Without a "?", indexOf gives -1, so the whole string is treated as the query.
		String query = uri.substring(uri.indexOf("?") + 1);
		String[] pairs = query.split("&");
		for (String pair : pairs) {
			try {
				int idx = pair.indexOf("=");
				String key;
				// When "=" is at index 0, as in "=v", idx is 0, so the whole pair "=v" becomes the
				// key.
				if (idx > 0) {
					key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
				} else {
					key = URLDecoder.decode(pair, "UTF-8");
				}
				String value = null;
				// "k" and "k=" both store k with a null value.
				if (idx > 0 && pair.length() > idx + 1) {
					value = URLDecoder.decode(pair.substring(idx + 1), "UTF-8");
				}
				// On repeated keys the first occurrence wins: "a=1&a=2" maps a to "1".
				if (!query_pairs.containsKey(key)) {
					query_pairs.put(key, value);
				}
			} catch (UnsupportedEncodingException | IllegalArgumentException e) {
				Log.log(android.util.Log.ERROR, UrlFn.class, "Can't decode because: " + e.toString());
			}
		}

		return query_pairs;
	}
}
