/*
 * Opens GameActivity by clicking a tile in the main screen's games barrel and checks what the
 * WebView loads and which buttons show. Signed out, a tile loads a demo URL and shows the register
 * button; signed in, it loads a play URL with the add-funds and favourite buttons. The
 * WebViewClient is called by hand to check that an ordinary URL loads in place, the cashier URL
 * starts the cashier action and the exit URL finishes the game.
 */
package cc.minevia.modules.game;

import static cc.minevia.Device.dialog;
import static cc.minevia.Device.follow;
import static cc.minevia.Device.nextStarted;
import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game screen, opened from a tile of the main screen's games barrel.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void aLoggedOutUserPlaysTheDemo() throws Exception {
        GameActivity game = openGame(1);
        waitFor(() -> loadedUrl(game) != null);

        // Signed out, the tile's game opens under the /demo/ path rather than /play/.
        assertTrue(loadedUrl(game).startsWith(PortalServer.HOST + "/demo/2?"));
        assertTrue(game.findViewById(R.id.registerButton).isShown());
        assertFalse(game.findViewById(R.id.addFundsButton).isShown());
        assertFalse(game.findViewById(R.id.favoriteButton).isShown());
    }

    @Test
    public void aLoggedInUserPlaysForMoneyAndCanUnfavourTheGame() throws Exception {
        signIn();
        GameActivity game = openGame(0);
        View root = game.getWindow().getDecorView();
        // The favourite button is awaited together with the URL, since it shows only after both
        // have loaded.
        waitFor(() -> loadedUrl(game) != null && root.findViewById(R.id.favoriteButton).isShown());

        assertTrue(loadedUrl(game).startsWith(PortalServer.HOST + "/play/1?"));
        assertTrue(game.findViewById(R.id.addFundsButton).isShown());
        assertFalse(game.findViewById(R.id.registerButton).isShown());
        // The first tile's game starts out as a favourite, so the button offers to remove it.
        assertEquals("Remove from favourites", text(root, R.id.favoriteButton));

        tap(root, R.id.favoriteButton);
        // The label flips after the tap, once the change has gone through.
        waitFor(() -> text(root, R.id.favoriteButton).equals("Add to favourites"));

        tap(root, R.id.playDemoButton);
        // Switching to demo loads the same game's /demo/ URL, and play for money is offered
        // instead.
        waitFor(() -> loadedUrl(game).startsWith(PortalServer.HOST + "/demo/1?"));
        assertTrue(game.findViewById(R.id.playForMoneyButton).isShown());
    }

    @Test
    public void theInfoButtonShowsTheGamesInfo() throws Exception {
        GameActivity game = openGame(2);
        tap(game.getWindow().getDecorView(), R.id.gameInfoButton);
        waitFor(() -> dialog() != null);

        String shown = shownTexts(dialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lucky Sevens") && shown.contains("Minimum bet 2 RUB"));
        // The info button is still enabled after its dialog has opened.
        assertTrue(game.findViewById(R.id.gameInfoButton).isEnabled());
    }

    @Test
    public void theCashierUrlOpensTheCashierAndTheExitUrlClosesTheGame() throws Exception {
        GameActivity game = openGame(0);
        waitFor(() -> loadedUrl(game) != null);
        WebView webView = game.findViewById(R.id.webView);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        client.shouldOverrideUrlLoading(webView, PortalServer.HOST + "/rules");
        // An ordinary URL on the server is loaded into the WebView itself.
        assertEquals(PortalServer.HOST + "/rules", loadedUrl(game));

        client.shouldOverrideUrlLoading(webView, PortalServer.HOST + "/pay");
        // The /pay URL starts the cashier by its action, and the game stays open.
        assertEquals("com.azartplay.ACTION_CASHIER", nextStarted().getAction());
        assertFalse(game.isFinishing());

        client.shouldOverrideUrlLoading(webView, PortalServer.HOST + "/exit");
        assertTrue(game.isFinishing());
    }

    /**
     * Opens the main screen and taps the barrel's tile at that index.
     */
    private static GameActivity openGame(int tile) throws Exception {
        MainActivity main = open(MainActivity.class);
        // Tiles arrive only after the games load, so the test waits until the wanted index exists
        // before clicking it.
        waitFor(() -> barrel(main).getChildCount() > tile);
        barrel(main).getChildAt(tile).performClick();
        return (GameActivity) follow();
    }

    /**
     * Reaches the barrel's LinearLayout of tiles through the main screen's games view.
     */
    private static LinearLayout barrel(MainActivity main) {
        return main.getGamesView().getBarrelComponent().getBarrelView().getContainer();
    }

    /**
     * The URL last passed to loadUrl on the game's WebView, or null before any load.
     */
    private static String loadedUrl(GameActivity game) {
        return shadowOf((WebView) game.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
