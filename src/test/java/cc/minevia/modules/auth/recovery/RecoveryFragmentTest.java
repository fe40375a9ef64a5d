/*
 * Goes from LoginActivity's recovery link to RecoveryActivity, which replaces the login screen. An
 * empty email is rejected on the form without any request, while a filled one is sent, confirmed
 * by a toast and by PortalServer holding a code for that address.
 */
package cc.minevia.modules.auth.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cc.minevia.Device;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password recovery, reached from the login screen's link.
 */
@RunWith(RobolectricTestRunner.class)
public class RecoveryFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void recoverySendsAndToastsEmptyEmailShowsTheError() throws Exception {
        Activity login = Device.open(LoginActivity.class);
        Device.tap(login.getWindow().getDecorView(), R.id.recoveryButton);
        // The login screen is already finishing right after the tap, before the recovery screen is
        // followed.
        assertTrue(login.isFinishing());
        Activity recovery = Device.follow();
        assertTrue(recovery instanceof RecoveryActivity);
        View form = recovery.getWindow().getDecorView();

        Device.tap(form, R.id.recoveryButton);
        assertEquals("Enter your email", ((TextView) form.findViewById(R.id.email)).getError().toString());
        // idle gives a request time to go out, so the zero count shows the form check blocked it.
        Device.idle(100);
        assertEquals(0, server.requests("POST /request_password_reset"));

        Device.type(form, R.id.email, "player@example.com");
        Device.tap(form, R.id.recoveryButton);
        Device.waitForToast("We have sent password recovery instructions to your email");
        // A non-null code for the address shows the server handled the reset request.
        assertNotNull(server.code("player@example.com"));
    }
}
