package cc.minevia.modules.tournaments;

import static cc.minevia.Device.follow;
import static cc.minevia.Device.idle;
import static cc.minevia.Device.nextStarted;
import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cc.minevia.modules.main.MainActivity;
import cc.minevia.modules.tournament.TournamentActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TournamentsFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void bannerOpensTournamentsWithDetailPrizesAndRules() throws Exception {
        MainActivity main = open(MainActivity.class);
        // the banner shows even when memory is collected while its image loads
        for (int i = 0; i < 150 && !main.findViewById(R.id.tournamentsLayout).isShown(); i++) {
            System.gc();
            idle(5);
        }
        waitFor(() -> main.findViewById(R.id.tournamentsLayout).isShown());
        tap(main.getWindow().getDecorView(), R.id.tournamentsButton);
        Activity tournaments = follow();
        View root = tournaments.getFragmentManager().findFragmentById(R.id.tournamentsFragment).getView();

        waitFor(() -> text(root, R.id.tournamentTitle).equals("Spring Cup"));
        String shown = shownTexts(root);
        assertTrue(shown, shown.contains("Now on\n"));
        assertTrue(shown, shown.contains("Ranked by sum of wins\nMinimum rounds\n10\nMinimum bet\n50.0 RUB\n"));
        assertTrue(shown, shown.contains("30000 RUB\n10000 RUB\n1000\n"));
        assertEquals("Prize fund: 40000 RUB", text(root, R.id.tournamentPrizesTotal));

        ((ViewGroup) root.findViewById(R.id.barrelContainer)).getChildAt(1).performClick();
        idle(10);
        shown = shownTexts(root);
        assertEquals("Card Masters", text(root, R.id.tournamentTitle));
        assertTrue(shown, shown.contains("Soon\n"));
        assertTrue(shown, shown.contains("Tablet\n5000 RUB\n"));
        assertFalse(shown, shown.contains("Minimum rounds"));
        assertEquals("Prize fund: 5000 RUB", text(root, R.id.tournamentPrizesTotal));

        tap(root, R.id.tournamentRulesButton);
        Intent rules = nextStarted();
        assertEquals(TournamentActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(22, rules.getIntExtra("tournament.id", -1));
    }
}
