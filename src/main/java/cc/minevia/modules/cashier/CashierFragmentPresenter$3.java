/*
 * Handles the server's answer to a currency change: success asks for fresh cashier data, and
 * failure only reports the error.
 */
package cc.minevia.modules.cashier;

import cc.minevia.data.responses.ChangeCurrencyResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CashierFragmentPresenter$3 implements Callback {
    final CashierFragmentPresenter presenter;

    CashierFragmentPresenter$3(CashierFragmentPresenter cashierFragmentPresenter) {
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
        this.handleCurrencyChanged(((ChangeCurrencyResponse) result), raw);
    }
}
