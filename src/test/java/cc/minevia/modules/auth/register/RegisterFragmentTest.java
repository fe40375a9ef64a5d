/*
 * Opens RegisterActivity from MainActivity's register button and drives its form. The password
 * field comes filled with eight characters, and the register button stays disabled until an email
 * is typed and the rules checkbox ticked. The first test follows a successful signup to its
 * notification and a restarted main screen. The second checks that a second tap while the request
 * runs sends no second POST /signup, counted by PortalServer.
 */
package cc.minevia.modules.auth.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cc.minevia.Device;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registration from the main screen's mini profile.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void registrationLogsInAndPostsTheNotification() throws Exception {
        MainActivity main = Device.open(MainActivity.class);
        Device.tap(main.getWindow().getDecorView(), R.id.registerButton);
        Activity register = Device.follow();
        assertTrue(register instanceof RegisterActivity);
        View form = register.getWindow().getDecorView();
        // Only the length of the filled-in password is checked, not its content.
        assertEquals(8, Device.text(form, R.id.password).length());
        // The button stays disabled until both an email is given and the rules checkbox is ticked.
        assertFalse(form.findViewById(R.id.registerButton).isEnabled());

        Device.type(form, R.id.email, "new@example.com");
        Device.tap(form, R.id.registerRulesConfirmCheckbox);
        assertTrue(form.findViewById(R.id.registerButton).isEnabled());
        Device.tap(form, R.id.registerButton);

        Device.waitFor(register::isFinishing);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is fetched from the shadow NotificationManager by id 1001.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertEquals("Registration complete", shadowOf(notification).getContentTitle().toString());
        assertEquals("Welcome! A gift is waiting for you.", shadowOf(notification).getContentText().toString());
        assertTrue(main.isFinishing());
        Activity restarted = Device.follow();
        // The new main screen shows the new account's id once its profile loads.
        Device.waitFor(() -> Device.shownTexts(restarted).contains("id 2001"));
    }

    @Test
    public void secondTapWhileSigningUpSendsNoSecondRequest() throws Exception {
        Device.tap(Device.open(MainActivity.class).getWindow().getDecorView(), R.id.registerButton);
        Activity register = Device.follow();
        View form = register.getWindow().getDecorView();
        Device.type(form, R.id.email, "new@example.com");
        Device.tap(form, R.id.registerRulesConfirmCheckbox);
        View button = form.findViewById(R.id.registerButton);

        button.performClick();
        // performClick starts the signup and the button is disabled at once, before any answer
        // arrives.
        assertFalse(button.isEnabled());
        // A finger's second tap, which a disabled button ignores
        long now = SystemClock.uptimeMillis();
        // Raw touch events go through the view's normal dispatch, which ignores them on a disabled
        // view; performClick would run the listener whatever the enabled state.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));

        Device.waitFor(register::isFinishing);
        Device.idle(100);
        // Waiting for the finish and then idling gives a second request time to be sent before the
        // count is taken.
        assertEquals(1, server.requests("POST /signup"));
    }
}
