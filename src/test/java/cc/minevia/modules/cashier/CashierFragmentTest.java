/*
 * Exercises the cashier screen after a real sign-in: openCashier logs in through LoginActivity,
 * then builds CashierActivity from the ACTION_CASHIER intent. The WebView is never rendered: its
 * shadow reports the last URL loaded and hands out the WebViewClient, whose
 * shouldOverrideUrlLoading is called by hand to stand for navigation. The tests cover the page
 * load and the close URL, a currency choice that changes the currency on the server and reloads,
 * and the toggle between the payment page and the payment history table.
 */
package cc.minevia.modules.cashier;

import static cc.minevia.Device.dialog;
import static cc.minevia.Device.open;
import static cc.minevia.Device.shownTexts;
import static cc.minevia.Device.tap;
import static cc.minevia.Device.text;
import static cc.minevia.Device.type;
import static cc.minevia.Device.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.modules.auth.login.LoginActivity;
import cc.minevia.modules.profile.ProfileLoader;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CashierFragmentTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void loadsTheCashierPageAndACloseUrlClosesTheScreen() {
        CashierActivity cashier = openCashier().get();
        WebView web = cashier.fragment.mWebView;

        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL is the server's /pay page with the API token as a query parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PortalServer.HOST + "/pay?api_token="));
        assertEquals("Cashier", text(cashier.mActivityBar, R.id.titleText));

        // A deposit URL under /pay leaves the screen open, while the /pay/close/ path below
        // finishes it.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PortalServer.HOST + "/pay?op=deposit");
        assertFalse(cashier.isFinishing());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PortalServer.HOST + "/pay/close/");
        assertTrue(cashier.isFinishing());
    }

    @Test
    public void choosingACurrencyChangesItOnTheServerAndReloads() {
        ActivityController<CashierActivity> controller = openCashier();
        // The presenter's ProfileLoader is kept so that the profile's currency can still be
        // checked after the activity is destroyed.
        ProfileLoader profile = ((CashierFragmentPresenter) controller.get().fragment.getPresenter()).profileLoader;

        WebView web = controller.get().fragment.mWebView;

        waitFor(() -> dialog() != null);
        Dialog choice = dialog();
        // shownTexts ends each shown text with a newline, so this string means the dialog offers
        // exactly RUB and USD, in that order.
        assertEquals("RUB\nUSD\n", shownTexts(choice.findViewById(R.id.container)));
        // the page has moved on when the choice is made
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, PortalServer.HOST + "/pay?op=deposit");
        currencyButton(choice, "USD").performClick();

        // the cashier comes again from the server, with the choice again, and its page is loaded
        waitFor(() -> dialog() != null && dialog() != choice);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(PortalServer.HOST + "/pay?api_token="));
        // leaving the screen refreshes the profile, which now has the new currency
        tap(controller.get().mActivityBar, R.id.backButton);
        // The activity is taken through pause, stop and destroy after back is tapped; the
        // profile's currency is then polled until it reads USD.
        controller.pause().stop().destroy();
        waitFor(() -> "USD".equals(profile.getData().currency));
    }

    @Test
    public void toggleShowsThePaymentHistoryAndBack() {
        CashierActivity cashier = openCashier().get();
        View root = cashier.fragment.getView();
        waitFor(() -> shadowOf(cashier.fragment.mWebView).getLastLoadedUrl() != null);

        // The toggle is taken by position as the activity bar's last child.
        TextView toggle = (TextView) cashier.mActivityBar.getChildAt(cashier.mActivityBar.getChildCount() - 1);
        assertEquals("Payment history", toggle.getText().toString());
        toggle.performClick();
        waitFor(() -> root.findViewById(R.id.paymentsLayout).isShown());
        assertEquals("Payment history", text(cashier.mActivityBar, R.id.titleText));
        assertFalse(cashier.fragment.mWebView.isShown());
        String table = shownTexts(root.findViewById(R.id.table));
        // The table text is passed as the assertion message, so a failure shows what was actually
        // shown.
        assertTrue(table, table.contains("5001\nDeposit\n1000.00 RUB\n"));
        assertTrue(table, table.contains("5003\nWithdrawal\n500.00 RUB\n"));

        toggle.performClick();
        waitFor(() -> cashier.fragment.mWebView.isShown());
        assertEquals("Cashier", text(cashier.mActivityBar, R.id.titleText));
        assertFalse(root.findViewById(R.id.paymentsLayout).isShown());
    }

    /**
     * Signs in and opens the cashier by its action, as the menu and the mini profile do.
     */
    private static ActivityController<CashierActivity> openCashier() {
        LoginActivity login = open(LoginActivity.class);
        View form = login.getWindow().getDecorView();
        type(form, R.id.login, "player@example.com");
        type(form, R.id.password, "secret");
        tap(form, R.id.loginButton);
        waitFor(login::isFinishing);
        // setup() takes the activity built from NavigationHelper's ACTION_CASHIER intent through
        // create, start and resume before it is returned.
        return Robolectric.buildActivity(CashierActivity.class,
                NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_CASHIER")).setup();
    }

    /**
     * Returns the dialog's child whose text equals the currency, failing the test with an
     * AssertionError when none matches.
     */
    private static View currencyButton(Dialog dialog, String currency) {
        ViewGroup buttons = dialog.findViewById(R.id.container);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((TextView) buttons.getChildAt(i)).getText().toString().equals(currency)) {
                return buttons.getChildAt(i);
            }
        }
        throw new AssertionError("no " + currency);
    }
}
