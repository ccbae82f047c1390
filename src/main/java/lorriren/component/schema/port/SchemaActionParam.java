/*
 * Multi-valued parameter map that SchemaKit fills from route captures and query strings and that
 * actions read. Each key holds its values in insertion order; the single-value getters read the
 * first one, and the numeric getters parse it, falling back to a default.
 */
package lorriren.component.schema.port;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import solid.util.Lists;
import solid.util.Longs;

public class SchemaActionParam {

    private Map<String, List<String>> groupParam;

    public SchemaActionParam() {
        this.groupParam = new ArrayMap<>(4);
    }

    public void putAll(@NonNull Map<String, String> param) {
        for (Map.Entry<String, String> entry : param.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * A null value is stored as is, so getString can return null even when the key is present.
     */
    public void put(@NonNull String key, @Nullable String value) {
        List<String> list = groupParam.get(key);
        if (list == null) {
            list = new ArrayList<>(1);
            groupParam.put(key, list);
        }
        list.add(value);
    }

    @Nullable
    public String getString(@NonNull String key) {
        List<String> list = groupParam.get(key);
        if (Lists.isEmpty(list)) {
            return null;
        } else {
            return list.get(0);
        }
    }

    @Nullable
    public List<String> getStringList(@NonNull String key) {
        if (groupParam.containsKey(key)) {
            // The list is a read-only view of the stored values; an unknown key gives a new empty
            // list, not null.
            return Collections.unmodifiableList(groupParam.get(key));
        } else {
            return new ArrayList<>();
        }
    }

    public int getInt(@NonNull String key) {
        return getInt(key, 0);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        String value = getString(key);
        if (!TextUtils.isEmpty(value)) {
            try {
                // A value such as "12a" fails to parse, its stack trace is printed, and
                // defaultValue is returned.
                defaultValue = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultValue;
    }

    public long getLong(@NonNull String key) {
        return getLong(key, 0);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        return Longs.parse(getString(key), 10, defaultValue);
    }
}
