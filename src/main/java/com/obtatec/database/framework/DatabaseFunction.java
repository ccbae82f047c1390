package com.obtatec.database.framework;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * The engine behind a table: runs the SQL parts built by SQLTable against a store. Values of the
 * where clause come as "?" arguments in whereArgs.
 */
public interface DatabaseFunction {
    long insert(Table table, ContentValues values);

    int update(Table table, ContentValues values, String whereClause, String[] whereArgs);

    int delete(Table table, String whereClause, String[] whereArgs);

    Cursor query(Table table, String[] columns, String whereClause, String[] whereArgs,
            String groupBy, String having, String orderBy, String limit);
}
