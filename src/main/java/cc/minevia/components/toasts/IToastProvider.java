/*
 * Describes toast creation from either a resource id or text, so code that holds this interface
 * can be given any implementation.
 */
package cc.minevia.components.toasts;

import android.content.Context;
import android.widget.Toast;

public interface IToastProvider {
    Toast makeToast(Context context, int messageResId, int duration);
    Toast makeToast(Context context, String text, int duration);
}
