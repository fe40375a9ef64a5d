/*
 * ButterKnife binder for HintPopup: bind looks up both views by id in source and assigns them to
 * the target's protected fields, and unbind clears them again.
 */
package cc.minevia.components.popup;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class HintPopup$$ViewBinder<T extends HintPopup> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is missing from source, and the field description
        // names the affected field in that error.
        target.mHintTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.hintPopupTextView, "field 'mHintTextView'"), R.id.hintPopupTextView, "field 'mHintTextView'");
        target.mPopupCloud = (ImageView) finder.castView(finder.findRequiredView(source, R.id.hintPopupCloudImage, "field 'mPopupCloud'"), R.id.hintPopupCloudImage, "field 'mPopupCloud'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the views be collected after unbind, so the fields must not be
        // used until bind runs again.
        target.mHintTextView = null;
        target.mPopupCloud = null;
    }
}
