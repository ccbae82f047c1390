/*
 * Owns the app's guest SQLite database file, "guest.db", and opens it lazily through an open
 * helper. getDb and close are synchronized on the same instance, so they cannot run at the same
 * time, and the handle is reopened if it has been closed. The nested helper lists the table
 * contracts for the file and, when the stored version is older than the requested one, applies
 * each schema step in turn inside a single transaction.
 */
package lorriren.model.db.guest;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import solid.db.AbsDbOpenHelper;
import solid.db.TableContact;
import solid.infrastructure.AbsBean;
import solid.util.L;

public class GuestDb extends AbsBean {

  private final Context context;
  private final int version;
  private SQLiteDatabase db;

  public GuestDb(@NonNull Context context, int version) {
    // Keeping the application context means this long-lived bean holds no shorter-lived context.
    this.context = context.getApplicationContext();
    this.version = version;
  }

  @Override public void onDestroy() {
    close();
  }

  public synchronized SQLiteDatabase getDb() {
    // Reopening when the handle is null or no longer open lets callers use getDb again after close
    // or onDestroy.
    if (db == null || !db.isOpen()) {
      GuestDbOpenHelper helper = new GuestDbOpenHelper(context, version);
      db = helper.getWritableDatabase();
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
    }
  }

  /* package */
  static final class GuestDbOpenHelper extends AbsDbOpenHelper {

    private static final String NAME = "guest.db";
    private static final String TAG = "EPG_GuestDbOpenHelper";

    public GuestDbOpenHelper(Context context, int version) {
      super(context, NAME, version);
    }

    /**
     * Lists the contracts of the four tables kept in guest.db.
     */
    @Override protected TableContact[] getTables() {
      return new TableContact[] {
          new GLocalMediaTable.Contract(), new GTagTable.Contract(),
          new GLocalMediaTagTable.Contract(), new GDirTable.Contract()
      };
    }

    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      try {
        // All steps share one transaction. If any step throws, the exception is caught before
        // setTransactionSuccessful, so endTransaction rolls back every step of this upgrade.
        db.beginTransaction();
        // Steps run one version at a time; for example, old 3 and new 6 runs upgradeTo(4), then 5,
        // then 6.
        for (int v = oldVersion; v < newVersion; v++) {
          L.i(TAG, "upgrade db " + getName() + " to " + (v + 1));
          upgradeTo(db, v + 1);
        }
        db.setTransactionSuccessful();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        db.endTransaction();
      }
    }

    /**
     * Each branch brings the schema from version-1 to version. Version values with no branch
     * change nothing.
     */
    private void upgradeTo(SQLiteDatabase db, int version) {
      if (version == 2) {
        db.execSQL(
            "ALTER TABLE " + GTagTable.Contract.NAME + " ADD COLUMN " + GTagTable.Contract.COL_CREATED_AT
                + " INTEGER NOT NULL DEFAULT 0");
      } else if (version == 3) {
        db.execSQL(
            "ALTER TABLE guest_local_media ADD COLUMN similar_id"
                + " INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE INDEX " + "idx_guest_local_media_similar_id"
            + " ON guest_local_media(similar_id)");
        db.execSQL(
            "ALTER TABLE guest_local_media ADD COLUMN similar_ignore"
                + " INTEGER NOT NULL DEFAULT 0");
        db.execSQL("CREATE INDEX " + "idx_guest_local_media_similar_ignore"
            + " ON guest_local_media(similar_ignore)");
        db.execSQL(
            "ALTER TABLE guest_local_media ADD COLUMN similar_score"
                + " INTEGER NOT NULL DEFAULT 0");
      } else if (version == 4) {
        db.execSQL("ALTER TABLE "+GTagTable.Contract.NAME +" ADD COLUMN "+GTagTable.Contract.COL_HIDDEN +" INTEGER NOT NULL DEFAULT 0");
      } else if (version == 5) {
        db.execSQL("ALTER TABLE guest_local_media ADD COLUMN location TEXT");
      } else if (version == 6) {
        db.execSQL("ALTER TABLE guest_local_media ADD COLUMN width INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE guest_local_media ADD COLUMN height INTEGER DEFAULT 0");
        db.execSQL("ALTER TABLE guest_local_media ADD COLUMN orientation INTEGER DEFAULT 0");

        db.execSQL("ALTER TABLE "+GTagTable.Contract.NAME +" ADD COLUMN "+GTagTable.Contract.COL_SOURCE +" INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE "+GTagTable.Contract.NAME +" ADD COLUMN "+GTagTable.Contract.COL_STYLE +" INTEGER NOT NULL DEFAULT 0");
      } else if (version == 7) {
        db.execSQL("ALTER TABLE guest_local_media ADD COLUMN extra TEXT");
      }
    }
  }
}
