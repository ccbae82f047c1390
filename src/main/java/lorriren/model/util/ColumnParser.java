/*
 * Base for turning cursor rows into objects. Subclasses list their columns as pairs and convert
 * the current row in to(), while the parse methods walk the cursor and close it afterwards.
 */
package lorriren.model.util;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import java.util.ArrayList;
import java.util.List;

public abstract class ColumnParser<T> {

    protected abstract @NonNull List<Pair<String, String>> columns();

    protected abstract @NonNull T to(@NonNull Cursor cursor);

    /**
     * Joins each pair as first.second, separated by commas. For example, pairs (u, id) and (u,
     * name) give "u.id,u.name".
     */
    @Override
    public String toString() {
        StringBuilder columns = new StringBuilder(128);
        List<Pair<String, String>> list = columns();
        for (Pair<String, String> column : list) {
            if (columns.length() > 0) {
                columns.append(",");
            }
            columns.append(column.first)
                    .append('.').append(column.second);
        }
        return columns.toString();
    }

    /**
     * Reads from the cursor's current position with moveToNext, so a fresh cursor yields its first
     * row. Any extra rows are ignored, and a null or empty cursor gives null.
     */
    @Nullable
    public T parseSingle(@Nullable Cursor cursor) {
        T object = null;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                object = to(cursor);
            }
            cursor.close();
        }
        return object;
    }

    /**
     * Returns an empty list, never null, for a null or empty cursor. Rows are read from the
     * current position onward.
     */
    public List<T> parseList(@Nullable Cursor cursor) {
        ArrayList<T> list = new ArrayList<>(8);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                T object = to(cursor);
                list.add(object);
            }
            cursor.close();
        }
        return list;
    }
}
