/*
 * Receives the payments response for the presenter. Success stores it, sets showPayments to true
 * and renders, so the screen switches to payments only once the data exists.
 */
package cc.minevia.modules.cashier;

import cc.minevia.data.responses.PaymentsResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CashierFragmentPresenter$2 implements Callback {
    final CashierFragmentPresenter presenter;

    CashierFragmentPresenter$2(CashierFragmentPresenter cashierFragmentPresenter) {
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
        this.handlePayments(((PaymentsResponse) result), raw);
    }
}
