/*
 * Fills the activity's view fields from the source and wires their click handlers, starting with
 * the parent binder's own bindings. Required views throw when their id is missing, with an error
 * naming the field and handler. The two play buttons are optional: their fields may be left null
 * and they get a listener only when found. unbind runs the parent's unbind, then clears every
 * field set here.
 */
package cc.minevia.modules.game;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import cc.minevia.base.BaseActivity$$ViewBinder;
import cc.minevia.common.views.AnimatableRelativeLayout;

import com.azartplay.R;

public class GameActivity$$ViewBinder<T extends GameActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // castView checks that the found view is the expected WebView type before it is assigned.
        target.mWebView = (((WebView) (finder.castView(((View) (finder.findRequiredView(source, R.id.webView, "field \'mWebView\'"))), R.id.webView, "field \'mWebView\'"))));
        View view = ((View) (finder.findRequiredView(source, R.id.addFundsButton, "field \'mAddFundsButton\' and method \'onButtonAddFunds\'")));
        target.mAddFundsButton = view;
        view.setOnClickListener(new GameActivity$$ViewBinder$1(this, target));
        view = ((View) (finder.findRequiredView(source, R.id.favoriteButton, "field \'mButtonFavorite\' and method \'onButtonFavorite\'")));
        target.mButtonFavorite = view;
        view.setOnClickListener(new GameActivity$$ViewBinder$2(this, target));
        view = ((View) (finder.findRequiredView(source, R.id.registerButton, "field \'mButtonRegister\'")));
        target.mButtonRegister = view;
        // The register button gets a click listener even though its lookup description names only
        // the field.
        view.setOnClickListener(new GameActivity$$ViewBinder$3(this, target));
        target.mAnimatableLayout = (((AnimatableRelativeLayout) (finder.castView(((View) (finder.findRequiredView(source, R.id.animationLayout, "field \'mAnimatableLayout\'"))), R.id.animationLayout, "field \'mAnimatableLayout\'"))));
        view = ((View) (finder.findRequiredView(source, R.id.gameInfoButton, "field \'mGameInfoButton\' and method \'onButtonGameInfo\'")));
        target.mGameInfoButton = view;
        view.setOnClickListener(new GameActivity$$ViewBinder$4(this, target));
        // Returns null when the layout lacks this id; updateActions checks both play fields for
        // null before using them.
        view = ((View) (finder.findOptionalView(source, R.id.playDemoButton, null)));
        target.mButtonPlayDemo = view;
        if (view != null) {
            view.setOnClickListener(new GameActivity$$ViewBinder$5(this, target));
        }
        view = ((View) (finder.findOptionalView(source, R.id.playForMoneyButton, null)));
        target.mButtonPlayForMoney = view;
        if (view != null) {
            view.setOnClickListener(new GameActivity$$ViewBinder$6(this, target));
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
}
