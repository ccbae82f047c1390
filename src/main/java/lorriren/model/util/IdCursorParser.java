/*
 * Reads the long in the first column of the cursor's first row, or returns the caller-chosen
 * notExistId when the cursor is null or empty; the cursor is closed on every path, including when
 * getLong throws.
 */
package lorriren.model.util;

import android.database.Cursor;

import solid.util.IOUtils;

public class IdCursorParser {

    private String[] cols;
    private long notExistId;

    public IdCursorParser(String[] cols, long notExistId) {
        this.cols = cols;
        this.notExistId = notExistId;
    }

    public String[] cols() {
        return cols;
    }

    public final long parseSingleAndCloseCursor(Cursor cursor) {
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return notExistId;
        } finally {
            IOUtils.close(cursor);
        }
    }
}
