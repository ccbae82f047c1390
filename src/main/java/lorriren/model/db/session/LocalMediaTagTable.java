/*
 * Stores which tags are attached to which local media items, one row per (local id, tag id) pair,
 * and answers lookups over those pairs. Reads go through small cursor parsers that each read fixed
 * column positions. Some queries join against tag or local_media to filter by tag type, secret
 * flag or generated_at time. Inserts go through an existence check first, and the id-rewrite and
 * delete methods act on every row matching the given ids. Each method takes the database from the
 * caller, so the class keeps no database of its own.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.model.util.CursorParser;
import lorriren.model.util.IdArrayCursorParser;

import java.util.Locale;
import java.util.Set;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public final class LocalMediaTagTable extends AbsTable {
    /**
     * Reads column 0 as a long. It is shared by the local id lookups and by the cover query, whose
     * single selected column is local_media.local_id.
     */
    private static final CursorParser<Long> LOCAL_IDS_CURSOR_PARSER = new CursorParser<Long>() {
        @Override
        public String[] cols() {
            return new String[]{Contract.COL_LOCAL_ID};
        }

        @Override
        public Long to(Cursor cursor) {
            return cursor.getLong(0);
        }

    };
    /**
     * Yields (max, min) in that order. An aggregate over zero matching rows still returns one row
     * of NULLs, so a null max means no non-secret media carry the tag, and the parser returns
     * null.
     */
    private static final CursorParser<Pair<Long, Long>> TAG_TIME_SPAN_PARSER = new CursorParser<Pair<Long, Long>>() {
        @Override
        public String[] cols() {
            return new String[]{"max(generated_at)", "min(generated_at)"};
        }

        @Override
        protected Pair<Long, Long> to(Cursor cursor) {
            if (cursor.isNull(0)) {
                return null;
            }
            long max = cursor.getLong(0);
            long min = cursor.getLong(1);
            return Pair.create(max, min);
        }
    };

    /**
     * Reads the value that countByTagId aliases as count.
     */
    private static final CursorParser<Integer> MEDIA_COUNT_CURSOR_PARSER = new CursorParser<Integer>() {
        @Override
        public String[] cols() {
            return new String[]{"count"};
        }

        @Override
        protected Integer to(Cursor cursor) {
            return cursor.getInt(0);
        }

    };

    private static final CursorParser<Long> TAGS_CURSOR_PARSER = new CursorParser<Long>() {
        @Override
        public String[] cols() {
            return new String[]{Contract.COL_TAG_ID};
        }

        @Override
        public Long to(Cursor cursor) {
            return cursor.getLong(0);
        }

    };

    private static final IdArrayCursorParser TAG_IDS_CURSOR_PARSER = new IdArrayCursorParser(new String[]{Contract.COL_TAG_ID});

    private static final String[] COLS_LOCAL_ID = new String[]{Contract.COL_LOCAL_ID};

    public LocalMediaTagTable() {
        super(Contract.NAME);
    }

    public Set<Long> listLocalIdsByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        Cursor cursor = db.query(Contract.NAME, LOCAL_IDS_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return LOCAL_IDS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    public Set<Long> listMediaIdsByTagType(SQLiteDatabase db, int type) {
        // Joins with tag to keep only rows whose tag has the given type. A media item with several
        // such tags appears once per tag, and the Set collapses the repeats.
        Cursor cursor = db.rawQuery(String.format(Locale.US, "SELECT " + Contract.NAME + "." + Contract.COL_LOCAL_ID
                + " as " + Contract.COL_LOCAL_ID + " from " + Contract.NAME
                + " JOIN tag ON  " + Contract.NAME + "." + Contract.COL_TAG_ID + " = tag.id AND tag.type = %d", type), null);
        return LOCAL_IDS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }



    public long[] queryTagsByMediaAndType(SQLiteDatabase db, long mediaId, int type) {
        // Selects the tag ids of the given type attached to one media item. The alias reuses the
        // local_id name even though the values are tag ids.
        Cursor cursor = db.rawQuery(String.format(Locale.US, "SELECT " + Contract.NAME + "." + Contract.COL_TAG_ID
                + " as " + Contract.COL_LOCAL_ID + " from " + Contract.NAME
                + " JOIN tag ON  " + Contract.NAME + "." + Contract.COL_TAG_ID + " = tag.id AND tag.type = %d AND  " + Contract.NAME + "." + Contract.COL_LOCAL_ID + " = %d", type, mediaId), null);
        return TAG_IDS_CURSOR_PARSER.parseArrayAndCloseCursor(cursor);

    }

    public int countByTagId(@NonNull SQLiteDatabase db, long tagId, boolean secret) {
        // count(generated_at) counts only joined rows whose generated_at is not NULL. The tag id
        // and secret flag are written into the SQL as digits, with true as 1 and false as 0.
        Cursor cursor = db.rawQuery("SELECT count(generated_at) as count FROM " + Contract.NAME + " JOIN local_media ON " + Contract.NAME + "." + Contract.COL_LOCAL_ID + " = local_media.local_id WHERE " + Contract.COL_TAG_ID + " = " + String.valueOf(tagId) + " AND secret = " + String.valueOf(secret ? 1 : 0), null);
        return MEDIA_COUNT_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public Long queryTagCoverMediaId(SQLiteDatabase db, long tagId, boolean secret) {
        // Picks the media item with the latest generated_at among those with this tag and the
        // requested secret flag; LIMIT 1 leaves at most one row.
        Cursor cursor = db.rawQuery("SELECT local_media.local_id FROM " + Contract.NAME + " JOIN local_media ON " + Contract.NAME + "." + Contract.COL_LOCAL_ID + "=local_media.local_id WHERE " + Contract.COL_TAG_ID + " = " + String.valueOf(tagId) + " AND secret = " + String.valueOf(secret ? 1 : 0) + " ORDER by generated_at DESC LIMIT 1", null);
        return LOCAL_IDS_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @Nullable
    public Pair<Long, Long> queryTagTimeSpan(SQLiteDatabase db, long tagId) {
        // Unlike the two methods above, this always requires secret = 0, so secret media never
        // widen the span.
        Cursor cursor = db.rawQuery("SELECT max(generated_at), min(generated_at) FROM " + Contract.NAME
                + " JOIN local_media ON "
                + Contract.NAME + "." + Contract.COL_LOCAL_ID + "=local_media.local_id"
                + " WHERE " + Contract.COL_TAG_ID + " = " + String.valueOf(tagId) + " AND secret = 0", null);
        return TAG_TIME_SPAN_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @Nullable
    public long[] queryTagsByMediaId(SQLiteDatabase db, long localId) {
        // Plain lookup of every tag id attached to one media item, whatever the tag's type.
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        Cursor cursor = db.query(Contract.NAME, TAG_IDS_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return TAG_IDS_CURSOR_PARSER.parseArrayAndCloseCursor(cursor);
    }

    public Set<Long> queryTagIds(SQLiteDatabase db) {
        // The leading true makes the query DISTINCT, so each tag id in use comes back once.
        Cursor cursor = db.query(true, Contract.NAME, TAGS_CURSOR_PARSER.cols(),null, null, null, null, null, null);
        return TAGS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    public long count(SQLiteDatabase db) {
        return DatabaseUtils.queryNumEntries(db, tableName);
    }

    public void save(SQLiteDatabase db, long localId, long[] tagIds, boolean clear) {
        // Null or empty input returns before any clearing, so save(db, id, new long[0], true)
        // leaves the item's existing tags in place.
        if (null == tagIds || tagIds.length == 0) {
            return;
        }
        if (clear) {
            // Removes only this item's rows whose tag id is greater than -1, so negative tag ids
            // survive. For stored tags {-2, 0, 7}, only -2 remains before the new ids are added.
            deleteCVResult(db, localId);
        }

        // One ContentValues is reused for every insert; toContentValues clears it first, so no
        // value carries over from the previous pair.
        ContentValues cv = new ContentValues(2);
        for (long tagId : tagIds) {
            // Inserting a pair that already exists would hit the UNIQUE ... ON CONFLICT REPLACE
            // constraint, which deletes the row and reinserts it under a new _id. The check keeps
            // the existing row untouched.
            if (!exist(db, localId, tagId)) {
                save(db, localId, tagId, cv);
            }
        }
    }

    /**
     * Single-pair variant. It allocates its own ContentValues and skips the insert when the pair
     * already exists.
     */
    public void save(@NonNull SQLiteDatabase db, long localId, long tagId) {
        if (!exist(db, localId, tagId)) {
            ContentValues cv = new ContentValues(2);
            save(db, localId, tagId, cv);
        }
    }

    public void refreshLocalId(@NonNull SQLiteDatabase db, long oldLocalId, long newLocalId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, oldLocalId).build();
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_LOCAL_ID, newLocalId);
        // If the new local id already carries some of the same tags, the constraint's REPLACE
        // resolution removes those conflicting rows so the update can complete. The two ids' tag
        // sets are merged rather than the update failing.
        db.update(tableName, cv, query.where(), query.args());
    }

    public void refreshTagId(@NonNull SQLiteDatabase db, long oldTagId, long newTagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, oldTagId).build();
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_TAG_ID, newTagId);
        // Same merge behaviour as refreshLocalId, applied when a media item already carries
        // newTagId.
        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    public void deleteByLocalId(SQLiteDatabase db, long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void deleteByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void delete(SQLiteDatabase db, long localId, long tagId) {
        // Removes only this one media-tag pair; the item's other tags stay.
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).and(Contract.COL_TAG_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    private void deleteCVResult(SQLiteDatabase db, long localId) {
        String whereClause = Contract.COL_LOCAL_ID + " = ? and " + Contract.COL_TAG_ID + " > ?";
        db.delete(Contract.NAME, whereClause, new String[]{String.valueOf(localId), String.valueOf(-1)});
    }

    private void save(SQLiteDatabase db, long mediaId, long tagId, ContentValues cv) {
        toContentValues(mediaId, tagId, cv);
        db.insert(Contract.NAME, null, cv);
    }

    /**
     * Matches on local_id and tag_id together and passes the query to the inherited exist,
     * selecting only local_id.
     */
    private boolean exist(@NonNull SQLiteDatabase db, long mediaId, long tagId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, mediaId).and(Contract.COL_TAG_ID, tagId).build();
        return exist(db, COLS_LOCAL_ID, query);
    }

    private void toContentValues(long localId, long tagId, ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_LOCAL_ID, localId);
        cv.put(Contract.COL_TAG_ID, tagId);
    }

    /**
     * cols lists names and SQL types alternately. The unique constraint keeps each (local id, tag
     * id) pair to at most one row.
     */
    static final class Contract extends AbsTableContract {

        public static final String NAME = "local_media_tag";
        public static final String COL_LOCAL_ID = "local_id";
        public static final String COL_TAG_ID = "tag_id";

        @Override
        @NonNull
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            return new String[]{
                    "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_LOCAL_ID, "INTEGER NOT NULL",
                    COL_TAG_ID, "INTEGER NOT NULL"};
        }

        @Override
        protected String[] constraints() {
            return new String[]{"UNIQUE(" + COL_LOCAL_ID + ", " + COL_TAG_ID + ") ON CONFLICT REPLACE"};
        }

        @Override
        protected String[] indexes() {
            // One separate index per column, serving lookups by either local id or tag id.
            return new String[]{COL_LOCAL_ID, COL_TAG_ID};
        }
    }
}
