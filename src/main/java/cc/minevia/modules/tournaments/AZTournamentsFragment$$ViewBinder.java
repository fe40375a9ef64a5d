/*
 * Binds the fragment's three info rows by id after the parent binder has handled the inherited
 * fields, and clears them on unbind. findRequiredView fails if a row is missing from the layout,
 * and the string argument names the field in that failure. Unbind also runs the parent first and
 * then nulls the three rows.
 */
package cc.minevia.modules.tournaments;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.azartplay.R;

public class AZTournamentsFragment$$ViewBinder<T extends AZTournamentsFragment> extends TournamentsFragment$$ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // The inherited fields are bound before this class's own rows.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tournamentTypeLabel, "field 'mTypeLabel'");
        target.mTypeLabel = finder.castView(view, R.id.tournamentTypeLabel, "field 'mTypeLabel'");
        view = finder.findRequiredView(source, R.id.tournamentRoundsCountLabel, "field 'mRoundsCountLabel'");
        target.mRoundsCountLabel = finder.castView(view, R.id.tournamentRoundsCountLabel, "field 'mRoundsCountLabel'");
        view = finder.findRequiredView(source, R.id.tournamentMinBetLabel, "field 'mMinBetsLabel'");
        target.mMinBetsLabel = finder.castView(view, R.id.tournamentMinBetLabel, "field 'mMinBetsLabel'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.mTypeLabel = null;
        target.mRoundsCountLabel = null;
        target.mMinBetsLabel = null;
    }
}
