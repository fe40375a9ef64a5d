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
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.azartplay.R;

public class ChooseCurrencyDialog extends Dialog {
    ChooseCurrencyDialog$OnCurrencySelectedListener listener;

    public ChooseCurrencyDialog(Context context, String[] abbreviations) {
        super(context);
        this.getWindow().requestFeature(1);
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.setContentView(R.layout.dialog_choose_currency);

        // The container from the layout receives the buttons in array order, and an empty array
        // leaves it empty.
        LinearLayout layout = (LinearLayout) ButterKnife.findById(this, R.id.container);
        Drawable mBtnDrawable = context.getResources().getDrawable(R.drawable.btn_blue_selector);
        ChooseCurrencyDialog$1 mBtnClickListener = new ChooseCurrencyDialog$1(this);

        for (String abbr : abbreviations) {
            Button btn = new Button(context);
            // setBackground exists only from API 16, so older versions use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                btn.setBackground(mBtnDrawable);
            } else {
                btn.setBackgroundDrawable(mBtnDrawable);
            }

            btn.setText(abbr);
            layout.addView(btn);
            btn.setOnClickListener(mBtnClickListener);
        }
    }

    public void setOnCurrencySelectedListener(ChooseCurrencyDialog$OnCurrencySelectedListener listener) {
        this.listener = listener;
    }
}
