/*
 * Stores one text info value per media id in the media_info table and reads it back. findById and
 * the existence check both filter on media_id through Query. save uses that check to choose
 * between an update and an insert, so repeated saves for one id rewrite the same row. The nested
 * contract gives the table's name, its columns and its index.
 */
package lorriren.model.db.app;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lorriren.model.util.CursorParser;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public final class MediaInfoTable extends AbsTable {

    /**
     * Projects media_id and then info, so position 1 in to() is the info text. Reordering these
     * columns means changing that index too.
     */
    private static final CursorParser<String> MEDIA_INFO_CURSOR_PARSER = new CursorParser<String>() {
        @Override
        public String[] cols() {
            return new String[]{
                    Contract.COL_MEDIA_ID,
                    Contract.COL_INFO,
            };
        }

        @Override
        public String to(Cursor cursor) {
            return cursor.getString(1);
        }
    };
    /**
     * Projection for the existence check, which needs only the row id.
     */
    private static final String[] COLS_ID = {"_id",};

    public MediaInfoTable() {
        super(Contract.NAME);
    }

    public String findById(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        // The limit "1" returns at most one row, even if several rows share the media id.
        Cursor cursor = db.query(Contract.NAME, MEDIA_INFO_CURSOR_PARSER.cols(),
                query.where(), query.args(), null, null, null, "1");
        return MEDIA_INFO_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public void save(SQLiteDatabase db, long id, String info) {
        ContentValues cv = new ContentValues();
        toContentValues(id, info, cv);

        // media_id is indexed but not unique, and constraints() returns none. This check is what
        // stops a save from adding a second row for an id that is already stored.
        if (exist(db, id)) {
            Query query = Query.builder(Contract.COL_MEDIA_ID, id).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else {
            db.insert(Contract.NAME, null, cv);
        }
    }

    private boolean exist(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        return exist(db, COLS_ID, query);
    }

    private void toContentValues(long id, String info, ContentValues cv) {
        // Clears the values first, so keys left over from an earlier use of the same ContentValues
        // are not written.
        cv.clear();
        cv.put(Contract.COL_MEDIA_ID, id);
        cv.put(Contract.COL_INFO, info);
    }

    static final class Contract extends AbsTableContract {
        public static final String NAME = "media_info";

        public static final String COL_MEDIA_ID = "media_id";
        public static final String COL_INFO = "info";

        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Alternates column name and SQL type. _id is the autoincrementing key, and media_id
            // is a separate, non-unique value.
            return new String[]{
                    "_id",
                    "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_MEDIA_ID,
                    "INTEGER",
                    COL_INFO,
                    "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            return null;
        }

        @Override
        protected String[] indexes() {
            return new String[]{
                    COL_MEDIA_ID
            };
        }
    }
}
