/*
 * Picks the pictures of a user's status: the large status drawable shown as the avatar and the
 * small status icon shown in rating rows. status_id is 1-based in the same order as R.array.statuses
 * and is clamped at 0 the same way, so 0 or a negative value gives the first status.
 */
package cc.minevia.components.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.azartplay.R;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StatusesHelper {

    private static final int[] statusDrawables = { R.drawable.status_1, R.drawable.status_2, R.drawable.status_3,
            R.drawable.status_4, R.drawable.status_5, R.drawable.status_6 };
    private static final int[] statusIcons = { R.drawable.ic_status_1, R.drawable.ic_status_2, R.drawable.ic_status_3,
            R.drawable.ic_status_4, R.drawable.ic_status_5, R.drawable.ic_status_6 };

    @Inject
    protected Context context;

    public StatusesHelper() { }

    public Drawable getStatusDrawable(int statusId) {
        return context.getResources().getDrawable(statusDrawables[Math.max(0, statusId - 1)]);
    }

    public Drawable getStatusIcon(int statusId) {
        return context.getResources().getDrawable(statusIcons[Math.max(0, statusId - 1)]);
    }
}
