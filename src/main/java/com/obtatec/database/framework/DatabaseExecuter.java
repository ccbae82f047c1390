package com.obtatec.database.framework;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

/**
 * The CRUD operations on one table.
 */
public interface DatabaseExecuter {
    /**
     * Inserts a row. Returns its row id, or -1 on failure.
     */
    long insert(ContentValues values);

    /**
     * Updates the rows matching where (all rows when null). Returns the number of rows changed.
     */
    int update(ContentValues values, Where where);

    /**
     * Deletes the rows matching where (all rows when null). Returns the number of rows deleted.
     */
    int delete(Where where);

    /**
     * Queries the table. Every argument may be null: all columns, all rows, no grouping, no
     * ordering, no limit.
     */
    Cursor query(String[] projection, Where where, Group group, Having having, Order order,
            Limit limit);
}
