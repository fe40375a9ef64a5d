/*
 * Finds the image and caption views inside an item view by id and casts them into the holder's
 * fields. The required lookup fails if either id is missing from the item layout. Unbind nulls
 * both fields so that the holder lets go of the views.
 */
package cc.minevia.modules.tournaments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class TournamentsBarrelAdapter$TournamentsViewHolder$$ViewBinder<T extends TournamentsBarrelAdapter.TournamentsViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.text, "field 'text'");
        target.text = finder.castView(view, R.id.text, "field 'text'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
        target.text = null;
    }
}
