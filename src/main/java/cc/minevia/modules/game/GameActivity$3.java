/*
 * WebViewClient that routes every navigation. A URL equal to the presenter's "cashier_url" runs
 * the add funds handler, one equal to "exit_url" finishes the activity, and anything else is
 * loaded into the same WebView. Returning true always suppresses the default handling.
 */
package cc.minevia.modules.game;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cc.minevia.components.log.Log;

class GameActivity$3 extends WebViewClient {
    final GameActivity activity;

    GameActivity$3(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.logFormatted(2, this.getClass(), "shouldOverrideUrlLoading, url: %s", new Object[]{url});
        if (url.equals(this.activity.getPresenter().gameUrlLoader.getUrl("cashier_url"))) {
            this.activity.onButtonAddFunds();
        } else {
            if (url.equals(this.activity.getPresenter().gameUrlLoader.getUrl("exit_url"))) {
                this.activity.finish();
            } else {
                view.loadUrl(url);
            }
        }
        return true;
    }
}
