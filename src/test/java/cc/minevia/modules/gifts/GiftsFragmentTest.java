/*
 * Checks the gifts screen of ActionsActivity and the main screen's gift button, each test against
 * its own PortalServer rule. A gift is found in the fragment's barrel container by its title text
 * and opened with a click that reveals its steps and get button. Tapping that button either
 * flashes the unmet steps without a request, takes the gift, or selects it to wait for a deposit,
 * and the button's label changes to match. A second click on an open gift closes it.
 */
package cc.minevia.modules.gifts;

import static cc.minevia.Device.follow;
import static cc.minevia.Device.idle;
import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.signIn;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static cc.minevia.Device.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftsFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void mainGiftButtonShowsOnlyForSignedInPlayerWithGifts() throws Exception {
        MainActivity guest = open(MainActivity.class);
        View guestRoot = guest.getWindow().getDecorView();
        // Waiting for the categories means the guest's screen has loaded, so the gift button's
        // hidden state is checked after the load and not before it.
        waitFor(() -> ((ViewGroup) guest.findViewById(R.id.categoriesLayout)).getChildCount() > 0);
        assertFalse(guestRoot.findViewById(R.id.giftButton).isShown());

        signIn();
        MainActivity main = open(MainActivity.class);
        View giftButton = main.findViewById(R.id.giftButton);
        // For a signed-in player the button appears only once its data arrives, so the test waits
        // for it instead of reading it at once.
        waitFor(giftButton::isShown);
        tap(main.getWindow().getDecorView(), R.id.giftButton);
        assertTrue(follow() instanceof ActionsActivity);
    }

    @Test
    public void getTakesOrSelectsTheGiftThroughTheServer() throws Exception {
        signIn();
        // The gifts screen is opened directly with the intent NavigationHelper builds for
        // ACTION_GIFTS.
        Activity gifts = open(ActionsActivity.class, NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_GIFTS"));
        // The wait is needed because item returns null until the barrel has laid out the Points
        // reward tile.
        waitFor(() -> item(gifts, "Points reward") != null);

        // open steps flash and nothing is sent
        GiftsBarrelAdapter.GiftsViewHolder welcome = highlight(gifts, "Welcome gift");
        assertEquals("1) Confirm your e-mail\n2) Make a deposit of at least 500 RUB\n", shownTexts(welcome.scrollView));
        tap(welcome.getItemView(), R.id.getGiftButton);
        assertNotNull(welcome.getAnimatorSet());
        GiftsFragment fragment = (GiftsFragment) gifts.getFragmentManager().findFragmentById(R.id.giftsFragment);
        assertNull(fragment.getPresenter().message);

        tap(highlight(gifts, "Points reward").getItemView(), R.id.getGiftButton);
        waitForToast("The gift is yours!");
        // A taken gift stays in the barrel, relabelled "Received" and with its button disabled.
        waitFor(() -> text(item(gifts, "Points reward"), R.id.getGiftButton).equals("Received"));
        assertFalse(item(gifts, "Points reward").findViewById(R.id.getGiftButton).isEnabled());

        tap(highlight(gifts, "Deposit bonus").getItemView(), R.id.getGiftButton);
        waitForToast("Gift selected. Make a deposit to receive it");
        // Selecting is not taking: the label only says that the gift waits for a deposit.
        waitFor(() -> text(item(gifts, "Deposit bonus"), R.id.getGiftButton).equals("Waiting for deposit"));
    }

    @Test
    public void tappingTheOpenGiftAgainClosesIt() {
        signIn();
        Activity gifts = open(ActionsActivity.class, NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_GIFTS"));
        waitFor(() -> item(gifts, "Welcome gift") != null);

        GiftsBarrelAdapter.GiftsViewHolder welcome = highlight(gifts, "Welcome gift");
        // highlight already opened the welcome gift, so this second click on the same item closes
        // it and hides its controls and button.
        welcome.getItemView().performClick();
        idle(10);
        assertFalse(welcome.controlsLayout.isShown());
        assertFalse(welcome.getItemView().findViewById(R.id.getGiftButton).isShown());
    }

    /**
     * The shown gift with this title, or null.
     */
    private static View item(Activity activity, String title) {
        ViewGroup container = activity.getFragmentManager().findFragmentById(R.id.giftsFragment).getView().findViewById(R.id.barrelContainer);
        // Before the barrel exists, findViewById gives null, and the loop's null check makes the
        // method return null instead of throwing.
        for (int i = 0; container != null && i < container.getChildCount(); i++) {
            View item = container.getChildAt(i);
            // Titles are compared exactly, and the first tile with a matching title wins.
            if (text(item, R.id.title).equals(title)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Taps the gift, which reveals its steps and button.
     */
    private static GiftsBarrelAdapter.GiftsViewHolder highlight(Activity activity, String title) {
        View item = item(activity, title);
        item.performClick();
        // The reveal takes time, so the test waits for the get button to show before it reads the
        // holder.
        waitFor(item.findViewById(R.id.getGiftButton)::isShown);
        return (GiftsBarrelAdapter.GiftsViewHolder) ((BarrelAdapter.ItemView) item).getViewHolder();
    }
}
