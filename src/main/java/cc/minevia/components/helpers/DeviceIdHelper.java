/*
 * Gives a stable id of this install for the server: the system's ANDROID_ID, or, where the system
 * has none, a random id made once and kept in the app's preferences.
 */
package cc.minevia.components.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import cc.minevia.common.utils.StringFn;

import java.util.UUID;

public class DeviceIdHelper {

    private static final String PREF_DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (StringFn.isEmpty(deviceId)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            deviceId = prefs.getString(PREF_DEVICE_ID, null);
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
                prefs.edit().putString(PREF_DEVICE_ID, deviceId).apply();
            }
        }
        return deviceId;
    }
}
