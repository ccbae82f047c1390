/*
 * Links guest media ids to tag ids in a junction table that allows each pair only once, replacing
 * on conflict. Reads join it with the guest media table to list a tag's media, count them, take
 * the newest item as a cover and find the max and min generated_at. While listing a tag's media,
 * items whose file is missing or empty have all their tag links deleted as a side effect. Inserts
 * check exist() first, and save can first clear a media item's non-negative tag links.
 */
package lorriren.model.db.guest;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.data.LocalMedia;
import lorriren.model.util.ColumnParser;
import lorriren.model.util.CursorParser;
import lorriren.model.util.IdArrayCursorParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.L;

public class GLocalMediaTagTable extends AbsTable {
    /**
     * Schema: an autoincrement _id plus the (local_id, tag_id) pair, both NOT NULL.
     */
    static final class Contract extends AbsTableContract {
        public static final String NAME = "guest_local_media_tag";

        public static final String COL_TAG_ID = "tag_id";
        public static final String COL_LOCAL_ID = "local_id";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            return new String[] {
                    BaseColumns._ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_LOCAL_ID, "INTEGER NOT NULL",
                    COL_TAG_ID, "INTEGER NOT NULL"
            };
        }

        @Override
        protected String[] constraints() {
            // A second insert of the same pair replaces the old row, giving it a new _id, instead
            // of failing.
            return new String[] { "UNIQUE(" + COL_LOCAL_ID + ", " + COL_TAG_ID + ")"
                    + " ON CONFLICT REPLACE" };
        }

        @Override
        protected String[] indexes() {
            // Separate indexes serve lookups by media (queryTagsByMediaId, deleteByLocalId) and by
            // tag (joins, deleteByTagId).
            return new String[] { COL_LOCAL_ID, COL_TAG_ID };
        }
    }

    private static final String TAG = "EPG_GLocalTag";

    /**
     * Decoder for the join queries: columns() lists 17 media-table columns as (table, column)
     * pairs, and its toString() is inserted as the SELECT list, so to() must read them in exactly
     * this order.
     */
    private static final ColumnParser<LocalMedia> LOCAL_MEDIA_COLUMN_PARSER =
            new ColumnParser<LocalMedia>() {
                @NonNull
                @Override
                protected List<Pair<String, String>> columns() {
                    ArrayList<Pair<String, String>> columns = new ArrayList<>(16);
                    // Order here sets the cursor indices used in to(): local_id is 0 and
                    // orientation is 16.
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_LOCAL_ID));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_LOCAL_PATH));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_MD5));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_GENERATED_AT));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_SOURCE_PATH));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_CREATED_AT));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_SIZE));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_FORMAT));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_TAKEN_AT));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_LATITUDE));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_LONGITUDE));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_DURATION));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_ORIGINAL_LOCAL_PATH));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_CV_ID));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_WIDTH));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_HEIGHT));
                    columns.add(Pair.create(GLocalMediaTable.Contract.NAME,
                            GLocalMediaTable.Contract.COL_ORIENTATION));
                    return columns;
                }

                // Fewer fields than the media table's own parser: similar data, location and extra
                // are not selected, so they are not set on these objects.
                @NonNull
                @Override
                protected LocalMedia to(@NonNull Cursor cursor) {
                    long localId = cursor.getLong(0);
                    String localPath = cursor.getString(1);
                    String md5 = cursor.getString(2);
                    long generatedAt = cursor.getLong(3);
                    String sourcePath = cursor.getString(4);
                    long createdAt = cursor.getLong(5);
                    long fileSize = cursor.getLong(6);
                    byte format = CursorParser.readFormat(cursor, 7);
                    long takenAt = cursor.getLong(8);
                    double latitude = cursor.getDouble(9);
                    double longitude = cursor.getDouble(10);
                    long duration = cursor.getLong(11);
                    String originalLocalPath = cursor.getString(12);
                    long cvId = cursor.getLong(13);
                    int width = cursor.getInt(14);
                    int height = cursor.getInt(15);
                    int orientation = cursor.getInt(16);
                    LocalMedia lm = new LocalMedia(localId, localPath, generatedAt, createdAt, format,
                            fileSize, takenAt, latitude, longitude, duration, width, height,
                            orientation);
                    lm.md5 = md5;
                    lm.sourcePath = sourcePath;
                    lm.secret = false;
                    lm.originalLocalPath = originalLocalPath;
                    lm.cvId = cvId;
                    return lm;
                }
            };

    /**
     * One-column projection handed to exist(); only whether a row comes back matters.
     */
    private static final String[] COLS_LOCAL_ID = new String[] { Contract.COL_LOCAL_ID };

    /**
     * Reads tag_id from column 0 for queryTagIds.
     */
    private static final CursorParser<Long> TAGS_CURSOR_PARSER = new CursorParser<Long>() {
        @Override
        public String[] cols() {
            return new String[] { Contract.COL_TAG_ID };
        }

        @Override
        public Long to(Cursor cursor) {
            return cursor.getLong(0);
        }
    };
    /**
     * Reads max then min generated_at; queryTagTimeSpan builds its own SELECT in the same order
     * instead of using cols().
     */
    private static final CursorParser<Pair<Long, Long>> TAG_TIME_SPAN_PARSER =
            new CursorParser<Pair<Long, Long>>() {
                @Override
                public String[] cols() {
                    return new String[] { "max(" + GLocalMediaTable.Contract.COL_GENERATED_AT
                            + ")", "min(" + GLocalMediaTable.Contract.COL_GENERATED_AT + ")" };
                }

                @Override
                protected Pair<Long, Long> to(Cursor cursor) {
                    long max = cursor.getLong(0);
                    long min = cursor.getLong(1);
                    return Pair.create(max, min);
                }
            };
    /**
     * Gathers tag_id values into a long[] for queryTagsByMediaId.
     */
    private static final IdArrayCursorParser TAG_IDS_CURSOR_PARSER =
            new IdArrayCursorParser(new String[] { Contract.COL_TAG_ID });

    private final SQLiteDatabase db;

    /* package */ GLocalMediaTagTable(SQLiteDatabase db) {
        super(GLocalMediaTagTable.Contract.NAME);
        this.db = db;
    }

    /**
     * DISTINCT query, so each tag id that has at least one link appears once.
     */
    public Set<Long> queryTagIds() {
        Cursor cursor = db.query(true, GLocalMediaTagTable.Contract.NAME,
                TAGS_CURSOR_PARSER.cols(), null, null, null, null, null, null);
        return TAGS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    @NonNull
    public List<LocalMedia> queryMediaByTag(long tagId) {
        // tagId goes into the SQL with %d; Locale.US keeps the digits ASCII, and tag_id needs no
        // table prefix because only the tag table has that column.
        String sql = String.format(Locale.US,
                "SELECT %s FROM %s JOIN %s ON %s.%s = %s.%s where %s == %d", LOCAL_MEDIA_COLUMN_PARSER.toString(),
                GLocalMediaTagTable.Contract.NAME, GLocalMediaTable.Contract.NAME,
                GLocalMediaTagTable.Contract.NAME, GLocalMediaTagTable.Contract.COL_LOCAL_ID,
                GLocalMediaTable.Contract.NAME, GLocalMediaTable.Contract.COL_LOCAL_ID,
                GLocalMediaTagTable.Contract.COL_TAG_ID, tagId);
        Cursor cursor = db.rawQuery(sql, null);
        List<LocalMedia> queryResult = LOCAL_MEDIA_COLUMN_PARSER.parseList(cursor);
        // The joined rows are then filtered against the file system, which may delete links.
        return getValidResultList(queryResult);
    }


    /**
     * Returns a null or empty input as is; otherwise builds a new list of media whose non-empty
     * path names an existing file longer than 0 bytes, removes every tag link of media failing the
     * file check (the media row itself is kept), and drops media with an empty path without
     * deleting anything.
     */
    private List<LocalMedia> getValidResultList(List<LocalMedia> queryResult) {
        List<LocalMedia> result = queryResult;
        if (queryResult == null || queryResult.isEmpty()) {
            return queryResult;
        } else {
            result = new ArrayList<>();
            File file = null;
            for (LocalMedia media : queryResult) {
                if (!TextUtils.isEmpty(media.localPath)) {
                    file = new File(media.localPath);
                    if (file.exists() && file.length() > 0) {
                        result.add(media);
                    } else {
                        L.e(TAG, "localId:%s exists,try delete", media.localId);
                        deleteByLocalId(media.localId);
                    }
                }
            }
        }
        return result;
    }

    public long[] queryTagsByMediaId(long localId) {
        // Returns all tag ids linked to one media id as a primitive array.
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        Cursor cursor = db.query(Contract.NAME, TAG_IDS_CURSOR_PARSER.cols(),
                query.where(), query.args(),
                null, null, null);
        return TAG_IDS_CURSOR_PARSER.parseArrayAndCloseCursor(cursor);
    }

    public int countByTag(long tagId) {
        // Counts joined rows, so links whose media row no longer exists are not counted.
        String sql = "SELECT count(*)"
                + " FROM " + GLocalMediaTable.Contract.NAME
                + " JOIN " + Contract.NAME
                + " ON " + GLocalMediaTable.Contract.NAME + "." + GLocalMediaTable.Contract.COL_LOCAL_ID
                + " = " + Contract.NAME + "." + Contract.COL_LOCAL_ID
                + " WHERE " + Contract.COL_TAG_ID + " = " + String.valueOf(tagId);
        Cursor cursor = db.rawQuery(sql, null);
        int count = 0;
        // A null cursor or one with no row yields 0.
        if (cursor != null) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
            cursor.close();
        }
        return count;
    }

    public Pair<Long, Long> queryTagTimeSpan(long tagId) {
        // An aggregate without GROUP BY returns one row even when the tag has no media; max comes
        // first to match the parser's order.
        String sql = "SELECT max(" + GLocalMediaTable.Contract.COL_GENERATED_AT + ")"
                + ", min(" + GLocalMediaTable.Contract.COL_GENERATED_AT + ")"
                + " FROM " + GLocalMediaTable.Contract.NAME
                + " JOIN " + Contract.NAME
                + " ON " + GLocalMediaTable.Contract.NAME + "." + GLocalMediaTable.Contract.COL_LOCAL_ID
                + " = " + Contract.NAME + "." + Contract.COL_LOCAL_ID
                + " WHERE " + Contract.COL_TAG_ID + " = " + String.valueOf(tagId);
        Cursor cursor = db.rawQuery(sql, null);
        return TAG_TIME_SPAN_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @Nullable
    public LocalMedia queryTagCover(long tagId) {
        // Chooses the linked media with the largest generated_at as the cover; returns null when
        // the tag has no media.
        String sql = String.format(Locale.US,
                "SELECT %s FROM %s JOIN %s ON %s.%s = %s.%s WHERE %s == %d ORDER by %s DESC LIMIT 1",
                LOCAL_MEDIA_COLUMN_PARSER.toString(), GLocalMediaTagTable.Contract.NAME,
                GLocalMediaTable.Contract.NAME,
                GLocalMediaTagTable.Contract.NAME, GLocalMediaTagTable.Contract.COL_LOCAL_ID,
                GLocalMediaTable.Contract.NAME, GLocalMediaTable.Contract.COL_LOCAL_ID,
                GLocalMediaTagTable.Contract.COL_TAG_ID, tagId,
                GLocalMediaTable.Contract.COL_GENERATED_AT);
        Cursor cursor = db.rawQuery(sql, null);
        return LOCAL_MEDIA_COLUMN_PARSER.parseSingle(cursor);
    }

    /**
     * Null or empty tagIds return before any clearing, so clear=true with no tags keeps the
     * current links; with tags {-3, 5, 7} already linked and clear=true, 5 and 7 are removed, -3
     * stays, and then the new ids are added.
     */
    public void save(long id, long[] tagIds, boolean clear) {
        if (tagIds == null || tagIds.length == 0) {
            return;
        }
        if (clear) {
            deleteCVResult(id);
        }
        // One ContentValues is reused for every insert; toContentValues clears it each time.
        ContentValues cv = new ContentValues(2);
        for (long tagId : tagIds) {
            // Existing pairs are skipped, so the UNIQUE replace rule does not replace them and
            // their _id stays the same.
            if (!exist(id, tagId)) {
                save(db, id, tagId, cv);
            }
        }
    }

    public void save(long id, long tagId) {
        if (!exist(id, tagId)) {
            ContentValues cv = new ContentValues(2);
            save(db, id, tagId, cv);
        }
    }

    /**
     * Removes every tag link for the media; getValidResultList calls this for media whose file is
     * gone or empty.
     */
    public void deleteByLocalId(long localId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId).build();
        db.delete(Contract.NAME,
                query.where(),
                query.args());
    }

    /**
     * Deletes through the passed-in database rather than the field.
     */
    public void deleteByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        db.delete(Contract.NAME,
                query.where(),
                query.args());
    }

    public void delete(long localId, long tagId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
                .and(Contract.COL_TAG_ID, tagId)
                .build();
        db.delete(Contract.NAME,
                query.where(),
                query.args());
    }

    private void deleteCVResult(long id) {
        // tag_id > -1 matches only tag ids of 0 or more, so negative tag ids survive a clear.
        String whereClause = Contract.COL_LOCAL_ID + " = ? and " + Contract.COL_TAG_ID + " > ?";
        db.delete(Contract.NAME,
                whereClause,
                new String[] { String.valueOf(id), String.valueOf(-1) });
    }

    public boolean exist(long localId, long tagId) {
        Query query = Query.builder(Contract.COL_LOCAL_ID, localId)
                .and(Contract.COL_TAG_ID, tagId)
                .build();
        // Builds a local_id-and-tag_id filter and delegates to the inherited exist with the
        // one-column projection.
        return exist(db, COLS_LOCAL_ID, query);
    }

    private void save(SQLiteDatabase db, long mediaId, long tagId, ContentValues cv) {
        toContentValues(mediaId, tagId, cv);
        // Plain insert; a pair that already exists would still be replaced under the table's
        // conflict rule.
        db.insert(Contract.NAME, null, cv);
    }

    private void toContentValues(long mediaId, long tagId, ContentValues cv) {
        // Clearing lets the reused ContentValues in save(long, long[], boolean) hold only the
        // current pair.
        cv.clear();
        cv.put(Contract.COL_LOCAL_ID, mediaId);
        cv.put(Contract.COL_TAG_ID, tagId);
    }
}
