/*
 * Maps PrivacyMedia objects to and from rows of the privacy_media table. One shared cursor parser
 * fixes a projection and reads each row back by position, and every query here uses that
 * projection, so its column list and its reads must stay in step. Writes go through
 * toContentValues, and insert skips a row whose local id already exists instead of replacing it.
 * The nested contract lists each column with its SQL type, plus the columns that get indexes.
 */
package lorriren.model.db.gionee;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.PrivacyMedia;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.Lists;

public class PrivacyMediaTable extends AbsTable {

    /**
     * Cursor positions follow the order of this projection, not the contract's column order,
     * because a query returns columns in the order they were requested.
     */
    private static final CursorParser<PrivacyMedia> MEDIA_CURSOR_PARSER
            = new CursorParser<PrivacyMedia>() {
        @Override
        public String[] cols() {
            // 31 columns at positions 0 to 30. Location and description, at 11 and 12, are
            // selected but skipped when reading.
            return new String[]{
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
                    Contract.COL_PREVIEW_PATH,
                    Contract.COL_THUMBNAIL_PATH,
                    Contract.COL_EXTERNAL,
                    Contract.COL_EXTRA
            };
        }

        @Override
        public PrivacyMedia to(Cursor cursor) {
            // Starts at -1 so the first ++ci reads position 0, and each read moves on by one. A
            // column added to cols() therefore needs a read at the same place, or every later
            // field shifts by one.
            int ci = -1;
            long localId = cursor.getLong(++ci);
            String localPath = cursor.getString(++ci);
            String md5 = cursor.getString(++ci);
            long generatedAt = cursor.getLong(++ci);
            String sourcePath = cursor.getString(++ci);
            long createdAt = cursor.getLong(++ci);
            long fileSize = cursor.getLong(++ci);
            // The format column holds the text written from getFormatString, and readFormat is
            // handed its position.
            byte format = readFormat(cursor, ++ci);
            long takenAt = cursor.getLong(++ci);
            double latitude = cursor.getDouble(++ci);
            double longitude = cursor.getDouble(++ci);
            // location and description are not read
            ci += 2;
            long duration = cursor.getLong(++ci);
            int syncState = cursor.getInt(++ci);
            int syncPriority = cursor.getInt(++ci);
            int failType = cursor.getInt(++ci);
            String failInfo = cursor.getString(++ci);
            int secret = cursor.getInt(++ci);
            String originalLocalPath = cursor.getString(++ci);
            long cvId = cursor.getLong(++ci);
            long similarId = cursor.getLong(++ci);
            int similarIgnore = cursor.getInt(++ci);
            int similarScore = cursor.getInt(++ci);
            int width = cursor.getInt(++ci);
            int height = cursor.getInt(++ci);
            int orientation = cursor.getInt(++ci);
            String previewPath = cursor.getString(++ci);
            String thumbnailPath = cursor.getString(++ci);
            // Flags are stored as integers, and only exactly 1 counts as true; 0 or any other
            // value gives false.
            boolean external = cursor.getInt(++ci) == 1;
            String extra = cursor.getString(++ci);

            PrivacyMedia lm = new PrivacyMedia(
                    localId,
                    localPath,
                    generatedAt,
                    createdAt,
                    format,
                    fileSize,
                    takenAt,
                    latitude,
                    longitude,
                    duration,
                    width,
                    height,
                    orientation,
                    originalLocalPath,
                    previewPath,
                    thumbnailPath,
                    external,
                    extra
            );
            // Sets afterwards the fields the constructor does not take. secret and similarIgnore
            // turn their stored integers into booleans the same way external does.
            lm.md5 = md5;
            lm.syncState = syncState;
            lm.syncPriority = syncPriority;
            lm.failType = failType;
            lm.failInfo = failInfo;
            lm.sourcePath = sourcePath;
            lm.secret = secret == 1;
            lm.originalLocalPath = originalLocalPath;
            lm.cvId = cvId;
            lm.similarId = similarId;
            lm.similarIgnore = similarIgnore == 1;
            lm.similarScore = similarScore;
            lm.extra = extra;
            return lm;
        }

    };

    public PrivacyMediaTable() {
        super(Contract.NAME);
    }

    /**
     * Returns every row with no filter. asc true puts the smallest generated_at first, and false
     * puts the largest first.
     */
    public List<PrivacyMedia> list(SQLiteDatabase db, boolean asc) {
        String order = asc ? " ASC" : " DESC";
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(), null, null, null, null,
                Contract.COL_GENERATED_AT + order);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public List<PrivacyMedia> listImages(SQLiteDatabase db, boolean asc) {
        String order = asc ? " ASC" : " DESC";
        // Leaves out rows whose format text equals video. In SQL a NULL format compares as
        // unknown, so rows with no format are left out as well.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(), Contract.COL_FORMAT + " != ?",
                new String[]{"video"}, null, null,
                Contract.COL_GENERATED_AT + order);
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    public PrivacyMedia findPrivacyMedia(SQLiteDatabase db, long localId) {
        // Filters on the primary key with a limit of 1. An empty result gives null, not an
        // exception.
        Cursor cursor = db.query(tableName, MEDIA_CURSOR_PARSER.cols(),
                Contract.COL_LOCAL_ID + " == ?", new String[]{String.valueOf(localId)},
                null, null, null, "1");
        List<PrivacyMedia> result = MEDIA_CURSOR_PARSER.parseListAndCloseCursor(cursor);
        return !Lists.isEmpty(result) ? result.get(0) : null;
    }

    public void insert(SQLiteDatabase db, PrivacyMedia privacyMedia) {
        ContentValues cv = new ContentValues();
        insert(db, privacyMedia, cv);
    }

    /**
     * Removes the row with this local id; an id that has no row deletes nothing.
     */
    public void deleteById(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.delete(tableName, query.where(), query.args());
    }

    private void insert(SQLiteDatabase db, PrivacyMedia media, ContentValues cv) {
        toContentValues(media, cv);
        // local_id is the INTEGER PRIMARY KEY, so with CONFLICT_IGNORE an insert with an id
        // already stored does nothing and leaves that row unchanged. With no update method here,
        // replacing a row takes deleteById followed by insert.
        db.insertWithOnConflict(tableName, null, cv,
                SQLiteDatabase.CONFLICT_IGNORE);
    }

    private void toContentValues(PrivacyMedia media, ContentValues cv) {
        // Clears the values first, so the passed ContentValues carries only this media's values.
        cv.clear();
        cv.put(Contract.COL_MD5, media.md5);
        cv.put(Contract.COL_GENERATED_AT, media.generatedAt);
        cv.put(Contract.COL_LOCAL_ID, (int) media.localId);
        cv.put(Contract.COL_LOCAL_PATH, media.localPath);
        cv.put(Contract.COL_CREATED_AT, media.createdAt);
        cv.put(Contract.COL_TAKEN_AT, media.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, media.sourcePath);
        cv.put(Contract.COL_SIZE, media.fileSize);
        // Writes the format as text, the column that listImages compares with the string video.
        cv.put(Contract.COL_FORMAT, media.getFormatString());
        cv.put(Contract.COL_LATITUDE, media.latitude);
        cv.put(Contract.COL_LONGITUDE, media.longitude);
        // location is written here although to() skips it. description is neither written nor
        // read, so it keeps its NULL default.
        cv.put(Contract.COL_LOCATION, media.location);
        cv.put(Contract.COL_DURATION, media.duration);
        cv.put(Contract.COL_SYNC_STATE, media.syncState);
        cv.put(Contract.COL_SYNC_PRIORITY, media.syncPriority);
        cv.put(Contract.COL_FAIL_TYPE, media.failType);
        cv.put(Contract.COL_FAIL_INFO, media.failInfo);
        cv.put(Contract.COL_SECRET, media.secret ? 1 : 0);
        cv.put(Contract.COL_ORIGINAL_LOCAL_PATH, media.originalLocalPath);
        cv.put(Contract.COL_SIMILAR_ID, media.similarId);
        // similarIgnore is put as a boolean, and to() reads it back by comparing the integer with
        // 1.
        cv.put(Contract.COL_SIMILAR_IGNORE, media.similarIgnore);
        cv.put(Contract.COL_SIMILAR_SCORE, media.similarScore);
        cv.put(Contract.COL_WIDTH, media.width);
        cv.put(Contract.COL_HEIGHT, media.height);
        cv.put(Contract.COL_ORIENTATION, media.orientation);
        cv.put(Contract.COL_CV_ID, media.cvId);
        cv.put(Contract.COL_PREVIEW_PATH, media.previewPath);
        cv.put(Contract.COL_THUMBNAIL_PATH, media.thumbnailPath);
        cv.put(Contract.COL_EXTERNAL, media.external ? 1 : 0);
        cv.put(Contract.COL_EXTRA, media.extra);
    }

    protected static class Contract extends AbsTableContract {

        public static final String NAME = "privacy_media";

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
        public static final String COL_LOCATION = "location";
        public static final String COL_DESCRIPTION = "description";
        public static final String COL_DURATION = "duration";
        public static final String COL_SYNC_STATE = "sync_state";
        public static final String COL_SYNC_PRIORITY = "sync_priority";
        public static final String COL_FAIL_TYPE = "fail_type";
        public static final String COL_FAIL_INFO = "fail_info";

        public static final String COL_SECRET = "secret";
        public static final String COL_ORIGINAL_LOCAL_PATH = "original_local_path";
        public static final String COL_CV_ID = "cv_id";
        public static final String COL_SIMILAR_ID = "similar_id";
        public static final String COL_SIMILAR_IGNORE = "similar_ignore";
        public static final String COL_SIMILAR_SCORE = "similar_score";
        public static final String COL_WIDTH = "width";
        public static final String COL_HEIGHT = "height";
        public static final String COL_ORIENTATION = "orientation";
        public static final String COL_PREVIEW_PATH = "preview_path";
        public static final String COL_THUMBNAIL_PATH = "thumbnail_path";
        public static final String COL_EXTERNAL = "external";
        public static final String COL_EXTRA = "extra";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Pairs of column name and SQL type. local_id is an INTEGER PRIMARY KEY, which SQLite
            // uses as the row id, so each value is unique. Most numeric columns are NOT NULL
            // DEFAULT 0, so a value missing from an insert reads back as 0. extra is listed here
            // and is also added by GioneeDb's ALTER TABLE step for version 2.
            return new String[]{
                    COL_LOCAL_ID,
                    "INTEGER PRIMARY KEY",

                    COL_LOCAL_PATH,
                    "TEXT",

                    COL_MD5,
                    "TEXT",

                    COL_GENERATED_AT,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SYNC_STATE,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SYNC_PRIORITY,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_FAIL_TYPE,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_FAIL_INFO,
                    "TEXT",

                    COL_SOURCE_PATH,
                    "TEXT",

                    COL_CREATED_AT,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SIZE,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_FORMAT,
                    "TEXT",

                    COL_TAKEN_AT,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_LATITUDE,
                    "REAL NOT NULL DEFAULT 0",

                    COL_LONGITUDE,
                    "REAL NOT NULL DEFAULT 0",

                    COL_LOCATION,
                    "TEXT",

                    COL_DESCRIPTION,
                    "TEXT",

                    COL_DURATION,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SECRET,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_ORIGINAL_LOCAL_PATH,
                    "TEXT",

                    COL_CV_ID,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SIMILAR_ID,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SIMILAR_IGNORE,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_SIMILAR_SCORE,
                    "INTEGER NOT NULL DEFAULT 0",

                    COL_WIDTH,
                    "INTEGER DEFAULT 0",

                    COL_HEIGHT,
                    "INTEGER DEFAULT 0",

                    COL_ORIENTATION,
                    "INTEGER DEFAULT 0",

                    COL_PREVIEW_PATH,
                    "TEXT",

                    COL_THUMBNAIL_PATH,
                    "TEXT",

                    COL_EXTERNAL,
                    "INTEGER DEFAULT 0",

                    COL_EXTRA,
                    "TEXT"
            };
        }

        @Override
        protected String[] constraints() {
            // The primary key on local_id is the only constraint, declared through the column
            // types above.
            return null;
        }

        @Override
        protected String[] indexes() {
            // format serves the listImages filter, and generated_at serves the ordering in list
            // and listImages. md5, sync_state, sync_priority and secret are indexed for lookups
            // that no method in this class makes.
            return new String[]{
                    COL_MD5,
                    COL_SYNC_STATE,
                    COL_SYNC_PRIORITY,
                    COL_GENERATED_AT,
                    COL_SECRET,
                    COL_FORMAT,
            };
        }
    }
}
