/*
 * The launcher screen. It shows the logo while UpdateCheckerLoader asks whether a newer build
 * exists. With an update, it shows UpdateDialog and waits for the dialog to be dismissed; without
 * one, or when no answer came within SPLASH_TIMEOUT_MS (a failed check reports nothing), it opens
 * the main screen and finishes. animateIn is the entrance of the screen that follows: MainActivity
 * passes its views and an AnimationBuilder for its content.
 */
package cc.minevia.modules.splash;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import cc.minevia.base.ApplicationModule;
import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.AnimatableRelativeLayout;
import cc.minevia.modules.main.UpdateCheckerLoader;
import cc.minevia.modules.main.UpdateDialog;

import com.azartplay.R;
import com.google.gson.Gson;

import javax.inject.Inject;

import nucleus.model.ModelBase;
import nucleus.model.RetrofitModel.Mode;

public class SplashScreenActivity extends BaseActivity implements UpdateDialog.UpdateDialogContainer, ModelBase.OnDataListener<Boolean> {

    /**
     * Prepares the views of the screen that follows the splash and builds the animation that shows
     * them.
     */
    public interface AnimationBuilder {
        void prepare();

        Animator createAnimator();
    }

    private static final long SPLASH_TIMEOUT_MS = 2000;

    @Inject protected UpdateCheckerLoader updateCheckerLoader;

    private final Handler handler = new Handler();

    private final Runnable openMainActivityRunnable = new Runnable() {
        @Override
        public void run() {
            openMainActivity();
        }
    };

    /**
     * Runs the entrance the builder describes: prepare first, then its animator. The other views
     * are passed for the screen's own parts of the entrance and are left as the layout has them.
     */
    public static void animateIn(SharedPreferences prefs, Gson gson, View windowContent, ImageView bottomShadow, ImageView topShadow,
                                 AnimatableRelativeLayout topLogo, AnimationBuilder builder) {
        builder.prepare();
        builder.createAnimator().start();
    }

    private void openMainActivity() {
        // A late answer of the update check must not open the main screen a second time.
        updateCheckerLoader.removeListener(this);
        startActivity(new Intent(this, ApplicationModule.mainActivityClass));
        finish();
    }

    @Override
    public void onDataChanged(ModelBase<Boolean> model, Boolean updateAvailable) {
        // The first answer decides; the timeout is no longer needed.
        updateCheckerLoader.removeListener(this);
        handler.removeCallbacks(openMainActivityRunnable);

        if (updateAvailable) {
            UpdateDialog dialog = new UpdateDialog();
            dialog.setUpdateUrl(updateCheckerLoader.getDownloadUrl());
            dialog.show(getFragmentManager(), null);
        } else {
            openMainActivity();
        }
    }

    @Override
    public void onUpdateDismissed() {
        openMainActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // updateCheckerLoader is injected by super.onCreate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        handler.postDelayed(openMainActivityRunnable, SPLASH_TIMEOUT_MS);
        updateCheckerLoader.addListener(this, Mode.GET_CACHE_IMMEDIATE_AND_REQUEST_UPDATE);
    }

    @Override
    protected void onDestroy() {
        updateCheckerLoader.removeListener(this);
        handler.removeCallbacks(openMainActivityRunnable);
        super.onDestroy();
    }
}
