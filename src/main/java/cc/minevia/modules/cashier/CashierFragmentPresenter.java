/*
 * Fetches either cashier data or the payments list from ServerApi and renders the chosen one on
 * the attached CashierFragment. requestData starts a call, and the callback objects held in fields
 * store the response, set showPayments and call updateView. The loading flag is shared with those
 * callbacks and keeps at most one data request in flight. Currency changes go out on their own and
 * end in a cashier refresh, which goes out even while a data request is in flight.
 */
package cc.minevia.modules.cashier;

import android.os.Bundle;

import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.network.AuthenticationManager;
import cc.minevia.components.network.NetworkErrorHandler;
import cc.minevia.components.network.RetrofitWeakDelegate;
import cc.minevia.data.ServerApi;
import cc.minevia.data.parameters.ChangeCurrencyParameters;
import cc.minevia.data.responses.CashierResponse;
import cc.minevia.data.responses.ChangeCurrencyResponse;
import cc.minevia.data.responses.PaymentsResponse;
import cc.minevia.data.types.Currency;
import cc.minevia.modules.profile.ProfileLoader;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.presenter.Presenter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CashierFragmentPresenter extends Presenter<CashierFragment> {
    @Inject protected ServerApi serverApi;
    @Inject protected AuthenticationManager authManager;
    @Inject protected NetworkErrorHandler errorHandler;
    @Inject protected ProfileLoader profileLoader;
    @Inject protected Currency currency;

    /**
     * Selects which stored response updateView renders. Only the callbacks change it, so it
     * follows the last response that arrived, not the last one requested.
     */
    boolean showPayments;
    CashierResponse cashierResponse;
    PaymentsResponse paymentsResponse;
    boolean loading;

    private Callback<CashierResponse> cashierCallback = new CashierCallback(this);

    private Callback<PaymentsResponse> paymentsCallback = new PaymentsCallback(this);

    private Callback<ChangeCurrencyResponse> changeCurrencyCallback = new ChangeCurrencyCallback(this);

    /**
     * A call made while loading is true is dropped, not queued, so a toggle during a pending load
     * does nothing.
     */
    void requestData(boolean payments) {
        if (!loading) {
            loading = true;
            if (!payments) {
                serverApi.getCashierUrl(authManager.getToken(), new RetrofitWeakDelegate<>(cashierCallback));
            } else {
                serverApi.getPayments(authManager.getToken(), new RetrofitWeakDelegate<>(paymentsCallback));
            }
        }
    }

    final void updateView() {
        // The view can be detached when a response lands. The response stays stored, and
        // onTakeView renders it when a view attaches again.
        if (this.getView() != null) {
            if (!showPayments) {
                this.getView().showCashier(cashierResponse);
            } else {
                this.getView().showPayments(paymentsResponse);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedState) {
        // Injection must come first, since requestData reads serverApi and authManager.
        DaggerHelper.inject(this);

        Icepick.restoreInstanceState(this, savedState);
        requestData(false);
    }

    @Override
    protected void onTakeView(CashierFragment cashierFragment) {
        updateView();
    }

    /**
     * Send request to change Account currency.
     *
     * @param currencyAbbr which we want to switch for
     */
    public void changeCurrency(String currencyAbbr) {
        ChangeCurrencyParameters parameters = new ChangeCurrencyParameters();
        parameters.currency = currencyAbbr;
        // The local currency is set before the server answers. Loading is not touched, so this
        // call can overlap a data request.
        currency.set(currencyAbbr);

        serverApi.postChangeCurrency(authManager.getToken(), parameters,
                new RetrofitWeakDelegate<>(changeCurrencyCallback));
    }

    public void togglePayments() {
        // Example: while the cashier is shown (showPayments false), this requests payments.
        // showPayments only becomes true when that response arrives.
        this.requestData(!this.showPayments);
    }

    @Override
    protected void onSave(Bundle state) {
        Icepick.saveInstanceState(this, state);
        super.onSave(state);
    }

    @Override
    protected void onDestroy() {
        profileLoader.reload();
    }

    /**
     * Receives the cashier response for the presenter. On success it stores the response, sets
     * showPayments to false and renders. On failure it only clears loading and reports the error.
     */
    private static class CashierCallback implements Callback {
        final CashierFragmentPresenter presenter;

        CashierCallback(CashierFragmentPresenter cashierFragmentPresenter) {
            this.presenter = cashierFragmentPresenter;
        }

        public void handleCashier(CashierResponse response, Response raw) {
            // Clearing loading first lets the next requestData go through.
            this.presenter.loading = false;
            this.presenter.showPayments = false;
            this.presenter.cashierResponse = response;
            this.presenter.updateView();
        }

        @Override
        public void failure(RetrofitError error) {
            this.presenter.loading = false;
            this.presenter.errorHandler.handleError(error);
        }

        @Override
        public void success(Object result, Response raw) {
            // The raw Callback hands over an Object, so a body of any other type would throw
            // ClassCastException here.
            this.handleCashier((CashierResponse) result, raw);
        }
    }

    /**
     * Receives the payments response for the presenter. Success stores it, sets showPayments to true
     * and renders, so the screen switches to payments only once the data exists.
     */
    private static class PaymentsCallback implements Callback {
        final CashierFragmentPresenter presenter;

        PaymentsCallback(CashierFragmentPresenter cashierFragmentPresenter) {
            this.presenter = cashierFragmentPresenter;
        }

        public void handlePayments(PaymentsResponse response, Response raw) {
            this.presenter.loading = false;
            this.presenter.showPayments = true;
            this.presenter.paymentsResponse = response;
            this.presenter.updateView();
        }

        @Override
        public void failure(RetrofitError error) {
            // Failure clears loading so the request can be tried again, and it leaves showPayments and
            // the stored responses unchanged.
            this.presenter.loading = false;
            this.presenter.errorHandler.handleError(error);
        }

        @Override
        public void success(Object result, Response raw) {
            this.handlePayments((PaymentsResponse) result, raw);
        }
    }

    /**
     * Handles the server's answer to a currency change: success asks for fresh cashier data, and
     * failure only reports the error.
     */
    private static class ChangeCurrencyCallback implements Callback {
        final CashierFragmentPresenter presenter;

        ChangeCurrencyCallback(CashierFragmentPresenter cashierFragmentPresenter) {
            this.presenter = cashierFragmentPresenter;
        }

        /**
         * The refresh goes out even while a data request is loading, since that one may carry the old
         * currency.
         */
        public void handleCurrencyChanged(ChangeCurrencyResponse response, Response raw) {
            // Change currency must be followed by cashier update
            this.presenter.loading = false;
            this.presenter.requestData(false);
        }

        @Override
        public void failure(RetrofitError error) {
            // loading is left alone here because changeCurrency never sets it.
            this.presenter.errorHandler.handleError(error);
        }

        @Override
        public void success(Object result, Response raw) {
            this.handleCurrencyChanged((ChangeCurrencyResponse) result, raw);
        }
    }
}
