/*
 * Persists media directories by path, together with an integer backup status, in the dir table.
 * Queries project path and status and pass through DIR_CURSOR_PARSER to build MediaDir objects.
 * Saves upsert by path: each one checks for an existing row, then updates or inserts, and a batch
 * reuses one ContentValues.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;

import lorriren.model.data.MediaDir;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public final class DirTable extends AbsTable {

    /**
     * Builds a MediaDir from the path in column 0 and copies column 1 into backupStatus; this
     * relies on the order of cols().
     */
    private static final CursorParser<MediaDir> DIR_CURSOR_PARSER = new CursorParser<MediaDir>() {

        @Override
        public String[] cols() {
            return new String[] {
                    Contract.COL_PATH,
                    Contract.COL_STATUS,
            };
        }

        @Override
        public MediaDir to(Cursor cursor) {

            MediaDir dir = new MediaDir(cursor.getString(0));
            dir.backupStatus = cursor.getInt(1);
            return dir;
        }
    };

    private static final String[] COLS_ID = new String[] {
            BaseColumns._ID,
    };

    public DirTable() {
        super(Contract.NAME);
    }

    public List<MediaDir> list(SQLiteDatabase db) {
        Cursor cursor = db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), null, null, null, null, null);
        return DIR_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public List<MediaDir> list(SQLiteDatabase db, int status) {
        Query query = Query.builder(Contract.COL_STATUS, status).build();
        Cursor cursor = db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return DIR_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public void save(SQLiteDatabase db, MediaDir dir) {
        ContentValues cv = new ContentValues(2);
        save(db, dir, cv);
    }

    /**
     * One ContentValues serves the whole list; each directory still gets its own existence check
     * before its write.
     */
    public void save(SQLiteDatabase db, List<MediaDir> dirs) {
        ContentValues cv = new ContentValues(2);
        for (MediaDir dir : dirs) {
            save(db, dir, cv);
        }
    }

    /**
     * Matches the exact path through a bound argument and parses a single MediaDir from the
     * result.
     */
    public MediaDir getMediaDir(SQLiteDatabase db, String dirPath) {
        Query query = Query.builder(Contract.COL_PATH, dirPath).build();
        Cursor cursor = db.query(Contract.NAME, DIR_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return DIR_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    /**
     * The contract sets no unique constraint on path, so this existence check is what stops a
     * repeated save of the same path from inserting a second row; the update rewrites path and
     * status on every row with that path.
     */
    private void save(SQLiteDatabase db, MediaDir dir, ContentValues cv) {
        toContentValues(dir, cv);
        if (exist(db, dir.path)) {
            Query query = Query.builder(Contract.COL_PATH, dir.path).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        }
        else {
            db.insert(Contract.NAME, null, cv);
        }
    }

    /**
     * Only _id is projected for the inherited existence check.
     */
    private boolean exist(SQLiteDatabase db, String dirPath) {
        Query query = Query.builder(Contract.COL_PATH, dirPath).build();
        return exist(db, COLS_ID, query);
    }

    private void toContentValues(MediaDir dir, ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_PATH, dir.path);
        cv.put(Contract.COL_STATUS, dir.backupStatus);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "dir";

        public static final String COL_PATH = "path";
        public static final String COL_STATUS = "status";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Status defaults to 0 when an insert omits it, though toContentValues always supplies
            // it.
            return new String[] {
                    BaseColumns._ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_PATH, "TEXT NOT NULL",
                    COL_STATUS, "INTEGER NOT NULL DEFAULT 0",
            };
        }

        @Override
        protected String[] constraints() {
            // With no table constraints, path uniqueness depends entirely on the check in save.
            return null;
        }

        @Override
        protected String[] indexes() {
            return new String[] {
                    COL_PATH,
                    COL_STATUS,
            };
        }
    }
}
