/*
 * Keeps one writable handle to the app.db database, opened lazily and closed when the bean is
 * destroyed. getDb opens the file on first use or after a close, through a nested helper that
 * lists the media info table. That helper upgrades from version 4 on one step at a time and hands
 * older versions to its base class. getDb and close both synchronize on this instance and share
 * the db field, so opening and closing never interleave.
 */
package lorriren.model.db.app;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import solid.db.AbsDbOpenHelper;
import solid.db.TableContact;
import solid.infrastructure.AbsBean;
import solid.util.L;

public final class AppDb extends AbsBean {
    private static final String TAG = "EPG_AppDb";

    private final Context context;
    private final int version;
    private SQLiteDatabase db;

    public AppDb(Context context, int version) {
        // Stores the application context, not the caller's, so this long-lived bean keeps no
        // reference to the component that created it.
        this.context = context.getApplicationContext();
        this.version = version;
    }

    @Override
    public void onDestroy() {
        close();
    }

    public synchronized SQLiteDatabase getDb() {
        // A handle that was closed, for example by onDestroy, is replaced with a newly opened one
        // rather than returned closed.
        if (db == null || !db.isOpen()) {
            AppDbOpenHelper openHelper = new AppDbOpenHelper(context, version);
            db = openHelper.getWritableDatabase();
        }
        return db;
    }

    public synchronized void close() {
        try {
            if (db != null && db.isOpen()) {
                db.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, "close db error: " + e.toString());
        }
    }

    static final class AppDbOpenHelper extends AbsDbOpenHelper {
        private static final String TAG = "EPG_AppDbOpenHelper";

        public AppDbOpenHelper(Context context, int version) {
            super(context, "app.db", version);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Versions below 4 go to the base helper's upgrade. From 4 on, each following version
            // is applied in turn, so going from 18 to 23 runs upgradeTo for 19, 20, 21, 22 and 23.
            if (oldVersion < 4) {
                super.onUpgrade(db, oldVersion, newVersion);
            } else {
                for (int i = oldVersion; i < newVersion; i++) {
                    int v = i + 1;
                    L.i(TAG, "upgrade db " + getName() + " to " + v);
                    upgradeTo(db, v);
                }
            }
        }

        @Override
        protected TableContact[] getTables() {
            return new TableContact[] {
                new MediaInfoTable.Contract()
            };
        }

        /**
         * Only versions 19, 22 and 23 change anything: 19 and 22 add columns to user, and 23 drops
         * user. Every other version passes through untouched.
         */
        private void upgradeTo(SQLiteDatabase db, int version) {
            if (version == 19) {
                db.execSQL("ALTER TABLE user ADD COLUMN screen_name TEXT");
            }

            if (version == 22) {
                db.execSQL("ALTER TABLE user ADD COLUMN gender INTEGER DEFAULT 0");
            }

            if (version == 23) {
                db.execSQL("DROP TABLE IF EXISTS user");
            }
        }
    }
}
