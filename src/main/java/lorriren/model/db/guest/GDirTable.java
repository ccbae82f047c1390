/*
 * Maps MediaDir objects to rows of the guest_dir table, one row per path with an integer backup
 * status. Reads go through DIR_CURSOR_PARSER, which selects path and status in that order and
 * rebuilds each MediaDir. Writes go through the private save, which checks for an existing row by
 * path and then updates or inserts. The nested Contract describes the schema: an autoincrement _id
 * plus the path and status columns, with indexes listed for both.
 */
package lorriren.model.db.guest;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.MediaDir;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class GDirTable extends AbsTable {

  /**
   * The order returned by cols() is what to() relies on: index 0 is the path and index 1 the
   * status, so reordering one without the other would swap them.
   */
  private static final CursorParser<MediaDir> DIR_CURSOR_PARSER =
      new CursorParser<MediaDir>() {
        @Override
        public String[] cols() {
          return new String[] {
              Contract.COL_PATH, Contract.COL_STATUS
          };
        }

        @Override
        public MediaDir to(Cursor cursor) {
          MediaDir dir = new MediaDir(cursor.getString(0));
          dir.backupStatus = cursor.getInt(1);
          return dir;
        }
      };

  /**
   * Only the id is selected when checking whether a path already has a row.
   */
  private static final String[] COLS_ID = { "_id" };

  private final SQLiteDatabase db;

  GDirTable(@NonNull final SQLiteDatabase db) {
    super(Contract.NAME);
    this.db = db;
  }

  static final class Contract extends AbsTableContract {
    public static final String NAME = "guest_dir";

    public static final String COL_PATH = "path";
    public static final String COL_STATUS = "status"; //backup status

    @NonNull
    @Override
    public String name() {
      return NAME;
    }

    @Override
    protected String[] cols() {
      return new String[] {
          "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
          COL_PATH, "TEXT NOT NULL",
          COL_STATUS, "INTEGER NOT NULL DEFAULT 0"
      };
    }

    @Override
    protected String[] constraints() {
      return null;
    }

    @Override
    protected String[] indexes() {
      return new String[] {
          COL_PATH, COL_STATUS
      };
    }
  }

  @NonNull
  public List<MediaDir> query() {
    Cursor cursor =
        db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), null, null, null, null, null);
    return DIR_CURSOR_PARSER.parseListAndCloseCursor(cursor);
  }

  @Nullable
  public MediaDir query(@NonNull String dirPath) {
    Query query = Query.builder(Contract.COL_PATH, dirPath).build();
    Cursor cursor =
        db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), query.where(), query.args(), null,
            null, null);
    return DIR_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
  }

  /**
   * Selects directories whose status is 0, which is also the column's default in the schema.
   */
  public List<MediaDir> queryTbd() {
    Query query =
        Query.builder(Contract.COL_STATUS, 0).build();
    Cursor cursor =
        db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), query.where(), query.args(), null,
            null, null);
    return DIR_CURSOR_PARSER.parseListAndCloseCursor(cursor);
  }

  public void save(@NonNull final MediaDir dir) {
    ContentValues cv = new ContentValues();
    save(dir, cv);
  }

  /**
   * One ContentValues is reused across the list; toContentValues clears it before each directory,
   * so no field carries over from the previous one.
   */
  public void save(@NonNull final List<MediaDir> dirs) {
    ContentValues cv = new ContentValues();
    for (MediaDir dir : dirs) {
      save(dir, cv);
    }
  }

  /**
   * The schema has no unique constraint on path, so uniqueness is kept here: an existing row for
   * the path is updated in place, otherwise a new row is inserted. Two entries with the same path
   * in one list therefore give one row, with the second overwriting the first.
   */
  private void save(@NonNull MediaDir dir, ContentValues cv) {
    toContentValues(dir, cv);
    if (exist(dir.path)) {
      Query query = Query.builder(Contract.COL_PATH, dir.path).build();
      db.update(Contract.NAME, cv, query.where(), query.args());
    } else {
      db.insert(Contract.NAME, null, cv);
    }
  }

  private boolean exist(String dirPath) {
    Query query = Query.builder(Contract.COL_PATH, dirPath).build();
    return exist(db, COLS_ID, query);
  }

  private void toContentValues(MediaDir dir, ContentValues cv) {
    cv.clear();
    cv.put(Contract.COL_PATH, dir.path);
    cv.put(Contract.COL_STATUS, dir.backupStatus);
  }
}
