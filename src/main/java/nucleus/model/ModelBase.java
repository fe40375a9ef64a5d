/*
 * A piece of app data held in memory with the listeners that want to hear about it. d is the
 * current value; e() hands f() to every listener on the main thread. The listener list is copied on
 * write, so a listener may remove itself while it is being notified.
 */
package nucleus.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ModelBase<T> {

    public interface OnDataListener<T> {
        void a(ModelBase<T> model, T data);
    }

    /**
     * The type of d, kept for subclasses that turn stored text back into data.
     */
    protected final Type type;

    public T d;

    private final CopyOnWriteArrayList<OnDataListener<T>> listeners = new CopyOnWriteArrayList<>();

    protected ModelBase(Type type) {
        this.type = type;
    }

    /**
     * Only registers the listener; nothing is delivered until the next e().
     */
    public void a(OnDataListener<T> listener) {
        listeners.addIfAbsent(listener);
    }

    public void b(OnDataListener<T> listener) {
        listeners.remove(listener);
    }

    public boolean c(OnDataListener<T> listener) {
        return listeners.contains(listener);
    }

    public void e() {
        // Called off the main thread, the notification is posted to it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    e();
                }
            });
            return;
        }
        T data = f();
        for (OnDataListener<T> listener : listeners) {
            listener.a(this, data);
        }
    }

    /**
     * The current value, null while it is not known.
     */
    public T f() {
        return d;
    }
}
