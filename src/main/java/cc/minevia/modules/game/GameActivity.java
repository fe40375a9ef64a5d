/*
 * Hosts one game page in a WebView and switches the buttons around it as the presenter reports
 * state. The presenter is built from the intent's "game" extra. It calls back into updateActions,
 * updateFavoriteButton and showGameInfo. Button clicks either go to the presenter (toggleFavorite,
 * loadGameInfo, requestPlayAuto) or start other activities. onCreate must inflate and bind the
 * views before configuring the WebView. The WebView then intercepts navigation so that the
 * presenter's cashier and exit URLs open the cashier or close this screen.
 */
package cc.minevia.modules.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseActivity;
import cc.minevia.common.views.AnimatableRelativeLayout;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.text.CheckableTextView;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.components.log.Log;
import cc.minevia.data.types.Game;
import cc.minevia.modules.auth.register.RegisterActivity;

import com.azartplay.R;

import nucleus.factory.PresenterFactory;

/**
 * Activity for game detail.
 */
public class GameActivity extends BaseActivity<GameActivityPresenter> {
    @Bind(R.id.addFundsButton) protected View mAddFundsButton;
    @Bind(R.id.favoriteButton) protected View mButtonFavorite;
    @Bind(R.id.registerButton) protected View mButtonRegister;
    @Bind(R.id.animationLayout) protected AnimatableRelativeLayout mAnimatableLayout;
    @Bind(R.id.gameInfoButton) protected View mGameInfoButton;

    @Bind(R.id.playDemoButton) protected View mButtonPlayDemo;
    @Bind(R.id.playForMoneyButton) protected View mButtonPlayForMoney;

    /**
     * Read from a boolean resource in onCreate; when false, the WebView is switched to software
     * layer rendering.
     */
    private boolean phoneSize;

    /**
     * Flag if the loaded game is a demo.
     */
    private @Deprecated boolean demoOnly;

    /**
     * Flag if game is added into favorites.
     */
    private Boolean favorite;

    /**
     * {@link android.webkit.WebView} for the game.
     */
    @Bind(R.id.webView) protected WebView mWebView;

    /**
     * Every dialog uses the same tag, so a new one is dropped while any earlier dialog from this
     * screen is still attached. The game travels in the fragment's arguments under "game" for the
     * fragment to read.
     */
    private void showFragment(final DialogFragment fragment, final Game game) {
        final FragmentManager fragmentManager = this.getFragmentManager();
        final String tag ="game_activity_dialog";
        Fragment previous = fragmentManager.findFragmentByTag(tag);
        if (previous == null) {
            //make args
            Bundle args = new Bundle();
            args.putSerializable("game", game);
            fragment.setArguments(args);
            //show
            fragment.show(fragmentManager, tag);
        }
    }

    private void setViewVisible(final View view, final boolean visible) {
        // The third argument is View.VISIBLE when showing and View.INVISIBLE when hiding.
        ViewFn.setShownAnimated(view, visible, visible ? View.VISIBLE : View.INVISIBLE);
        if (visible) {
            // Raises a shown button above any siblings that overlap it in the same parent.
            view.bringToFront();
        }
    }

    /**
     * Snapshots the WebView into the overlay's background. Over one second it then moves the
     * overlay's edges from the WebView's screen rectangle to the favorite button's rectangle while
     * fading alpha from 1 to 0.
     */
    private void animateToFavorite() {
        mAnimatableLayout.setVisibility(View.VISIBLE);

        // The drawing cache is built only for this snapshot and destroyed as soon as the bitmap
        // has been made from it.
        mWebView.buildDrawingCache();
        mAnimatableLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(mWebView.getDrawingCache())));
        mWebView.destroyDrawingCache();

        // Global rectangles put both ends in screen coordinates, so the animation works even
        // though the button and the WebView sit in different parents.
        final Rect webViewRect = new Rect();
        mWebView.getGlobalVisibleRect(webViewRect);
        final Rect favoriteRect = new Rect();
        mButtonFavorite.getGlobalVisibleRect(favoriteRect);

        AnimatorSet set = new AnimatorSet();
        // ObjectAnimator finds setters on the layout by name (setTopAnimated, setRight, setBottom,
        // setLeft, setAlpha), so renaming any of them fails only at runtime.
        set.playTogether(
                ObjectAnimator.ofInt(mAnimatableLayout, "topAnimated", webViewRect.top, favoriteRect.top),
                ObjectAnimator.ofInt(mAnimatableLayout, "right", webViewRect.right, favoriteRect.right),
                ObjectAnimator.ofInt(mAnimatableLayout, "bottom", webViewRect.bottom, favoriteRect.bottom),
                ObjectAnimator.ofInt(mAnimatableLayout, "left", webViewRect.left, favoriteRect.left),
                ObjectAnimator.ofFloat(mAnimatableLayout, "alpha", 1, 0)
        );
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the overlay again and drops the snapshot bitmap after the flight ends.
                mAnimatableLayout.setVisibility(View.GONE);
                mAnimatableLayout.setBackgroundDrawable(null);
            }
        });
        set.setDuration(1000);
        mAnimatableLayout.setAllowOnlyAnimationDraws(set);
        set.start();
    }

    /**
     * Show game information.
     */
    public void showGameInfo(final Game game) {
        // Undoes the dimming from onButtonGameInfo. This happens even when showFragment drops the
        // dialog because another one is open.
        enableGameInfoButton();
        //show game info
        showFragment(new GameInfoDialogFragment(), game);
    }

    /**
     * A null value hides the button, meaning the game cannot be favorited. The stored value drives
     * onButtonFavorite. The styling below unboxes favorite, so favorite must be non-null whenever
     * setShownAnimated returns true.
     */
    public void updateFavoriteButton(final Boolean favorite) {
        this.favorite = favorite;
        if (ViewFn.setShownAnimated(mButtonFavorite, favorite != null)) {
            // Handles both layout styles: a checkable text button whose label also changes, or an
            // image button whose drawable is swapped.
            if (mButtonFavorite instanceof CheckableTextView) {
                ((CheckableTextView) mButtonFavorite).setChecked(favorite);
                ((CheckableTextView) mButtonFavorite).setText(favorite ? R.string.remove_favorites : R.string.add_favorites);
            } else if (mButtonFavorite instanceof ImageView) {
                ((ImageView) mButtonFavorite).setImageResource(favorite ? R.drawable.checkbox_small_favorite_checked : R.drawable.checkbox_small_favorite_normal);
            }
        }
    }

    /**
     * Update actions buttons.
     *
     * @param url Url of game, null to ensure no actions available.
     * @param demoOnly Flag if the loaded game is a demo.
     * Only used if game available.
     */
    public void updateActions(final String url, final boolean demoOnly) {
        this.demoOnly = demoOnly;
        //set real money view
        final boolean loggedIn = session.isLoggedIn();
        setViewVisible(mAddFundsButton, url != null && loggedIn);
        setViewVisible(mButtonRegister, url != null && !loggedIn);
        //set play buttons
        if (mButtonPlayDemo != null) {
            setViewVisible(mButtonPlayDemo, url != null && loggedIn && !demoOnly);
        }
        if (mButtonPlayForMoney != null) {
            setViewVisible(mButtonPlayForMoney, url != null && loggedIn && demoOnly);
        }
        //load game
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * Show game complete dialog.
     */
    public @Deprecated void showCompleteDialog(final Game game) {
        // Shares the dialog tag with the info dialog, so it is not shown while that dialog is
        // open.
        showFragment(new GameCompleteDialogFragment(), game);
    }

    /**
     * Get the game from intent.
     *
     * @return Intent's extra "game".
     */
    public Game getGame() {
        // Returns null when the extra is absent. createPresenterFactory dereferences the result
        // without a check, so the launching intent must carry a "game".
        return (Game) getIntent().getSerializableExtra("game");
    }

    void enableGameInfoButton() {
        mGameInfoButton.setAlpha(1);
        mGameInfoButton.setEnabled(true);
    }

    /**
     * Also reached from the WebView when the page navigates to the presenter's cashier URL.
     */
    @OnClick(R.id.addFundsButton) void onButtonAddFunds() {
        //open the cashier
        startActivity(NavigationHelper.createIntent(this, "ACTION_CASHIER"));
    }

    /**
     * The fly-to-favorite animation plays only when adding, that is when the game is known and not
     * yet a favorite. The toggle goes to the presenter in every case, and the button's look
     * changes only when updateFavoriteButton is called back.
     */
    @OnClick(R.id.favoriteButton) void onButtonFavorite() {
        if (favorite != null && !favorite) {
            animateToFavorite();
        }
        getPresenter().toggleFavorite();
    }

    /**
     * Dimmed and disabled so that repeated taps cannot queue more info requests until showGameInfo
     * or enableGameInfoButton restores it.
     */
    @OnClick(R.id.gameInfoButton) void onButtonGameInfo() {
        //disable button
        mGameInfoButton.setEnabled(false);
        mGameInfoButton.setAlpha(0.5f);
        //notify presenter
        getPresenter().loadGameInfo();
    }

    @OnClick(R.id.registerButton) void onButtonRegister() {
        // Finishing first keeps this game screen off the back stack beneath registration.
        finish();
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * Both play buttons share this handler; the presenter chooses the mode, not the view that was
     * clicked.
     */
    @OnClick({R.id.playDemoButton, R.id.playForMoneyButton}) void onButtonToggle() {
        getPresenter().requestPlayAuto();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it.
        setContentView(R.layout.activity_game);

        phoneSize = getResources().getBoolean(R.bool.phone_size);

        ButterKnife.bind(this);

        //setup web view
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (!phoneSize) {
            // Software rendering is used only on non-phone configurations.
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        //make "mobile"-related changes in UserAgentString, in order to disable "mobile version" websites
        String userAgent = mWebView.getSettings().getUserAgentString();
        Log.logFormatted(android.util.Log.VERBOSE, this.getClass(), "User agent: %s", userAgent);
        // The match ignores case. Example: "Linux; Android; Mobile Safari" becomes "Linux;
        // Android;  Safari", with the surrounding spaces kept.
        userAgent = userAgent.replaceAll("(?i)mobile", "");
        Log.logFormatted(android.util.Log.VERBOSE, this.getClass(), "Fixed user agent: %s", userAgent);
        mWebView.getSettings().setUserAgentString(userAgent);
        //log console messages of the page
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage msg) {
                Log.logFormatted(android.util.Log.VERBOSE, GameActivity.class, "WebView-onConsoleMessage, sourceId: %s,\nline: %d,\nmessage: %s", msg.sourceId(), msg.lineNumber(), msg.message());
                // Returning true marks the message as handled, so the WebView's default console
                // logging is skipped.
                return true;
            }
        });

        //handle cashier and exit urls, load any other
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.logFormatted(android.util.Log.VERBOSE, getClass(), "shouldOverrideUrlLoading, url: %s", url);
                // Matching uses exact string equality against the presenter's URLs, fetched on
                // each navigation. Returning true for every URL keeps all other links inside this
                // WebView through the explicit loadUrl.
                if (url.equals(getPresenter().gameUrlLoader.getUrl("cashier_url"))) {
                    //show cashier for real money
                    onButtonAddFunds();
                } else if (url.equals(getPresenter().gameUrlLoader.getUrl("exit_url"))) {
                    //destroy game window
                    finish();
                } else {
                    //load any other URL
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Loading a blank page unloads the game so its scripts stop. The guard covers a field that
        // has already been cleared by unbinding.
        if (mWebView != null)
            mWebView.loadUrl("about:blank");
        super.onDestroy();
    }

    @Override
    public PresenterFactory<GameActivityPresenter> createPresenterFactory() {
        // createPresenter() is the factory method. It reads the game from the intent, which must be present, and
        // passes its id and favorite capability to the presenter.
        return new PresenterFactory<GameActivityPresenter>() {
            @Override
            public GameActivityPresenter createPresenter() {
                //get the game
                final Game game = getGame();
                return new GameActivityPresenter(game.id, game.canAddToFavorites());
            }
        };
    }
}
