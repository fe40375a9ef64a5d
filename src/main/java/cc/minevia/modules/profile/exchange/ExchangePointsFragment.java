/*
 * Lets the user exchange points for money. onRateLoaded supplies the available points and the
 * rate. A text watcher then recomputes the money amount as the user edits the count. The button
 * sends the count to the presenter, and the outcome comes back through showExchangeResult. Money
 * values are kept in hundredths and divided by 100 for display.
 */
package cc.minevia.modules.profile.exchange;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.minevia.base.BaseFragment;
import cc.minevia.common.views.DialogHelper;
import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.text.EditTextWithError;
import cc.minevia.common.views.text.SimpleTextWatcher;
import cc.minevia.data.responses.PointsExchangeResponse;
import cc.minevia.data.types.Currency;

import com.azartplay.R;

import icepick.Icepick;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(ExchangePointsFragmentPresenter.class)
public class ExchangePointsFragment extends BaseFragment<ExchangePointsFragmentPresenter> {
	@Inject
	protected Currency currency;

    @Bind(R.id.exchangePoints)
    protected EditTextWithError mExchangePointsEditText;

    @Bind(R.id.exchangeRate)
    protected TextView mExchangeRateText;

	@Bind(R.id.exchangeMoney)
	protected TextView mExchangeMoneyText;

    @Bind(R.id.currency)
    protected TextView mCurrencyText;

	@Bind(R.id.exchangeButton)
	protected Button mExchangeButton;

    @Bind(R.id.balance)
    protected TextView mBalanceText;

	/**
	 * Money per point in hundredths of the currency unit; only onRateLoaded sets it.
	 */
	protected float ratePerPoint;
    /**
     * Upper limit for the point input, 0 until onRateLoaded sets it.
     */
    protected int maxPoints;

	/**
	 * Stays false until onAttach; while it is false the watcher ignores text changes.
	 */
	boolean watchingText;

    private int getPointsInput()
    {
        // Empty, non-numeric or out-of-int-range text yields 0, while a leading minus sign still
        // parses as a negative count.
        try {
            return Integer.parseInt(mExchangePointsEditText.getText().toString());
        }
        catch (Exception e)
        {
            return 0;
        }
    }

	final void updateExchangeMoney()
    {
        int pointsInput = getPointsInput();
        // Input above maxPoints is clamped and written back. That setText fires the watcher again
        // when watchingText is true; the nested call finds no overflow, so it computes the same
        // amount and stops.
        if (maxPoints < pointsInput)
        {
            pointsInput = maxPoints;
            boolean tmpWatchingText = watchingText;
            mExchangePointsEditText.setText(String.valueOf(maxPoints));
            watchingText = tmpWatchingText;
        }
        // Example: 250 points at a rate of 0.8 give 200 hundredths, which display as 2.00; the
        // format follows the default locale's decimal separator.
        float moneyResult = pointsInput * ratePerPoint;
        watchingText = false;
        mExchangeMoneyText.setText(String.format("%.2f", moneyResult / 100));
        watchingText = true;
    }

    private void disableExchangeButton()
    {
        mExchangeButton.setEnabled(false);
        mExchangeButton.setAlpha(0.5f);
    }

    private void enableExchangeButton()
    {
        mExchangeButton.setAlpha(1);
        mExchangeButton.setEnabled(true);
    }

    @SuppressLint("StringFormatMatches")
    public void showExchangeResult(PointsExchangeResponse exchangeResult)
    {
        String message;
        // A server error message takes precedence: the first error is shown and the exchanged flag
        // is never checked.
        if (exchangeResult.errors != null && exchangeResult.errors.length > 0 && exchangeResult.errors[0].message != null)
        {
            DialogHelper.showTextDialog(getActivity(), exchangeResult.errors[0].message).show();
            return;
        }
        if (!exchangeResult.exchanged)
        {
            message = getString(R.string.message_network_error_unknown);
        }
        else {

            int removedPoints = exchangeResult.points;
            // amount is in hundredths, so 1550 becomes 15.5 in the message.
            float exchangedMoney = exchangeResult.amount * 1f / 100;
            message = String.format(getString(R.string.message_removed_points_added_money), removedPoints, exchangedMoney, currency.get());
        }
        DialogHelper.showTextDialog(getActivity(), message);
    }

	public void onRateLoaded(Float points, Float rate)
	{
        boolean showMainContent = points != null && rate != null;

		// When setShownAnimated returns false nothing below runs, so the rate, the limit and the
		// button state stay as they were.
		if (!ViewFn.setShownAnimated(getView(), showMainContent))
			return;

        enableExchangeButton();

        assert rate != null;
        assert points != null;

		this.ratePerPoint = rate;
        // Fractional points round to the nearest whole number, so 12.6 becomes 13.
        this.maxPoints = Math.round(points);
        int pointsPerUnit = getResources().getInteger(R.integer.points_rate_numerator);

        mExchangePointsEditText.setText(String.valueOf(maxPoints));

        // The last argument is pointsPerUnit times 100 divided by rate, truncated to int. With 10
        // and a rate of 0.5 it is 2000. A rate of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        mExchangeRateText.setText(
                String.format(
                        getString(R.string.label_exchange_rate),
                        pointsPerUnit,
                        currency.get(),
                        (int)(pointsPerUnit * 100 / rate)
                )
        );
        mBalanceText.setText(
                getString(R.string.label_no_more_then) + maxPoints + getString(R.string.label_no_more_points)
        );
        // Called directly because the setText above only recomputes through the watcher while
        // watchingText is true.
        updateExchangeMoney();

        // show the currency, if the layout has a view for it
        if (mCurrencyText != null)
            mCurrencyText.setText(currency.get());

	}


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Turns the watcher on; the listener itself is attached later, in onCreateView.
        watchingText = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_profile_exchange_points, container, false);
        ButterKnife.bind(this, layout);
        mExchangePointsEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (watchingText)
                    updateExchangeMoney();
            }
        });
        Icepick.restoreInstanceState(this, savedInstanceState);
        return layout;
    }

    @OnClick(R.id.exchangeButton)
    void onExchangeButtonClick()
    {
        // Sends the parsed input, which is 0 when the text is unparsable, then disables the
        // button; within this class only onRateLoaded enables it again.
        getPresenter().exchangePoints(
                getPointsInput()
        );
        disableExchangeButton();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }
}
