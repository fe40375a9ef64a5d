/*
 * Builds a dialog with one button per currency abbreviation and reports the tapped one to an
 * optional listener. All buttons share one click listener, which reads the choice back from the
 * button text. The label and the reported value are therefore the same string.
 */
package cc.minevia.modules.cashier;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.azartplay.R;

public class ChooseCurrencyDialog extends Dialog {
    OnCurrencySelectedListener listener;

    public ChooseCurrencyDialog(Context context, String[] abbreviations) {
        super(context);
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_choose_currency);

        // The container from the layout receives the buttons in array order, and an empty array
        // leaves it empty.
        LinearLayout layout = ButterKnife.findById(this, R.id.container);
        Drawable buttonDrawable = context.getResources().getDrawable(R.drawable.btn_blue_selector);
        CurrencyClickListener buttonClickListener = new CurrencyClickListener(this);

        for (String abbr : abbreviations) {
            Button btn = new Button(context);
            // setBackground exists only from API 16, so older versions use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                btn.setBackground(buttonDrawable);
            } else {
                btn.setBackgroundDrawable(buttonDrawable);
            }

            btn.setText(abbr);
            layout.addView(btn);
            btn.setOnClickListener(buttonClickListener);
        }
    }

    public void setOnCurrencySelectedListener(OnCurrencySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the abbreviation of the ChooseCurrencyDialog button that was tapped.
     */
    public interface OnCurrencySelectedListener {
        void onCurrencySelected(String currencyAbbr);
    }

    /**
     * Reports the tapped button's text as the chosen currency, then closes the dialog.
     */
    private static class CurrencyClickListener implements View.OnClickListener {
        final ChooseCurrencyDialog dialog;

        CurrencyClickListener(ChooseCurrencyDialog chooseCurrencyDialog) {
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
}
