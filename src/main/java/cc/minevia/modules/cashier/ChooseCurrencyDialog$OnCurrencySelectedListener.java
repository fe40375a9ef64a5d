/*
 * Receives the abbreviation of the ChooseCurrencyDialog button that was tapped.
 */
package cc.minevia.modules.cashier;

public interface ChooseCurrencyDialog$OnCurrencySelectedListener {
    void onCurrencySelected(String currencyAbbr);
}
