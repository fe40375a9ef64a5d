/*
 * Holds the views of one game row and drives its favorite toggle. The OnDataListener method a
 * picks the checked or normal drawable, and bindHolder also calls it directly after each bind. A
 * tap on the button asks FavoritesLoader to flip the stored state.
 */
package cc.minevia.modules.games;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.common.views.barrel.BarrelAdapter$ItemView;
import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.data.types.Game;

import com.azartplay.R;

import java.util.ArrayList;

import nucleus.model.ModelBase;

public class GamesBarrelAdapter$GamesViewHolder extends BarrelAdapter$ViewHolder<Game> implements View.OnClickListener, ModelBase.OnDataListener<ArrayList<Integer>> {

        // region Fields
        final GamesBarrelAdapter adapter;

        @Bind(R.id.background) View background;
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.favoriteButton) ImageButton buttonFavorite;
        @Bind(R.id.newGameIcon) View newGameIcon;
        // endregion

    public GamesBarrelAdapter$GamesViewHolder(GamesBarrelAdapter gamesBarrelAdapter, BarrelAdapter$ItemView itemView) {
        super(itemView);

            this.adapter = gamesBarrelAdapter;

            // The views are bound before the listener is set, because buttonFavorite is null until
            // then.
            ButterKnife.bind(this, itemView);

            this.buttonFavorite.setOnClickListener(this);
        }

        public GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget createPicassoGameTarget(int gameId) {
            return new GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget(this, gameId, this);
        }

        @Override
        public void onDataChanged(ModelBase<ArrayList<Integer>> model, ArrayList<Integer> data) {
            // The data argument goes unused and the state comes from isFavorite. While
            // showFavorites is off or the loader has no list, the button is left as it was.
            if (this.adapter.showFavorites && getData() != null && this.adapter.favoritesLoader.isFavorite(getData().id) != null) {
                Boolean fav = this.adapter.favoritesLoader.isFavorite(getData().id);
                assert fav != null;
                this.buttonFavorite.setImageDrawable(fav ? this.adapter.mCheckboxBigFavoriteChecked : this.adapter.mCheckboxBigFavoriteNormal);
                if (this.buttonFavorite.getVisibility() != View.VISIBLE) {
                    this.buttonFavorite.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            assert getData() != null;
            // A tap while the state is unknown does nothing. Otherwise the opposite state is sent,
            // and the local list changes only in FavoriteChangeCallback once the call succeeds.
            Boolean fav = this.adapter.favoritesLoader.isFavorite(getData().id);
            if (fav != null) {
                this.adapter.favoritesLoader.setFavorite(getData().id, !fav);
            }
        }
    }
