/*
 * Shows the support chat in a WebView. onCreate requests the chat HTML with the auth token, with
 * the fragment itself as the Retrofit callback. On success that HTML is loaded into the web view
 * bound in onCreateView. A failed request is reported and closes the hosting activity, and the
 * page's console output goes to the app log.
 */
package cc.minevia.modules.chat;

import static android.util.Log.DEBUG;
import static android.util.Log.VERBOSE;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.workarounds.AndroidBug5497Workaround;
import cc.minevia.components.log.Log;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.network.RetrofitWeakDelegate;
import cc.minevia.data.ServerApi;
import cc.minevia.data.responses.HtmlResponse;

import com.azartplay.R;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChatFragment extends BaseFragment implements Callback {
    @Inject protected ServerApi api;
    @Inject protected AuthenticationManager authManager;
    @Inject protected NetworkErrorHandler errorHandler;
    @Bind(R.id.webView) protected WebView mWebView;

    public void showHtml(HtmlResponse data, Response raw) {
        // The whole HTML body is written to the app log before it is loaded.
        Log.log(DEBUG, this.getClass(), data.html);
        // The base URL gives the page an origin for relative links and origin-scoped storage, and
        // the history URL is null.
        mWebView.loadDataWithBaseURL("https://support-host.example", data.html,
                "text/html", "utf-8", null);
    }

    @Override
    public void failure(RetrofitError error) {
        this.errorHandler.handleError(error);
        // getActivity returns null once the fragment is detached. The isFinishing check keeps
        // finish from being called on an activity that is already closing.
        if (this.getActivity() != null && !this.getActivity().isFinishing()) {
            this.getActivity().finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The workaround needs the activity, which is available from this callback on.
        AndroidBug5497Workaround.apply(this.getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.api.getSupportChat(this.authManager.getToken(), new RetrofitWeakDelegate<>(this));
    }

    @Override
    @SuppressLint(value = {"SetJavaScriptEnabled"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ButterKnife.bind(this, view);
        // JavaScript, DOM storage and database storage are turned on for the chat page.
        this.mWebView.getSettings().setJavaScriptEnabled(true);
        this.mWebView.getSettings().setDomStorageEnabled(true);
        this.mWebView.getSettings().setDatabaseEnabled(true);
        this.mWebView.setWebChromeClient(new ConsoleLoggingChromeClient(this));
        return view;
    }

    @Override
    public void success(Object result, Response raw) {
        // The Object comes through the raw Callback type and must be an HtmlResponse, or the cast
        // throws.
        this.showHtml(((HtmlResponse) result), raw);
    }

    /**
     * Sends each console message from the chat page to the app log, with its source, line and text.
     */
    private static class ConsoleLoggingChromeClient extends WebChromeClient {
        final ChatFragment fragment;

        ConsoleLoggingChromeClient(ChatFragment chatFragment) {
            this.fragment = chatFragment;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.logFormatted(VERBOSE, this.getClass(), "WebView-onConsoleMessage, sourceId: %s,\nline: %d,\nmessage: %s",
                    consoleMessage.sourceId(), consoleMessage.lineNumber(),
                    consoleMessage.message());
            // Returning true marks the message as handled, so WebView does not log it itself.
            return true;
        }
    }
}
