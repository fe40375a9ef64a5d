/*
 * Drives the offers screen through its views, with PortalServer answering the requests. One test
 * opens the screen from the main screen's offers button, waits for the first offer, taps the
 * barrel's second tile and checks that the shown offer changes. The other checks that a tapped
 * offer survives activity recreation. The texts appear only once loading ends, so both tests wait
 * on them with waitFor rather than reading them at once.
 */
package cc.minevia.modules.actions;

import static cc.minevia.Device.follow;
import static cc.minevia.Device.idle;
import static cc.minevia.Device.open;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.toast;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActionsFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void offersButtonShowsTheFirstOfferAndATappedOne() throws Exception {
        MainActivity main = open(MainActivity.class);
        tap(main.getWindow().getDecorView(), R.id.offersButton);
        Activity offers = follow();
        // The fragment found by R.id.actionsFragment owns the title, tagline and text views, so
        // every later lookup by id starts from its root.
        View root = offers.getFragmentManager().findFragmentById(R.id.actionsFragment).getView();

        waitFor(() -> text(root, R.id.title).equals("Double first deposit"));
        assertEquals("+100% to your first deposit", text(root, R.id.tagline));
        assertTrue(text(root, R.id.text).contains("we double it"));

        ((ViewGroup) root.findViewById(R.id.barrelContainer)).getChildAt(1).performClick();
        // The line above clicks the barrel's second tile (index 1); idle gives that click time to
        // update the texts before they are read.
        idle(10);
        assertEquals("Weekend cashback", text(root, R.id.title));
        assertEquals("10% back every weekend", text(root, R.id.tagline));

        // Signed out, the gifts part asks for no account's gifts and is told there are none.
        waitFor(() -> server.requests("GET /offers/gifts") > 0);
        // Once the gifts request has been seen, idle gives its answer time to be handled, and no
        // toast means the empty answer was not shown as an error.
        idle(300);
        assertNull(toast());
    }

    @Test
    public void aTappedOfferStaysShownWhenTheScreenIsRecreated() {
        ActivityController<ActionsActivity> offers = Robolectric.buildActivity(ActionsActivity.class).setup();
        View root = offers.get().getFragmentManager().findFragmentById(R.id.actionsFragment).getView();
        waitFor(() -> text(root, R.id.title).equals("Double first deposit"));
        ((ViewGroup) root.findViewById(R.id.barrelContainer)).getChildAt(1).performClick();
        idle(10);

        // recreate() destroys and rebuilds the activity, so the fragment's view is looked up
        // again; the old root would still show the state from before recreation.
        offers.recreate();
        idle(10);
        View recreated = offers.get().getFragmentManager().findFragmentById(R.id.actionsFragment).getView();
        assertEquals("Weekend cashback", text(recreated, R.id.title));
        assertEquals("10% back every weekend", text(recreated, R.id.tagline));
    }
}
