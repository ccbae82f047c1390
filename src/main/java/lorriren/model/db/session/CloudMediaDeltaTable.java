/*
 * Records pending cloud media changes as one operation per media id in the "cloud_media_delta"
 * table. insert merges a new operation with any operation already stored for that media id instead
 * of adding a second row. Reads return (media id, Operation) pairs, with the operation stored as
 * its int code and turned back into an Operation through wrap.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.model.data.Operation;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class CloudMediaDeltaTable extends AbsTable {

  private static final String TAG = "EPG_CloudMediaDelta";

  private static final CursorParser<Pair<Long, Operation>> CLOUD_MEDIA_DELTA_PARSER =
      new CursorParser<Pair<Long, Operation>>() {
        @Override public String[] cols() {
          return new String[] { Contract.COL_ID, Contract.COL_OP };
        }

        @Override protected Pair<Long, Operation> to(Cursor cursor) {
          long mediaId = cursor.getLong(0);
          Operation operation = Operation.wrap(cursor.getInt(1));
          return Pair.create(mediaId, operation);
        }
      };

  private final SQLiteDatabase db;

  public CloudMediaDeltaTable(@NonNull SQLiteDatabase db) {
    super(Contract.NAME);
    this.db = db;
  }

  /**
   * 查询所有
   *
   * @return 云端增量
   */
  public List<Pair<Long, Operation>> query() {
    // Rows come back in ascending media id order.
    Cursor cursor =
        db.query(Contract.NAME, CLOUD_MEDIA_DELTA_PARSER.cols(), null, null, null, null,
            Contract.COL_ID);
    return CLOUD_MEDIA_DELTA_PARSER.parseListAndCloseCursor(cursor);
  }

  /**
   * 查询单个
   *
   * @param mediaId 媒体id
   * @return 云端增量
   */
  public Pair<Long, Operation> query(long mediaId) {
    Query query = Query.builder(Contract.COL_ID, mediaId).build();
    Cursor cursor = db.query(Contract.NAME, CLOUD_MEDIA_DELTA_PARSER.cols(), query.where(),
        query.args(), null, null, null, "1");
    return CLOUD_MEDIA_DELTA_PARSER.parseSingleAndCloseCursor(cursor);
  }

  /**
   * 添加
   *
   * @param mediaId 媒体id
   * @param operation {@link Operation}
   */
  public void insert(long mediaId, @NonNull Operation operation) {
    ContentValues cv = new ContentValues(2);
    toContentValues(mediaId, operation, cv);
    // The id column is the primary key, so at most one pending operation exists per media id, and
    // the stored one decides how the new one is merged.
    Pair<Long, Operation> result = query(mediaId);
    if (result == null) {
      db.insert(Contract.NAME, null, cv);
    } else {
      Query query = Query.builder(Contract.COL_ID, mediaId).build();
      // Example: a stored ENCRYPT followed by DELETE leaves the row as DELETE. A stored ENCRYPT
      // followed by DECRYPT removes the row. A stored DELETE followed by ENCRYPT only logs a
      // warning and keeps DELETE.
      if (operation == Operation.DELETE || operation == Operation.NO_BACKUP) {
        //删除，不备份
        db.update(Contract.NAME, cv, query.where(), query.args());
      } else if ((result.second == Operation.ENCRYPT && operation == Operation.DECRYPT) || (
          result.second == Operation.DECRYPT && operation == Operation.ENCRYPT)) {
        //加密与解密相互抵消，删除记录
        db.delete(Contract.NAME, query.where(), query.args());
      } else {
        Log.w(TAG, "invalid operation. media_id: "
            + mediaId
            + ", first "
            + result.second.getName()
            + ", then "
            + operation.getName());
      }
    }
  }

  /**
   * 根据mediaId和Operation删除相关纪录
   */
  public void delete(long mediaId, Operation operation) {
    // Both the id and the operation code must match, so nothing is deleted if the stored operation
    // for this media id has since changed.
    Query query = Query.builder(Contract.COL_ID, mediaId)
        .and(Contract.COL_OP, operation.getInt())
        .build();
    db.delete(Contract.NAME, query.where(), query.args());
  }

  private void toContentValues(long mediaId, @NonNull Operation operation,
      @NonNull ContentValues cv) {
    cv.clear();
    cv.put(Contract.COL_ID, mediaId);
    cv.put(Contract.COL_OP, operation.getInt());
  }

  static final class Contract extends AbsTableContract {
    public static final String NAME = "cloud_media_delta";

    public static final String COL_ID = "id";
    public static final String COL_OP = "operation";

    @Override protected String[] cols() {
      // Entries alternate column name and SQL type; operation holds Operation.getInt() codes.
      return new String[] {
          COL_ID, "INTEGER PRIMARY KEY NOT NULL", COL_OP, "INTEGER NOT NULL",
      };
    }

    @Override protected String[] constraints() {
      return null;
    }

    @Override protected String[] indexes() {
      return null;
    }

    @NonNull @Override public String name() {
      return NAME;
    }
  }
}
