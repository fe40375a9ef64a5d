/*
 * Renders the leaderboard as rows in a LinearLayout table. The presenter passes an array of
 * Rating, and showRatings inflates one row per entry with position, nickname, id, points, a status
 * icon, a medal for the first three and award images. Award icons load through Picasso into
 * AwardsTarget objects, which append an ImageView to that row's prize container when the bitmap
 * arrives. onCreateView must run before showRatings, because it binds mTable and creates
 * pendingTargets, both of which showRatings uses.
 */
package cc.minevia.modules.rating;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.minevia.base.BaseFragment;
import cc.minevia.components.helpers.StatusesHelper;
import cc.minevia.data.types.Rating;

import com.azartplay.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import javax.inject.Inject;

import nucleus.factory.RequiresPresenter;

@RequiresPresenter(RatingFragmentPresenter.class)
public class RatingFragment extends BaseFragment<RatingFragmentPresenter>
{

    @Bind(R.id.table)
    protected LinearLayout mTable;

    @Inject
    protected StatusesHelper statusesHelper;
    @Inject
    protected Picasso picasso;

    /**
     * Indexed by row position, so only indexes 0 to 2 are ever read.
     */
    private static final int[] medalIcons = new int[]{R.drawable.ic_medal_1, R.drawable.ic_medal_2, R.drawable.ic_medal_3};

    // strong references keep the image targets alive until Picasso delivers them
    ArrayList<AwardsTarget> pendingTargets;

    /**
     * Rebuilds the table on each call: old rows are dropped and every entry is re-inflated. Array
     * order, not the place field, decides which rows are highlighted and get medals.
     */
    void showRatings(Rating data[])
    {
        // A null or empty array returns early and leaves the previous rows on screen rather than
        // clearing them.
        if (data == null || data.length == 0)
            return;

        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Keeps the first child of the table and removes every later one; with four children,
        // removeViews(1, 3) drops the last three.
        mTable.removeViews(1, mTable.getChildCount() - 1);
        for (int i = 0; i < data.length; i++)
        {
            final Rating rating = data[i];
            // Inflated with mTable as parent only for layout params and not attached; addView at
            // the end of the loop attaches the filled row.
            final ViewGroup ratingRow = (ViewGroup) inflater.inflate(R.layout.table_row_rating, mTable, false);

            // The first three rows get the active cell background on every child cell.
            if (i < 3)
            {
                for (int j = 0; j < ratingRow.getChildCount(); j++)
                    ratingRow.getChildAt(j).setBackgroundResource(R.drawable.background_cell_active);
            }

            ((TextView) ButterKnife.findById(ratingRow, R.id.position)).setText(String.valueOf(rating.place));
            ((TextView) ButterKnife.findById(ratingRow, R.id.nickname)).setText(rating.nickname);
            ((TextView) ButterKnife.findById(ratingRow, R.id.userId)).setText(rating.id);
            ((TextView) ButterKnife.findById(ratingRow, R.id.points)).setText(String.valueOf(rating.points));

            final ImageView medalView = ButterKnife.findById(ratingRow, R.id.medal);
            // Medals appear only for the first three rows and never when phone_size is true; for i
            // = 1 the row shows medalIcons[1].
            if (i >= 3 || getResources().getBoolean(R.bool.phone_size))
                medalView.setVisibility(View.GONE);
            else
                medalView.setImageResource(medalIcons[i]);

            final ImageView statusView = ButterKnife.findById(ratingRow, R.id.status);
            statusView.setImageDrawable(statusesHelper.getStatusIcon(rating.status_id));

            final LinearLayout prizeView = ButterKnife.findById(ratingRow, R.id.prise);
            // rating.awards is dereferenced without a check, so it must be non-null; entries whose
            // icon is null are skipped without a placeholder.
            for (int j = 0; j < rating.awards.length; j++)
            {
                if (rating.awards[j].icon == null)
                    continue;
                // One target per icon, so several awards append several images to the same
                // container in the order the loads finish, not list order.
                AwardsTarget target = new AwardsTarget(prizeView);
                pendingTargets.add(target);
                // The icon string is appended directly to a fixed base address to form the
                // request.
                picasso.load("https://api.gamesite.example" + rating.awards[j].icon).into(target);
            }
            mTable.addView(ratingRow);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
    {
        View view = inflater.inflate(R.layout.fragment_rating, container, false);
        ButterKnife.bind(this, view);
        // A fresh list for each created view, replacing any targets held from an earlier view.
        pendingTargets = new ArrayList<>();
        return view;
    }


    /**
     * Picasso Target bound to one row's prize container; on either outcome it drops its container
     * and removes itself from pendingTargets so both can be released.
     */
    private class AwardsTarget implements Target
    {
        private LinearLayout container;

        public AwardsTarget(LinearLayout container)
        {
            super();
            this.container = container;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from)
        {
            final ImageView prize = new ImageView(getActivity());
            prize.setImageBitmap(bitmap);
            container.addView(prize);
            // Clearing the reference and leaving pendingTargets after use lets the row and this
            // target be collected once the table drops them.
            container = null;
            pendingTargets.remove(this);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable)
        {
            // A failed load adds nothing to the row and only releases the target.
            container = null;
            pendingTargets.remove(this);
        }

        /**
         * No placeholder is shown while the image loads.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable)
        {
        }
    }



}
