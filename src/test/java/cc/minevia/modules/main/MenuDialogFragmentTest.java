package cc.minevia.modules.main;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cc.minevia.Device;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-out from the main screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuDialogFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void logoutFromTheMenu() throws Exception {
        MainActivity main = signedIn();
        View menu = openMenu(main);
        assertTrue(menu.findViewById(R.id.authorizedOnly2).isShown());
        Device.tap(menu, R.id.menuButtonExit);

        assertTrue(main.isFinishing());
        MainActivity restarted = (MainActivity) Device.follow();
        View menuAfter = openMenu(restarted);
        assertTrue(!menuAfter.findViewById(R.id.authorizedOnly).isShown() && !menuAfter.findViewById(R.id.authorizedOnly2).isShown());
        assertTrue(restarted.findViewById(R.id.authLayout).isShown());
    }

    private static View openMenu(MainActivity main) {
        Device.tap(main.getWindow().getDecorView(), R.id.menuButton);
        Device.waitFor(() -> Device.dialog() != null);
        return Device.dialog().getWindow().getDecorView();
    }

    private static MainActivity signedIn() throws Exception {
        Device.tap(Device.open(MainActivity.class).getWindow().getDecorView(), R.id.loginButton);
        Activity login = Device.follow();
        View form = login.getWindow().getDecorView();
        Device.type(form, R.id.login, "player@example.com");
        Device.type(form, R.id.password, "secret");
        Device.tap(form, R.id.loginButton);
        Device.waitFor(login::isFinishing);
        MainActivity main = (MainActivity) Device.follow();
        Device.waitFor(() -> Device.shownTexts(main).contains("Player"));
        return main;
    }
}
