/*
 * Reads and writes one currency string in the injected SharedPreferences under the key currency,
 * falling back to a string resource when nothing is stored.
 */
package cc.minevia.data.types;

import android.content.Context;
import android.content.SharedPreferences;

import com.azartplay.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Currency {

	private static final String PREFERENCES_KEY = "currency";

	/**
	 * Both fields are filled by Currency$$InjectAdapter.injectMembers after construction, not by
	 * the constructor.
	 */
	@Inject protected Context mContext;
	@Inject protected SharedPreferences mPreferences;

	@Inject
	Currency() {
	}

	public String get() {
		// The fallback is looked up on every call, so mContext must be injected before get runs.
		return mPreferences.getString(PREFERENCES_KEY, mContext.getResources().getString(R.string.internal_default_currency));
	}

	public void set(String value) {
		// apply writes to disk asynchronously, but the in-memory preferences return the new value
		// to the next get at once.
		mPreferences.edit().putString(PREFERENCES_KEY, value).apply();
	}
}
