/*
 * A piece of app data held in memory with the listeners that want to hear about it. data is the
 * current value; notifyDataChanged() hands getData() to every listener on the main thread. The listener list is copied on
 * write, so a listener may remove itself while it is being notified.
 */
package nucleus.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ModelBase<T> {

    public interface OnDataListener<T> {
        void onDataChanged(ModelBase<T> model, T data);
    }

    /**
     * The type of data, kept for subclasses that turn stored text back into values.
     */
    protected final Type type;

    public T data;

    private final CopyOnWriteArrayList<OnDataListener<T>> listeners = new CopyOnWriteArrayList<>();

    protected ModelBase(Type type) {
        this.type = type;
    }

    /**
     * Only registers the listener; nothing is delivered until the next notifyDataChanged().
     */
    public void addListener(OnDataListener<T> listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(OnDataListener<T> listener) {
        listeners.remove(listener);
    }

    public boolean hasListener(OnDataListener<T> listener) {
        return listeners.contains(listener);
    }

    public void notifyDataChanged() {
        // Called off the main thread, the notification is posted to it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    notifyDataChanged();
                }
            });
            return;
        }
        T data = getData();
        for (OnDataListener<T> listener : listeners) {
            listener.onDataChanged(this, data);
        }
    }

    /**
     * The current value, null while it is not known.
     */
    public T getData() {
        return data;
    }
}
