/*
 * Sends push messages to the app as broadcasts of the C2DM receive intent, then checks both the
 * system notification and the NotificationsLayout bar on the main screen. A message posts a system
 * notification under its notificationId. The bar then shows the message text without markup, plus
 * its icon, which comes from a drawable code or is loaded from a URL. Closing or tapping the bar
 * empties the presenter's loader and hides the bar, and closing also removes the system
 * notification. Tapping starts the screen named by the message's extra.
 */
package cc.minevia.modules.main;

import static cc.minevia.Device.idle;
import static cc.minevia.Device.nextStarted;
import static cc.minevia.Device.open;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationsLayoutTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void theBarShowsTheMessageClosesItAndOpensTheGifts() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        push(5, "Your <b>gift</b> is waiting");
        // The id checked here is the notificationId from the pushed JSON, so 5 is the id that was
        // sent.
        waitFor(() -> notifications.getNotification(5) != null);

        NotificationsLayout bar = open(MainActivity.class).findViewById(R.id.notifications);
        // The message arrived before the screen existed, so opening the screen has to pick it up
        // and show it.
        idle(100);
        assertTrue(bar.notificationLayout.isShown());
        // The <b> tags in the pushed text are dropped from what the bar shows.
        assertEquals("Your gift is waiting", text(bar, R.id.notificationText));
        assertTrue(bar.notificationIcon.isShown());

        tap(bar, R.id.notificationCloseButton);
        assertFalse(bar.notificationLayout.isShown());
        assertTrue(bar.getPresenter().loader.getData().isEmpty());
        // Closing the bar also removes the system notification that has the same id.
        assertNull(notifications.getNotification(5));

        push(6, "A second gift");
        // With the screen already open, a new message shows in the bar without reopening the
        // screen.
        waitFor(() -> bar.notificationLayout.isShown());
        assertEquals("A second gift", text(bar, R.id.notificationText));
        tap(bar, R.id.notificationLayout);
        Intent started = nextStarted();
        assertEquals(ActionsActivity.class.getName(), started.resolveActivity(app.getPackageManager()).getClassName());
        // The extra sent in the message becomes the action of the started intent, which resolves
        // to ActionsActivity.
        assertEquals(NavigationHelper.createExtra(app, "ACTION_GIFTS"), started.getAction());
        assertTrue(bar.getPresenter().loader.getData().isEmpty());
        assertFalse(bar.notificationLayout.isShown());
    }

    @Test
    public void anIconFromTheServerShowsEvenWhenMemoryIsCollectedWhileItLoads() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("data", "{\"notificationId\":7,\"iconUrl\":\"/img/news.png\",\"text\":\"News\"}"));
        idle(100);
        NotificationsLayout bar = open(MainActivity.class).findViewById(R.id.notifications);
        waitFor(() -> text(bar, R.id.notificationText).equals("News"));
        // The icon is still on its way when memory is collected.
        System.gc();
        // The test passes only if the pending icon load survives the collection and still sets the
        // icon.
        waitFor(() -> bar.notificationIcon.isShown());
    }

    /**
     * A message shaped like the registration notification: the app icon and the gifts action.
     */
    private static void push(int id, String text) {
        Context app = RuntimeEnvironment.getApplication();
        // The code field carries the launcher drawable's resource id, and extra carries the gifts
        // action string from NavigationHelper.
        String data = "{\"notificationId\":" + id + ",\"code\":" + R.drawable.ic_launcher + ",\"text\":\"" + text
                + "\",\"extra\":\"" + NavigationHelper.createExtra(app, "ACTION_GIFTS") + "\"}";
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("data", data));
    }
}
