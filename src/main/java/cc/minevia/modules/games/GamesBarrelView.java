/*
 * Custom layout that hosts the games barrel widget under a GamesBarrelViewPresenter. setGames
 * builds a new GamesBarrelAdapter for each list and passes along topIndex and barrelShift. Every
 * adapter gets the one bitmap map owned by this view, so icons loaded for earlier adapters are
 * reused. The map is also saved to and restored from the instance-state Bundle.
 */
package cc.minevia.modules.games;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelWidget;
import cc.minevia.data.types.Game;

import com.azartplay.R;

import java.util.ArrayList;
import java.util.HashMap;

import nucleus.factory.RequiresPresenter;
import nucleus.view.NucleusLayout;

@RequiresPresenter(GamesBarrelViewPresenter.class)
public class GamesBarrelView extends NucleusLayout<GamesBarrelViewPresenter> {

    // region Fields
    @Bind(R.id.barrel) BarrelWidget mBarrelWidget;

    private HashMap<Integer, Bitmap> cachedBitmaps;
    /**
     * Read only when setGames builds an adapter, so setShowFavorites must be called before
     * setGames to take effect.
     */
    protected boolean showFavorites;
    // endregion

    public GamesBarrelView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GamesBarrelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GamesBarrelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_games_barrel, this, true);

        this.cachedBitmaps = new HashMap<>();

        ButterKnife.bind(this);
    }

    public void setGames(ArrayList<Game> games, int topIndex, float barrelShift) {
        // A new adapter is built only when setShownAnimated returns true, and the assert records
        // that this happens only for a non-null list.
        if (ViewFn.setShownAnimated(mBarrelWidget, games != null)) {
            assert(games != null);
            GamesBarrelAdapter adapter = new GamesBarrelAdapter(getContext(), games.toArray(new Game[games.size()]), cachedBitmaps, showFavorites);
            mBarrelWidget.setAdapterAt(adapter, topIndex, barrelShift);
        }
    }

    public BarrelWidget getBarrelComponent() {
        return mBarrelWidget;
    }

    public int getFirstItem() {
        return mBarrelWidget.getFirstItem();
    }

    public float getScrollPosition() {
        return mBarrelWidget.getScrollPosition();
    }

    // region Cached bitmaps
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        // When the Bundle holds no saved map, the current map is kept, so cachedBitmaps is never
        // set to null here.
        if (bundle.getSerializable("cached_bitmaps") != null)
            cachedBitmaps = (HashMap<Integer, Bitmap>) bundle.getSerializable("cached_bitmaps");

        super.onRestoreInstanceState(state);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Assumes the superclass state is a Bundle, and onRestoreInstanceState makes the same cast
        // when reading it back.
        Bundle bundle = (Bundle) super.onSaveInstanceState();

        bundle.putSerializable("cached_bitmaps", cachedBitmaps);


        return bundle;
    }
    // endregion

    public void setShowFavorites(boolean showFavorites) {
        this.showFavorites = showFavorites;
    }
}
