/*
 * Records the md5 values of media marked as missing locally and rebuilds full CloudMedia objects
 * for them by joining on cloud_media. The table is bound to the database given to its constructor,
 * so its methods take no database argument. Rows are only inserted and deleted by md5.
 * queryAllMissing reads the join through a column parser whose column list fixes the cursor
 * indexes its to method reads.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import lorriren.model.data.CloudMedia;
import lorriren.model.util.ColumnParser;
import lorriren.model.util.CursorParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.L;

public class LocalMissingTable extends AbsTable {
    /**
     * Each pair is (table, column). A pair's position in this list is the cursor index used in to,
     * so reordering or inserting an entry shifts every later read.
     */
    private static final ColumnParser<CloudMedia> CLOUD_MEDIA_COLUMN_PARSER = new ColumnParser<CloudMedia>() {

        @Override
        @NonNull
        protected List<Pair<String, String>> columns() {
            List<Pair<String, String>> columns = new ArrayList<>(16);
            columns.add(Pair.create("cloud_media", "id"));
            columns.add(Pair.create("cloud_media", "md5"));
            columns.add(Pair.create("cloud_media", "generated_at"));
            columns.add(Pair.create("cloud_media", "created_at"));
            columns.add(Pair.create("cloud_media", "size"));
            columns.add(Pair.create("cloud_media", "format"));
            columns.add(Pair.create("cloud_media", "token"));
            columns.add(Pair.create("cloud_media", "original_fid"));
            columns.add(Pair.create("cloud_media", "taken_at"));
            columns.add(Pair.create("cloud_media", "latitude"));
            columns.add(Pair.create("cloud_media", "longitude"));
            columns.add(Pair.create("cloud_media", "location"));
            columns.add(Pair.create("cloud_media", "duration"));
            columns.add(Pair.create("cloud_media", "quality_score"));
            columns.add(Pair.create("cloud_media", "sim_class"));
            columns.add(Pair.create("cloud_media", "secret"));
            columns.add(Pair.create("cloud_media", "width"));
            columns.add(Pair.create("cloud_media", "height"));
            columns.add(Pair.create("cloud_media", "orientation"));

            return columns;
        }

        @NonNull
        @Override
        protected CloudMedia to(@NonNull Cursor cursor) {
            long id = cursor.getLong(0);
            String md5 = cursor.getString(1);
            long generatedAt = cursor.getLong(2);
            // cloud_media holds no file path, so an empty string is passed.
            String path = "";
            long createdAt = cursor.getLong(3);
            long fileSize = cursor.getLong(4);
            byte format = CursorParser.readFormat(cursor, 5);
            String token = cursor.getString(6);
            long takenAt = cursor.getLong(8);
            double latitude = cursor.getDouble(9);
            double longitude = cursor.getDouble(10);
            String location = cursor.getString(11);
            long duration = cursor.getLong(12);
            int qualityScore = cursor.getInt(13);
            long simclassId = cursor.getLong(14);
            // Stored as an integer; only the value 1 maps to true.
            int secret = cursor.getInt(15);
            int width = cursor.getInt(16);
            int height = cursor.getInt(17);
            int orientation = cursor.getInt(18);

            return new CloudMedia(id, generatedAt, md5, format, fileSize, createdAt, path, takenAt, latitude,
                    longitude, location, duration, token, qualityScore, simclassId, null, secret == 1, width, height, orientation);
        }

    };


    private static final String TAG = "EPG_LocalMissingTable";
    private final SQLiteDatabase db;


    public LocalMissingTable(SQLiteDatabase db) {
        // Passes the table name to the superclass; the database is kept for every later call.
        super(Contract.NAME);
        this.db = db;
    }


    @NonNull
    public List<CloudMedia> queryAllMissing() {
        // Inner join: a recorded md5 with no matching cloud_media row yields no result. The select
        // list comes from the parser's toString.
        String sql = String.format(Locale.getDefault(), "SELECT %s FROM %s JOIN %s ON %s.%s = %s.%s",
                CLOUD_MEDIA_COLUMN_PARSER.toString(),
                Contract.NAME,
                "cloud_media",
                Contract.NAME,
                Contract.COL_MD5,
                "cloud_media",
                "md5");
        L.i(TAG, "sql: " + sql);
        Cursor cursor = db.rawQuery(sql, null);
        return CLOUD_MEDIA_COLUMN_PARSER.parseList(cursor);
    }


    public void insert(@NonNull String md5) {
        ContentValues cv = new ContentValues(1);
        toContentValues(md5, cv);
        // A duplicate md5 is dropped by the UNIQUE ... ON CONFLICT IGNORE constraint, leaving the
        // existing row in place.
        db.insert(Contract.NAME, null, cv);
    }

    public void delete(@NonNull String md5) {
        // Removes the row for this md5; an md5 that was never recorded deletes nothing.
        Query query = Query.builder(Contract.COL_MD5, md5).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    private void toContentValues(@NonNull String md5, @NonNull ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_MD5, md5);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "local_media_missing";
        public static final String COL_MD5 = "md5";

        @Override
        @NonNull
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            return new String[]{
                    "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_MD5, "TEXT"
            };
        }

        @Override
        protected String[] constraints() {
            return new String[]{
                    "UNIQUE(" + COL_MD5 + ") ON CONFLICT IGNORE",
            };
        }

        @Override
        protected String[] indexes() {
            // Indexes md5, the column that both the join and delete match on.
            return new String[]{COL_MD5};
        }
    }
}
