/*
 * Checks that a login written by one AuthenticationManager is read back by a new manager built on
 * the same SharedPreferences and cache. It also checks that logout notifies listeners, empties the
 * cache and leaves any later manager logged out.
 */
package cc.minevia.components.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import cc.minevia.components.cache.StringDiskLruCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationManagerTest {

    @Test
    public void loginIsRestoredFromPrefsAndLogoutClearsIt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
        StringDiskLruCache cache = new StringDiskLruCache(context);
        // Slot 1 is set when a listener hears a login and slot 0 when it hears a logout, so the
        // later check needs both events to have happened.
        boolean[] notified = new boolean[2];

        AuthenticationManager manager = new AuthenticationManager(prefs, cache);
        manager.addListener(loggedIn -> notified[loggedIn ? 1 : 0] = true);
        manager.login("token-1", 42);
        // The entry is written after login so that its absence after logout shows that logout
        // cleared the cache.
        cache.putString("profile", "{}");

        AuthenticationManager restored = new AuthenticationManager(prefs, cache);
        assertTrue(restored.isLoggedIn());
        assertEquals("token-1", restored.getToken());
        assertEquals(Integer.valueOf(42), restored.getUserId());

        manager.logout();
        assertTrue(notified[1] && notified[0]);
        assertNull(cache.getCachedString("profile"));
        assertFalse(new AuthenticationManager(prefs, cache).isLoggedIn());
    }
}
