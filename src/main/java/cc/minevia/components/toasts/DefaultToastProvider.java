/*
 * IToastProvider that hands each request straight to Toast.makeText, either with a string resource
 * id or with literal text.
 */
package cc.minevia.components.toasts;

import android.content.Context;
import android.widget.Toast;

public class DefaultToastProvider implements IToastProvider {
    @Override
    public Toast makeToast(Context context, int messageResId, int duration) {
        // The toast is only created here; the caller still has to call show().
        return Toast.makeText(context, messageResId, duration);
    }

    @Override
    public Toast makeToast(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
