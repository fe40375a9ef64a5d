/*
 * Shows the main menu as a Dialog with its own theme and layout, hiding the two authorizedOnly
 * views from users who are not logged in. Each menu button except Exit closes the dialog before
 * starting its target. Four buttons build an action intent through NavigationHelper from an action
 * string; Info and News start an activity directly. Exit only calls logout and leaves the dialog
 * open. Injection happens in onCreate, so authenticationManager is set by the time onCreateDialog
 * checks the login state.
 */
package cc.minevia.modules.main;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.components.log.Log;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.modules.info.InfoActivity;
import cc.minevia.modules.news.NewsActivity;

import com.azartplay.R;

import javax.inject.Inject;

public class MenuDialogFragment extends DialogFragment {
    @Inject
    protected AuthenticationManager authenticationManager;

    @Bind(R.id.authorizedOnly)
    protected View authorizedOnly;
    @Bind(R.id.authorizedOnly2)
    protected View authorizedOnly2;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        DaggerHelper.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        Log.log(android.util.Log.VERBOSE, getClass(), "onCreateDialog");
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        dialog.setContentView(R.layout.fragment_dialog_menu);
        // Views are bound from the Dialog, which holds the content. This must follow
        // setContentView, or the required views would not be found.
        ButterKnife.bind(this, dialog);

        // Login state is checked once, when the dialog is created. Logging in while it is open
        // does not reveal these views.
        if (!authenticationManager.isLoggedIn()) {
            authorizedOnly.setVisibility(View.GONE);
            authorizedOnly2.setVisibility(View.GONE);
        }
        return dialog;
    }

    protected void openActivityAndDismiss(Class<? extends Activity> activity) {
        // Used by Info and News. The other buttons repeat the same dismiss-then-start order with
        // an intent from NavigationHelper.
        dismiss();
        startActivity(new Intent(getActivity(), activity));
    }

    @OnClick(R.id.menuButtonActions)
    void onButtonActions() {
        dismiss();
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_OFFERS"));
    }

    @OnClick(R.id.menuButtonTournaments)
    void onButtonTournament() {
        dismiss();
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_TOURNAMENTS"));
    }

    @OnClick(R.id.menuButtonInfo)
    void onButtonInfo() {
        openActivityAndDismiss(InfoActivity.class);
    }

    @OnClick(R.id.menuButtonProfile)
    void onButtonProfile() {
        dismiss();
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_PROFILE"));
    }

    @OnClick(R.id.menuButtonMoney)
    void onButtonMoney() {
        dismiss();
        startActivity(NavigationHelper.createIntent(getActivity(), "ACTION_CASHIER"));
    }

    @OnClick(R.id.menuButtonNews)
    void onButtonNews() {
        openActivityAndDismiss(NewsActivity.class);
    }

    @OnClick(R.id.menuButtonExit)
    void onButtonExit() {
        // Unlike the other buttons, this does not call dismiss().
        authenticationManager.logout();
    }
}
