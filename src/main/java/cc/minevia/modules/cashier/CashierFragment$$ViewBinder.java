/*
 * Binds CashierFragment's web view, payments layout and table by id from the given source, and
 * unbind sets them back to null. Unlike the activity binder, it has no parent binder to call.
 */
package cc.minevia.modules.cashier;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class CashierFragment$$ViewBinder<T extends cc.minevia.modules.cashier.CashierFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.paymentsLayout, "field 'mPaymentsLayout'");
    // mPaymentsLayout is declared as a plain View, so no cast is needed.
    target.mPaymentsLayout = view;
    view = finder.findRequiredView(source, R.id.table, "field 'mTable'");
    target.mTable = finder.castView(view, R.id.table, "field 'mTable'");
  }

  @Override public void unbind(T target) {

    target.mWebView = null;
    target.mPaymentsLayout = null;
    target.mTable = null;
  }
}
