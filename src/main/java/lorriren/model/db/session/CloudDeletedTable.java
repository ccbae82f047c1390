/*
 * Keeps the "cloud_media_deleted" table, one record per deleted cloud media item, keyed by id and
 * looked up by md5. Lookups, the existence check and deletes all filter on md5, while writes go
 * through replace, so a new row takes the place of an existing row that conflicts with it. A
 * cursor parser maps the projected columns to CloudDeleted objects.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.data.CloudDeleted;
import lorriren.model.util.CursorParser;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class CloudDeletedTable extends AbsTable {
  private static final CursorParser<CloudDeleted> CLOUD_DELETED_CURSOR_PARSER =
      new CursorParser<CloudDeleted>() {
        @Override public String[] cols() {
          return new String[] { Contract.COL_ID, Contract.COL_MD5, Contract.COL_STATUE };
        }

        // Positions 0 to 2 follow the order of cols() above: id, md5, status.
        @Override protected CloudDeleted to(Cursor cursor) {
          return new CloudDeleted(cursor.getLong(0), cursor.getString(1), cursor.getInt(2));
        }
      };
  private final SQLiteDatabase db;

  public CloudDeletedTable(SQLiteDatabase db) {
    super(Contract.NAME);
    this.db = db;
  }

  /**
   * 根据md5 查询云删除纪录
   */
  public CloudDeleted queryCloudDeleted(@Nullable String md5) {
    // A null or empty md5 skips the query and returns null; otherwise at most one matching row is
    // parsed.
    CloudDeleted cloudDeleted = null;
    if (!TextUtils.isEmpty(md5)) {
      Query query = Query.builder(Contract.COL_MD5, md5).build();
      Cursor cursor =
          db.query(Contract.NAME, CLOUD_DELETED_CURSOR_PARSER.cols(), query.where(), query.args(),
              null, null, null, "1");
      cloudDeleted = CLOUD_DELETED_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }
    return cloudDeleted;
  }

  public boolean exist(@NonNull String md5) {
    Query query = Query.builder(Contract.COL_MD5, md5).build();
    boolean exist = false;
    // Only the md5 column is projected and the limit is one row, so the result is true exactly
    // when the cursor has a first row.
    Cursor cursor = db.query(Contract.NAME, new String[] {
        Contract.COL_MD5
    }, query.where(), query.args(), null, null, null, "1");
    if (cursor != null) {
      exist = cursor.moveToNext();
      cursor.close();
    }
    return exist;
  }

  /**
   * 添加到云删除
   *
   * @param cloudDeleted 参见 {@link CloudDeleted}
   */
  public void insertCloudDeleted(@NonNull CloudDeleted cloudDeleted) {
    ContentValues cv = new ContentValues(3);
    toContentValues(cloudDeleted, cv);
    // replace inserts the row, or deletes a row that conflicts on a unique column such as the id
    // primary key and inserts this one instead.
    db.replace(Contract.NAME, null, cv);
  }

  /**
   * 根据md5 删除
   */
  public void deleteCloudDeleted(@NonNull String md5) {
    Query query = Query.builder(Contract.COL_MD5, md5).build();
    db.delete(Contract.NAME, query.where(), query.args());
  }

  private void toContentValues(@NonNull CloudDeleted cloudDeleted, ContentValues cv) {
    cv.clear();
    cv.put(Contract.COL_ID, cloudDeleted.id);
    cv.put(Contract.COL_MD5, cloudDeleted.md5);
    cv.put(Contract.COL_STATUE, cloudDeleted.status);
  }

  static final class Contract extends AbsTableContract {
    public static final String NAME = "cloud_media_deleted";
    public static final String COL_ID = "id";
    public static final String COL_MD5 = "md5";
    public static final String COL_STATUE = "status";

    @Override protected String[] cols() {
      return new String[] {
          COL_ID, "INTEGER PRIMARY KEY", COL_MD5, "TEXT", COL_STATUE, "INTEGER NOT NULL DEFAULT 0"
      };
    }

    @Override protected String[] constraints() {
      return null;
    }

    @Override protected String[] indexes() {
      // Names the id and md5 columns for the base contract's index hook, so both lookup columns
      // are listed.
      return new String[] { COL_ID, COL_MD5 };
    }

    @NonNull @Override public String name() {
      return NAME;
    }
  }
}
