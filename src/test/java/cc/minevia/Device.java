package cc.minevia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cc.minevia.modules.auth.login.LoginActivity;

import com.azartplay.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user's device does in the tests: opens activities the way the app starts them, lets the
 * main looper run while the stand-in server answers, and reads what the screen shows.
 */
public final class Device {

    private Device() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Opens the activity the app started last, resolved through the manifest as Android would.
     */
    public static Activity follow() throws Exception {
        Intent intent = nextStarted();
        String name = intent.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName();
        return open(Class.forName(name).asSubclass(Activity.class), intent);
    }

    public static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        return intent;
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive through it).
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle(25);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Signs the stand-in server's seed user in through the login screen, as a user does.
     */
    public static void signIn(String password) {
        Activity login = open(LoginActivity.class);
        View root = login.getWindow().getDecorView();
        type(root, R.id.login, "player@example.com");
        type(root, R.id.password, password);
        tap(root, R.id.loginButton);
        waitFor(login::isFinishing);
    }

    public static void signIn() {
        signIn("secret");
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ShadowToast.getTextOfLatestToast();
    }

    public static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertTrue("no view to tap", view != null);
        view.performClick();
        idle(10);
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Every text the screen shows, one per line, as a user would read it.
     */
    public static String shownTexts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    public static String shownTexts(Activity activity) {
        return shownTexts(activity.getWindow().getDecorView());
    }
}
