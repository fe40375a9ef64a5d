/*
 * Checks push registration through LoginActivity and the PortalServer rule. Opening the login
 * screen must store a registration id in the default SharedPreferences and post it to the server
 * without a user_id. Pausing and resuming the screen must not post it again. Signing in on the
 * same screen must post the registration once more, now with the user's id.
 */
package cc.minevia.components.gcm;

import static cc.minevia.Device.idle;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cc.minevia.components.helpers.DeviceIdHelper;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GCMManagerTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void registersTheDeviceOnResumeAndAgainWithTheUserAfterLogin() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        String deviceId = DeviceIdHelper.getDeviceId(app);

        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = controller.get();
        // waitFor keeps running the main looper until the id is stored.
        waitFor(() -> prefs.getString("gcm.registration_id", null) != null);
        JsonObject posted = server.push(deviceId);
        assertNotNull(posted.get("registration_id"));
        assertEquals(prefs.getString("gcm.registration_id", null), posted.get("registration_id").getAsString());
        assertFalse(posted.has("user_id"));

        // A stored id is kept when the screen comes back.
        controller.pause().resume();
        // Two fixed idles stand in for waitFor, because the expected outcome is that nothing
        // happens and there is no condition to wait on.
        idle(300);
        idle(300);
        // Exactly one POST shows that a stored id stops a second registration on resume.
        assertEquals(1, server.requests("POST /register_push"));

        // Types the credentials into this same login activity. Device.signIn would open a new
        // LoginActivity instead.
        type(login.getWindow().getDecorView(), R.id.login, "player@example.com");
        type(login.getWindow().getDecorView(), R.id.password, "secret");
        tap(login.getWindow().getDecorView(), R.id.loginButton);
        // The registration counts as updated only once the posted body carries user_id.
        waitFor(() -> server.push(deviceId).has("user_id"));
        assertEquals(1001, server.push(deviceId).get("user_id").getAsInt());
        // The registration id must still be stored after sign-in.
        waitFor(() -> prefs.getString("gcm.registration_id", null) != null);
    }
}
