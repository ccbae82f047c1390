/*
 * Stores tags in the guest database's "guest_tag" table and reads them back as Tag objects. One
 * shared parser fixes the column projection and the positions its reader uses, so every query that
 * projects through it yields rows it can decode. Writes first turn a Tag into ContentValues, then
 * update the row with the same id if one exists or insert a new one. Some methods run on the
 * database handle given to the constructor, and others on a handle passed in by the caller. The
 * nested contract declares the column names and SQL types used to create the table.
 */
package lorriren.model.db.guest;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.Tag;
import lorriren.model.util.CursorParser;

import java.util.List;
import java.util.Set;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class GTagTable extends AbsTable {

  /**
   * The cursor getters read by position, so the order in cols() must match the indexes in to(),
   * e.g. index 5 is "hidden", stored as an integer and read back as true for any value above 0.
   */
  private static final CursorParser<Tag> TAG_CURSOR_PARSER = new CursorParser<Tag>() {

    @Override public String[] cols() {
      return new String[] {
          Contract.COL_ID, Contract.COL_TYPE, Contract.COL_NAME, Contract.COL_DISPLAY_NAME,
          Contract.COL_CREATED_AT, Contract.COL_HIDDEN, Contract.COL_SOURCE, Contract.COL_STYLE
      };
    }

    @Override public Tag to(Cursor cursor) {
      long id = cursor.getLong(0);
      int type = cursor.getInt(1);
      String name = cursor.getString(2);
      String displayName = cursor.getString(3);
      long createdAt = cursor.getLong(4);
      boolean hidden = cursor.getInt(5) > 0;
      int source = cursor.getInt(6);
      int style = cursor.getInt(7);
      return new Tag(id, type, source, style, name, displayName, createdAt, hidden);
    }
  };

  private static final String[] COLS_ID = new String[] { Contract.COL_ID };

  private final SQLiteDatabase db;

  GTagTable(SQLiteDatabase db) {
    super(Contract.NAME);
    this.db = db;
  }

  /**
   * Reads every row with no filter or ordering, through the handle held by this table, and
   * collects the result as a set.
   */
  public Set<Tag> query() {
    Cursor cursor =
        this.db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), null, null, null, null, null);
    return TAG_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
  }

  /**
   * The limit "1" makes the query return at most one row; the id column is the primary key, so a
   * match is unique anyway.
   */
  public Tag queryByTagId(SQLiteDatabase db,long tagId) {
    Query query = Query.builder(Contract.COL_ID, tagId).build();
    Cursor cursor =
        db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(), null, null,
            null, "1");
    return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);

  }

  /**
   * Names are not declared unique, so when several rows share a name the limit "1" keeps just one
   * of them, chosen by SQLite.
   */
  public Tag queryByTagName(@NonNull SQLiteDatabase db,@NonNull String tagName) {
    Query query = Query.builder(Contract.COL_NAME, tagName).build();
    Cursor cursor =
        db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(), null, null,
            null, "1");
    return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);

  }

  /**
   * 根据type查询tag
   */
  public List<Tag> queryByTagType(@NonNull SQLiteDatabase db,int type){
    // Results are sorted newest first, on the created_at value each tag was saved with.
    Query query = Query.builder(Contract.COL_TYPE, type).build();
    Cursor cursor =
            db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(), null, null,
                    Contract.COL_CREATED_AT + " DESC");
    return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
  }

  /**
   * This is an upsert rather than a plain insert: when a row with tag.id already exists, all eight
   * columns of that row are overwritten.
   */
  public void insert(@NonNull SQLiteDatabase db,@NonNull Tag tag) {
    ContentValues cv = new ContentValues(8);
    toContentValues(tag, cv);
    if (exist(db,tag.id)) {
      Query query = Query.builder(Contract.COL_ID, tag.id).build();
      db.update(Contract.NAME, cv, query.where(), query.args());
    } else {
      db.insert(Contract.NAME, null, cv);
    }
  }

  public Tag queryByTagId(long tagId) {
    Query query = Query.builder(Contract.COL_ID, tagId).build();
    Cursor cursor =
            db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(), null, null,
                    null);
    return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
  }


  /**
   * A single ContentValues is reused across the loop; the private save clears it before each tag.
   */
  public void save(@NonNull List<Tag> tags) {
    ContentValues contentValues = new ContentValues(8);
    for (Tag tag : tags) {
      save(db, tag, contentValues);
    }
  }

  public void delete(@NonNull SQLiteDatabase db,@NonNull Tag tag) {
    Query query = Query.builder(Contract.COL_ID, tag.id).build();
    db.delete(Contract.NAME, query.where(), query.args());
  }

  /**
   * Same check-then-update-or-insert as insert, but it works on a ContentValues passed in by the
   * caller instead of creating one.
   */
  private void save(SQLiteDatabase db, Tag tag, ContentValues cv) {
    toContentValues(tag, cv);
    if (exist(db,tag.id)) {
      Query query = Query.builder(Contract.COL_ID, tag.id).build();
      db.update(Contract.NAME, cv, query.where(), query.args());
    } else {
      db.insert(Contract.NAME, null, cv);
    }
  }

  /**
   * Builds an id equality filter and delegates to the inherited exist check, projecting only the
   * id column.
   */
  private boolean exist(SQLiteDatabase db,long tagId) {
    Query query = Query.builder(Contract.COL_ID, tagId).build();
    return exist(db,COLS_ID,query);
  }


  private void toContentValues(Tag tag, ContentValues cv) {
    // Clearing first means the reused instance holds only this tag's eight values; hidden is
    // written as 1 or 0, matching the > 0 test on read.
    cv.clear();
    cv.put(Contract.COL_ID, tag.id);
    cv.put(Contract.COL_TYPE, tag.type);
    cv.put(Contract.COL_NAME, tag.getName());
    cv.put(Contract.COL_DISPLAY_NAME, tag.displayName);
    cv.put(Contract.COL_CREATED_AT, tag.createdAt);
    cv.put(Contract.COL_HIDDEN, tag.hidden ? 1 : 0);
    cv.put(Contract.COL_SOURCE, tag.source);
    cv.put(Contract.COL_STYLE, tag.style);
  }

  static final class Contract extends AbsTableContract {

    public static final String NAME = "guest_tag";

    public static final String COL_ID = "id";
    public static final String COL_TYPE = "type";
    public static final String COL_NAME = "name";
    public static final String COL_DISPLAY_NAME = "display_name";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_HIDDEN = "hidden";
    public  static final String COL_SOURCE = "source";
    public  static final String COL_STYLE = "style";

    /**
     * Entries alternate column name and SQL type. Declaring id as INTEGER PRIMARY KEY makes it the
     * SQLite rowid, so ids are unique.
     */
    @Override protected String[] cols() {
      return new String[] {
          COL_ID, "INTEGER PRIMARY KEY",
          COL_TYPE, "INTEGER NOT NULL DEFAULT 0",
          COL_NAME, "TEXT",
          COL_DISPLAY_NAME, "TEXT",
          COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
          COL_HIDDEN, "INTEGER NOT NULL DEFAULT 0",
          COL_SOURCE, "INTEGER NOT NULL DEFAULT 0",
          COL_STYLE, "INTEGER NOT NULL DEFAULT 0"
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
