package cc.minevia.modules.tournament;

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

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TournamentFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void showsLeadersWithTheirPrizesWithOnlyThePlayerUnmaskedAndTheGames() {
        signIn();
        // the games come from the main screen, which every way to a tournament passes
        MainActivity main = open(MainActivity.class);
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.categoriesLayout)).getChildCount() > 0);
        TournamentActivity activity = open(TournamentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TournamentActivity.class).putExtra("tournament.id", 21));
        View root = activity.fragment.getView();

        waitFor(() -> text(root, R.id.title).equals("Spring Cup"));
        assertEquals("5", text(root, R.id.gamesAmount));
        assertFalse(root.findViewById(R.id.playerPositionLayout).isShown());
        String table = shownTexts(root.findViewById(R.id.table));
        // Places 1 to 3 take their prizes from the tournament's prizes; the fourth leader has its own.
        assertTrue(table, table.contains("1\nAce\n1***\n25340.00 RUB\n30000 RUB\n"));
        assertTrue(table, table.contains("2\nLucky\n1***\n18900.50 RUB\n10000 RUB\n"));
        assertTrue(table, table.contains("3\nPlayer\n1001\n9120.00 RUB\n1000 points\n"));
        assertTrue(table, table.contains("4\nMaverick\n1***\n4500.00 RUB\n250.00 \n"));
    }
}
