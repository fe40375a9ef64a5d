/*
 * WebChromeClient that writes each page console message, with its source id, line number and text,
 * to the app log. It returns true so the message counts as handled.
 */
package cc.minevia.modules.game;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import cc.minevia.components.log.Log;

class GameActivity$2 extends WebChromeClient {
    final GameActivity activity;

    GameActivity$2(GameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        Log.logFormatted(2, GameActivity.class, "WebView-onConsoleMessage, sourceId: %s,\nline: %d,\nmessage: %s", new Object[]{msg.sourceId(), Integer.valueOf(msg.lineNumber()), msg.message()});
        return true;
    }
}
