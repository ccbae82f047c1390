/*
 * Stores tags in the tag table and reads them back as Tag objects, with every method receiving the
 * database handle from its caller. Writes go through toContentValues and an existence check on id,
 * updating an existing row or inserting a new one. Reads pass a cursor to TAG_CURSOR_PARSER, which
 * maps columns by position and closes the cursor. Finders filter on id, name, local path, type and
 * the hidden and labeled flags, while two raw SQL queries pick unlabeled rows by weight and
 * status. The nested Contract defines the schema and seeds a default secret tag row when the table
 * is created.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;

import lorriren.model.data.Tag;
import lorriren.model.util.CursorParser;

import java.util.List;
import java.util.Locale;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

/**
 * query Tag from db
 * query by id
 */
public final class TagTable extends AbsTable {

    /**
     * Positional parser: to() reads index i for the i-th name in cols(), so adding or reordering a
     * column needs both lists changed together.
     */
    private static final CursorParser<Tag> TAG_CURSOR_PARSER = new CursorParser<Tag>() {
        @Override
        public String[] cols() {
            return new String[]{
                    Contract.COL_ID,
                    Contract.COL_TYPE,
                    Contract.COL_NAME,
                    Contract.COL_DISPLAY_NAME,
                    Contract.COL_CREATED_AT,
                    Contract.COL_HIDDEN,
                    Contract.COL_SOURCE,
                    Contract.COL_STYLE,
                    Contract.COL_COVER_REGION_ID,
                    Contract.COL_COVER_URL,
                    Contract.COL_PEOPLE_USER_ID,
                    Contract.COL_PEOPLE_MOBILE_NAME,
                    Contract.COL_PEOPLE_MOBILE,
                    Contract.COL_WEIGHT,
                    Contract.COL_STATUS,
                    Contract.COL_LOCAL_PATH,
                    Contract.COL_LABELED,
            };
        }

        @Override
        public Tag to(Cursor cursor) {
            long id = cursor.getLong(0);
            int type = cursor.getInt(1);
            String name = cursor.getString(2);
            String displayName = cursor.getString(3);
            long createdAt = cursor.getLong(4);
            // hidden is true for any positive value, while labeled below is true only for exactly
            // 1.
            boolean hidden = cursor.getInt(5) > 0;
            int source = cursor.getInt(6);
            int style = cursor.getInt(7);
            long coverRegionId = cursor.getLong(8);
            String coverUrl = cursor.getString(9);
            long userId = cursor.getLong(10);
            String mobileName = cursor.getString(11);
            String mobile = cursor.getString(12);
            double weight = cursor.getDouble(13);
            int status = cursor.getInt(14);
            String localPath = cursor.getString(15);
            boolean labeled = cursor.getInt(16) == 1;

            return new Tag(id, type, source, style, name, displayName, createdAt, hidden, coverRegionId,
                    coverUrl, userId, mobile, mobileName, weight, status, localPath, labeled);
        }
    };

    /**
     * Projection holding only the id column, handed to exist so existence checks ask for no other
     * columns.
     */
    private static final String[] COLS_ID = new String[]{Contract.COL_ID};

    public TagTable() {
        super(Contract.NAME);
    }

    @NonNull
    public List<Tag> query(SQLiteDatabase db) {
        // No ORDER BY, so the list follows whatever order SQLite returns the rows in.
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), null, null, null, null, null);
        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Upsert: updates the row with this id when one exists, otherwise inserts it; every one of the
     * table's columns is overwritten from tag.
     */
    public void insert(@NonNull SQLiteDatabase db, @NonNull Tag tag) {
        ContentValues cv = new ContentValues(17);
        toContentValues(tag, cv);

        if (exist(db, tag.id)) {
            Query query = Query.builder(Contract.COL_ID, tag.id).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else {
            db.insert(Contract.NAME, null, cv);
        }
    }

    /**
     * No LIMIT here; id is the primary key, so at most one row can match.
     */
    public Tag queryByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    /**
     * name has no unique constraint in the schema, so LIMIT 1 returns just one of possibly several
     * matching rows, with no ORDER BY to choose which.
     */
    public Tag queryByTagName(@NonNull SQLiteDatabase db, @NonNull String tagName) {
        Query query = Query.builder(Contract.COL_NAME, tagName).build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(),
                null, null, null, "1");

        return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }


    /**
     * Same single-row lookup as by name, keyed on local_path instead.
     */
    public Tag queryByLocalPath(@NonNull SQLiteDatabase db, @NonNull String localPath) {
        Query query = Query.builder(Contract.COL_LOCAL_PATH, localPath).build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(),
                null, null, null, "1");

        return TAG_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @NonNull
    public List<Tag> queryByTagType(@NonNull SQLiteDatabase db, int tagType) {
        Query query = Query.builder(Contract.COL_TYPE, tagType).build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(),
                null, null, Contract.COL_CREATED_AT + " DESC");
        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    @NonNull
    public List<Tag> queryHidedPeopleByTagType(@NonNull SQLiteDatabase db, int tagType, boolean isHided) {
        Query query = Query.builder(Contract.COL_TYPE, tagType).and(Contract.COL_HIDDEN, isHided ? 1 : 0).and(Contract.COL_LABELED, 1).build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(),
                null, null, Contract.COL_CREATED_AT + " DESC");
        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Unlike the method above, labeled is a parameter rather than fixed at 1, and results are
     * sorted by weight, highest first.
     */
    public List<Tag> queryPeoples(@NonNull SQLiteDatabase db, int tagType, boolean labeled, boolean isHided) {
        Query query = Query.builder(Contract.COL_TYPE, tagType).and(Contract.COL_LABELED, labeled ? 1 : 0)
                .and(Contract.COL_HIDDEN, isHided ? 1 : 0)
                .build();
        Cursor cursor = db.query(Contract.NAME, TAG_CURSOR_PARSER.cols(), query.where(), query.args(),
                null, null, Contract.COL_WEIGHT + " DESC");
        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    @NonNull
    public List<Tag> queryDisplayUnlabeledPeople(@NonNull SQLiteDatabase db, double weight) {
        // Locale.US keeps %f using a dot as decimal separator whatever the device locale; %f also
        // rounds to six places, so a weight of 0.1234567 is written as '0.123457'. Rows match when
        // they are unlabeled, of type 200, and either have status 0 with weight at or above the
        // threshold, or have status 3 at any weight.
        String sql = String.format(
                Locale.US,
                "SELECT * FROM " + Contract.NAME +
                        " WHERE (" + Contract.COL_WEIGHT + " >= '%f' AND " + Contract.COL_STATUS + " = %d AND " + Contract.COL_TYPE + " = %d AND " + Contract.COL_LABELED + " = 0)" +
                        " OR (" + Contract.COL_STATUS + " = %d AND " + Contract.COL_TYPE + " = %d AND " + Contract.COL_LABELED + " = 0)" +
                        " ORDER BY " + Contract.COL_WEIGHT + " DESC",
                weight,
                0,
                200,
                3,
                200
        );
        // No bind arguments are passed because every value is already inlined by String.format.
        Cursor cursor = db.rawQuery(sql, null);

        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    @NonNull
    public List<Tag> queryHiddenUnlabeledPeople(@NonNull SQLiteDatabase db, double weight) {
        // Mirror of the display query: unlabeled type 200 rows with status 0 and weight below the
        // threshold, or status 2 at any weight, heaviest first.
        String sql = String.format(
                Locale.US,
                "SELECT * FROM " + Contract.NAME +
                        " WHERE (" + Contract.COL_WEIGHT + " < '%f' AND " + Contract.COL_STATUS + " = %d AND " + Contract.COL_TYPE + " = %d AND " + Contract.COL_LABELED + " = 0)" +
                        " OR (" + Contract.COL_STATUS + " = %d AND " + Contract.COL_TYPE + " = %d AND " + Contract.COL_LABELED + " = 0)" +
                        " ORDER BY " + Contract.COL_WEIGHT + " DESC",
                weight,
                0,
                200,
                2,
                200
        );
        Cursor cursor = db.rawQuery(sql, null);

        return TAG_CURSOR_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Deletes by id; an id with no row deletes nothing.
     */
    public void delete(@NonNull SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Rewrites only the primary key of the row keyed by oldTagId; newTagId must not already belong
     * to another row, since id is the primary key, and an absent oldTagId changes nothing.
     */
    public void refreshTagId(@NonNull SQLiteDatabase db, long oldTagId, long newTagId) {
        Query query = Query.builder(Contract.COL_ID, oldTagId).build();
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_ID, newTagId);
        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    /**
     * Writes only hidden and status, leaving every other column of the row as it was.
     */
    public void updatePeopleVisibility(@NonNull SQLiteDatabase db, long tagId, boolean isHided, int status) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();
        ContentValues cv = new ContentValues(2);
        cv.put(Contract.COL_HIDDEN, isHided ? 1 : 0);
        cv.put(Contract.COL_STATUS, status);
        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    /**
     * Same existence-checked write as insert, through the shared private save.
     */
    public void save(SQLiteDatabase db, Tag tag) {
        ContentValues cv = new ContentValues(17);

        save(db, tag, cv);
    }

    /**
     * One ContentValues is reused across the list; each tag gets its own existence query and
     * single write, no transaction is opened here, and an empty list writes nothing.
     */
    public void save(SQLiteDatabase db, List<Tag> tags) {
        ContentValues cv = new ContentValues(17);

        for (Tag tag : tags) {
            save(db, tag, cv);
        }
    }

    /**
     * toContentValues clears cv before filling it, which keeps values from the previous tag in the
     * list out of this write.
     */
    private void save(SQLiteDatabase db, Tag tag, ContentValues cv) {
        toContentValues(tag, cv);

        if (exist(db, tag.id)) {
            Query query = Query.builder(Contract.COL_ID, tag.id).build();
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else {
            db.insert(Contract.NAME, null, cv);
        }
    }

    /**
     * Delegates to the inherited exist with the id-only projection and a where clause on id.
     */
    private boolean exist(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();
        return exist(db, COLS_ID, query);
    }

    /**
     * Writes all 17 columns, mapping the two booleans to 1 or 0 so they match the integer reads in
     * the parser.
     */
    private void toContentValues(Tag tag, ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_ID, tag.id);
        cv.put(Contract.COL_TYPE, tag.type);
        cv.put(Contract.COL_NAME, tag.getName());
        cv.put(Contract.COL_DISPLAY_NAME, tag.displayName);
        cv.put(Contract.COL_CREATED_AT, tag.createdAt);
        cv.put(Contract.COL_HIDDEN, tag.hidden ? 1 : 0);
        cv.put(Contract.COL_SOURCE, tag.source);
        cv.put(Contract.COL_STYLE, tag.style);
        cv.put(Contract.COL_COVER_REGION_ID, tag.coverRegionId);
        cv.put(Contract.COL_COVER_URL, tag.coverUrl);
        cv.put(Contract.COL_PEOPLE_USER_ID, tag.peopleUserId);
        cv.put(Contract.COL_PEOPLE_MOBILE_NAME, tag.peopleMobileName);
        cv.put(Contract.COL_PEOPLE_MOBILE, tag.peopleMobile);
        cv.put(Contract.COL_WEIGHT, tag.weight);
        cv.put(Contract.COL_STATUS, tag.status);
        cv.put(Contract.COL_LOCAL_PATH, tag.localPath);
        cv.put(Contract.COL_LABELED, tag.peopleLabeled ? 1 : 0);
    }

    static final class Contract extends AbsTableContract {
        public static final String NAME = "tag";

        public static final String COL_ID = "id";
        public static final String COL_TYPE = "type";
        public static final String COL_NAME = "name";
        public static final String COL_DISPLAY_NAME = "display_name";
        public static final String COL_CREATED_AT = "created_at";
        public static final String COL_HIDDEN = "hidden";
        public static final String COL_SOURCE = "source";
        public static final String COL_STYLE = "style";
        public static final String COL_COVER_REGION_ID = "cover_region_id";
        public static final String COL_COVER_URL = "cover_url";
        public static final String COL_PEOPLE_USER_ID = "people_user_id";
        public static final String COL_PEOPLE_MOBILE_NAME = "people_mobile_name";
        public static final String COL_PEOPLE_MOBILE = "people_mobile";
        public static final String COL_WEIGHT = "weight";
        public static final String COL_STATUS = "status";
        public static final String COL_LOCAL_PATH = "local_path";
        public static final String COL_LABELED = "labeled";

        /**
         * Built once in the static block from Tag.DEFAULT_SECRET_TAG and run by onCreate; columns
         * it leaves out take the defaults in cols(), so cover_region_id becomes 0 while cover_url
         * and weight stay NULL.
         */
        public static final String NEW_DEFAULT_SECRET_INSERT_SQL;

        static {
            Tag defaultSecretTag = Tag.DEFAULT_SECRET_TAG;
            // Locale.US keeps the %d values in ASCII digits; name and display name are placed
            // inside single quotes as SQL text literals.
            NEW_DEFAULT_SECRET_INSERT_SQL = String.format(
                    Locale.US,
                    "INSERT INTO " + NAME + "(" + COL_ID + ", " + COL_TYPE + ", " + COL_NAME + ", " + COL_DISPLAY_NAME
                            + ", " + COL_CREATED_AT + ", " + COL_HIDDEN + ", " + COL_SOURCE + ", " + COL_STYLE + ")"
                            + " VALUES (%d, %d, '%s', '%s', %d, %d, %d, %d)",
                    defaultSecretTag.id,
                    defaultSecretTag.type,
                    defaultSecretTag.getName(),
                    defaultSecretTag.displayName,
                    defaultSecretTag.createdAt,
                    defaultSecretTag.hidden ? 1 : 0,
                    defaultSecretTag.source,
                    defaultSecretTag.style
            );
        }

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Name and type pairs; weight and the TEXT columns have no default, so rows that omit
            // them hold NULL there.
            return new String[]{
                    COL_ID, "INTEGER PRIMARY KEY",
                    COL_TYPE, "INTEGER NOT NULL DEFAULT 0",
                    COL_NAME, "TEXT",
                    COL_DISPLAY_NAME, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_HIDDEN, "INTEGER NOT NULL DEFAULT 0",
                    COL_SOURCE, "INTEGER NOT NULL DEFAULT 0",
                    COL_STYLE, "INTEGER NOT NULL DEFAULT 0",
                    COL_COVER_REGION_ID, "INTEGER NOT NULL DEFAULT 0",
                    COL_COVER_URL, "TEXT",
                    COL_PEOPLE_USER_ID, "INTEGER NOT NULL DEFAULT 0",
                    COL_PEOPLE_MOBILE_NAME, "TEXT",
                    COL_PEOPLE_MOBILE, "TEXT",
                    COL_WEIGHT, "DOUBLE",
                    COL_STATUS, "INTEGER NOT NULL DEFAULT 0",
                    COL_LOCAL_PATH, "TEXT",
                    COL_LABELED, "INTEGER NOT NULL DEFAULT 0",
            };
        }

        @Override
        protected String[] constraints() {
            return null;
        }

        @Override
        protected String[] indexes() {
            return null;
        }

        @Override
        protected void onCreate(SQLiteDatabase db) {
            // The default secret tag row is added after the inherited creation step, so a newly
            // created tag table starts with that row.
            super.onCreate(db);
            db.execSQL(NEW_DEFAULT_SECRET_INSERT_SQL);
        }
    }
}
