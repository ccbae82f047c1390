/*
 * Database that forwards every call to a base Database without change. The only hook is newTable,
 * which by default returns the base's own table for the config, so a subclass such as
 * CacheDatabase can wrap that table while table checks, index checks, transactions and close still
 * reach the base.
 */
package com.obtatec.database.framework;

/**
 * A database that hands every call on to another one. Subclasses wrap the tables in
 * {@link #newTable(TableConfig)}.
 */
public class DatabaseWrapper extends AbstractDatabase {
    private final Database mBase;

    public DatabaseWrapper(Database base) {
        mBase = base;
    }

    /**
     * A subclass override calls this to get the base table it wraps.
     */
    @Override
    Table newTable(TableConfig config) {
        return mBase.getTable(config);
    }

    @Override
    public boolean isTableExist(String tableName) {
        return mBase.isTableExist(tableName);
    }

    @Override
    public void deleteTable(String tableName) {
        mBase.deleteTable(tableName);
    }

    @Override
    public boolean isIndexExist(String tableName, String indexName) {
        return mBase.isIndexExist(tableName, indexName);
    }

    /**
     * Transaction calls are passed on one for one, so the base sees the same begin, success and
     * end sequence the caller makes.
     */
    @Override
    public void beginTransaction() {
        mBase.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mBase.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        mBase.endTransaction();
    }

    @Override
    public void close() throws DatabaseException {
        mBase.close();
    }
}
