/*
 * Binds the exchange fragment's views by id and wires the exchange button's click to
 * onExchangeButtonClick; unbind clears every bound field.
 */
package cc.minevia.modules.profile.exchange;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.azartplay.R;

public class ExchangePointsFragment$$ViewBinder<T extends ExchangePointsFragment> implements ButterKnife.ViewBinder<T> {
   @Override
   public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // findRequiredView fails when the id is missing from the inflated layout, so after bind
      // every field except mCurrencyText is non-null.
      target.mExchangePointsEditText = finder.castView(finder.findRequiredView(source, R.id.exchangePoints, "field 'mExchangePointsEditText'"), R.id.exchangePoints, "field 'mExchangePointsEditText'");
      target.mExchangeRateText = finder.castView(finder.findRequiredView(source, R.id.exchangeRate, "field 'mExchangeRateText'"), R.id.exchangeRate, "field 'mExchangeRateText'");
      target.mExchangeMoneyText = finder.castView(finder.findRequiredView(source, R.id.exchangeMoney, "field 'mExchangeMoneyText'"), R.id.exchangeMoney, "field 'mExchangeMoneyText'");
      // The currency view is optional: when the layout lacks it the field is null, which is why
      // the fragment checks mCurrencyText for null.
      target.mCurrencyText = finder.castView(finder.findOptionalView(source, R.id.currency, null), R.id.currency, "field 'mCurrencyText'");
      // A single lookup serves both the button field and its click listener.
      View view = finder.findRequiredView(source, R.id.exchangeButton, "field 'mExchangeButton' and method 'onExchangeButtonClick'");
      target.mExchangeButton = finder.castView(view, R.id.exchangeButton, "field 'mExchangeButton'");
      // The debouncing listener suppresses rapid repeated clicks, so quick taps do not reach
      // onExchangeButtonClick several times.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View clicked) {
            target.onExchangeButtonClick();
         }
      });
      target.mBalanceText = finder.castView(finder.findRequiredView(source, R.id.balance, "field 'mBalanceText'"), R.id.balance, "field 'mBalanceText'");
   }

   @Override
   public void unbind(T target) {
      // After unbind the fragment holds no references into its view hierarchy, so code that uses
      // these fields must run between bind and unbind.
      target.mExchangePointsEditText = null;
      target.mExchangeRateText = null;
      target.mExchangeMoneyText = null;
      target.mCurrencyText = null;
      target.mExchangeButton = null;
      target.mBalanceText = null;
   }
}
