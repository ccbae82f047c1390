/*
 * Base for data-access classes, with one helper that runs a batch of database work inside a single
 * SQLite transaction.
 */
package lorriren.model.internal.dao;

import android.database.sqlite.SQLiteDatabase;

import rx.functions.Action1;

public abstract class AbsDao {

    /**
     * Does nothing when the database is closed. If the action throws, setTransactionSuccessful is
     * skipped, so endTransaction rolls the work back and the exception propagates.
     */
    protected void runInTransaction(SQLiteDatabase db, Action1<SQLiteDatabase> action) {
        if (!db.isOpen()) {
            return;
        }

        try {
            db.acquireReference();
            db.beginTransaction();
            action.call(db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.releaseReference();
        }
    }
}
