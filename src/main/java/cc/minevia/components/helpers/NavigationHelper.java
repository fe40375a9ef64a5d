/*
 * Builds the intents that open the app's screens by name. A name such as "ACTION_OFFERS" becomes
 * the intent action "<package>.ACTION_OFFERS", which the manifest declares on the activity of that
 * screen, so the same action string can also travel in a push message and be started from there.
 */
package cc.minevia.components.helpers;

import android.content.Context;
import android.content.Intent;

public class NavigationHelper {

    /**
     * The intent is limited to the app's own package, so only the app's activities resolve it.
     */
    public static Intent createIntent(Context context, String name) {
        return new Intent(createExtra(context, name)).setPackage(context.getPackageName());
    }

    /**
     * The action string for a push message; for example, "ACTION_GIFTS" in the package
     * com.azartplay gives "com.azartplay.ACTION_GIFTS".
     */
    public static String createExtra(Context context, String name) {
        return context.getPackageName() + "." + name;
    }
}
