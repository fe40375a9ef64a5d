/*
 * Checks InfoActivity's two pages, reached from the main menu and from the registration form's
 * rules link. Each test reads back the page title and text, and uses the toggle that the screen
 * appends to its bar to switch between the about-us page and the rules.
 */
package cc.minevia.modules.info;

import static cc.minevia.Device.dialog;
import static cc.minevia.Device.follow;
import static cc.minevia.Device.open;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cc.minevia.modules.auth.register.RegisterActivity;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void menuOpensInfoPageAndToggleShowsRules() throws Exception {
        MainActivity main = open(MainActivity.class);
        tap(main.getWindow().getDecorView(), R.id.menuButton);
        tap(dialog().getWindow().getDecorView(), R.id.menuButtonInfo);
        Activity info = follow();

        View root = info.getWindow().getDecorView();
        // The page text arrives after the screen opens, so the test waits for the About us text
        // before it checks the title.
        waitFor(() -> text(root, R.id.text).contains("The game portal"));
        assertEquals("About us", text(root, R.id.titleText));

        toggle(info).performClick();
        // No wait follows the toggle click: the rules text and title are asserted straight after
        // it.
        assertTrue(text(root, R.id.text).contains("One account per person"));
        assertEquals("Rules", text(root, R.id.titleText));
    }

    @Test
    public void registrationRulesLinkOpensRulesPage() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        tap(register.getWindow().getDecorView(), R.id.rulesLinkButton);
        Activity info = follow();

        View root = info.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.text).contains("One account per person"));
        assertEquals("Rules", text(root, R.id.titleText));
        // Opened on the rules, the toggle offers the way back to the info page.
        assertEquals("Show info", toggle(info).getText().toString());
    }

    /**
     * The toggle the screen adds to its bar, last of the bar's children.
     */
    private static TextView toggle(Activity activity) {
        ViewGroup bar = activity.findViewById(R.id.activityBar);
        // This relies on the toggle being the bar's last child. If any other view is last, the
        // cast fails.
        return (TextView) bar.getChildAt(bar.getChildCount() - 1);
    }
}
