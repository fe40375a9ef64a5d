/*
 * Exercises the profile screen and the mini profile card as a signed-in player, with a fresh
 * PortalServer rule for each test. Each part is found by its fragment's view id and read through
 * its text fields. Each step waits for the server's answer, shown as text, a toast or a field
 * error, before the next step. The server's code lookup supplies the confirmation codes a user
 * would receive, stopping the server covers a lost connection, and a weak reference checks that a
 * destroyed screen can be collected.
 */
package cc.minevia.modules.profile;

import static cc.minevia.Device.dialog;
import static cc.minevia.Device.follow;
import static cc.minevia.Device.idle;
import static cc.minevia.Device.nextStarted;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cc.minevia.common.views.text.CheckableTextView;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.modules.actions.ActionsActivity;
import cc.minevia.modules.cashier.CashierActivity;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import java.lang.ref.WeakReference;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The profile screen as a signed-in user uses it: the mini profile card, the info, the settings
 * with the e-mail and phone confirmations, the password change and the points exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void miniProfileShowsTheUserAndOpensProfileAndCashier() throws Exception {
        // signIn takes the password, so a later test can sign in with a changed one.
        signIn("secret");
        View mini = part(open(MainActivity.class), R.id.profileMini);
        waitFor(() -> mini.findViewById(R.id.profileLayout).isShown());
        assertEquals("Player", text(mini, R.id.userName));
        assertEquals("1200", text(mini, R.id.userPointsCount));
        // The money text is trimmed so that only the number is compared. 1500.00 is the starting
        // balance.
        assertEquals("1500.00", text(mini, R.id.userMoneyCount).trim());

        tap(mini, R.id.addFundsButton);
        // Add funds starts an intent that resolves to CashierActivity, and the profile button is
        // followed into the new activity.
        assertEquals(CashierActivity.class.getName(), resolved());
        tap(mini, R.id.openProfileButton);
        assertTrue(follow() instanceof ProfileActivity);
    }

    @Test
    public void miniProfileOfAnOpenScreenShowsTheUserWhoSignsUpFromIt() throws Exception {
        // A guest opens the offers screen, so the card starts with the register button available.
        Activity offers = open(ActionsActivity.class, NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_OFFERS"));
        View mini = part(offers, R.id.profileMini);
        tap(mini, R.id.registerButton);
        Activity register = follow();
        View form = register.getWindow().getDecorView();
        type(form, R.id.email, "new@example.com");
        tap(form, R.id.registerRulesConfirmCheckbox);
        tap(form, R.id.registerButton);
        // Registration here needs the e-mail and the rules checkbox. The register screen finishing
        // marks success.
        waitFor(register::isFinishing);

        // The same card view, with no reopening of the offers screen, switches to the new user's
        // profile.
        waitFor(() -> mini.findViewById(R.id.profileLayout).isShown());
        assertEquals("id 2001", text(mini, R.id.userName));
        assertFalse(mini.findViewById(R.id.authLayout).isShown());
    }

    @Test
    public void infoShowsTheUsersData() {
        View info = part(openProfile(), R.id.profileInfoFragment);
        // The id stays empty until the profile loads, so it is the signal to read the other
        // fields.
        waitFor(() -> !text(info, R.id.id).isEmpty());
        assertEquals("player@example.com", text(info, R.id.login));
        assertEquals("1001", text(info, R.id.id));
        assertEquals("1200", text(info, R.id.points));
        // Only the presence of some registration date is checked.
        assertFalse(text(info, R.id.registrationDate).isEmpty());
        // Unconfirmed e-mail and phone are not shown as the user's.
        assertFalse(info.findViewById(R.id.emailLayout).isShown());
    }

    @Test
    public void savingSettingsSendsTheFieldsAndPutsServerErrorsOnTheirField() {
        Activity activity = openProfile();
        View settings = part(activity, R.id.profileSettingsFragment);
        // The settings container shows only after the profile has loaded.
        waitFor(() -> settings.findViewById(R.id.container).isShown());
        assertEquals("Player", text(settings, R.id.nickname));

        type(settings, R.id.nickname, "Ace");
        tap(settings, R.id.femaleCheckbox);
        tap(settings, R.id.changeBirthdayButton);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog counts months from zero, so 2 is March. Only the year is checked
        // afterwards.
        picker.updateDate(1985, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> text(settings, R.id.birthday).contains("1985"));
        tap(settings, R.id.saveButton);
        waitForToast("Profile saved");
        View mini = part(activity, R.id.profileMiniCard);
        // Saving updates the mini card on the same screen with the new nickname.
        waitFor(() -> text(mini, R.id.userName).equals("Ace"));
        // After female was tapped, male is unchecked, so the two checkboxes exclude each other.
        assertFalse(((CheckableTextView) settings.findViewById(R.id.maleCheckbox)).isChecked());
        assertTrue(text(settings, R.id.birthday).contains("1985"));

        type(settings, R.id.nickname, "A nickname far too long to keep");
        tap(settings, R.id.saveButton);
        // The 31-character nickname is over the 20-character limit. The server's error lands on
        // the nickname field, and the card keeps Ace.
        waitFor(() -> error(settings, R.id.nickname) != null);
        assertEquals("The nickname must have at most 20 characters", error(settings, R.id.nickname).toString());
        assertEquals("Ace", text(mini, R.id.userName));
    }

    @Test
    public void emailConfirmationRequestToasts() {
        View settings = part(openProfile(), R.id.profileSettingsFragment);
        waitFor(() -> settings.findViewById(R.id.container).isShown());
        tap(settings, R.id.requestEmailConfirmationButton);
        waitForToast("A confirmation link has been sent to your email");
        // The server holds a code for the e-mail, which shows the request reached it.
        assertNotNull(server.code("player@example.com"));
    }

    @Test
    public void phoneIsConfirmedWithTheCodeSentToIt() {
        Activity activity = openProfile();
        View settings = part(activity, R.id.profileSettingsFragment);
        waitFor(() -> settings.findViewById(R.id.container).isShown());
        // With no phone entered, the request button is disabled.
        assertFalse(settings.findViewById(R.id.requestPhoneConfirmationButton).isEnabled());

        type(settings, R.id.phone, "+7 900 123-45-67");
        tap(settings, R.id.requestPhoneConfirmationButton);
        waitForToast("A confirmation code has been sent to your phone");
        waitFor(() -> settings.findViewById(R.id.phoneConfirmationLayout).isShown());
        assertEquals("+7 900 123-45-67", text(settings, R.id.phone));

        type(settings, R.id.phoneConfirmationCode, "wrong");
        tap(settings, R.id.postPhoneConfirmationCodeButton);
        waitFor(() -> error(settings, R.id.phoneConfirmationCode) != null);

        // server.code gives the code sent to that number, as the user would receive it.
        type(settings, R.id.phoneConfirmationCode, server.code("+7 900 123-45-67"));
        tap(settings, R.id.postPhoneConfirmationCodeButton);
        waitForToast("Phone number confirmed");
        View info = part(activity, R.id.profileInfoFragment);
        waitFor(() -> info.findViewById(R.id.phoneLayout).isShown());
        assertEquals("+7 900 123-45-67", text(info, R.id.phone));
        // Once the phone is confirmed, it shows in the info part and its row leaves the settings.
        assertFalse(settings.findViewById(R.id.phoneLayout).isShown());
    }

    @Test
    public void passwordChangeChecksTheNewPasswordThenToasts() {
        View password = part(openProfile(), R.id.changePasswordFragment);
        type(password, R.id.password, "secret");
        tap(password, R.id.changePasswordButton);
        // Here the error is asserted with no wait, and the current password stays in its field.
        assertEquals("Enter the new password twice", error(password, R.id.newPassword).toString());
        assertEquals("secret", text(password, R.id.password));

        type(password, R.id.newPassword, "better1");
        type(password, R.id.passwordConfirmation, "better1");
        tap(password, R.id.changePasswordButton);
        waitForToast("Password changed");
        // The button is enabled again after the change completes.
        assertTrue(password.findViewById(R.id.changePasswordButton).isEnabled());
        // Signing in with the new password shows that the server took the change.
        signIn("better1");
    }

    @Test
    public void exchangingPointsMovesThemIntoTheBalanceEachTimeTheProfileIsOpened() {
        signIn("secret");
        Intent intent = NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_PROFILE");
        // money is counted in hundredths, so 150000 is 1500.00.
        int points = 1200;
        int money = 150000;
        for (int opening = 1; opening <= 2; opening++) {
            // The second opening finds the rate already loaded.
            ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
            View exchange = part(profile.get(), R.id.exchangePointsFragment);
            waitFor(exchange::isShown);
            assertEquals("Rate: 10 RUB = 100 points", text(exchange, R.id.exchangeRate));
            assertEquals(String.valueOf(points), text(exchange, R.id.exchangePoints));

            type(exchange, R.id.exchangePoints, "350");
            // At 10 RUB per 100 points, 350 points give 35.00.
            assertEquals("35.00", text(exchange, R.id.exchangeMoney));
            tap(exchange, R.id.exchangeButton);
            waitFor(() -> dialog() != null);
            assertTrue(shownTexts(dialog().getWindow().getDecorView()).contains("350 points exchanged, 35.00 RUB added"));
            dialog().dismiss();
            points -= 350;
            // Worked example: after the first turn there are 850 points and 153500, shown as
            // 1535.00. After the second there are 500 points, shown with 1570.00.
            money += 3500;
            // A fixed copy is needed for the lambda because points changes on each turn.
            String shownPoints = String.valueOf(points);
            View mini = part(profile.get(), R.id.profileMiniCard);
            waitFor(() -> text(mini, R.id.userPointsCount).equals(shownPoints));
            // money / 100 drops the hundredths, and the format appends .00. This matches because
            // each exchange here adds a whole 35 RUB.
            assertEquals(String.format("%d.00", money / 100), text(mini, R.id.userMoneyCount).trim());
            profile.get().finish();
            // The controller runs pause, stop and destroy, so the next opening starts with no
            // profile screen still alive.
            profile.pause().stop().destroy();
        }
    }

    @Test
    public void aFailedExchangeIsReported() throws Exception {
        View exchange = part(openProfile(), R.id.exchangePointsFragment);
        waitFor(exchange::isShown);
        type(exchange, R.id.exchangePoints, "350");

        // The server is out while the request goes, and back before its failure is handled.
        server.stop();
        exchange.findViewById(R.id.exchangeButton).performClick();
        Thread.sleep(1000);
        server.start();
        // The toast is expected even though the server is back, so it reports the failure of the
        // request sent while the server was down.
        waitForToast("No connection to the server, check your internet connection");
    }

    @Test
    public void aClosedProfileScreenIsLetGo() {
        signIn("secret");
        // The user leaves the profile screen; nothing may keep the destroyed activity.
        WeakReference<ProfileActivity> closed = openAndClose();
        // The add-funds button's next pulse stays queued for up to three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Up to 20 rounds of collection and idling, stopping as soon as the activity is gone.
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            idle(50);
        }
        assertNull(closed.get());
    }

    /**
     * The controller lives only inside this method, so once it returns the caller holds nothing
     * but the weak reference.
     */
    private static WeakReference<ProfileActivity> openAndClose() {
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class,
                NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_PROFILE")).setup();
        View info = part(profile.get(), R.id.profileInfoFragment);
        // Waiting for the id lets the screen's load finish before the screen is closed.
        waitFor(() -> !text(info, R.id.id).isEmpty());
        profile.get().finish();
        profile.pause().stop().destroy();
        return new WeakReference<>(profile.get());
    }

    private Activity openProfile() {
        signIn("secret");
        return open(ProfileActivity.class, NavigationHelper.createIntent(RuntimeEnvironment.getApplication(), "ACTION_PROFILE"));
    }

    private static View part(Activity activity, int fragmentId) {
        // A missing fragment view fails here as an assertion instead of a later
        // NullPointerException.
        View view = activity.findViewById(fragmentId);
        assertNotNull(view);
        return view;
    }

    private static CharSequence error(View root, int id) {
        // getError is null while the field shows no error, which the waits for an error rely on.
        return ((TextView) root.findViewById(id)).getError();
    }

    private static String resolved() {
        // The intent is resolved through the package manager, so the manifest decides the class
        // name returned.
        return nextStarted().resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
    }
}
