/*
 * Stand-in for Google Play services' availability check: this stand-in of Play services is always
 * present, so it reports SUCCESS.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
