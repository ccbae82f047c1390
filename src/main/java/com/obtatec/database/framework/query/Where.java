/*
 * Represents a WHERE condition as a tree: SINGLE nodes hold an operator, a column key and a value,
 * while GROUP nodes join child Wheres with AND or OR. Instances come only from the static obtain
 * factories, which reuse objects from a shared singly linked free list holding at most ten
 * entries, guarded by POOL_LOCK. recycle clears a node, recycles its children recursively and
 * pushes it back onto that list, so a Where must not be used after it is recycled. The clause
 * string and argument array are set separately through their setters and are not derived from the
 * tree here.
 */
package com.obtatec.database.framework.query;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * 包含Where子句信息。回收后的Where对象会被放入对象池中复用。
 */
public class Where {
    private static final Object POOL_LOCK = new Object();
    private static final int MAX_POOL_SIZE = 10;
    private static Where sPool;
    /**
     * Number of instances currently linked from sPool, kept at or below MAX_POOL_SIZE by addPool.
     */
    private static int sPoolSize = 0;

    private Type mType;
    private SingleType mSingleType;
    private String mKey;
    private String mValue;
    private GroupType mGroupType;
    private Where[] mWheres;
    private String mWhereClause;
    private String[] mWhereArgs;
    /**
     * Link to the next free instance while this one sits in the pool; null otherwise.
     */
    private Where mNext;
    /**
     * Lets recycle skip an instance already in the pool, since pushing the head again would link
     * it to itself.
     */
    private boolean mInPool;

    private static final Where obtain() {
        synchronized (POOL_LOCK) {
            if (sPool != null) {
                Where w = sPool;
                sPool = w.mNext;
                // Clearing the flag marks the instance as out of the pool, which recycle checks
                // before pushing it back.
                w.mNext = null;
                w.mInPool = false;
                sPoolSize--;
                return w;
            }
        }

        // Built outside the lock when the pool is empty; a fresh instance starts with every field
        // null, just like a recycled one.
        return new Where();
    }

    private static void addPool(Where w) {
        // Called only under POOL_LOCK from recycle; once ten instances are pooled, further
        // recycled ones are simply not linked and are left to the garbage collector.
        if (sPoolSize < MAX_POOL_SIZE) {
            w.mNext = sPool;
            w.mInPool = true;
            sPool = w;
            sPoolSize++;
        }
    }

    /**
     * 构造一个单一的Where子句。
     *
     * @param singleType 所使用的操作符。如: =、>、<
     * @param key        待操作的key，对应为表字段名称。
     * @param value      待操作的值
     */
    public static final Where obtain(SingleType singleType, String key, String value) {
        if (singleType == null) {
            throw new NullPointerException("SingleType is null!");
        }

        if (TextUtils.isEmpty(key)) {
            throw new NullPointerException("Key is empty!");
        }

        // Both null and empty values are rejected with NullPointerException, the same as a missing
        // key.
        if (TextUtils.isEmpty(value)) {
            throw new NullPointerException("Value is empty!");
        }

        Where w = obtain();
        w.mType = Type.SINGLE;
        w.mSingleType = singleType;
        w.mKey = key;
        w.mValue = value;
        return w;
    }

    /**
     * 构造一个非单一的Where子句。使用此种Where，可以使用任意多个子Where子句。
     *
     * @param groupType 子句之间的链接方式。如: 与 或
     * @param wheres    所有的子句。子句不能为空
     */
    public static final Where obtain(GroupType groupType, Where... wheres) {
        if (groupType == null) {
            throw new NullPointerException("GroupType is null!");
        }

        if (wheres == null) {
            throw new NullPointerException("Wheres is null!");
        }

        if (wheres.length == 0) {
            throw new NullPointerException("Wheres is empty!");
        }

        Where w = obtain();
        w.mType = Type.GROUP;
        w.mGroupType = groupType;
        // Stores the caller's array itself; the group takes ownership of its children, since
        // recycling the group recycles each of them.
        w.mWheres = wheres;
        return w;
    }

    private Where() {
    }

    /**
     * 获取Where子句类型。
     */
    public Type getType() {
        return mType;
    }

    /**
     * 获取单一的Where子句类型。如: =、>、<
     */
    public SingleType getSingleType() {
        return mSingleType;
    }

    /**
     * 获取待操作的key，对应为表字段名称。
     */
    public String getKey() {
        return mKey;
    }

    /**
     * 获取待操作的值。
     */
    public String getValue() {
        return mValue;
    }

    /**
     * 获取子句之间的链接方式。
     */
    public GroupType getGroupType() {
        return mGroupType;
    }

    /**
     * 获取包含多个子句时，所有的子句信息。
     */
    public Where[] getSubWheres() {
        // Returns the internal array, not a copy.
        return mWheres;
    }

    public String getWhereClause() {
        return mWhereClause;
    }

    public void setWhereClause(String where) {
        mWhereClause = where;
    }

    public String[] getWhereArgs() {
        return mWhereArgs;
    }

    public void setWhereArgs(String[] whereArgs) {
        mWhereArgs = whereArgs;
    }

    public void recycle() {
        mType = null;
        mSingleType = null;
        mKey = null;
        mValue = null;
        mGroupType = null;
        mWhereClause = null;
        mWhereArgs = null;

        // Recursion returns the whole tree: recycling an AND of two single clauses offers three
        // instances to the pool.
        if (mWheres != null) {
            for (Where w : mWheres) {
                w.recycle();
            }
            mWheres = null;
        }

        // mInPool is read and the list changed under the same lock that obtain uses, so concurrent
        // obtain and recycle calls see a consistent list and count.
        synchronized (POOL_LOCK) {
            if (!mInPool) {
                addPool(this);
            }
        }
    }

    @Override
    public String toString() {
        return "Where: " + mType + ", " + mSingleType + ", " + mKey + ", " + mValue + ", " + mGroupType + ", "
                + Arrays.toString(mWheres);
    }

    /**
     * Where子句类型。
     *
     */
    public enum Type {
        /**
         * 单一的Where子句。对应一个Key-Value键值。
         */
        SINGLE,
        /**
         * 由多个Where子句组成。
         */
        GROUP
    }

    /**
     * 单一Where子句类型。
     *
     */
    public enum SingleType {
        /**
         * 大于。
         */
        GREATER_THAN,
        /**
         * 小于。
         */
        LESSER_THAN,
        /**
         * 大于等于。
         */
        EQUALS_OR_GREATER_THAN,
        /**
         * 小于等于。
         */
        EQUALS_OR_LESSER_THAN,
        /**
         * 等于。
         */
        EQUALS
    }

    /**
     * Where子句之间的链接方式。
     *
     */
    public enum GroupType {
        /**
         * 与。
         */
        AND,
        /**
         * 或。
         */
        OR
    }
}
