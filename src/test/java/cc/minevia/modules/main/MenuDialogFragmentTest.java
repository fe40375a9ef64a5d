/*
 * Tests the main screen's menu dialog for a guest and for a signed-in player, against a
 * PortalServer rule. The player signs in through the login form itself, and the menu is reopened
 * before each button because a tap closes it. Each button's started intent is resolved through the
 * package manager, so the tests check which activity the manifest routes it to. Sign-out is
 * checked through the MainActivity that starts after it.
 */
package cc.minevia.modules.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cc.minevia.Device;
import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.modules.cashier.CashierActivity;
import cc.minevia.modules.info.InfoActivity;
import cc.minevia.modules.news.NewsActivity;
import cc.minevia.modules.profile.ProfileActivity;
import cc.minevia.modules.tournaments.TournamentsActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's menu: its buttons, and sign-out.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void logoutFromTheMenu() throws Exception {
        MainActivity main = signedIn();
        View menu = openMenu(main);
        // The authorizedOnly2 group is expected to be visible here, which confirms the sign-in
        // before the logout.
        assertTrue(menu.findViewById(R.id.authorizedOnly2).isShown());
        Device.tap(menu, R.id.menuButtonExit);

        // Sign-out finishes this MainActivity and starts a fresh one, which follow picks up.
        assertTrue(main.isFinishing());
        MainActivity restarted = (MainActivity) Device.follow();
        View menuAfter = openMenu(restarted);
        assertTrue(!menuAfter.findViewById(R.id.authorizedOnly).isShown() && !menuAfter.findViewById(R.id.authorizedOnly2).isShown());
        assertTrue(restarted.findViewById(R.id.authLayout).isShown());
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        MainActivity guest = Device.open(MainActivity.class);
        assertEquals(ActionsActivity.class.getName(), opened(guest, R.id.menuButtonActions));
        assertEquals(TournamentsActivity.class.getName(), opened(guest, R.id.menuButtonTournaments));
        assertEquals(InfoActivity.class.getName(), opened(guest, R.id.menuButtonInfo));
        assertEquals(NewsActivity.class.getName(), opened(guest, R.id.menuButtonNews));

        // Profile and money are tried only after signing in, while the other four buttons are
        // tried as a guest.
        MainActivity main = signedIn();
        assertEquals(ProfileActivity.class.getName(), opened(main, R.id.menuButtonProfile));
        assertEquals(CashierActivity.class.getName(), opened(main, R.id.menuButtonMoney));
    }

    /**
     * Taps a menu button: the menu closes, and the intent it started resolves through the manifest
     * to the activity named.
     */
    private static String opened(MainActivity main, int button) {
        Device.tap(openMenu(main), button);
        // Having no dialog after the tap shows that the menu closed itself.
        assertNull(Device.dialog());
        return Device.nextStarted().resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
    }

    private static View openMenu(MainActivity main) {
        Device.tap(main.getWindow().getDecorView(), R.id.menuButton);
        // The dialog appears after the tap, so the test waits for it before reading its window.
        Device.waitFor(() -> Device.dialog() != null);
        return Device.dialog().getWindow().getDecorView();
    }

    private static MainActivity signedIn() throws Exception {
        // Sign-in starts from the login button of a new main screen, and the MainActivity started
        // after login is the one returned.
        Device.tap(Device.open(MainActivity.class).getWindow().getDecorView(), R.id.loginButton);
        Activity login = Device.follow();
        View form = login.getWindow().getDecorView();
        Device.type(form, R.id.login, "player@example.com");
        Device.type(form, R.id.password, "secret");
        Device.tap(form, R.id.loginButton);
        // The login screen finishing marks a successful sign-in. follow then gives the
        // MainActivity it started.
        Device.waitFor(login::isFinishing);
        MainActivity main = (MainActivity) Device.follow();
        // The user name on screen confirms that the profile has loaded before the menu is used.
        Device.waitFor(() -> Device.shownTexts(main).contains("Player"));
        return main;
    }
}
