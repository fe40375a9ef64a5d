/*
 * Binds ChatFragment's web view field to the view with id webView, and sets the field back to null
 * on unbind.
 */
package cc.minevia.modules.chat;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class ChatFragment$$ViewBinder<T extends ChatFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView throws if the id is missing, naming the field in its message, and
        // castView checks the view's type.
        target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    }

    @Override
    public void unbind(T target) {
        target.mWebView = null;
    }
}
