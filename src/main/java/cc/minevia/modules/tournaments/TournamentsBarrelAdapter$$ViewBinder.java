/*
 * Loads the adapter's two drawables and two strings from the resources of the context reached
 * through source, which is the throwaway View passed in initialize. These values are not views, so
 * unbind leaves them in place.
 */
package cc.minevia.modules.tournaments;

import android.content.res.Resources;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.azartplay.R;

public class TournamentsBarrelAdapter$$ViewBinder<T extends TournamentsBarrelAdapter> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        Resources res = finder.getContext(source).getResources();

        target.mDrawableTournamentNow = res.getDrawable(R.drawable.item_tournament_now);
        target.mDrawableTournamentSoon = res.getDrawable(R.drawable.item_tournament_soon);

        target.mTournamentRightNow = res.getString(R.string.label_tournament_right_now);
        target.mTournamentSoon = res.getString(R.string.label_tournament_soon);
    }

    @Override
    public void unbind(T target) {
    }
}
