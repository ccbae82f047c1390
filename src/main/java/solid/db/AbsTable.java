/*
 * Base for table classes that keeps the table name and offers two operations on it: deleting every
 * row and checking whether any row matches a Query. The cursor opened by the check is closed in a
 * finally block even when the query throws.
 */
package solid.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import solid.util.IOUtils;

public abstract class AbsTable {

    protected String tableName;

    protected AbsTable(String tableName) {
        this.tableName = tableName;
    }

    public void deleteAll(SQLiteDatabase db) {
        db.delete(tableName, null, null);
    }

    protected boolean exist(SQLiteDatabase db, String[] cols, Query query) {

        boolean exist = false;

        Cursor cursor = null;
        try {
            // A Query built with no conditions has a null where clause, so the check is true for
            // any table that has at least one row.
            cursor = db.query(tableName, cols, query.where(), query.args(), null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                exist = true;
            }
        } finally {
            IOUtils.close(cursor);
        }

        return exist;
    }
}
