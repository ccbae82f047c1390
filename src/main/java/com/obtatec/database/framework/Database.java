package com.obtatec.database.framework;

/**
 * Transactions run in the order begin, setTransactionSuccessful, end. The provider-backed
 * implementation throws when a step comes out of that order, and it sends nothing unless
 * setTransactionSuccessful is called before end.
 */
public interface Database {
    /**
     * Gets the table
     */
    Table getTable(TableConfig config);

    /**
     * Checks the table exist or not
     */
    boolean isTableExist(String tableName);

    /**
     * Deletes the table
     */
    void deleteTable(String tableName);

    /**
     * Checks the index on the table exist or not
     */
    boolean isIndexExist(String tableName, String indexName);

    /**
     * Begins the transaction. Must concurrent with {@link #setTransactionSuccessful()} and {@link #endTransaction()} to have effect. 
     */
    void beginTransaction();

    /**
     * When successful, invoke this to preparing for commiting changes
     */
    void setTransactionSuccessful();

    /**
     * Ends the transaction and clears up the temporary cache.
     */
    void endTransaction();

    /**
     * Closes the datebase
     */
    void close() throws DatabaseException;
}
