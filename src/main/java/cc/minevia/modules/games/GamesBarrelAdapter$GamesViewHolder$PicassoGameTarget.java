/*
 * Receives one Picasso icon load for one game id. It stores the bitmap in the adapter's shared
 * map, and shows it in the holder only if that holder still displays the same game.
 */
package cc.minevia.modules.games;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cc.minevia.common.views.ViewFn;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget implements Target {
        final GamesBarrelAdapter$GamesViewHolder holder;
        private int gameId;
        private GamesBarrelAdapter$GamesViewHolder viewHolder;
        public GamesBarrelAdapter$GamesViewHolder$PicassoGameTarget(GamesBarrelAdapter$GamesViewHolder holder, int gameId, GamesBarrelAdapter$GamesViewHolder viewHolder) {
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
