/*
 * Checks NavigationHelper's screen names against the manifest, with no activity started. Each name
 * goes through createIntent and through createExtra, and both intents are resolved with the
 * PackageManager. Each must reach the activity listed beside the name.
 */
package cc.minevia.components.helpers;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.modules.cashier.CashierActivity;
import cc.minevia.modules.game.GameActivity;
import cc.minevia.modules.profile.ProfileActivity;
import cc.minevia.modules.tournaments.TournamentsActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavigationHelperTest {

    /**
     * Each name the code opens a screen by reaches its activity through the manifest, both as the
     * app starts it and as a push message's bare action.
     */
    @Test
    public void everyActionTheCodeUsesOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // A LinkedHashMap keeps the listed order, so the first name that fails is the one
        // reported. ACTION_OFFERS and ACTION_GIFTS both point to ActionsActivity.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("ACTION_OFFERS", ActionsActivity.class);
        screens.put("ACTION_GIFTS", ActionsActivity.class);
        screens.put("ACTION_GAME", GameActivity.class);
        screens.put("ACTION_TOURNAMENTS", TournamentsActivity.class);
        screens.put("ACTION_CASHIER", CashierActivity.class);
        screens.put("ACTION_PROFILE", ProfileActivity.class);

        for (Map.Entry<String, Class<?>> screen : screens.entrySet()) {
            Intent intent = NavigationHelper.createIntent(context, screen.getKey());
            // The name is the assertion message, so a failure says which screen name broke.
            assertEquals(screen.getKey(), screen.getValue().getName(), resolve(context, intent));
            // createExtra's result becomes the only thing set on the intent, its action. That
            // leaves resolution to the manifest's intent filters alone.
            Intent push = new Intent().setAction(NavigationHelper.createExtra(context, screen.getKey()));
            assertEquals(screen.getKey(), screen.getValue().getName(), resolve(context, push));
        }
    }

    /**
     * Returns null when nothing matches. The assertion then fails with the screen name instead of
     * throwing a NullPointerException.
     */
    private static String resolve(Context context, Intent intent) {
        ComponentName component = intent.resolveActivity(context.getPackageManager());
        return component == null ? null : component.getClassName();
    }
}
