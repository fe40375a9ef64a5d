/*
 * Stand-in for Google Cloud Messaging on the device (Play services are not here). register() gives a
 * registration id made from the sender id and a random id kept per install; unregister() forgets it.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
    private static final String KEY = "registration_id";

    private final SharedPreferences prefs;

    private GoogleCloudMessaging(Context context) {
        prefs = context.getSharedPreferences("gcm.stand-in", Context.MODE_PRIVATE);
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    public String register(String... senderIds) throws IOException {
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = String.join(",", senderIds) + ":" + UUID.randomUUID();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }

    public void unregister() throws IOException {
        prefs.edit().remove(KEY).apply();
    }
}
