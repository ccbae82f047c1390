/*
 * Stores guest media records in one SQLite table and maps its rows to and from LocalMedia.
 * Contract lists the schema as name/type pairs plus indexes on md5 and generated_at.
 * MEDIA_CURSOR_PARSER names the columns every read selects and decodes them by position, so its
 * column list and the indices in its to() must stay in step. All reads and updates go through the
 * database handle given to the constructor, except queryIdByPath, which uses its own argument.
 * Full rows are written with REPLACE, while narrow updates change single columns by local_id.
 */
package lorriren.model.db.guest;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.LocalMedia;
import lorriren.model.util.CursorParser;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.L;
import solid.util.Lists;

public class GLocalMediaTable extends AbsTable {
    /**
     * Schema for the guest media table: cols() returns alternating column name and SQL type
     * strings, and indexes() names the columns to index.
     */
    static final class Contract extends AbsTableContract {
        public static final String NAME = "guest_local_media";

        // 起始 字段
        public static final String COL_LOCAL_ID = "local_id";
        public static final String COL_LOCAL_PATH = "local_path";
        public static final String COL_MD5 = "md5";
        public static final String COL_GENERATED_AT = "generated_at";

        public static final String COL_SOURCE_PATH = "source_path";
        public static final String COL_CREATED_AT = "created_at";
        public static final String COL_SIZE = "size";
        public static final String COL_FORMAT = "format";
        public static final String COL_TAKEN_AT = "taken_at";
        public static final String COL_LATITUDE = "latitude";
        public static final String COL_LONGITUDE = "longitude";
        public static final String COL_DURATION = "duration";
        public static final String COL_STATE = "state";

        public static final String COL_ORIGINAL_LOCAL_PATH = "original_local_path";
        public static final String COL_CV_ID = "cv_id";
        public static final String COL_SIMILAR_ID = "similar_id";
        public static final String COL_SIMILAR_IGNORE = "similar_ignore";
        public static final String COL_SIMILAR_SCORE = "similar_score";
        public static final String COL_LOCATION = "location";
        public static final String COL_WIDTH = "width";
        public static final String COL_HEIGHT = "height";
        public static final String COL_ORIENTATION = "orientation";
        public static final String COL_EXTRA = "extra";
        // 终止 字段

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Entries come in pairs, so the array length must stay even; local_id is an INTEGER
            // PRIMARY KEY, which in SQLite makes it an alias of the rowid, and width, height and
            // orientation are the only numeric columns here that may hold NULL.
            return new String[] {
                    COL_LOCAL_ID, "INTEGER PRIMARY KEY",
                    COL_LOCAL_PATH, "TEXT",
                    COL_MD5, "TEXT",
                    COL_GENERATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SOURCE_PATH, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIZE, "INTEGER NOT NULL DEFAULT 0",
                    COL_FORMAT, "TEXT",
                    COL_TAKEN_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_LATITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LONGITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_DURATION, "INTEGER NOT NULL DEFAULT 0",
                    COL_STATE, "INTEGER NOT NULL DEFAULT 0",
                    COL_ORIGINAL_LOCAL_PATH, "TEXT",
                    COL_CV_ID, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIMILAR_ID, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIMILAR_IGNORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIMILAR_SCORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_LOCATION, "TEXT",
                    COL_WIDTH, "INTEGER DEFAULT 0",
                    COL_HEIGHT, "INTEGER DEFAULT 0",
                    COL_ORIENTATION, "INTEGER DEFAULT 0",
                    COL_EXTRA, "TEXT"
            };
        }

        @Override
        protected String[] constraints() {
            // No table-level constraints are declared beyond the primary key on local_id.
            return null;
        }

        @Override
        protected String[] indexes() {
            // md5 is matched by queryByMd5, and generated_at is the column the tag table
            // aggregates and sorts on when it joins to this table.
            return new String[] { COL_MD5, COL_GENERATED_AT };
        }
    }

    private static final String TAG = "EPG_GLocalMediaTable";

    /**
     * Newest rows first by local_id, used by the list and next-for-CV queries.
     */
    private static final String ORDER_BY_LOCAL_ID_DESC = Contract.COL_LOCAL_ID + " DESC";

    /**
     * Shared row decoder: cols() fixes the projection order and to() reads by index, so a column
     * added to cols() must also be read at the matching index; state is deliberately absent, so it
     * is never loaded into LocalMedia.
     */
    protected static final CursorParser<LocalMedia> MEDIA_CURSOR_PARSER = new CursorParser<LocalMedia>() {
        @Override
        public String[] cols() {
            return new String[] {
                    Contract.COL_LOCAL_ID, Contract.COL_LOCAL_PATH, Contract.COL_MD5,
                    Contract.COL_GENERATED_AT, Contract.COL_SOURCE_PATH, Contract.COL_CREATED_AT, Contract.COL_SIZE,
                    Contract.COL_FORMAT, Contract.COL_TAKEN_AT, Contract.COL_LATITUDE, Contract.COL_LONGITUDE,
                    Contract.COL_DURATION,
                    Contract.COL_ORIGINAL_LOCAL_PATH, Contract.COL_CV_ID,
                    Contract.COL_SIMILAR_ID, Contract.COL_SIMILAR_IGNORE, Contract.COL_SIMILAR_SCORE,
                    Contract.COL_LOCATION, Contract.COL_WIDTH, Contract.COL_HEIGHT, Contract.COL_ORIENTATION, Contract.COL_EXTRA
            };
        }

        @NonNull
        @Override
        public LocalMedia to(@NonNull Cursor cursor) {
            // Indices 0 to 21 follow cols() exactly; a shift in either list would silently put
            // values into the wrong fields rather than fail.
            long localId = cursor.getLong(0);
            String localPath = cursor.getString(1);
            String md5 = cursor.getString(2);
            long generatedAt = cursor.getLong(3);
            String sourcePath = cursor.getString(4);
            long createdAt = cursor.getLong(5);
            long fileSize = cursor.getLong(6);
            // format is stored as TEXT from getFormatString() in toContentValues and turned back
            // into a byte here by the shared readFormat helper.
            byte format = readFormat(cursor, 7);
            long takenAt = cursor.getLong(8);
            double latitude = cursor.getDouble(9);
            double longitude = cursor.getDouble(10);
            long duration = cursor.getLong(11);
            String originalLocalPath = cursor.getString(12);
            long cvId = cursor.getLong(13);
            long similarId = cursor.getLong(14);
            int similarIgnore = cursor.getInt(15);
            int similarScore = cursor.getInt(16);
            String location = cursor.getString(17);
            int width = cursor.getInt(18);
            int height = cursor.getInt(19);
            int orientation = cursor.getInt(20);
            String extra = cursor.getString(21);
            LocalMedia lm = new LocalMedia(localId, localPath, generatedAt, createdAt, format, fileSize, takenAt, latitude,
                    longitude, duration, width, height, orientation);
            lm.md5 = md5;
            lm.sourcePath = sourcePath;
            // Every record read from this guest table is marked as not secret.
            lm.secret = false;
            lm.originalLocalPath = originalLocalPath;
            lm.cvId = cvId;
            lm.similarId = similarId;
            // Only a stored 1 counts as true; updateSimilarIgnore writes the boolean through
            // ContentValues, which stores it as 1 or 0.
            lm.similarIgnore = similarIgnore == 1;
            lm.similarScore = similarScore;
            lm.location = location;
            lm.extra = extra;
            return lm;
        }
    };

    /**
     * Handle used by every method except queryIdByPath and the delegating private insertOrUpdate,
     * which take a database argument.
     */
    private final SQLiteDatabase db;

    /**
     * Package-private, so instances are created inside this package with an open database.
     */
    GLocalMediaTable(@NonNull SQLiteDatabase db) {
        super(GLocalMediaTable.Contract.NAME);
        this.db = db;
    }

    /**
     * Returns every row whose state is not 11, newest first; rows whose state is set to 11 through
     * updateState drop out of this list.
     */
    public List<LocalMedia> query() {
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                Contract.COL_STATE + " != ?", new String[] { String.valueOf(11) }, null, null, ORDER_BY_LOCAL_ID_DESC);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public LocalMedia queryById(long id) {
        // local_id is the primary key, so at most one row matches; an empty result gives null
        // instead of throwing.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                Contract.COL_LOCAL_ID + " == ?", new String[] { String.valueOf(id) }, null, null, null, "1");
        List<LocalMedia> result=MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
        return !Lists.isEmpty(result)?result.get(0):null;
    }

    public LocalMedia queryByMd5(@NonNull String md5) {
        // md5 has an index but no uniqueness, so with several equal hashes the row returned is
        // whichever SQLite yields first.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                Contract.COL_MD5 + " == ?", new String[] { md5 }, null, null, null, "1");
        List<LocalMedia> result= MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
        return !Lists.isEmpty(result)?result.get(0):null;
    }

    /**
     * 只查询当前目录的文件, 不包括子目录
     */
    @NonNull
    public List<LocalMedia> query(@NonNull String path) {
        // trailing slash so the prefix only matches entries inside this directory
        if (!path.endsWith("/")) {
            path += "/";
        }
        // The first condition takes everything under the directory, and the second drops anything
        // with a further slash. For "/a/b": "/a/b/x.jpg" is kept and "/a/b/c/y.jpg" is not.
        String selection = String.format(Locale.getDefault(),
                "substr(%s, 1, length(?)) = ? and substr(%s, length(?) + 1) not like '%%/%%'",
                Contract.COL_LOCAL_PATH, Contract.COL_LOCAL_PATH);
        // Logs the selection template only; the bound path is not included.
        L.d(TAG, selection);
        // The three arguments fill the three placeholders in order (length, equality, length);
        // comparing with substr rather than LIKE keeps '%' or '_' in a directory name from acting
        // as wildcards, and a row whose path equals the directory itself with the slash has an
        // empty remainder and is kept.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                selection, new String[] { path, path, path }, null, null,
                ORDER_BY_LOCAL_ID_DESC, null);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

     @Nullable
     public LocalMedia queryNextForCV() {
        // Picks the newest row whose cv_id is still 0, or null when none is left; resetCVError
        // puts rows marked -1 or -2 back to 0 so they are picked up here again.
        Query query = Query.builder(Contract.COL_CV_ID, 0L).build();
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                query.where(), query.args(),
                null, null, ORDER_BY_LOCAL_ID_DESC, "1");
        return MEDIA_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @NonNull
    public List<LocalMedia> queryAllDuplicate() {
        // Keeps rows not marked ignored whose similar_id is neither 0 nor 1, ordered by similar_id
        // descending so rows that share a similar_id come out next to each other.
        Query query = Query.builder(Contract.COL_SIMILAR_IGNORE, 0)
                .and(Contract.COL_SIMILAR_ID, 0, "!=")
                .and(Contract.COL_SIMILAR_ID, 1, "!=")
                .build();
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                query.where(), query.args(),
                null, null, Contract.COL_SIMILAR_ID + " DESC", null);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    @Nullable
    public LocalMedia queryIdByPath(SQLiteDatabase db, String localPath) {
        // Runs on the passed-in database, not the field, and returns the whole record (or null)
        // rather than only its id.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                Contract.COL_LOCAL_PATH + " == ?", new String[] { localPath }, null, null, null, "1");
        return MEDIA_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public void updateSimilarIgnore(long id, boolean ignore) {
        ContentValues cv = new ContentValues();
        // Stored as 1 or 0, matching the == 1 test in the parser.
        cv.put(Contract.COL_SIMILAR_IGNORE, ignore);
        Query query = Query.builder(Contract.COL_LOCAL_ID, id).build();
        // Updating a local_id that does not exist changes no row and raises no error.
        db.update(tableName, cv, query.where(), query.args());
    }

    public void insertOrUpdate(@NonNull LocalMedia localMedia) {
        ContentValues cv = new ContentValues();
        // A fresh ContentValues per call; the private overload fills it and replaces the row.
        insertOrUpdate(db, localMedia, cv);
    }

    public void delete(long id) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, id).build();
        db.delete(tableName,
                query.where(),
                query.args());
    }

    public void delete(@NonNull Collection<Long> ids) {
        // Each id issues its own DELETE; an empty collection deletes nothing, and a null element
        // would fail when unboxed to long.
        for (long id : ids) {
            Query query = Query.builder(Contract.COL_LOCAL_ID, id).build();
            db.delete(tableName,
                    query.where(),
                    query.args());
        }
    }

    public int updateCVId(long id, long cvId) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_CV_ID, cvId);
        Query query = Query.builder(Contract.COL_LOCAL_ID, id).build();
        // Returns the number of rows changed, so 0 means no row has that local_id.
        return db.update(tableName, cv, query.where(), query.args());
    }

    public void updateSimilarInfo(long id, long score, long similarId) {
        ContentValues cv = new ContentValues();
        // similar_ignore is left as it is; only the group id and score change.
        cv.put(Contract.COL_SIMILAR_ID, similarId);
        cv.put(Contract.COL_SIMILAR_SCORE, score);
        Query query = Query.builder(Contract.COL_LOCAL_ID, id).build();
        db.update(tableName, cv, query.where(), query.args());
    }

    public void resetCVError() {
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_CV_ID, 0L);
        // Rows with cv_id -1 or -2 go back to 0 and become eligible for queryNextForCV again.
        db.update(tableName, cv, Contract.COL_CV_ID + " = ? or " + Contract.COL_CV_ID + " = ?",
                new String[] { String.valueOf(-1L), String.valueOf(-2L) });
    }

    public void updateLocation(long localId, String location) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_LOCATION, location);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.update(tableName, cv, query.where(), query.args());
    }

    /**
     * Setting state to 11 hides the row from query().
     */
    public void updateState(long localId, int state) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_STATE, state);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateLocalPath(long localId, String localPath) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_LOCAL_PATH, localPath);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.update(tableName, cv, query.where(), query.args());
    }

    private void insertOrUpdate(SQLiteDatabase db, LocalMedia media, ContentValues cv) {
        toContentValues(media, cv);
        // REPLACE deletes any existing row with the same local_id and inserts a new one, so
        // columns not filled by toContentValues (state, similar_id, similar_ignore, similar_score)
        // return to their default 0 on every rewrite.
        db.replace(tableName, null, cv);
    }

    private void toContentValues(LocalMedia media, ContentValues cv) {
        // Clearing first means a reused ContentValues carries no values from a previous record.
        cv.clear();
        cv.put(Contract.COL_MD5, media.md5);
        cv.put(Contract.COL_GENERATED_AT, media.generatedAt);
        // The written local_id decides which existing row, if any, REPLACE overwrites.
        cv.put(Contract.COL_LOCAL_ID, media.localId);
        cv.put(Contract.COL_LOCAL_PATH, media.localPath);
        cv.put(Contract.COL_CREATED_AT, media.createdAt);
        cv.put(Contract.COL_TAKEN_AT, media.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, media.sourcePath);
        cv.put(Contract.COL_SIZE, media.fileSize);
        // Written as text; the parser reads it back through readFormat at index 7.
        cv.put(Contract.COL_FORMAT, media.getFormatString());
        cv.put(Contract.COL_LATITUDE, media.latitude);
        cv.put(Contract.COL_LONGITUDE, media.longitude);
        cv.put(Contract.COL_DURATION, media.duration);
        cv.put(Contract.COL_ORIGINAL_LOCAL_PATH, media.originalLocalPath);
        cv.put(Contract.COL_LOCATION, media.location);
        cv.put(Contract.COL_WIDTH, media.width);
        cv.put(Contract.COL_HEIGHT, media.height);
        cv.put(Contract.COL_ORIENTATION, media.orientation);
        cv.put(Contract.COL_CV_ID, media.cvId);
        cv.put(Contract.COL_EXTRA, media.extra);
    }
}
