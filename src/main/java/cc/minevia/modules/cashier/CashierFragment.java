/*
 * Shows either the cashier web page or the payment history table in one fragment, switching
 * visibility between the two. Each switch pushes matching title and toggle labels to the host
 * activity, which must implement CashierFragment.CashierFragmentContainer. The web page is loaded
 * once per cashier response and restored from a saved Bundle when that response is shown again. A
 * currency choice is offered when more than one currency is available. onCreateView enables
 * JavaScript, logs console output and keeps navigation inside the WebView, finishing the activity
 * on a close URL.
 */
package cc.minevia.modules.cashier;

import static android.util.Log.VERBOSE;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.workarounds.AndroidBug5497Workaround;
import cc.minevia.components.log.Log;
import cc.minevia.data.responses.CashierResponse;
import cc.minevia.data.responses.PaymentsResponse;
import cc.minevia.data.types.Currency;
import cc.minevia.data.types.Payment;

import com.azartplay.R;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(CashierFragmentPresenter.class)
public class CashierFragment extends BaseFragment<CashierFragmentPresenter> {
  @Inject protected Currency currency;

  @Bind(R.id.webView) protected WebView mWebView;
  @Bind(R.id.paymentsLayout) protected View mPaymentsLayout;
  @Bind(R.id.table) protected LinearLayout mTable;

  /**
   * The response whose URL was loaded last. Only a call with that same response restores webState
   * instead of loading; a new response's URL is loaded.
   */
  private CashierResponse loadedResponse;
  /**
   * Null until the first cashier page load; after that it holds the WebView state saved at the
   * last load.
   */
  private Bundle webState;

  public void showCashier(CashierResponse cashierResponse) {
    ((CashierFragmentContainer) getActivity()).setTitles(
      getString(R.string.title_cashier),
      getString(R.string.label_cashier_payments_history)
    );

    mPaymentsLayout.setVisibility(View.GONE);
    mWebView.setVisibility(View.VISIBLE);

    // With a null response the web view is shown but nothing is loaded and no dialog appears.
    if (cashierResponse != null) {
      if (cashierResponse != loadedResponse) {
        mWebView.loadUrl(cashierResponse.url);
        loadedResponse = cashierResponse;
        // The state is saved straight after the load starts, and is restored when the same
        // response is shown again.
        webState = new Bundle();
        mWebView.saveState(webState);
      } else {
        mWebView.restoreState(webState);
      }

      // A single currency leaves nothing to choose, so the dialog appears only when there are two
      // or more.
      if (cashierResponse.currencies != null && cashierResponse.currencies.length > 1) {
        ChooseCurrencyDialog dialog = new ChooseCurrencyDialog(getActivity(), cashierResponse.currencies);
        dialog.setOnCurrencySelectedListener(new ChooseCurrencyDialog.OnCurrencySelectedListener() {
          @Override
          public void onCurrencySelected(String currency) {
            getPresenter().changeCurrency(currency);
          }
        });
        dialog.show();
      }
    }
  }

  public void showPayments(PaymentsResponse paymentsResponse) {
    ((CashierFragmentContainer) getActivity()).setTitles(
      getString(R.string.title_cashier_payments_history),
      getString(R.string.label_cashier)
    );

    mPaymentsLayout.setVisibility(View.VISIBLE);
    mWebView.setVisibility(View.GONE);

    // Child 0 is kept and every later row is removed, so repeated calls do not stack rows; e.g. 4
    // children become 1.
    while (mTable.getChildCount() > 1) {
      mTable.removeViewAt(1);
    }

    LayoutInflater inflater = LayoutInflater.from(getActivity());
    String format = getString(R.string.internal_money_format);

    for (int i = 0; i < paymentsResponse.payments.length; i++) {
      Payment payment = paymentsResponse.payments[i];
      // Each payment becomes one inflated row. Any type other than "deposit", null included, gets
      // the withdraw label. The amount is divided by 100, so 1250 becomes 12.5, which is passed to
      // the money format and followed by currency.get().
      ViewGroup row = (ViewGroup) inflater.inflate(R.layout.table_row_cashier_history, mTable, false);

      ((TextView) ButterKnife.findById(row, R.id.date)).setText(payment.created_at.format());
      ((TextView) ButterKnife.findById(row, R.id.id)).setText(String.valueOf(payment.id));
      ((TextView) ButterKnife.findById(row, R.id.type)).setText("deposit".equals(payment.type) ? R.string.label_cashier_deposit : R.string.label_cashier_withdraw);
      ((TextView) ButterKnife.findById(row, R.id.amount)).setText(String.format(format, 1f * payment.amount / 100) + currency.get());

      mTable.addView(row);
    }
  }

  @Override public void onActivityCreated(Bundle state) {
    super.onActivityCreated(state);
    // Runs AndroidBug5497Workaround on the host activity here, where getActivity already returns
    // it.
    AndroidBug5497Workaround.apply(getActivity());
  }

  @SuppressLint("SetJavaScriptEnabled")
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.fragment_cashier, container, false);
    ButterKnife.bind(this, view);
    // JavaScript is switched on for the loaded page, and the lint warning for that is suppressed
    // on this method.
    mWebView.getSettings().setJavaScriptEnabled(true);
    mWebView.setWebChromeClient(new WebChromeClient() {
      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        Log.logFormatted(VERBOSE, getClass(),
          "WebView-onConsoleMessage, sourceId: %s,\nline: %d,\nmessage: %s", consoleMessage.sourceId(), consoleMessage.lineNumber(), consoleMessage.message());
        // Returning true marks the console message as handled once it has been logged.
        return true;
      }
    });
    mWebView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.logFormatted(VERBOSE, getClass(), "shouldOverrideUrlLoading, url: %s", url);
        // A URL containing /close/ finishes the host activity; the URL is still loaded afterwards.
        if (url.contains("/close/")) {
          getActivity().finish();
        }
        webView.loadUrl(url);
        // Loading the URL here and returning true keeps every navigation inside this WebView.
        return true;
      }
    });
    return view;
  }

  /**
   * Lets the cashier fragment set the host's title and toggle-button label each time it switches
   * between the cashier and payment views.
   */
  public interface CashierFragmentContainer {
    void setTitles(String title, String toggleText);
  }
}
