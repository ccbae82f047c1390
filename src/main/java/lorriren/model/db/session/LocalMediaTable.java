/*
 * Keeps one SQLite row per local media item in the local_media table and offers the lookups and
 * single-field updates run against it. Rows go in through toContentValues, which writes every
 * column of a LocalMedia, and come out either as full LocalMedia objects rebuilt by
 * MEDIA_CURSOR_PARSER or as bare local_id values read by LOCAL_ID_CURSOR_PARSER. Several finders
 * pick a single next row by sync_state, then sync_priority, then generated_at. Each updater keys
 * its write on local_id. The nested Contract supplies the table name, column types and indexed
 * columns that every query here uses.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.util.CursorParser;
import lorriren.model.util.IdCursorParser;

import java.util.List;
import java.util.Locale;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.Lists;

public class LocalMediaTable extends AbsTable {
    /**
     * Used when several rows match the same md5 or path, so the row with the largest stored size
     * is the one returned.
     */
    private static final String MEDIA_QUERY_ORDER = Contract.COL_SIZE + " DESC";

    /**
     * Highest sync priority first and, within the same priority, the newest generated_at first.
     * For example, rows (priority 1, generatedAt 100) and (priority 1, generatedAt 200) give the
     * second row.
     */
    private static final String MEDIA_SYNC_ORDER = Contract.COL_SYNC_PRIORITY + " DESC, " + Contract.COL_GENERATED_AT + " DESC";

    /**
     * Returned by findNextLocalMediaIdToUpload when its query yields no row, and also handed to
     * the id parser built below.
     */
    static final long ID_NOT_EXIST = 0L;

    /**
     * Maps a row selected with cols() to a LocalMedia. to() reads by column position, so the array
     * order in cols() and the indexes in to() must change together.
     */
    protected static final CursorParser<LocalMedia> MEDIA_CURSOR_PARSER = new CursorParser<LocalMedia>() {
        @Override
        public String[] cols() {
            // The position of each name here is the index to() passes to the cursor getters, for
            // example local_id at 0 and extra at 28.
            return new String[] {
                Contract.COL_LOCAL_ID,
                Contract.COL_LOCAL_PATH,
                Contract.COL_MD5,
                Contract.COL_GENERATED_AT,
                Contract.COL_SOURCE_PATH,
                Contract.COL_CREATED_AT,
                Contract.COL_SIZE,
                Contract.COL_FORMAT,
                Contract.COL_TAKEN_AT,
                Contract.COL_LATITUDE,
                Contract.COL_LONGITUDE,
                Contract.COL_LOCATION,
                Contract.COL_DESCRIPTION,
                Contract.COL_DURATION,
                Contract.COL_SYNC_STATE,
                Contract.COL_SYNC_PRIORITY,
                Contract.COL_FAIL_TYPE,
                Contract.COL_FAIL_INFO,
                Contract.COL_SECRET,
                Contract.COL_ORIGINAL_LOCAL_PATH,
                Contract.COL_CV_ID,
                Contract.COL_SIMILAR_ID,
                Contract.COL_SIMILAR_IGNORE,
                Contract.COL_SIMILAR_SCORE,
                Contract.COL_WIDTH,
                Contract.COL_HEIGHT,
                Contract.COL_ORIENTATION,
                Contract.COL_FORCE_UPLOAD,
                Contract.COL_EXTRA
            };
        }

        @Override
        public LocalMedia to(Cursor cursor) {
            // Each value is read by position, so inserting a column earlier in cols() shifts every
            // later index by one.
            long localId = cursor.getLong(0);
            String localPath = cursor.getString(1);
            String md5 = cursor.getString(2);
            long generatedAt = cursor.getLong(3);
            String sourcePath = cursor.getString(4);
            long createdAt = cursor.getLong(5);
            long fileSize = cursor.getLong(6);
            byte format = readFormat(cursor, 7);
            long takenAt = cursor.getLong(8);
            double latitude = cursor.getDouble(9);
            double longitude = cursor.getDouble(10);
            String location = cursor.getString(11);
            long duration = cursor.getLong(13);
            int syncState = cursor.getInt(14);
            int syncPriority = cursor.getInt(15);
            int failType = cursor.getInt(16);
            String failInfo = cursor.getString(17);
            int secret = cursor.getInt(18);
            String originalLocalPath = cursor.getString(19);
            long cvId = cursor.getLong(20);
            long similarId = cursor.getLong(21);
            int similarIgnore = cursor.getInt(22);
            int similarScore = cursor.getInt(23);
            int width = cursor.getInt(24);
            int height = cursor.getInt(25);
            int orientation = cursor.getInt(26);
            int forceUpload = cursor.getInt(27);
            String extra = cursor.getString(28);

            // The constructor takes the core file and metadata values, and the sync, similarity
            // and upload fields are set on the object afterwards.
            LocalMedia lm = new LocalMedia(
                    localId, localPath, generatedAt, createdAt,
                    format, fileSize, takenAt,
                    latitude, longitude, location, duration, width, height, orientation);
            lm.md5 = md5;
            lm.syncState = syncState;
            lm.syncPriority = syncPriority;
            lm.failType = failType;
            lm.failInfo = failInfo;
            lm.sourcePath = sourcePath;
            // secret, similar_ignore and force_upload are written as 1 or 0 by toContentValues, so
            // comparing with 1 turns them back into booleans.
            lm.secret = secret == 1;
            lm.originalLocalPath = originalLocalPath;
            lm.cvId = cvId;
            lm.similarId = similarId;
            lm.similarIgnore = similarIgnore == 1;
            lm.similarScore = similarScore;
            lm.forceUpload = forceUpload == 1;
            lm.extra = extra;

            return lm;
        }
    };

    /**
     * Reads only the local_id column, which is the form every id-returning finder below uses.
     */
    private static final IdCursorParser LOCAL_ID_CURSOR_PARSER =
        new IdCursorParser(new String[]{Contract.COL_LOCAL_ID}, ID_NOT_EXIST);

    public LocalMediaTable() {
        super(Contract.NAME);
    }

    public List<LocalMedia> list(SQLiteDatabase db) {
        // Returns every row except those whose sync_state is 11, ordered by local_id ascending.
        // count() has no such filter, so the two can differ.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
            Contract.COL_SYNC_STATE + " != ?", new String[] {String.valueOf(11)},
            null, null, Contract.COL_LOCAL_ID);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public LocalMedia findLocalMedia(SQLiteDatabase db, long localId) {
        // With a limit of 1, an unknown id gives an empty list and the method returns null, not an
        // exception.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
            Contract.COL_LOCAL_ID + " == ?", new String[] {String.valueOf(localId)},
            null, null, null, "1");
        List<LocalMedia> result = MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
        return Lists.isEmpty(result) ? null : result.get(0);
    }

    public List<LocalMedia> findLocalUploadedMedia(SQLiteDatabase db) {
        // Only rows in sync_state 2, ordered by local_id.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
            Contract.COL_SYNC_STATE + " == ?", new String[] {String.valueOf(2)},
            null, null, Contract.COL_LOCAL_ID);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public long findPossibleIdByCloudMedia(SQLiteDatabase db, CloudMedia cloudMedia) {
        // Matches on file size alone, with no ordering. Any one of several rows that share the
        // cloud item's size may be returned.
        Query query = Query.builder(Contract.COL_SIZE, cloudMedia.fileSize)
            .build();

        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long findIdByMd5(SQLiteDatabase db, String md5) {
        Query query = Query.builder(Contract.COL_MD5, md5)
            .build();

        // If several rows share the md5, the size-descending order makes the largest file's id the
        // answer.
        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, MEDIA_QUERY_ORDER, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long findIdByPath(SQLiteDatabase db, String localPath) {
        Query query = Query.builder(Contract.COL_LOCAL_PATH, localPath)
            .build();

        // The same size-descending tie-break as findIdByMd5 applies when several rows share the
        // path.
        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, MEDIA_QUERY_ORDER, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long findById(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        // Selects the id it was given, so the result shows whether that row exists.
        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long findNextLocalMediaIdToUpload(SQLiteDatabase db) {
        // Candidates are rows in sync_state 0 or 10. They are ranked by sync_priority, then by
        // format_number, which is 0 for "video" and 1 otherwise, then by newest generated_at. For
        // example, a video and an image at equal priority give the image, because 1 sorts above 0
        // in descending order.
        final String rawQuery =
            String.format(Locale.US,
                "select %s, case when %s = \"%s\" then 0 else 1 end as format_number from %s where %s = %d or %s = %d order by %s desc, format_number desc, %s desc limit 1",
                Contract.COL_LOCAL_ID, Contract.COL_FORMAT, "video", Contract.NAME, Contract.COL_SYNC_STATE, 0,
                Contract.COL_SYNC_STATE, 10, Contract.COL_SYNC_PRIORITY, Contract.COL_GENERATED_AT);

        Cursor cursor = db.rawQuery(rawQuery, null);

        // The result stays ID_NOT_EXIST when the query returns no row, or when rawQuery returns
        // null.
        long localId = ID_NOT_EXIST;
        if (cursor != null) {
            if (cursor.moveToNext()) {
                localId = cursor.getLong(0);
            }
            // The cursor is closed on both the found and the empty path.
            cursor.close();
        }

        return localId;
    }

    public long findNextLocalMediaIdToCalculateMd5(SQLiteDatabase db) {
        // State 10 rows are also candidates in findNextLocalMediaIdToUpload. This method ranks
        // them by MEDIA_SYNC_ORDER alone, with no video tie-break.
        Query query = Query.builder(Contract.COL_SYNC_STATE, 10)
            .build();

        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(),
            null, null, MEDIA_SYNC_ORDER, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long findNextLocalMediaIdForCV(SQLiteDatabase db) {
        // Requires sync_state 0 and cv_id 0. resetCVError puts rows with cv_id -1 or -2 back into
        // this set.
        Query query = Query.builder(Contract.COL_SYNC_STATE, 0)
            .and(Contract.COL_CV_ID, 0L)
            .build();

        Cursor cursor = db.query(tableName, LOCAL_ID_CURSOR_PARSER.cols(), query.where(), query.args(),
            null, null, MEDIA_SYNC_ORDER, "1");
        return LOCAL_ID_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public void insert(SQLiteDatabase db, LocalMedia localMedia) {
        // A fresh ContentValues is made here and filled by the private insert.
        ContentValues cv = new ContentValues();
        insert(db, localMedia, cv);
    }

    public void deleteById(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        // Removes at most the one row whose local_id matches, because local_id is the primary key.
        db.delete(tableName, query.where(), query.args());
    }

    public void refresh(SQLiteDatabase db, @NonNull LocalMedia localMedia, long localId) {
        // Rewrites every column of the row found by localId, including local_id itself from
        // localMedia.localId. If those two ids differ, the row takes the new id.
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        ContentValues cv = new ContentValues();
        toContentValues(localMedia, cv);
        // With CONFLICT_REPLACE, SQLite deletes any other row that already holds the new local_id,
        // instead of failing the update.
        db.updateWithOnConflict(tableName, cv, query.where(), query.args(), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void updateSyncPriority(SQLiteDatabase db, long localId, int syncPriority) {
        // Changes only sync_priority, which both the upload and MEDIA_SYNC_ORDER rankings sort on
        // first.
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_SYNC_PRIORITY, syncPriority);
        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateSyncState(SQLiteDatabase db, long localId, int syncState, int failType, String failInfo) {
        // All three values are written together, so a state change always overwrites fail_type and
        // fail_info, even when failInfo is null.
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_SYNC_STATE, syncState);
        cv.put(Contract.COL_FAIL_TYPE, failType);
        cv.put(Contract.COL_FAIL_INFO, failInfo);

        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateTimeInfo(@NonNull SQLiteDatabase db, long localId, long generatedAt, long createdAt, long takenAt) {
        // Sized for the three time columns written below.
        ContentValues cv = new ContentValues(3);
        cv.put(Contract.COL_GENERATED_AT, generatedAt);
        cv.put(Contract.COL_CREATED_AT, createdAt);
        cv.put(Contract.COL_TAKEN_AT, takenAt);

        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateCVId(SQLiteDatabase db, long localId, long cvId) {
        // A zero cvId makes the row a candidate again for findNextLocalMediaIdForCV, if its
        // sync_state is 0.
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_CV_ID, cvId);

        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateLocalPath(SQLiteDatabase db, long localId, String localPath) {
        // Only local_path changes; original_local_path is set by
        // updateLocalPathAndOriginalLocalPath.
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_LOCAL_PATH, localPath);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateMd5(SQLiteDatabase db, long localId, String md5) {
        ContentValues cv = new ContentValues();
        // md5 is indexed and is the key findIdByMd5 searches on.
        cv.put(Contract.COL_MD5, md5);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateLocalPathAndOriginalLocalPath(SQLiteDatabase db, long localId, String localPath, String originalLocalPath) {
        // Both paths are written in one update, so they cannot be left half-changed by this call.
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_LOCAL_PATH, localPath);
        cv.put(Contract.COL_ORIGINAL_LOCAL_PATH, originalLocalPath);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public int updateSyncStateFromFailToNormal(SQLiteDatabase db) {
        // Counts the rows changed, as reported by db.update.
        int rowsAffected = 0;

        {
            final ContentValues cv = new ContentValues();
            // The braces confine cv and the where parts to this single update.
            cv.put(Contract.COL_SYNC_STATE, 0);

            // Rows in sync_state 5 or 4 are set to 0, which puts them back among the candidates of
            // findNextLocalMediaIdToUpload and findNextLocalMediaIdForCV.
            String whereClause = Contract.COL_SYNC_STATE + " = ? or "
                + Contract.COL_SYNC_STATE + " = ?";
            String[] whereArgs = {String.valueOf(5), String.valueOf(4)};

            rowsAffected += db.update(tableName, cv, whereClause, whereArgs);
        }

        return rowsAffected;
    }

    public void updateSecret(SQLiteDatabase db, long localId, boolean secret) {
        final ContentValues cv = new ContentValues(1);
        // A Boolean is put here; Android binds it as 1 or 0, which to() reads back with == 1.
        cv.put(Contract.COL_SECRET, secret);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    public void updateLocation(SQLiteDatabase db, long localId, String location) {
        final ContentValues cv = new ContentValues(1);
        // Only the location text changes; latitude and longitude stay as stored.
        cv.put(Contract.COL_LOCATION, location);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    public long count(SQLiteDatabase db) {
        // Counts all rows, including those in sync_state 11 that list() leaves out.
        return DatabaseUtils.queryNumEntries(db, tableName);
    }

    public void updateSimilarInfo(SQLiteDatabase db, long localId, long score, long similarId) {
        // score is a long, while to() reads similar_score with getInt.
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_SIMILAR_ID, similarId);
        cv.put(Contract.COL_SIMILAR_SCORE, score);

        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void updateSimilarIgnore(SQLiteDatabase db, long localId, boolean ignore) {
        ContentValues cv = new ContentValues();
        // Stored as 1 or 0, matching the == 1 check in to().
        cv.put(Contract.COL_SIMILAR_IGNORE, ignore);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(tableName, cv, query.where(), query.args());
    }

    public void resetCVError(SQLiteDatabase db) {
        final ContentValues cv = new ContentValues(1);
        // cv_id values -1 and -2 are both set back to 0, so findNextLocalMediaIdForCV can pick
        // those rows again.
        cv.put(Contract.COL_CV_ID, 0L);
        db.update(tableName, cv, Contract.COL_CV_ID + " = ? or " + Contract.COL_CV_ID + " = ?", new String[]{String.valueOf(-1), String.valueOf(-2)});
    }

    public void updateForceUpload(SQLiteDatabase db, long localId, boolean forceUpload) {
        final ContentValues cv = new ContentValues(1);
        // Written explicitly as 1 or 0, the same encoding toContentValues uses.
        cv.put(Contract.COL_FORCE_UPLOAD, forceUpload ? 1 : 0);
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
            .build();

        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    private void insert(SQLiteDatabase db, LocalMedia media, ContentValues cv) {
        // Fills cv with every column of media, including its own local_id, which becomes the
        // primary key of the new row.
        toContentValues(media, cv);

        // An existing row with the same id is kept as it is.
        db.insertWithOnConflict(tableName, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
    }

    private void toContentValues(LocalMedia media, ContentValues cv) {
        // Clearing first drops any values left from a previous use, so only this media's columns
        // are written.
        cv.clear();
        cv.put(Contract.COL_MD5, media.md5);
        cv.put(Contract.COL_GENERATED_AT, media.generatedAt);
        // local_id is written from the object, so both insert and refresh take the key from
        // media.localId.
        cv.put(Contract.COL_LOCAL_ID, media.localId);
        cv.put(Contract.COL_LOCAL_PATH, media.localPath);
        cv.put(Contract.COL_CREATED_AT, media.createdAt);
        cv.put(Contract.COL_TAKEN_AT, media.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, media.sourcePath);
        cv.put(Contract.COL_SIZE, media.fileSize);
        // The format is stored as text, which the upload ranking compares against "video".
        cv.put(Contract.COL_FORMAT, media.getFormatString());
        cv.put(Contract.COL_LATITUDE, media.latitude);
        cv.put(Contract.COL_LONGITUDE, media.longitude);
        cv.put(Contract.COL_LOCATION, media.location);
        cv.put(Contract.COL_DURATION, media.duration);
        cv.put(Contract.COL_SYNC_STATE, media.syncState);
        cv.put(Contract.COL_SYNC_PRIORITY, media.syncPriority);
        cv.put(Contract.COL_FAIL_TYPE, media.failType);
        cv.put(Contract.COL_FAIL_INFO, media.failInfo);
        cv.put(Contract.COL_SECRET, media.secret ? 1 : 0);
        cv.put(Contract.COL_ORIGINAL_LOCAL_PATH, media.originalLocalPath);
        cv.put(Contract.COL_SIMILAR_ID, media.similarId);
        cv.put(Contract.COL_SIMILAR_IGNORE, media.similarIgnore);
        cv.put(Contract.COL_SIMILAR_SCORE, media.similarScore);
        cv.put(Contract.COL_WIDTH, media.width);
        cv.put(Contract.COL_HEIGHT, media.height);
        cv.put(Contract.COL_ORIENTATION, media.orientation);
        cv.put(Contract.COL_CV_ID, media.cvId);
        cv.put(Contract.COL_FORCE_UPLOAD, media.forceUpload ? 1 : 0);
        cv.put(Contract.COL_EXTRA, media.extra);
    }

    /**
     * Describes the local_media table, and its column names are shared with the queries above.
     * cols() pairs each column with its SQL type.
     */
    static final class Contract extends AbsTableContract {
        public static final String NAME = "local_media";

        public static final String COL_LOCAL_ID = "local_id";
        public static final String COL_LOCAL_PATH = "local_path";
        public static final String COL_MD5 = "md5";
        public static final String COL_GENERATED_AT = "generated_at";
        public static final String COL_SYNC_STATE = "sync_state";
        public static final String COL_SYNC_PRIORITY = "sync_priority";
        public static final String COL_FAIL_TYPE = "fail_type";
        public static final String COL_FAIL_INFO = "fail_info";
        public static final String COL_SOURCE_PATH = "source_path";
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
        public static final String COL_SIMILAR_ID = "similar_id";
        public static final String COL_SIMILAR_IGNORE = "similar_ignore";
        public static final String COL_SIMILAR_SCORE = "similar_score";
        public static final String COL_CV_ID = "cv_id";
        public static final String COL_WIDTH = "width";
        public static final String COL_HEIGHT = "height";
        public static final String COL_ORIENTATION = "orientation";
        public static final String COL_FORCE_UPLOAD = "force_upload";
        public static final String COL_EXTRA = "extra";

        @Override
        @NonNull
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Entries alternate between name and type. local_id is declared INTEGER PRIMARY KEY,
            // so in SQLite it is the rowid.
            return new String[] {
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
                COL_CV_ID, "INTEGER NOT NULL DEFAULT 0",
                COL_SIMILAR_ID, "INTEGER NOT NULL DEFAULT 0",
                COL_SIMILAR_IGNORE, "INTEGER NOT NULL DEFAULT 0",
                COL_SIMILAR_SCORE, "INTEGER NOT NULL DEFAULT 0",
                COL_WIDTH, "INTEGER DEFAULT 0",
                COL_HEIGHT, "INTEGER DEFAULT 0",
                COL_ORIENTATION, "INTEGER DEFAULT 0",
                COL_FORCE_UPLOAD, "INTEGER DEFAULT 0",
                COL_EXTRA, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // The table declares no extra constraints beyond the column definitions.
            return null;
        }

        @Override
        protected String[] indexes() {
            // These columns are the ones filtered or sorted on by the finders above, such as md5
            // in findIdByMd5 and sync_state in the next-row queries.
            return new String[] {
                COL_MD5,
                COL_SYNC_STATE,
                COL_SYNC_PRIORITY,
                COL_GENERATED_AT,
                COL_SECRET,
                COL_FORMAT
            };
        }
    }

}
