/*
 * Keeps media rows in the "recycler_media" SQLite table and defines the column schema that creates
 * it. Rows go in through two insert paths: one copies a LocalMedia as is, and the other records a
 * new path and stamps created_at with the current time. Both inserts are dropped when they clash
 * with an existing local_id. Every read selects the same fixed column list and turns each cursor
 * row into a LocalMedia through one shared parser. listExpiredRecyclerMedia measures its 30-day
 * window from created_at, so for the second insert path the window starts at insert time.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class RecyclerMediaTable extends AbsTable {

    /**
     * The units build on each other: 60,000 ms per minute, 3,600,000 per hour, 86,400,000 per day,
     * so DAY_30 is 2,592,000,000 ms. That is above Integer.MAX_VALUE (2,147,483,647), so the 1000L
     * suffix is needed to keep the arithmetic in long.
     */
    private static final long MILLIS_MINUTE = 60 * 1000L;
    private static final long MILLIS_HOUR = 60 * MILLIS_MINUTE;
    private static final long MILLIS_DAY = 24 * MILLIS_HOUR;
    private static final long DAY_30 = 30 * MILLIS_DAY;

    /**
     * Shared by every read in this class, and visible to subclasses since it is protected. cols()
     * fixes the projection and to() reads by position, so adding or reordering a column means
     * changing the matching index in to() as well.
     */
    protected static final CursorParser<LocalMedia> MEDIA_CURSOR_PARSER = new CursorParser<LocalMedia>() {
        @Override
        public String[] cols() {
            // The number beside each name is the cursor position that to() reads for that column.
            return new String[]{
                    Contract.COL_LOCAL_ID, // 0
                    Contract.COL_LOCAL_PATH, // 1
                    Contract.COL_MD5, // 2
                    Contract.COL_GENERATED_AT, // 3
                    Contract.COL_SOURCE_PATH, // 4
                    Contract.COL_CREATED_AT, // 5
                    Contract.COL_SIZE, // 6
                    Contract.COL_FORMAT, // 7
                    Contract.COL_TAKEN_AT, // 8
                    Contract.COL_LATITUDE, // 9
                    Contract.COL_LONGITUDE, // 10
                    Contract.COL_LOCATION, // 11
                    Contract.COL_DESCRIPTION, // 12
                    Contract.COL_DURATION, // 13
                    Contract.COL_SYNC_STATE, // 14
                    Contract.COL_SYNC_PRIORITY,// 15
                    Contract.COL_FAIL_TYPE, // 16
                    Contract.COL_FAIL_INFO, // 17
                    Contract.COL_SECRET, // 18
                    Contract.COL_ORIGINAL_LOCAL_PATH, // 19
                    Contract.COL_WIDTH, // 20
                    Contract.COL_HEIGHT, // 21
                    Contract.COL_ORIENTATION, // 22
                    Contract.COL_EXTRA // 23
            };
        }

        @Override
        public LocalMedia to(Cursor c) {
            long localId = c.getLong(0);
            String localPath = c.getString(1);
            String md5 = c.getString(2);
            long generatedAt = c.getLong(3);
            String sourcePath = c.getString(4);
            long createdAt = c.getLong(5);
            long fileSize = c.getLong(6);
            // The format column holds the text from getFormatString(), as written by both insert
            // paths; readFormat turns it back into the byte the constructor takes.
            byte format = readFormat(c, 7);
            long takenAt = c.getLong(8);
            double latitude = c.getDouble(9);
            double longitude = c.getDouble(10);
            long duration = c.getLong(13);
            int syncState = c.getInt(14);
            int syncPriority = c.getInt(15);
            int failType = c.getInt(16);
            String failInfo = c.getString(17);
            int secret = c.getInt(18);
            String originalLocalPath = c.getString(19);
            int width = c.getInt(20);
            int height = c.getInt(21);
            int orientation = c.getInt(22);
            String extra = c.getString(23);
            // TODO location
            LocalMedia lm = new LocalMedia(localId, localPath, generatedAt, createdAt, format, fileSize, takenAt, latitude, longitude, duration, width, height, orientation);
            lm.md5 = md5;
            lm.syncState = syncState;
            lm.syncPriority = syncPriority;
            lm.failType = failType;
            lm.failInfo = failInfo;
            lm.sourcePath = sourcePath;
            // toContentValues writes 1 or 0 here, and any stored value other than 1 reads back as
            // false.
            lm.secret = secret == 1;
            lm.originalLocalPath = originalLocalPath;
            lm.extra = extra;

            return lm;
        }
    };

    public RecyclerMediaTable() {
        super(Contract.NAME);
    }

    /**
     * Passes no selection, so every row is returned, newest generated_at first.
     */
    public List<LocalMedia> list(SQLiteDatabase db) {
        Cursor c = db.query(
                tableName,
                MEDIA_CURSOR_PARSER.cols(),
                null,
                null,
                null,
                null,
                Contract.COL_GENERATED_AT + " DESC"
        );
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    /**
     * The Query built from local_id supplies both the where clause and its args. The "1" limit
     * returns at most one row, which matches local_id being the primary key.
     */
    public LocalMedia findById(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        Cursor c = db.query(
                tableName,
                MEDIA_CURSOR_PARSER.cols(),
                query.where(),
                query.args(),
                null,
                null,
                null,
                "1"
        );
        return MEDIA_CURSOR_PARSER.parseSingleAndCloseCursor(c);
    }
    /**
     * Copies the media's own local_path, created_at, source_path, secret and original_local_path
     * rather than deriving any of them.
     */
    public void insert(SQLiteDatabase db, LocalMedia localMedia) {
        ContentValues cv = new ContentValues();
        insert(db, localMedia, cv);
    }

    public void deleteById(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.delete(tableName, query.where(), query.args());
    }

    /**
     * md5 has no unique constraint, so one call can remove several rows that share the same md5.
     */
    public void deleteByMd5(SQLiteDatabase db, String md5) {
        Query query = Query.builder(Contract.COL_MD5, md5).build();
        db.delete(tableName, query.where(), query.args());
    }

    /**
     * Records the media under a new location: destPath becomes local_path and the media's current
     * localPath becomes source_path. created_at is set to now rather than copied, which starts the
     * window read by listExpiredRecyclerMedia. secret and original_local_path are not put, so a
     * new row gets their column defaults: 0 (not secret) and NULL.
     */
    public void insert(SQLiteDatabase db, LocalMedia media, String destPath) {
        ContentValues cv = new ContentValues();
        cv.clear();
        cv.put(Contract.COL_MD5, media.md5);

        cv.put(Contract.COL_GENERATED_AT, media.generatedAt);

        cv.put(Contract.COL_LOCAL_ID, media.localId);
        cv.put(Contract.COL_LOCAL_PATH, destPath);
        cv.put(Contract.COL_CREATED_AT, System.currentTimeMillis());

        cv.put(Contract.COL_TAKEN_AT, media.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, media.localPath);
        cv.put(Contract.COL_SIZE, media.fileSize);
        cv.put(Contract.COL_FORMAT, media.getFormatString());

        cv.put(Contract.COL_LATITUDE, media.latitude);
        cv.put(Contract.COL_LONGITUDE, media.longitude);
        cv.put(Contract.COL_LOCATION, media.location);

        cv.put(Contract.COL_DURATION, media.duration);

        cv.put(Contract.COL_SYNC_STATE, media.syncState);
        cv.put(Contract.COL_SYNC_PRIORITY, media.syncPriority);
        cv.put(Contract.COL_FAIL_TYPE, media.failType);
        cv.put(Contract.COL_FAIL_INFO, media.failInfo);

        cv.put(Contract.COL_WIDTH, media.width);
        cv.put(Contract.COL_HEIGHT, media.height);
        cv.put(Contract.COL_ORIENTATION, media.orientation);

        cv.put(Contract.COL_EXTRA, media.extra);

        // With CONFLICT_IGNORE, if a row with this local_id already exists it stays unchanged and
        // this insert is dropped. The returned row id (-1 on an ignored insert) is not checked.
        db.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Example: at now = 5,000,000,000 ms, startTime is 5,000,000,000 − 2,592,000,000 =
     * 2,408,000,000. A row created at 2,407,999,999 is listed, while one created at exactly
     * 2,408,000,000 is not. Rows still holding the default created_at of 0 always qualify.
     */
    public List<LocalMedia> listExpiredRecyclerMedia(SQLiteDatabase db) {
        long startTime = System.currentTimeMillis() - DAY_30 ;
        // The long is written into the SQL as a numeric literal, so no selection args are passed.
        // "created_at" is the same name as COL_CREATED_AT.
        String where = "created_at < " + startTime;
        Cursor c = db.query(
                tableName,
                MEDIA_CURSOR_PARSER.cols(),
                where,
                null,
                null,
                null,
                Contract.COL_GENERATED_AT + " DESC"
        );
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    /**
     * Fills cv from every mapped field, then inserts with the same ignore-on-conflict rule as the
     * destPath insert.
     */
    private void insert(SQLiteDatabase db, LocalMedia media, ContentValues cv) {
        toContentValues(media, cv);
        db.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }
    /**
     * width, height and orientation are put here too, so rows inserted through insert(db, media)
     * keep the media's values for those three.
     */
    private void toContentValues(LocalMedia media, ContentValues cv) {
        // Clearing matters when the same instance is reused; keys left from an earlier media would
        // otherwise be written again.
        cv.clear();
        cv.put(Contract.COL_MD5, media.md5);

        cv.put(Contract.COL_GENERATED_AT, media.generatedAt);

        cv.put(Contract.COL_LOCAL_ID, media.localId);
        cv.put(Contract.COL_LOCAL_PATH, media.localPath);
        cv.put(Contract.COL_CREATED_AT, media.createdAt);

        cv.put(Contract.COL_TAKEN_AT, media.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, media.sourcePath);
        cv.put(Contract.COL_SIZE, media.fileSize);
        cv.put(Contract.COL_FORMAT, media.getFormatString());

        cv.put(Contract.COL_LATITUDE, media.latitude);
        cv.put(Contract.COL_LONGITUDE, media.longitude);
        cv.put(Contract.COL_LOCATION, media.location);

        cv.put(Contract.COL_DURATION, media.duration);

        cv.put(Contract.COL_SYNC_STATE, media.syncState);
        cv.put(Contract.COL_SYNC_PRIORITY, media.syncPriority);
        cv.put(Contract.COL_FAIL_TYPE, media.failType);
        cv.put(Contract.COL_FAIL_INFO, media.failInfo);

        // Stored as 1 or 0 to match the secret == 1 read in the parser.
        cv.put(Contract.COL_SECRET, media.secret ? 1 : 0);
        cv.put(Contract.COL_ORIGINAL_LOCAL_PATH, media.originalLocalPath);

        cv.put(Contract.COL_WIDTH, media.width);
        cv.put(Contract.COL_HEIGHT, media.height);
        cv.put(Contract.COL_ORIENTATION, media.orientation);

        cv.put(Contract.COL_EXTRA, media.extra);
    }

    static final class Contract extends AbsTableContract {
        public static final String NAME = "recycler_media";

        // local id
        public static final String COL_LOCAL_ID = "local_id";
        public static final String COL_LOCAL_PATH = "local_path";
        public static final String COL_MD5 = "md5";
        // generated timestamp
        public static final String COL_GENERATED_AT = "generated_at";
        public static final String COL_SYNC_STATE = "sync_state";
        public static final String COL_SYNC_PRIORITY = "sync_priority";
        public static final String COL_FAIL_TYPE = "fail_type";
        public static final String COL_FAIL_INFO = "fail_info";

        // path of local source file
        public static final String COL_SOURCE_PATH = "source_path";
        // created timestamp
        public static final String COL_CREATED_AT = "created_at";
        public static final String COL_SIZE = "size";
        public static final String COL_FORMAT = "format";

        public static final String COL_TAKEN_AT = "taken_at";
        public static final String COL_LATITUDE = "latitude";
        public static final String COL_LONGITUDE = "longitude";
        public static final String COL_LOCATION = "location";

        public static final String COL_DESCRIPTION = "description";
        public static final String COL_DURATION = "duration";

        public static final String COL_SECRET = "secret";
        public static final String COL_ORIGINAL_LOCAL_PATH = "original_local_path";

        public static final String COL_HEIGHT = "height";
        public static final String COL_WIDTH = "width";
        public static final String COL_ORIENTATION = "orientation";
        static final String COL_EXTRA = "extra";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            // local_id is INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so the localId
            // given on insert becomes the row key and a repeated id conflicts. Columns marked NOT
            // NULL DEFAULT 0 get 0 when an insert leaves them out. width, height and orientation
            // have a default but no NOT NULL, so an explicit null is kept.
            return new String[]{
                    COL_LOCAL_ID, "INTEGER PRIMARY KEY",
                    COL_LOCAL_PATH, "TEXT",
                    COL_MD5, "TEXT",
                    COL_GENERATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SYNC_STATE, "INTEGER NOT NULL DEFAULT 0",
                    COL_SYNC_PRIORITY, "INTEGER NOT NULL DEFAULT 0",
                    COL_FAIL_TYPE, "INTEGER NOT NULL DEFAULT 0",
                    COL_FAIL_INFO, "TEXT",
                    COL_SOURCE_PATH, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIZE, "INTEGER NOT NULL DEFAULT 0",
                    COL_FORMAT, "TEXT",
                    COL_TAKEN_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_LATITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LONGITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LOCATION, "TEXT",
                    COL_DESCRIPTION, "TEXT",
                    COL_DURATION, "INTEGER NOT NULL DEFAULT 0",
                    COL_SECRET, "INTEGER NOT NULL DEFAULT 0",
                    COL_ORIGINAL_LOCAL_PATH, "TEXT",
                    COL_WIDTH, "INTEGER DEFAULT 0",
                    COL_HEIGHT, "INTEGER DEFAULT 0",
                    COL_ORIENTATION, "INTEGER DEFAULT 0",
                    COL_EXTRA, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // The local_id primary key is the only uniqueness rule; unlike the stream link tables,
            // there is no UNIQUE ... ON CONFLICT REPLACE clause here.
            return null;
        }

        @Override
        protected String[] indexes() {
            // secret is the only column listed for indexing.
            return new String[]{
                    COL_SECRET
            };
        }
    }
}
