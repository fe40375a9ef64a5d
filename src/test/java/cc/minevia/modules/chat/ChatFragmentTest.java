/*
 * Opens ChatActivity from MainActivity's help button, signed in or not. Signed in, the chat page
 * arrives as HTML loaded with a base URL, which the shadow WebView records. Signed out, the screen
 * shows the session-expired toast and finishes.
 */
package cc.minevia.modules.chat;

import static cc.minevia.Device.follow;
import static cc.minevia.Device.open;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static cc.minevia.Device.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void helpButtonOpensTheSupportChat() throws Exception {
        signIn();
        ChatActivity chat = openChat();

        // The page is checked through the shadow's last loadDataWithBaseURL call, so the chat must
        // arrive as data with a base URL rather than through loadUrl.
        waitFor(() -> shadowOf(chat.chatFragment.mWebView).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(chat.chatFragment.mWebView).getLastLoadDataWithBaseURL();
        assertEquals("https://support-host.example", page.baseUrl);
        // The page data is checked for a known phrase, while the base URL is checked in full.
        assertTrue(page.data.contains("Our operators answer every day"));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void signedOutChatShowsTheErrorAndCloses() throws Exception {
        // Without signIn the chat cannot load, and the screen answers with the session-expired
        // toast and finishes.
        ChatActivity chat = openChat();

        waitForToast("Your session has expired, please log in again");
        assertTrue(chat.isFinishing());
    }

    /**
     * Opens the main screen, taps help and casts the started activity to ChatActivity.
     */
    private static ChatActivity openChat() throws Exception {
        MainActivity main = open(MainActivity.class);
        tap(main.getWindow().getDecorView(), R.id.helpButton);
        return (ChatActivity) follow();
    }
}
