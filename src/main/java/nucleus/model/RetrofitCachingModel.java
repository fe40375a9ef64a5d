/*
 * A RetrofitModel that keeps its value on disk as well. The value is read lazily from
 * StringDiskLruCache through Gson the first time getData() finds none in memory, and saveToCache() writes it back.
 * A response the comparator from getComparator finds equal to the value there is is stored but not
 * announced to the listeners again.
 */
package nucleus.model;

import cc.minevia.components.cache.StringDiskLruCache;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

import javax.inject.Inject;

import retrofit.client.Response;

public abstract class RetrofitCachingModel<T, R> extends RetrofitModel<T, R> {

    public interface Comparator<T> {
        boolean equal(T lhs, T rhs);
    }

    /**
     * Equal when both values are there and equals says so.
     */
    public static final Comparator DEFAULT_COMPARATOR = new Comparator() {
        @Override
        public boolean equal(Object lhs, Object rhs) {
            return lhs != null && rhs != null && lhs.equals(rhs);
        }
    };

    @Inject protected StringDiskLruCache cache;
    @Inject protected Gson gson;

    protected RetrofitCachingModel(Class<T> dataClass) {
        super(dataClass);
    }

    protected RetrofitCachingModel(Type dataType, Class<R> responseClass) {
        super(dataType);
    }

    protected abstract Comparator<T> getComparator();

    /**
     * DiskLruCache keys must match [a-z0-9_-]{1,64}; the loaders' simple names do once lowercased.
     */
    private String cacheKey() {
        return getClass().getSimpleName().toLowerCase(Locale.US);
    }

    @Override
    public T getData() {
        if (data == null) {
            String json = cache.getCachedString(cacheKey());
            if (json != null) {
                data = gson.fromJson(json, type);
            }
        }
        return data;
    }

    public void saveToCache() {
        cache.putString(cacheKey(), gson.toJson(data, type));
    }

    @Override
    public void success(R response, Response retrofitResponse) {
        T loaded = getConverter().convert(response);
        boolean same = getComparator().equal(getData(), loaded);
        data = loaded;
        saveToCache();
        if (!same) {
            notifyDataChanged();
        }
    }
}
