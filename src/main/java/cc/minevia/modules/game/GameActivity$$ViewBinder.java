/*
 * Fills the activity's view fields from the source and wires their click handlers, starting with
 * the parent binder's own bindings. Required views throw when their id is missing, with an error
 * naming the field and handler. The two play buttons are optional: their fields may be left null
 * and they get a listener only when found. unbind runs the parent's unbind, then clears every
 * field set here.
 */
package cc.minevia.modules.game;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cc.minevia.base.BaseActivity$$ViewBinder;

import com.azartplay.R;

public class GameActivity$$ViewBinder<T extends GameActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // castView checks that the found view is the expected WebView type before it is assigned.
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
        View view = finder.findRequiredView(source, R.id.addFundsButton, "field 'mAddFundsButton' and method 'onButtonAddFunds'");
        target.mAddFundsButton = view;
        view.setOnClickListener(new AddFundsClickListener(this, target));
        view = finder.findRequiredView(source, R.id.favoriteButton, "field 'mButtonFavorite' and method 'onButtonFavorite'");
        target.mButtonFavorite = view;
        view.setOnClickListener(new FavoriteClickListener(this, target));
        view = finder.findRequiredView(source, R.id.registerButton, "field 'mButtonRegister'");
        target.mButtonRegister = view;
        // The register button gets a click listener even though its lookup description names only
        // the field.
        view.setOnClickListener(new RegisterClickListener(this, target));
        target.mAnimatableLayout = finder.castView(finder.findRequiredView(source, R.id.animationLayout, "field 'mAnimatableLayout'"), R.id.animationLayout, "field 'mAnimatableLayout'");
        view = finder.findRequiredView(source, R.id.gameInfoButton, "field 'mGameInfoButton' and method 'onButtonGameInfo'");
        target.mGameInfoButton = view;
        view.setOnClickListener(new GameInfoClickListener(this, target));
        // Returns null when the layout lacks this id; updateActions checks both play fields for
        // null before using them.
        view = finder.findOptionalView(source, R.id.playDemoButton, null);
        target.mButtonPlayDemo = view;
        if (view != null) {
            view.setOnClickListener(new PlayDemoClickListener(this, target));
        }
        view = finder.findOptionalView(source, R.id.playForMoneyButton, null);
        target.mButtonPlayForMoney = view;
        if (view != null) {
            view.setOnClickListener(new PlayForMoneyClickListener(this, target));
        }
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mWebView = null;
        target.mAddFundsButton = null;
        target.mButtonFavorite = null;
        target.mButtonRegister = null;
        target.mAnimatableLayout = null;
        target.mGameInfoButton = null;
        target.mButtonPlayDemo = null;
        target.mButtonPlayForMoney = null;
    }

    /**
     * Click listener that the view binder attaches to the add funds button. The debouncing base
     * ignores rapid repeat taps, and doClick forwards to the activity's onButtonAddFunds.
     */
    static class AddFundsClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        AddFundsClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonAddFunds();
        }
    }

    /**
     * Click listener attached to the favorite button. After the debouncing base filters repeat taps,
     * doClick calls onButtonFavorite on the held activity.
     */
    static class FavoriteClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        FavoriteClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonFavorite();
        }
    }

    /**
     * Click listener attached to the register button. Debounced clicks are forwarded to
     * onButtonRegister, which finishes the activity and opens registration.
     */
    static class RegisterClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        RegisterClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonRegister();
        }
    }

    /**
     * Click listener attached to the game info button. Debounced clicks are forwarded to
     * onButtonGameInfo, which dims the button and asks the presenter for info.
     */
    static class GameInfoClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        GameInfoClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonGameInfo();
        }
    }

    /**
     * Click listener for the play demo button, attached only when the layout contains it. Debounced
     * clicks call onButtonToggle on the held activity.
     */
    static class PlayDemoClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        PlayDemoClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonToggle();
        }
    }

    /**
     * Click listener for the play for money button, attached only when present. It shares
     * onButtonToggle with the demo button, so both reach the same presenter request.
     */
    static class PlayForMoneyClickListener extends DebouncingOnClickListener {
        final GameActivity$$ViewBinder binder;
        final GameActivity activity;

        PlayForMoneyClickListener(GameActivity$$ViewBinder binder, GameActivity activity) {
            super();
            this.binder = binder;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.onButtonToggle();
        }
    }
}
