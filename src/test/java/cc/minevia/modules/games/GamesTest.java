/*
 * Drives MainActivity's games area, with a fresh PortalServer rule for each test, and reads what
 * the screen shows straight from its views. The category strip is read as text and clicked by
 * child index. The barrel's games are read from the tiles it has laid out, so only the games that
 * fit on screen appear. The tests check that a chosen category carries into the next MainActivity,
 * that a saved category with no games falls back to the first one, that favourites change through
 * each tile's heart, and that the game of the day starts the game intent.
 */
package cc.minevia.modules.games;

import static cc.minevia.Device.idle;
import static cc.minevia.Device.nextStarted;
import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.data.types.Game;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's games: categories, the games barrel, favourites and the game of the day.
 */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void showsCategoriesAndTheChosenCategorysGames() {
        MainActivity main = open(MainActivity.class);
        // The barrel fills only after the categories load, so the first non-empty shownGames read
        // marks the screen as ready.
        waitFor(() -> !shownGames(main).isEmpty());

        assertEquals("Slots (5)\nCard games (3)\nRoulette (2)\nLotteries (2)\n", categories(main));
        // The barrel shows the tiles that fit: the first three of the five slots.
        assertEquals("[Golden Reels, Fruit Parade, Lucky Sevens]", shownGames(main).toString());
        // A guest gets no heart on the tiles, and heart() asserts that it is shown, so heart()
        // only works for a signed-in user.
        assertFalse(tile(main, 0).findViewById(R.id.favoriteButton).isShown());

        // Child 2 is Roulette, the third entry in the order asserted above.
        categoriesLayout(main).getChildAt(2).performClick();
        idle(10);
        assertEquals("[European Roulette, American Roulette]", shownGames(main).toString());

        // A second MainActivity, not the first one reopened, shows that the chosen category
        // outlives the activity and comes back with its chip checked.
        MainActivity again = open(MainActivity.class);
        waitFor(() -> !shownGames(again).isEmpty());
        assertEquals("[European Roulette, American Roulette]", shownGames(again).toString());
        assertTrue(((Checkable) categoriesLayout(again).getChildAt(2)).isChecked());
    }

    @Test
    public void aLoggedOutUserWithAnEmptySavedCategoryGetsTheFirstOne() {
        // Favourites (-2) stays saved after a logout, and a logged-out user has no games there.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("selected_category_id", -2).commit();
        // The seeded -2 sits under the key the choice is restored from, so the screen starts on a
        // category with no games and the guest is given Slots, the first one.
        MainActivity main = open(MainActivity.class);
        waitFor(() -> !shownGames(main).isEmpty());
        assertEquals("[Golden Reels, Fruit Parade, Lucky Sevens]", shownGames(main).toString());
    }

    @Test
    public void aLoggedInUserManagesFavourites() throws Exception {
        signIn();
        MainActivity main = open(MainActivity.class);
        // Signed in, a fifth chip follows the four categories. The wait ends only when its count
        // of 2 has loaded, which the click on child 4 needs.
        waitFor(() -> categories(main).contains("Favourites (2)"));

        categoriesLayout(main).getChildAt(4).performClick();
        idle(10);
        assertEquals("[Golden Reels, Lucky Sevens]", shownGames(main).toString());

        // The heart on a tile removes the game; on the Slots tiles it adds another one, then it back.
        heart(main, 0).performClick();
        // A heart tap changes the chip's count only after a round trip, so each step waits for the
        // new count instead of idling.
        waitFor(() -> categories(main).contains("Favourites (1)"));
        categoriesLayout(main).getChildAt(0).performClick();
        idle(10);
        // In Slots, tile 1 is Fruit Parade and tile 0 is Golden Reels, which was removed a step
        // earlier. Both are added, so the count goes 1, then 2, then 3.
        heart(main, 1).performClick();
        waitFor(() -> categories(main).contains("Favourites (2)"));
        heart(main, 0).performClick();
        waitFor(() -> categories(main).contains("Favourites (3)"));

        categoriesLayout(main).getChildAt(4).performClick();
        idle(10);
        // Favourites are listed in the order they were added: Lucky Sevens kept from the start,
        // then Fruit Parade, then Golden Reels.
        assertEquals("[Lucky Sevens, Fruit Parade, Golden Reels]", shownGames(main).toString());
    }

    @Test
    public void theGameOfTheDayOpensTheGame() {
        MainActivity main = open(MainActivity.class);
        View promoted = main.findViewById(R.id.promotedGameLayout);
        // The game of the day block stays hidden until its game has loaded.
        waitFor(promoted::isShown);

        tap(main.getWindow().getDecorView(), R.id.promotedGameButton);
        // The tap starts an intent with the ACTION_GAME action and the Game as a serializable
        // "game" extra, both read back here.
        Intent intent = nextStarted();
        assertEquals("com.azartplay.ACTION_GAME", intent.getAction());
        assertEquals("Golden Reels", ((Game) intent.getSerializableExtra("game")).title);
    }

    private static View tile(MainActivity main, int index) {
        return main.getGamesView().getBarrelComponent().getBarrelView().getContainer().getChildAt(index);
    }

    private static View heart(MainActivity main, int index) {
        // Asserting that the heart is shown turns a guest's hidden heart into a clear failure
        // instead of a click on an invisible view.
        View heart = tile(main, index).findViewById(R.id.favoriteButton);
        assertTrue(heart.isShown());
        return heart;
    }

    private static LinearLayout categoriesLayout(Activity main) {
        return main.findViewById(R.id.categoriesLayout);
    }

    private static String categories(Activity main) {
        return shownTexts(categoriesLayout(main));
    }

    /**
     * The titles of the games whose tiles the barrel shows.
     */
    private static List<String> shownGames(MainActivity main) {
        List<String> titles = new ArrayList<>();
        LinearLayout tiles = main.getGamesView().getBarrelComponent().getBarrelView().getContainer();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            // Each child of the barrel container is cast unchecked to the games item view, so any
            // other kind of child would throw ClassCastException.
            BarrelAdapter.ItemView<GamesBarrelAdapter.GamesViewHolder> tile = (BarrelAdapter.ItemView<GamesBarrelAdapter.GamesViewHolder>) tiles.getChildAt(i);
            titles.add(tile.getViewHolder().getData().title);
        }
        return titles;
    }
}
