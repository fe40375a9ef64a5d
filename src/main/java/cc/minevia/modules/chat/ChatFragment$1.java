/*
 * Sends each console message from the chat page to the app log, with its source, line and text.
 */
package cc.minevia.modules.chat;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import cc.minevia.components.log.Log;

class ChatFragment$1 extends WebChromeClient {
    final ChatFragment fragment;

    ChatFragment$1(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.logFormatted(2, this.getClass(), "WebView-onConsoleMessage, sourceId: %s,\nline: %d,\nmessage: %s",
                consoleMessage.sourceId(), Integer.valueOf(consoleMessage.lineNumber()),
                consoleMessage.message());
        // Returning true marks the message as handled, so WebView does not log it itself.
        return true;
    }
}
