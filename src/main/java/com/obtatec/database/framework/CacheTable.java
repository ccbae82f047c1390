package com.obtatec.database.framework;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

/**
 * Puts a cache in front of a table. Queries are answered by the cache where it can, else by the
 * table; every write goes to the table and its result is passed to the cache.
 */
public class CacheTable extends Table {
    private final Table mBase;
    private final Cache mCache;

    public CacheTable(final Table base, CacheProvider provider) {
        super(base.getConfig());
        mBase = base;
        mCache = provider.newCache(new Querier() {
            @Override
            public Cursor query() {
                return base.query();
            }
        }, base.getConfig());
    }

    @Override
    public long insert(ContentValues values) {
        return mCache.insertResult(mBase.insert(values));
    }

    @Override
    public int update(ContentValues values, Where where) {
        return mCache.updateResult(mBase.update(values, where));
    }

    @Override
    public int delete(Where where) {
        return mCache.deleteResult(mBase.delete(where));
    }

    @Override
    public Cursor query(String[] projection, Where where, Group group, Having having, Order order,
            Limit limit) {
        Cursor cursor = mCache.query(projection, where, group, having, order, limit);
        if (cursor == null) {
            cursor = mBase.query(projection, where, group, having, order, limit);
        }
        return cursor;
    }
}
