/*
 * Supplies an array of tournaments to a barrel view. It creates item holders and fills each one
 * with the tournament's icon, a dimming level and a "now" or "soon" caption, and it forwards item
 * clicks to a listener along with the tournament. The constructor injects Picasso and binds
 * resources before any item is bound. Each holder carries its Tournament so that onClick can get
 * it back from the clicked view, and onViewRecycled clears that data and the click listener.
 */
package cc.minevia.modules.tournaments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.ButterKnife;

import cc.minevia.common.views.TournamentsWhenView;
import cc.minevia.common.views.barrel.BarrelAdapter;
import cc.minevia.components.helpers.DaggerHelper;
import cc.minevia.data.types.Tournament;

import com.azartplay.R;
import com.squareup.picasso.Picasso;

import java.util.Date;

import javax.inject.Inject;

public class TournamentsBarrelAdapter extends BarrelAdapter implements View.OnClickListener {
    @Inject
    protected Picasso picasso;

    @BindDrawable(R.drawable.item_tournament_now)
    protected Drawable mDrawableTournamentNow;

    @BindDrawable(R.drawable.item_tournament_soon)
    protected Drawable mDrawableTournamentSoon;

    @BindString(R.string.label_tournament_right_now)
    protected String mTournamentRightNow;

    @BindString(R.string.label_tournament_soon)
    protected String mTournamentSoon;

    /**
     * This listener may be null, in which case clicks are ignored.
     */
    private onItemClickListener itemClickListener;

    /**
     * When true, only upcoming tournaments show a caption; when false, every item shows either
     * "right now" or "soon".
     */
    private boolean showWhen;

    public TournamentsBarrelAdapter(
            Context context,
            Tournament[] data,
            boolean showWhen,
            onItemClickListener listener) {
        super(data);
        itemClickListener = listener;

        initialize(context, showWhen);
    }

    private void initialize(Context context, boolean showWhen) {
        this.showWhen = showWhen;
        DaggerHelper.inject(this);

        // The adapter has no view of its own, so it binds against a throwaway View, which gives
        // access to a Context for the bound drawables and strings.
        ButterKnife.bind(this, new View(context));
    }

    @Override
    public BarrelAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public void onViewRecycled(BarrelAdapter.ViewHolder holder) {
        unbind((TournamentsViewHolder)holder);
    }

    @Override
    public void bindViewHolder(BarrelAdapter.ViewHolder viewHolder, int position) {
        bindItem((TournamentsViewHolder)viewHolder, position);
    }

    public void unbind(TournamentsViewHolder holder) {
        holder.setData(null);
        holder.getItemView().setOnClickListener(null);
    }

    public void bindItem(TournamentsViewHolder viewHolder, int position) {
        // The "now" time is taken on each bind, so an item's state reflects the moment it was
        // bound and is not updated live.
        Tournament tournament = ((Tournament[])data)[position];
        Date now = new Date();

        // For example, with showWhen true, a tournament that has already started gets full opacity
        // and a hidden caption (INVISIBLE keeps the caption's space), while a future one gets
        // alpha 0.7 and "soon". With showWhen false, the caption's visibility is never changed,
        // and a started tournament shows "right now".
        if (showWhen) {
            if (tournament.time_from.date.before(now)) {
                viewHolder.image.setAlpha(1.0f);
                viewHolder.text.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.image.setAlpha(0.7f);
                viewHolder.text.showSoon();
                viewHolder.text.setVisibility(View.VISIBLE);
            }
        } else {
            if (tournament.time_from.date.before(now)) {
                viewHolder.image.setAlpha(1.0f);
                viewHolder.text.showRightNow();
            } else {
                viewHolder.image.setAlpha(0.7f);
                viewHolder.text.showSoon();
            }
        }

        // Clearing the image first stops a recycled holder from showing the previous tournament's
        // icon while Picasso loads the new one.
        viewHolder.image.setImageResource(0);

        // big_icon is appended straight to a fixed base address, so it has to be a path.
        picasso
                .load("https://backend.example" + ((Tournament[]) data)[position].big_icon)
                .into(viewHolder.image);

        viewHolder.setData(((Tournament[])data)[position]);
        // One listener, the adapter itself, is shared by all items, and the tournament is found
        // through the holder.
        viewHolder.getItemView().setOnClickListener(this);
    }

    public TournamentsViewHolder createHolder(ViewGroup parent) {
        return new TournamentsViewHolder(this, new BarrelAdapter.ItemView<>(parent.getContext(), R.layout.adapter_item_tournament));
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            //noinspection unchecked
            TournamentsViewHolder holder = (TournamentsViewHolder) ((BarrelAdapter.ItemView<TournamentsViewHolder>)v).getViewHolder();
            assert holder != null;

            itemClickListener.onItemClick(holder.getData());
        }
    }

    /**
     * Holds an item's image and caption views, which are bound from the item layout when the
     * holder is built.
     */
    static public class TournamentsViewHolder extends BarrelAdapter.ViewHolder<Tournament> {
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.text) TournamentsWhenView text;

        final TournamentsBarrelAdapter adapter;

        public TournamentsViewHolder(TournamentsBarrelAdapter adapter, BarrelAdapter.ItemView itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the tournament of the item that was clicked.
     */
    public interface onItemClickListener {
        void onItemClick(Tournament item);
    }
}
