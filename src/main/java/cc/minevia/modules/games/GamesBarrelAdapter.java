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

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import cc.minevia.common.views.ViewFn;
import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.common.views.barrel.BarrelAdapter$ItemView;
import cc.minevia.common.views.barrel.BarrelAdapter$ViewHolder;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.components.helpers.NavigationHelper;
import cc.minevia.data.types.Game;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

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
    ArrayList<GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget> pendingTargets;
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
    public BarrelAdapter$ViewHolder createViewHolder(ViewGroup viewGroup) {
        GamesBarrelAdapter$GamesViewHolder viewHolder = createHolder(viewGroup);
        return viewHolder;
    }

    @Override
    public void onViewRecycled(BarrelAdapter$ViewHolder viewHolder) {
        recycleHolder((GamesBarrelAdapter$GamesViewHolder) viewHolder);
    }

    @Override
    public void bindViewHolder(BarrelAdapter$ViewHolder viewHolder, int i) {
        bindHolder((GamesBarrelAdapter$GamesViewHolder) viewHolder, i);
    }

    /**
     * Clears the row listener set in bindHolder and hands the recycled holder to
     * favoritesLoader.b.
     */
    public void recycleHolder(GamesBarrelAdapter$GamesViewHolder holder) {
        holder.getItemView().setOnClickListener(null);
        favoritesLoader.removeListener(holder);
    }

    public void bindHolder(GamesBarrelAdapter$GamesViewHolder holder, int i) {
        Game currentItem = ((Game[])data)[i];
        holder.setData(currentItem);

        holder.newGameIcon.setVisibility(currentItem.is_new ? View.VISIBLE : View.GONE);
        // The favorite button starts hidden on every bind. holder.a shows it only when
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
            GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget target = holder.createPicassoGameTarget(currentItem.id);
            // Stays in the list until the target's onBitmapLoaded or onBitmapFailed removes it.
            pendingTargets.add(target);
            picasso.load("https://api.games.example" + currentItem.big_icon).into(target);
        }

        holder.getItemView().setOnClickListener(this);

        // Fav button
        favoritesLoader.addListener(holder);
    }

    public GamesBarrelAdapter$GamesViewHolder createHolder(ViewGroup viewGroup) {
        BarrelAdapter$ItemView<GamesBarrelAdapter$GamesViewHolder> itemView = new BarrelAdapter$ItemView<>(context,
                R.layout.adapter_item_game);
        return new GamesBarrelAdapter$GamesViewHolder(this, itemView);
    }
    // endregion

    // region Click listener
    @Override
    public void onClick(View v) {
        // bindHolder sets this listener only on a row's ItemView, so the cast holds for every view
        // that reaches here.
        BarrelAdapter$ItemView<GamesBarrelAdapter$GamesViewHolder> itemView = (BarrelAdapter$ItemView<GamesBarrelAdapter$GamesViewHolder>) v;
        GamesBarrelAdapter$GamesViewHolder viewHolder = itemView.getViewHolder();
        assert viewHolder != null;

        Intent intent = NavigationHelper.createIntent(context, "ACTION_GAME");
        intent.putExtra("game", viewHolder.getData());
        context.startActivity(intent);
    }
    // endregion


}
