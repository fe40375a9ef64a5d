/*
 * Base of the app's activities: a nucleus activity whose presenter comes from
 * createPresenterFactory (by default the @RequiresPresenter class), with the injected session. It
 * reports each resume to the Application. The ActivityBar buttons a layout holds are wired by
 * BaseActivity$$ViewBinder when the activity calls ButterKnife.bind(this): back closes the
 * activity, menu opens the menu dialog, help the support chat, info the info pages and gift the
 * gifts.
 */
package cc.minevia.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.modules.chat.ChatActivity;
import cc.minevia.modules.info.InfoActivity;
import cc.minevia.modules.main.MenuDialogFragment;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.factory.PresenterFactory;
import nucleus.factory.ReflectionPresenterFactory;
import nucleus.presenter.Presenter;
import nucleus.view.NucleusActivity;

public abstract class BaseActivity<P extends Presenter> extends NucleusActivity<P> {

    @Inject protected AuthenticationManager session;

    /**
     * Called while the activity is being constructed, so a factory may read the intent only
     * inside createPresenter.
     */
    public PresenterFactory<P> createPresenterFactory() {
        return ReflectionPresenterFactory.fromViewClass(getClass());
    }

    @Override
    public PresenterFactory<P> getPresenterFactory() {
        return createPresenterFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerHelper.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Application.getInstance().onActivityResumed(this);
    }

    @Nullable @OnClick(R.id.backButton) void onBackButton() {
        finish();
    }

    @Nullable @OnClick(R.id.menuButton) void onMenuButton() {
        new MenuDialogFragment().show(getFragmentManager(), null);
    }

    @Nullable @OnClick(R.id.helpButton) void onHelpButton() {
        startActivity(new Intent(this, ChatActivity.class));
    }

    @Nullable @OnClick(R.id.infoButton) void onInfoButton() {
        startActivity(new Intent(this, InfoActivity.class));
    }

    @Nullable @OnClick(R.id.giftButton) void onGiftButton() {
        startActivity(NavigationHelper.createIntent(this, "ACTION_GIFTS"));
    }
}
