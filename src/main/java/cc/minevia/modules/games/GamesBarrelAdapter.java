/*
 * Feeds Game items into a barrel widget. Each row shows the game's big icon, a "new" badge and,
 * when showFavorites is set, a favorite toggle. An icon comes from the bitmap map shared with
 * GamesBarrelView when the map has it. Otherwise Picasso loads it into a PicassoGameTarget, which
 * stores the result back in that map. Tapping a row opens the game screen with the Game as an
 * extra.
 */
package cc.minevia.modules.games;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.data.types.Game;

import com.azartplay.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import nucleus.model.ModelBase;

public class GamesBarrelAdapter extends BarrelAdapter implements View.OnClickListener {

    // region Fields
    @Inject protected Picasso picasso;
    @Inject protected FavoritesLoader favoritesLoader;

    @BindDrawable(R.drawable.checkbox_big_favorite_checked) protected Drawable mCheckboxBigFavoriteChecked;
    @BindDrawable(R.drawable.checkbox_big_favorite_normal) protected Drawable mCheckboxBigFavoriteNormal;

    /**
     * Shared by reference with GamesBarrelView, so bitmaps loaded here outlive this adapter when
     * setGames builds a new one.
     */
    HashMap<Integer, Bitmap> cachedBitmaps;
    /**
     * Holds strong references to Picasso targets while they load. Picasso keeps Target objects
     * only weakly, so without this list a load could be dropped before it finishes.
     */
    ArrayList<GamesViewHolder.PicassoGameTarget> pendingTargets;
    // endregion

    // region Lifecycle
    private Context context;
    boolean showFavorites;

    public GamesBarrelAdapter(Context context, Game[] items, HashMap<Integer, Bitmap> cachedBitmaps,
                              boolean showFavorites) {
        super(items);

        // Injection and view binding happen inside the constructor, so favoritesLoader and the two
        // drawables are usable only after it returns. The constructor calls reload() only when
        // showFavorites is set and getData() returns null.
        this.context = context;
        this.showFavorites = showFavorites;
        this.cachedBitmaps = cachedBitmaps;

        // Inject dependencies
        DaggerHelper.inject(this);

        // Inject views
        ButterKnife.bind(this, new View(context));

        // Start loading data
        if (this.showFavorites && favoritesLoader.getData() == null)
            favoritesLoader.reload();

        this.pendingTargets = new ArrayList<>();
    }

    @Override
    public BarrelAdapter.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return createHolder(viewGroup);
    }

    @Override
    public void onViewRecycled(BarrelAdapter.ViewHolder viewHolder) {
        recycleHolder((GamesViewHolder) viewHolder);
    }

    @Override
    public void bindViewHolder(BarrelAdapter.ViewHolder viewHolder, int position) {
        bindHolder((GamesViewHolder) viewHolder, position);
    }

    /**
     * Clears the row listener set in bindHolder and hands the recycled holder to
     * favoritesLoader.removeListener.
     */
    public void recycleHolder(GamesViewHolder holder) {
        holder.getItemView().setOnClickListener(null);
        favoritesLoader.removeListener(holder);
    }

    public void bindHolder(GamesViewHolder holder, int position) {
        Game currentItem = ((Game[])data)[position];
        holder.setData(currentItem);

        holder.newGameIcon.setVisibility(currentItem.is_new ? View.VISIBLE : View.GONE);
        // The favorite button starts hidden on every bind. holder.onDataChanged shows it only when
        // showFavorites is set and the loader knows this game's state, so a recycled row never
        // keeps the previous game's button.
        holder.buttonFavorite.setVisibility(View.GONE);
        holder.onDataChanged(favoritesLoader, favoritesLoader.getData());
        ViewFn.showImmediately(holder.background);

        // On a hit the bitmap shows at once and the placeholder background is hidden. On a miss
        // the image is cleared and hidden, so a recycled row does not flash the old game's icon
        // before the target fills it.
        if (cachedBitmaps.containsKey(currentItem.id)) {
            if (showFavorites)
                holder.onDataChanged(favoritesLoader, favoritesLoader.getData());

            holder.background.setVisibility(View.INVISIBLE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setImageBitmap(cachedBitmaps.get(currentItem.id));
        } else {
            holder.image.setImageResource(0);
            holder.image.setVisibility(View.INVISIBLE);
            GamesViewHolder.PicassoGameTarget target = holder.createPicassoGameTarget(currentItem.id);
            // Stays in the list until the target's onBitmapLoaded or onBitmapFailed removes it.
            pendingTargets.add(target);
            picasso.load("https://api.games.example" + currentItem.big_icon).into(target);
        }

        holder.getItemView().setOnClickListener(this);

        // Fav button
        favoritesLoader.addListener(holder);
    }

    public GamesViewHolder createHolder(ViewGroup viewGroup) {
        BarrelAdapter.ItemView<GamesViewHolder> itemView = new BarrelAdapter.ItemView<>(context,
                R.layout.adapter_item_game);
        return new GamesViewHolder(this, itemView);
    }
    // endregion

    // region Click listener
    @Override
    public void onClick(View v) {
        // bindHolder sets this listener only on a row's ItemView, so the cast holds for every view
        // that reaches here.
        BarrelAdapter.ItemView<GamesViewHolder> itemView = (BarrelAdapter.ItemView<GamesViewHolder>) v;
        GamesViewHolder viewHolder = itemView.getViewHolder();
        assert viewHolder != null;

        Intent intent = NavigationHelper.createIntent(context, "ACTION_GAME");
        intent.putExtra("game", viewHolder.getData());
        context.startActivity(intent);
    }
    // endregion


    /**
     * Holds the views of one game row and drives its favorite toggle. The OnDataListener method
     * onDataChanged picks the checked or normal drawable, and bindHolder also calls it directly after each bind. A
     * tap on the button asks FavoritesLoader to flip the stored state.
     */
    public static class GamesViewHolder extends BarrelAdapter.ViewHolder<Game> implements View.OnClickListener, ModelBase.OnDataListener<ArrayList<Integer>> {

        // region Fields
        final GamesBarrelAdapter adapter;

        @Bind(R.id.background) View background;
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.favoriteButton) ImageButton buttonFavorite;
        @Bind(R.id.newGameIcon) View newGameIcon;
        // endregion

        public GamesViewHolder(GamesBarrelAdapter gamesBarrelAdapter, BarrelAdapter.ItemView itemView) {
            super(itemView);

            this.adapter = gamesBarrelAdapter;

            // The views are bound before the listener is set, because buttonFavorite is null until
            // then.
            ButterKnife.bind(this, itemView);

            this.buttonFavorite.setOnClickListener(this);
        }

        public PicassoGameTarget createPicassoGameTarget(int gameId) {
            return new PicassoGameTarget(this, gameId, this);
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

        /**
         * Receives one Picasso icon load for one game id. It stores the bitmap in the adapter's shared
         * map, and shows it in the holder only if that holder still displays the same game.
         */
        static class PicassoGameTarget implements Target {
            final GamesViewHolder holder;
            private int gameId;
            private GamesViewHolder viewHolder;
            public PicassoGameTarget(GamesViewHolder holder, int gameId, GamesViewHolder viewHolder) {
                this.holder = holder;
                this.gameId = gameId;
                this.viewHolder = viewHolder;
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, final Picasso.LoadedFrom loadedFrom) {
                // Removing itself from pendingTargets, as a failed load does too, drops the strong
                // reference the adapter kept during the load.
                holder.adapter.pendingTargets.remove(this);

                // cache bitmap
                holder.adapter.cachedBitmaps.put(gameId, bitmap);

                // set bitmap to image
                if (viewHolder.getData() != null && gameId == viewHolder.getData().id) {
                    viewHolder.image.setImageBitmap(bitmap);
                    ViewFn.fadeOut(viewHolder.background);
                    ViewFn.fadeIn(viewHolder.image);
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                holder.adapter.pendingTargets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        }
    }
}
