/*
 * Provides a Database whose tables read and write through the Android ContentResolver rather than
 * a local SQLite file. Each table is an SQLTable driven by a ProviderFunction, which turns insert,
 * update and delete into resolver calls. While a transaction is open, these become queued
 * ContentProviderOperations instead. beginTransaction starts queuing, setTransactionSuccessful
 * submits the queue as one applyBatch under the function's authority, and endTransaction discards
 * the queue. Deleting or probing tables and indexes is not offered and throws
 * UnsupportedOperationException.
 */
package com.obtatec.database.framework;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import com.obtatec.cloud.gpe.utils.LogUtils;

import java.util.ArrayList;
import java.util.Set;

public class ProviderDatabase extends AbstractDatabase {
    private ProviderFunction mFunction;

    public ProviderDatabase(ProviderFunction function) {
        mFunction = function;
    }

    @Override
    public void close() throws DatabaseException {
        mFunction.close();
    }

    @Override
    public void beginTransaction() {
        mFunction.beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        mFunction.setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        mFunction.endTransaction();
    }

    @Override
    Table newTable(TableConfig config) {
        if (!mFunction.isSupport(config)) {
            throw new DatabaseRuntimeException("Config is not support! "
                    + config);
        }
        return new SQLTable(mFunction, config);
    }

    @Override
    public void deleteTable(String tableName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isIndexExist(String tableName, String indexName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isTableExist(String tableName) {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses supply the Uri for each table and the authority used for batches, and may narrow
     * isSupport, which accepts every config by default.
     */
    static abstract class ProviderFunction implements DatabaseFunction {
        private static final String TAG = ProviderFunction.class
                .getSimpleName();
        private Context mContext;

        private boolean mIsTransation = false;
        private ArrayList<ContentProviderOperation> mOperations = new ArrayList<ContentProviderOperation>();

        public ProviderFunction(Context context) {
            // Only the application context is kept, so holding this function does not retain an
            // Activity passed in.
            mContext = context.getApplicationContext();
        }

        abstract String getAuthority();

        abstract Uri getUri(Table table);

        boolean isSupport(TableConfig config) {
            return true;
        }

        @Override
        public final long insert(Table table, ContentValues values) {
            long id = 0;
            if (mIsTransation) {
                ContentProviderOperation.Builder builder = ContentProviderOperation
                        .newInsert(getUri(table));
                Set<String> keys = values.keySet();
                for (String key : keys) {
                    builder.withValue(key, values.get(key));
                }
                mOperations.add(builder.build());
            } else {
                Uri uri = mContext.getContentResolver().insert(getUri(table),
                        values);
                id = uri == null ? -1 : ContentUris.parseId(uri);
            }
            return id;
        }

        @Override
        public final int update(Table table, ContentValues values,
                String whereClause, String[] whereArgs) {
            // While the update is queued, the affected row count is unknown and 0 is returned;
            // delete does the same.
            int result = 0;
            if (mIsTransation) {
                ContentProviderOperation.Builder builder = ContentProviderOperation
                        .newUpdate(getUri(table));
                builder.withSelection(whereClause, whereArgs);
                Set<String> keys = values.keySet();
                for (String key : keys) {
                    builder.withValue(key, values.get(key));
                }
                mOperations.add(builder.build());
            } else {
                result = mContext.getContentResolver().update(getUri(table),
                        values, whereClause, whereArgs);
            }
            return result;
        }

        @Override
        public final int delete(Table table, String whereClause,
                String[] whereArgs) {
            int result = 0;
            if (mIsTransation) {
                ContentProviderOperation.Builder builder = ContentProviderOperation
                        .newDelete(getUri(table));
                builder.withSelection(whereClause, whereArgs);
                mOperations.add(builder.build());
            } else {
                result = mContext.getContentResolver().delete(getUri(table),
                        whereClause, whereArgs);
            }
            return result;
        }

        @Override
        public final Cursor query(Table table, String[] columns,
                String whereClause, String[] whereArgs, String groupBy,
                String having, String orderBy, String limit) {
            // Only the projection, selection, arguments and sort order reach the resolver;
            // groupBy, having and limit are not passed on.
            return mContext.getContentResolver().query(getUri(table), columns,
                    whereClause, whereArgs, orderBy);
        }

        /**
         * Nested transactions are rejected: a second begin before endTransaction throws.
         */
        private void beginTransaction() {
            if (mIsTransation) {
                throw new DatabaseRuntimeException("Database is in transation!");
            }
            mIsTransation = true;
        }

        /**
         * Applies all queued operations in one applyBatch and logs each result's Uri; remote and
         * batch failures are rethrown as DatabaseRuntimeException. The queue is not emptied here,
         * so endTransaction must still follow.
         */
        private void setTransactionSuccessful() {
            if (mIsTransation) {
                try {
                    ContentProviderResult[] results = mContext
                            .getContentResolver().applyBatch(getAuthority(),
                                    mOperations);
                    for (ContentProviderResult result : results) {
                        LogUtils.i(TAG, String.valueOf(result.uri));
                    }
                } catch (RemoteException e) {
                    throw new DatabaseRuntimeException(e);
                } catch (OperationApplicationException e) {
                    throw new DatabaseRuntimeException(e);
                }
            } else {
                throw new DatabaseRuntimeException(
                        "Database is not in transation!");
            }

        }

        /**
         * Clears the queue whether or not it was applied, so the operations of a transaction that
         * never reached setTransactionSuccessful are dropped.
         */
        private void endTransaction() {
            if (!mIsTransation) {
                throw new DatabaseRuntimeException(
                        "Database is not in transation!");
            }
            mOperations.clear();
            mIsTransation = false;
        }

        private void close() {
            mOperations = null;
        }
    }
}
