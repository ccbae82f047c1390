/*
 * Reads the first column of every cursor row as a long into an array sized by the row count,
 * returns null for a null or empty cursor, and closes the cursor in every case; the stored column
 * names are only handed back by cols().
 */
package lorriren.model.util;

import android.database.Cursor;
import android.support.annotation.Nullable;

import solid.util.IOUtils;

public class IdArrayCursorParser {
    private String[] cols;

    public IdArrayCursorParser(String[] cols) {
        this.cols = cols;
    }

    public String[] cols() {
        return cols;
    }

    @Nullable
    public final long[] parseArrayAndCloseCursor(Cursor cursor) {
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long[] arr = new long[cursor.getCount()];
                int i = 0;
                do {
                    arr[i++] = cursor.getLong(0);
                } while (cursor.moveToNext());
                return arr;
            }
            return null;
        } finally {
            IOUtils.close(cursor);
        }
    }

}
