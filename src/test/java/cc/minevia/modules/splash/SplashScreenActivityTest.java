package cc.minevia.modules.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import cc.minevia.Device;
import cc.minevia.modules.main.MainActivity;
import cc.minevia.stubs.PortalServer;

import com.azartplay.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher: the stand-in offers version 2 to this build (versionCode 1), so the update dialog
 * comes first, and the main screen follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public final PortalServer server = new PortalServer();

    @Test
    public void startReachesTheMainScreen() throws Exception {
        Dialog update = offeredUpdate();
        update.onBackPressed();
        Device.idle(10);

        Activity main = Device.follow();
        assertTrue(main instanceof MainActivity);
        Device.waitFor(() -> Device.shownTexts(main).contains("Slots (5)"));
    }

    @Test
    public void updateIsDownloadedAndHandedToTheInstallerOnce() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class);
        View update = offeredUpdate(splash).getWindow().getDecorView();
        Device.tap(update, R.id.buttonUpdate);

        Device.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] apk = Files.readAllBytes(new File(install.getData().getPath()).toPath());
        assertEquals("PK", new String(apk, 0, 2, "US-ASCII"));
        assertEquals("Download complete, installing…", Device.text(update, R.id.statusText));

        // Back from the installer, the dialog is shown again but the installer is not.
        splash.pause().stop().restart().resume();
        Device.idle(10);
        assertEquals("Download complete, installing…", Device.text(update, R.id.statusText));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void failedDownloadToastsAndGoesOnToTheMainScreen() throws Exception {
        View update = offeredUpdate().getWindow().getDecorView();
        server.stop();
        Device.tap(update, R.id.buttonUpdate);

        Device.waitForToast("Something went wrong, please try again");
        assertNull(Device.dialog());
        assertTrue(Device.follow() instanceof MainActivity);
    }

    private static Dialog offeredUpdate() throws InterruptedException {
        return offeredUpdate(Robolectric.buildActivity(SplashScreenActivity.class));
    }

    private static Dialog offeredUpdate(ActivityController<SplashScreenActivity> splash) throws InterruptedException {
        splash.setup();
        // The looper's clock stands still while the server answers, so a slow machine can't run
        // into the splash's time-out.
        for (int i = 0; i < 400 && Device.dialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(Device.dialog());
        return Device.dialog();
    }
}
