/*
 * Keeps one writable handle to gionee.db, the database behind the privacy media table, opened
 * lazily and closed when the bean is destroyed. getDb builds a fresh open helper whenever the
 * handle is missing or closed. close is private, so onDestroy is the only outside path that closes
 * the handle. The helper runs every version step between the old and new version inside one
 * transaction.
 */
package lorriren.model.db.gionee;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import solid.db.AbsDbOpenHelper;
import solid.db.TableContact;
import solid.infrastructure.AbsBean;
import solid.util.L;

public class GioneeDb extends AbsBean {
    private static final String TAG = "EPG_GioneeDb";

    private final Context context;
    private final int version;
    private SQLiteDatabase db;

    public GioneeDb(Context context, int version) {
        this.context = context;
        this.version = version;
    }

    /**
     * Synchronized with close on the same instance, so a reopen cannot overlap a close.
     */
    public synchronized SQLiteDatabase getDb() {
        if (db == null || !db.isOpen()) {
            GioneeDbOpenHelper openHelper = new GioneeDbOpenHelper(context, version);
            db = openHelper.getWritableDatabase();
        }
        return db;
    }

    @Override
    public void onDestroy() {
        close();
    }

    private synchronized void close() {
        try {
            if (db != null && db.isOpen()) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "close db error: " + e.toString());
        }
    }

    private static class GioneeDbOpenHelper extends AbsDbOpenHelper {

        public GioneeDbOpenHelper(Context context, int version) {
            super(context, "gionee.db", version);
        }

        @Override
        protected TableContact[] getTables() {
            return new TableContact[] {
                new PrivacyMediaTable.Contract()
            };
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // If any step throws, setTransactionSuccessful is never reached. endTransaction in the
            // finally block then rolls back every step of this upgrade together.
            try {
                db.beginTransaction();
                for (int i = oldVersion; i < newVersion; i++) {
                    int v = i + 1;
                    L.i(TAG, "upgrade db " + getName() + " to " + v);
                    upgradeTo(db, v);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Only the step to version 2 does work, adding the extra column. An upgrade from 1 to 3
         * runs steps 2 and 3, and step 3 changes nothing.
         */
        private void upgradeTo(SQLiteDatabase db, int version) {
            if (version == 2) {
                db.execSQL("ALTER TABLE privacy_media ADD COLUMN extra TEXT");
            }
        }
    }
}
