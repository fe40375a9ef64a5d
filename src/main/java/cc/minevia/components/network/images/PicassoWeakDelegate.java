/*
 * Passes Picasso load results on to a Callback that is held only through a WeakReference, so a
 * pending image request does not keep that callback reachable. Once the callback is collected,
 * success and error events are silently dropped.
 */
package cc.minevia.components.network.images;

import com.squareup.picasso.Callback;

import java.lang.ref.WeakReference;

public class PicassoWeakDelegate implements Callback {
    WeakReference<Callback> delegate;

    public PicassoWeakDelegate(Callback delegate) {
        this.delegate = new WeakReference<>(delegate);
    }

    @Override
    public void onSuccess() {
        // The referent is read once into a local, so it cannot be cleared between the null check
        // and the call.
        Callback callback = delegate.get();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onError() {
        Callback callback = delegate.get();
        if (callback != null) {
            callback.onError();
        }
    }
}
