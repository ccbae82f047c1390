/*
 * Stores cloud media records in the cloud_media SQLite table and maps them to and from CloudMedia
 * objects. Reads go through two cursor parsers. One builds full CloudMedia objects from a fixed
 * column projection. The other returns only a row id, with ID_NOT_EXIST meaning no match. Writes
 * are upserts: each save fills ContentValues from the object, checks by id whether a row exists,
 * then updates or inserts. Every method takes the database from its caller, and none opens a
 * transaction, so any transaction must be opened around these calls.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.util.CursorParser;
import lorriren.model.util.IdCursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.IOUtils;

public final class CloudMediaTable extends AbsTable {

    /**
     * Id the id parser yields when a lookup finds no row, and the value the proxy compares
     * against. A real row with id 0 could not be told apart from a miss.
     */
    static final long ID_NOT_EXIST = 0L;

    /**
     * Single-column projection shared by the id parser and the private existence check.
     */
    private static final String[] COLS_ID = {Contract.COL_ID};

    private static final IdCursorParser ID_CURSOR_PARSER = new IdCursorParser(COLS_ID, ID_NOT_EXIST);

    /**
     * Builds a CloudMedia from one row. cols() fixes the projection order and to() reads by those
     * positions, so the two must change together.
     */
    private static final CursorParser<CloudMedia> MEDIA_CURSOR_PARSER = new CursorParser<CloudMedia>() {

        @Override
        public String[] cols() {
            // The index comments give the position to() reads each column from. Inserting a column
            // here shifts every later index.
            return new String[]{
                    Contract.COL_ID,                // 0 COL_ID
                    Contract.COL_MD5,             // 1
                    Contract.COL_GENERATED_AT,      // 2
                    Contract.COL_CREATED_AT,        // 3
                    Contract.COL_SIZE,              // 4
                    Contract.COL_FORMAT,            // 5
                    Contract.COL_TOKEN,             // 6
                    Contract.COL_ORIGINAL_FID,      // 7
                    Contract.COL_TAKEN_AT,          // 8
                    Contract.COL_LATITUDE,          // 9
                    Contract.COL_LONGITUDE,         // 10
                    Contract.COL_LOCATION,          // 11
                    Contract.COL_DURATION,          // 12
                    Contract.COL_QUALITY_SCORE,     // 13
                    Contract.COL_SIM_CLASS,         // 14
                    Contract.COL_SECRET,            // 15
                    Contract.COL_SIMILAR_ID,        // 16
                    Contract.COL_SIMILAR_IGNORE,    // 17
                    Contract.COL_SIMILAR_SCORE,     // 18
                    Contract.COL_WIDTH,             // 19
                    Contract.COL_HEIGHT,            // 20
                    Contract.COL_ORIENTATION,       // 21
                    Contract.COL_EXTRA,             // 22
                    Contract.COL_SOURCE_PATH,       // 23
            };
        }

        @Override
        public CloudMedia to(Cursor c) {
            // Positions follow cols(). Index 23 is source_path, and a NULL there becomes an empty
            // string before the object is built.
            long id = c.getLong(0);
            String md5 = c.getString(1);
            long generateAt = c.getLong(2);
            String srcPath = c.getString(23);
            if (srcPath == null) {
                srcPath = "";
            }
            // Position 3 is created_at and position 8 is taken_at. They go to the constructor in
            // the sixth and eighth argument slots.
            long takenAt = c.getLong(3);
            long fileSize = c.getLong(4);
            // The format column holds text written by getFormatString() in toContentValues and is
            // read back here into a byte.
            byte format = readFormat(c, 5);
            String token = c.getString(6);


            long takeAt = c.getLong(8);
            double latitude = c.getDouble(9);
            double longitude = c.getDouble(10);
            String location = c.getString(11);

            long duration = c.getLong(12);
            int qualityScore = c.getInt(13);
            long simClass = c.getLong(14);

            // secret and similar_ignore are integers that become true only when equal to 1. Any
            // other value, including the column default 0, reads as false.
            int secret = c.getInt(15);
            long similarId = c.getLong(16);
            int similarIgnore = c.getInt(17);
            int similarScore = c.getInt(18);
            int width = c.getInt(19);
            int height = c.getInt(20);
            int orientation = c.getInt(21);
            String extra = c.getString(22);

            // The sixteenth argument is always null here. extra is not a constructor argument and
            // is set on the object afterwards.
            CloudMedia cloudMedia = new CloudMedia(id, generateAt, md5, format, fileSize, takenAt,
                    srcPath, takeAt, latitude, longitude, location, duration, token,
                    qualityScore, simClass, null, secret == 1, similarId, similarIgnore == 1,
                    similarScore, width, height, orientation);
            cloudMedia.extra = extra;
            return cloudMedia;
        }

    };

    public CloudMediaTable() {
        super(Contract.NAME);
    }

    @NonNull
    public List<CloudMedia> list(SQLiteDatabase db) {
        Cursor c = db.query(Contract.NAME, MEDIA_CURSOR_PARSER.cols(), null, null, null, null, Contract.COL_ID + " DESC");
        return MEDIA_CURSOR_PARSER.parseListAndCloseCursor(c);
    }

    public int count(SQLiteDatabase db) {
        // Counts through SQL count(id). Because id is the INTEGER PRIMARY KEY it is never NULL, so
        // this equals the row count. A null or empty cursor leaves the result at 0.
        Cursor c = db.query(Contract.NAME, new String[]{"count(" + Contract.COL_ID + ")"}, null, null, null, null, null);
        int count = 0;
        if (c != null && c.moveToFirst()) {
            count = c.getInt(0);
        }

        IOUtils.close(c);
        return count;
    }

    /**
     * Matches on file size alone, with no md5 or path check, so the id is only a candidate: two
     * different files of equal size match the same row. No LIMIT is set, so when several rows
     * share a size, which id comes back rests on parseSingleAndCloseCursor. No match yields
     * ID_NOT_EXIST.
     */
    public long findPossibleIdByLocalMedia(SQLiteDatabase db, @NonNull LocalMedia localMedia) {
        Query query = Query.builder(Contract.COL_SIZE, localMedia.fileSize)
                .build();

        Cursor c = db.query(Contract.NAME, ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return ID_CURSOR_PARSER.parseSingleAndCloseCursor(c);
    }

    /**
     * Looks up the row whose md5 equals the given hash, capped at one row by LIMIT 1. md5 is
     * indexed in the contract. Yields ID_NOT_EXIST when nothing matches.
     */
    public long findIdByMd5(SQLiteDatabase db, @NonNull String md5) {
        Query query = Query.builder(Contract.COL_MD5, md5)
                .build();

        Cursor c = db.query(Contract.NAME, ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null, "1");
        return ID_CURSOR_PARSER.parseSingleAndCloseCursor(c);
    }

    /**
     * Returns the id itself when such a row exists and ID_NOT_EXIST otherwise. This makes it an
     * existence test rather than a load of the record.
     */
    public long findById(SQLiteDatabase db, long id) {
        Query query = Query.builder(Contract.COL_ID, id)
                .build();

        Cursor c = db.query(Contract.NAME, ID_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null, "1");
        return ID_CURSOR_PARSER.parseSingleAndCloseCursor(c);
    }

    public void save(SQLiteDatabase db, @NonNull CloudMedia cloudMedia) {
        ContentValues cv = new ContentValues();
        save(db, cloudMedia, cv);
    }

    /**
     * One ContentValues is reused for the whole list, which works only because toContentValues
     * clears it per item. Each item costs an existence query plus an update or insert. If one
     * fails partway, earlier items stay written unless the caller wrapped the call in a
     * transaction.
     */
    public void save(SQLiteDatabase db, @NonNull List<CloudMedia> cloudMediaList) {
        ContentValues cv = new ContentValues();
        for (CloudMedia cloudMedia : cloudMediaList) {
            save(db, cloudMedia, cv);
        }
    }

    /**
     * Writes only the secret column of the row with this id; a missing id updates nothing. The
     * boolean is stored by SQLite as 1 or 0, which to() reads back with secret == 1.
     */
    public void updateSecret(SQLiteDatabase db, long mediaId, boolean secret) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_SECRET, secret);
        Query query = Query.builder(Contract.COL_ID, mediaId)
                .build();

        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    /**
     * Same single-column update, for similar_ignore; it does nothing when the id is absent.
     */
    public void updateSimilarIgnore(SQLiteDatabase db, long mediaId, boolean similarIgnore) {
        ContentValues cv = new ContentValues();
        cv.put(Contract.COL_SIMILAR_IGNORE, similarIgnore);
        Query query = Query.builder(Contract.COL_ID, mediaId)
                .build();

        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    /**
     * Deletes by primary key; an absent id deletes nothing.
     */
    public void deleteById(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_ID, mediaId)
                .build();

        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Existence check by primary key through the inherited exist helper, using the id-only
     * projection.
     */
    private boolean exist(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_ID, mediaId).build();
        return exist(db, COLS_ID, query);
    }

    /**
     * Upsert keyed on cloudMedia.id: update when a row with that id exists, otherwise insert with
     * the explicit id. On update, cv also carries id, which rewrites it to the same value.
     */
    private void save(SQLiteDatabase db, @NonNull CloudMedia cloudMedia, ContentValues cv) {
        // Must run before the exist check's update or insert, since it clears and refills cv,
        // which the list overload shares across items.
        toContentValues(cloudMedia, cv);
        if (exist(db, cloudMedia.id)) {
            Query query = Query.builder(Contract.COL_ID, cloudMedia.id).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else {
            db.insert(Contract.NAME, null, cv);
        }
    }

    private void toContentValues(@NonNull CloudMedia cloudMedia, ContentValues cv) {
        // Clearing is required because cv may come from the previous item. Without it, a key such
        // as source_path left from an earlier media would be written into this row.
        cv.clear();

        cv.put(Contract.COL_ID, cloudMedia.id);
        cv.put(Contract.COL_MD5, cloudMedia.md5);
        cv.put(Contract.COL_GENERATED_AT, cloudMedia.generatedAt);

        cv.put(Contract.COL_CREATED_AT, cloudMedia.createdAt);
        cv.put(Contract.COL_TAKEN_AT, cloudMedia.takenAt);
        cv.put(Contract.COL_SOURCE_PATH, cloudMedia.sourcePath);
        cv.put(Contract.COL_SIZE, cloudMedia.fileSize);
        // Stored as text via getFormatString(); to() reads it back from position 5 through
        // readFormat.
        cv.put(Contract.COL_FORMAT, cloudMedia.getFormatString());

        cv.put(Contract.COL_LATITUDE, cloudMedia.latitude);
        cv.put(Contract.COL_LONGITUDE, cloudMedia.longitude);
        cv.put(Contract.COL_LOCATION, cloudMedia.location);

        cv.put(Contract.COL_DURATION, cloudMedia.duration);
        cv.put(Contract.COL_TOKEN, cloudMedia.token);

        cv.put(Contract.COL_QUALITY_SCORE, cloudMedia.qualityScore);
        cv.put(Contract.COL_SIM_CLASS, cloudMedia.simClass);

        // secret
        cv.put(Contract.COL_SECRET, cloudMedia.secret ? 1 : 0);

        // do not override sourcePath field
        if (TextUtils.isEmpty(cloudMedia.sourcePath)) {
            // Removing the key makes an update leave the stored source_path untouched, and leaves
            // it NULL on insert, which to() turns into "". Example: saving a media whose
            // sourcePath is "" over a row that holds a path keeps that path.
            cv.remove(Contract.COL_SOURCE_PATH);
        }

        // similar
        cv.put(Contract.COL_SIMILAR_ID, cloudMedia.similarId);
        // Put as a boolean, which SQLite stores as 1 or 0; to() treats only 1 as true.
        cv.put(Contract.COL_SIMILAR_IGNORE, cloudMedia.similarIgnore);
        cv.put(Contract.COL_SIMILAR_SCORE, cloudMedia.similarScore);

        cv.put(Contract.COL_WIDTH, cloudMedia.width);
        cv.put(Contract.COL_HEIGHT, cloudMedia.height);

        cv.put(Contract.COL_ORIENTATION, cloudMedia.orientation);

        // extra may be null, in which case SQL NULL is written. On update this replaces any stored
        // extra.
        cv.put(Contract.COL_EXTRA, cloudMedia.extra);
    }

    /**
     * Schema of cloud_media for AbsTableContract: column names with SQL types, indexed columns,
     * and table constraints (none here).
     */
    final static class Contract extends AbsTableContract {

        public static final String NAME = "cloud_media";

        public static final String COL_ID = "id";
        public static final String COL_MD5 = "md5";
        public static final String COL_GENERATED_AT = "generated_at";
        public static final String COL_SOURCE_PATH = "source_path";
        public static final String COL_CREATED_AT = "created_at";
        public static final String COL_SIZE = "size";
        public static final String COL_FORMAT = "format";

        public static final String COL_ORIGINAL_FID = "original_fid";

        /**
         * The deprecated columns stay in cols(), so the created schema still has them. This file
         * neither selects nor writes them.
         */
        @Deprecated
        public static final String COL_THUMB_FID = "thumb_fid";
        @Deprecated
        public static final String COL_PREVIEW_FID = "preview_fid";

        public static final String COL_TAKEN_AT = "taken_at";
        public static final String COL_LATITUDE = "latitude";
        public static final String COL_LONGITUDE = "longitude";
        public static final String COL_LOCATION = "location";
        public static final String COL_DESCRIPTION = "description";
        public static final String COL_DURATION = "duration";
        public static final String COL_TOKEN = "token";

        public static final String COL_QUALITY_SCORE = "quality_score";
        public static final String COL_SIM_CLASS = "sim_class";

        public static final String COL_SECRET = "secret";

        // similar
        public static final String COL_SIMILAR_ID = "similar_id";
        public static final String COL_SIMILAR_IGNORE = "similar_ignore";
        public static final String COL_SIMILAR_SCORE = "similar_score";

        // resolution
        public static final String COL_WIDTH = "width";
        public static final String COL_HEIGHT = "height";

        // orientation
        public static final String COL_ORIENTATION = "orientation";

        public static final String COL_EXTRA = "extra";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Flat list of name, type pairs: even slots are column names and odd slots their SQL
            // types. id is INTEGER PRIMARY KEY, so SQLite uses it as the rowid, and an insert with
            // an explicit id keeps that id.
            return new String[]{
                    COL_ID, "INTEGER PRIMARY KEY",
                    COL_MD5, "TEXT",
                    COL_GENERATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SOURCE_PATH, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIZE, "INTEGER NOT NULL DEFAULT 0",
                    COL_FORMAT, "TEXT",
                    COL_ORIGINAL_FID, "TEXT",
                    COL_PREVIEW_FID, "TEXT", // deprecated
                    COL_THUMB_FID, "TEXT", // deprecated
                    COL_TAKEN_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_LATITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LONGITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LOCATION, "TEXT",
                    COL_DESCRIPTION, "TEXT",
                    COL_DURATION, "INTEGER NOT NULL DEFAULT 0",
                    COL_QUALITY_SCORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIM_CLASS, "INTEGER NOT NULL DEFAULT 0",
                    COL_SECRET, "INTEGER NOT NULL DEFAULT 0",
                    COL_TOKEN, "TEXT",
                    COL_SIMILAR_ID, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIMILAR_IGNORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIMILAR_SCORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_WIDTH, "INTEGER DEFAULT 0",
                    COL_HEIGHT, "INTEGER DEFAULT 0",
                    COL_ORIENTATION, "INTEGER DEFAULT 0",
                    COL_EXTRA, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // No table-level constraints. Uniqueness comes only from the id primary key, so two
            // rows may share an md5 or a size.
            return null;
        }

        @Override
        protected String[] indexes() {
            // Each entry names a column to index. md5 and size back the hash and file-size lookups
            // above.
            return new String[]{
                    COL_MD5,
                    COL_GENERATED_AT,
                    COL_QUALITY_SCORE,
                    COL_SECRET,
                    COL_SIZE
            };
        }

    }

}
