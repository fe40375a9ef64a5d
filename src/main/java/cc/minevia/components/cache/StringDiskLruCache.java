/*
 * Stores strings on disk under string keys in an LRU cache kept in the app's cache directory and
 * capped at 3 MB. Each entry has two values: index 0 holds the string and index 1 holds a
 * timestamp one day after the write. The constructor opens the cache, and clear deletes it and
 * opens it again so later calls still have a cache to use.
 */
package cc.minevia.components.cache;

import android.content.Context;
import android.text.format.DateUtils;

import cc.minevia.components.log.Log;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StringDiskLruCache {
	private Context context;
	private DiskLruCache cache;

	@Inject
	public StringDiskLruCache(Context context) {
		this.context = context;

		openCache(context);
	}

	private void openCache(Context context) {
		try {
			// The app's versionCode is passed as the cache version, so entries written under an
			// older app version are discarded on open; 1024 * 1024 * 3 gives 3,145,728 bytes.
			cache = DiskLruCache.open(
					new File(context.getCacheDir(), this.getClass().getSimpleName()),
					context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode,
					2,
					1024 * 1024 * 3
			);
		} catch (Exception e) {
			Log.logThrowable(e);
		}
	}

	public String getCachedString(String key) {
		try {
			DiskLruCache.Snapshot snapshot = cache.get(key);

			if (snapshot != null) {
				// Only index 0 is returned; the timestamp stored at index 1 is not read here.
				try {
					return snapshot.getString(0);
				} finally {
					snapshot.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public void clear() {
		try {
			cache.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// delete closes the cache as well as removing its files, so it has to be reopened before
		// get or edit can work again.
		openCache(context);
	}

	public void putString(String key, String value) {
		DiskLruCache.Editor editor = null;
		try {
			editor = cache.edit(key);
			editor.set(0, value);
			editor.set(1, "" + (System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS));
			editor.commit();
		} catch (Exception e) {
			e.printStackTrace();
			// An unfinished edit would keep the entry locked for later writes.
			if (editor != null) editor.abortUnlessCommitted();
		}
	}
}
