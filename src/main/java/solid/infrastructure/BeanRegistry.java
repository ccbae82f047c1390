/*
 * Keyed, synchronized container of beans that ties each bean's lifecycle to registration: put
 * calls onCreate, replace destroys the old bean and then creates the new one, and clear destroys
 * them all.
 */
package solid.infrastructure;

import android.support.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

import solid.util.L;

public final class BeanRegistry {

    private static final String TAG = "EPG_BeanRegistry";
    /**
     * Insertion order is kept, so clear destroys beans in the order they were added.
     */
    private Map<String, Bean> beanMap = new LinkedHashMap<>(64);

    public synchronized void put(@NonNull String key, @NonNull Bean bean) {
        L.i(TAG, "add bean: " + bean.getClass().getSimpleName());
        Bean old = beanMap.put(key, bean);
        // On a duplicate key the old bean is put back before throwing, which leaves the map
        // unchanged and means the new bean never gets onCreate.
        if (old != null) {
            beanMap.put(key, old);
            throw new IllegalStateException("bean " + key + " exist");
        }
        bean.onCreate();
    }

    public synchronized void replace(@NonNull String key, @NonNull Bean bean) {
        Bean old = beanMap.put(key, bean);
        if (old == null) {
            throw new IllegalStateException("bean " + key + " not exist");
        }
        L.i(TAG, "replace bean " + old.getClass().getSimpleName() + " with " + bean.getClass().getSimpleName());
        old.onDestroy();
        bean.onCreate();
    }

    @NonNull
    public synchronized <T extends Bean> T get(@NonNull String key) {
        // Unchecked cast, so a wrong T fails with ClassCastException where the caller assigns the
        // result; a missing key returns null.
        T bean = (T) beanMap.get(key);
        return bean;
    }

    public synchronized boolean contains(@NonNull String key) {
        return beanMap.containsKey(key);
    }

    public synchronized void clear() {
        for (Bean bean : beanMap.values()) {
            bean.onDestroy();
            L.i(TAG, "destroy bean: " + bean.getClass().getSimpleName());
        }
        beanMap.clear();
    }

    public int size() {
        return beanMap.size();
    }

    @Override
    public String toString() {
        return beanMap.toString();
    }
}
