package com.obtatec.database.framework;

import android.database.Cursor;

import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

/**
 * The cache of one table, used by {@link CacheTable}. A query the cache cannot answer returns
 * null and goes to the table. The *Result methods see the result of each write on the table
 * and return it to the caller.
 */
public abstract class Cache {
    /**
     * Returns null: the base cache answers nothing.
     */
    public Cursor query(String[] columns, Where where, Group group, Having having, Order order,
            Limit limit) {
        return null;
    }

    public long insertResult(long insertId) {
        return insertId;
    }

    public int updateResult(int updateCount) {
        return updateCount;
    }

    public int deleteResult(int deleteCount) {
        return deleteCount;
    }
}
