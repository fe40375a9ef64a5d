/*
 * Binds the label and badge fields of CheckableBadgeButton, or of any subclass through the type
 * parameter, from views found by id in source, and clears them on unbind.
 */
package cc.minevia.components.views;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

/**
 * A view binder which specifies how Butter Knife should bind the views to the target object.
 */
public class CheckableBadgeButton$$ViewBinder<T extends cc.minevia.components.views.CheckableBadgeButton> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // Each lookup fails when its id is missing and names the field in the error, so the
        // inflated layout must contain both ids.
        target.mLabel = (TextView) finder.castView(finder.findRequiredView(source, R.id.text, "field 'mLabel'"), R.id.text, "field 'mLabel'");
        target.mBadge = (TextView) finder.castView(finder.findRequiredView(source, R.id.badge, "field 'mBadge'"), R.id.badge, "field 'mBadge'");
    }

    @Override
    public void unbind(T target) {
        target.mLabel = null;
        target.mBadge = null;
    }
}
