/*
 * Popup window whose text and cloud image views are bound by ButterKnife and whose HintPopupHelper
 * is field-injected by Dagger. Dismissing it first interrupts whatever thread is stored in
 * animationThread.
 */
package cc.minevia.components.popup;

import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;

import cc.minevia.components.helpers.HintPopupHelper;

import com.azartplay.R;

import javax.inject.Inject;

public class HintPopup extends PopupWindow {

    @Inject
    protected HintPopupHelper hintPopupHelper;
    @Bind(R.id.hintPopupTextView)
    protected TextView mHintTextView;
    @Bind(R.id.hintPopupCloudImage)
    protected ImageView mPopupCloud;

    private Thread animationThread;

    @Override
    public void dismiss() {
        // The null check lets dismiss work when no animation thread was ever set.
        if(animationThread != null) {
            animationThread.interrupt();
        }
        super.dismiss();
    }

}
