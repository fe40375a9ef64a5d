/*
 * Walks sign-in from MainActivity's login button to LoginActivity, typing into the form and
 * tapping, with PortalServer answering POST /login. A good login finishes both the login screen
 * and the old main screen, and a new MainActivity shows the profile name. A missing login is
 * caught before any request, while a wrong password comes back from the server as a field error.
 */
package cc.minevia.modules.auth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cc.minevia.Device;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-in from the main screen's mini profile, against the stand-in's seed user.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void signInWithGoodCredentialsLogsIn() throws Exception {
        MainActivity main = Device.open(MainActivity.class);
        Activity login = openLogin(main);
        View form = login.getWindow().getDecorView();
        Device.type(form, R.id.login, "player@example.com");
        Device.type(form, R.id.password, "secret");
        Device.tap(form, R.id.loginButton);

        // On success both activities finish, and the activity started next is a new MainActivity
        // that shows the user's name once the profile loads.
        Device.waitFor(login::isFinishing);
        assertTrue(main.isFinishing());
        Activity restarted = Device.follow();
        assertTrue(restarted instanceof MainActivity);
        Device.waitFor(() -> Device.shownTexts(restarted).contains("Player"));
    }

    @Test
    public void emptyLoginOrWrongPasswordShowsTheError() throws Exception {
        View form = openLogin(Device.open(MainActivity.class)).getWindow().getDecorView();
        Device.type(form, R.id.password, "secret");
        Device.tap(form, R.id.loginButton);
        assertEquals("Enter your login", error(form, R.id.login));
        // The error is checked right after the tap; idle then gives any request time to go out, so
        // a zero count shows the form check stopped it.
        Device.idle(100);
        assertEquals(0, server.requests("POST /login"));

        Device.type(form, R.id.login, "player@example.com");
        Device.type(form, R.id.password, "wrong");
        Device.tap(form, R.id.loginButton);
        Device.waitFor(() -> "Wrong login or password".equals(error(form, R.id.password)));
        // After the server rejects the password the field is emptied and the button is enabled
        // again, ready for another attempt.
        assertEquals("", Device.text(form, R.id.password));
        assertTrue(form.findViewById(R.id.loginButton).isEnabled());
    }

    /**
     * Taps the main screen's login button and returns the activity that starts, failing unless it
     * is a LoginActivity.
     */
    private static Activity openLogin(MainActivity main) throws Exception {
        Device.tap(main.getWindow().getDecorView(), R.id.loginButton);
        Activity login = Device.follow();
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    /**
     * Returns the error set on the TextView with that id as a String, or null when none is set, so
     * callers can compare it with equals.
     */
    private static String error(View form, int id) {
        CharSequence error = ((TextView) form.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }
}
