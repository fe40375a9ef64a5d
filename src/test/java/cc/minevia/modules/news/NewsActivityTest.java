/*
 * Opens the news from the main screen's menu and checks that NewsActivity lists the news items it
 * loads.
 */
package cc.minevia.modules.news;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import cc.minevia.Device;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news, opened from the main screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void newsListsTheItems() throws Exception {
        MainActivity main = Device.open(MainActivity.class);
        Device.tap(main.getWindow().getDecorView(), R.id.menuButton);
        Device.waitFor(() -> Device.dialog() != null);
        View menu = Device.dialog().getWindow().getDecorView();
        Device.tap(menu, R.id.menuButtonNews);

        Activity news = Device.follow();
        assertTrue(news instanceof NewsActivity);
        // An item's title and text show joined by a newline. The first item appearing marks the
        // list as loaded.
        Device.waitFor(() -> Device.shownTexts(news).contains("Card Masters is coming\nA new tournament for card players starts in January."));
        String shown = Device.shownTexts(news);
        // The whole shown text is the failure message, so a failing run reports what the screen
        // held.
        assertTrue(shown, shown.contains("Five new slots") && shown.contains("Weekend cashback"));
    }
}
