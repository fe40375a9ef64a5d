/*
 * Lets the cashier fragment set the host's title and toggle-button label each time it switches
 * between the cashier and payment views.
 */
package cc.minevia.modules.cashier;

public interface CashierFragment$CashierFragmentContainer {
  void setTitles(String title, String toggleText);
}
