/*
 * Drives GCMReceiver with broadcasts shaped like GCM messages, for a signed-in user. A message
 * with JSON data must store an entry under its notificationId and post a notification with the
 * markup stripped. That notification opens the main activity, and refreshProfile reloads the
 * profile. A message without data must change nothing. A second message with the same
 * notificationId must replace the stored entry rather than add one.
 */
package cc.minevia.components.gcm;

import static cc.minevia.Device.idle;
import static cc.minevia.Device.open;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import cc.minevia.base.ApplicationModule;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class GCMReceiverTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void aDataMessageIsStoredNotifiedAndRefreshesTheProfileAndNoDataDoesNothing() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The receiver is built and injected here only to read its lazy models. The messages
        // themselves go out through sendBroadcast.
        GCMReceiver graph = new GCMReceiver();
        DaggerHelper.inject(graph);
        signIn();
        List<Integer> profiles = new ArrayList<>();
        // The one-argument addListener only registers, so profiles fills only when a later
        // notifyDataChanged runs. Here that is the reload this push asks for.
        graph.profileLazy.get().addListener((model, profile) -> profiles.add(profile.id));

        app.sendBroadcast(push("{\"notificationId\":7,\"text\":\"<b>Bonus</b> waiting\",\"refreshProfile\":true}"));
        waitFor(() -> !profiles.isEmpty());
        assertEquals(1001, (int) profiles.get(0));
        assertEquals(7, graph.loaderLazy.get().getData().get(0).notificationId);
        Notification notification = notifications.getNotification(7);
        // The sent text "<b>Bonus</b> waiting" must reach the notification as "Bonus waiting".
        assertEquals("Bonus waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ApplicationModule.mainActivityClass.getName(), opens.getComponent().getClassName());

        // Has no data extra. The fixed idle replaces waitFor because nothing is expected to
        // change.
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).putExtra("message_type", "gcm"));
        idle(200);
        // Every count stays at one: one stored entry, one notification and one profile update.
        assertEquals(1, graph.loaderLazy.get().getData().size());
        assertEquals(1, notifications.size());
        assertEquals(1, profiles.size());

        // Reuses notificationId 7. Size 1 afterwards proves the entry was replaced.
        app.sendBroadcast(push("{\"notificationId\":7,\"text\":\"Newer\"}"));
        waitFor(() -> "Newer".equals(graph.loaderLazy.get().getData().get(0).text));
        assertEquals(1, graph.loaderLazy.get().getData().size());
    }

    /**
     * Sets the receive action and the app's package as category, with the JSON as the data extra.
     */
    private static Intent push(String data) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("data", data);
    }
}
