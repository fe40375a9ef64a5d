/*
 * Receives the cashier response for the presenter. On success it stores the response, sets
 * showPayments to false and renders. On failure it only clears loading and reports the error.
 */
package cc.minevia.modules.cashier;

import cc.minevia.data.responses.CashierResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CashierFragmentPresenter$1 implements Callback {
    final CashierFragmentPresenter presenter;

    CashierFragmentPresenter$1(CashierFragmentPresenter cashierFragmentPresenter) {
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
        this.handleCashier(((CashierResponse) result), raw);
    }
}
