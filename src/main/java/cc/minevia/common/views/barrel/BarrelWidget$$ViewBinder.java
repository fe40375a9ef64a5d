/*
 * Fills BarrelWidget's three view fields by looking up views by id with the required-lookup form,
 * casting the barrel to BarrelView. unbind sets all three back to null.
 */
package cc.minevia.common.views.barrel;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class BarrelWidget$$ViewBinder<T extends BarrelWidget> implements ViewBinder<T> {
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.scrollLeftButton, "field 'mButtonLeft'");
        target.mButtonLeft = view;
        view = finder.findRequiredView(source, R.id.scrollRightButton, "field 'mButtonRight'");
        target.mButtonRight = view;
        view = finder.findRequiredView(source, R.id.barrelView, "field 'mBarrelView'");
        // castView converts the found view to the field's BarrelView type before assignment.
        target.mBarrelView = finder.castView(view, R.id.barrelView, "field 'mBarrelView'");
    }

    @Override public void unbind(T target) {
        target.mButtonLeft = null;
        target.mButtonRight = null;
        target.mBarrelView = null;
    }
}
