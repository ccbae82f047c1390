/*
 * Wraps another table so that its insert, update, delete and query calls each run while holding
 * one monitor, which serializes those four calls across threads that use the same lock. The
 * superclass is built from the wrapped table's config, and each of the four overrides simply
 * forwards to the wrapped table inside the synchronized block. Other inherited methods are not
 * overridden here and run without the lock. Passing one shared lock object to several wrappers
 * serializes their operations against each other as well.
 */
package com.obtatec.database.framework;

import android.content.ContentValues;
import android.database.Cursor;

import com.obtatec.database.framework.query.Group;
import com.obtatec.database.framework.query.Having;
import com.obtatec.database.framework.query.Limit;
import com.obtatec.database.framework.query.Order;
import com.obtatec.database.framework.query.Where;

public final class SyncTable extends Table {
    private final DatabaseExecuter mBase;
    private final Object mLock;

    /**
     * 构造一个线程同步的Table。
     * 注意：只提供对CRUD操作的同步，除此方法之外，其他的方法是不同步的。
     *
     * @param base 待同步的Table
     */
    public SyncTable(Table base) {
        this(base, null);
    }

    /**
     * 构造一个线程同步的Table。
     * 注意：只提供对CRUD操作的同步，除此方法之外，其他的方法是不同步的。
     *
     * @param base 待同步的Table
     * @param lock 同步锁
     */
    public SyncTable(Table base, Object lock) {
        super(base.getConfig());
        mBase = base;
        // A null lock gets a private new Object, so the wrapper then serializes only calls made
        // through this one instance.
        mLock = (lock == null ? new Object() : lock);
    }

    @Override
    public long insert(ContentValues values) {
        synchronized (mLock) {
            return mBase.insert(values);
        }
    }

    @Override
    public int update(ContentValues values, Where where) {
        synchronized (mLock) {
            return mBase.update(values, where);
        }
    }

    @Override
    public int delete(Where where) {
        synchronized (mLock) {
            return mBase.delete(where);
        }
    }

    @Override
    public Cursor query(String[] projection, Where where, Group group, Having having, Order order, Limit limit) {
        // The lock is released as soon as the Cursor is returned, so the caller reads rows from it
        // outside the lock.
        synchronized (mLock) {
            return mBase.query(projection, where, group, having, order, limit);
        }
    }
}
