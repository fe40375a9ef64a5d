/*
 * Reports the tapped button's text as the chosen currency, then closes the dialog.
 */
package cc.minevia.modules.cashier;

import android.view.View;
import android.widget.TextView;

class ChooseCurrencyDialog$1 implements View.OnClickListener {
    final ChooseCurrencyDialog dialog;

    ChooseCurrencyDialog$1(ChooseCurrencyDialog chooseCurrencyDialog) {
        this.dialog = chooseCurrencyDialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onCurrencySelected(((TextView) view).getText().toString());
        }

        // The dialog is dismissed even when no listener was set.
        this.dialog.dismiss();
    }
}
