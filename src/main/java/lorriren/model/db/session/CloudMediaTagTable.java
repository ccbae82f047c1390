/*
 * Keeps the many-to-many links between media ids and tag ids in the cloud_media_tag table and
 * answers questions about them. Reads either use the Query builder with bound arguments or raw SQL
 * that joins the tag or cloud_media tables. Each result cursor goes to one of the static parsers,
 * which read values by column position. Writes replace a media's whole tag set, add a single link
 * after an existence check, move links to another tag id, or delete by media, tag or pair. The
 * nested Contract supplies the table name, the column types, a unique media/tag pair and
 * per-column indexes.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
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

public final class CloudMediaTagTable extends AbsTable {

    /**
     * Reads column 0 as a media id; db.query calls use cols() as the projection, while raw SQL
     * callers must put the media id first themselves.
     */
    private static final CursorParser<Long> MEDIA_IDS_CURSOR_PARSER = new CursorParser<Long>() {

        @Override
        public String[] cols() {
            return new String[] {
                    Contract.COL_MEDIA_ID,
        };
    }

    @Override
    public Long to(Cursor cursor) {
            return cursor.getLong(0);
        }
    };
    /**
     * Reads column 0 as the pair's first value and column 1 as its second; queryTagTimeSpan
     * selects max before min, so rows generated at 100 and 300 give (300, 100).
     */
    private static final CursorParser<Pair<Long, Long>> TAG_TIME_SPAN_PARSER = new CursorParser<Pair<Long, Long>>() {
        @Override
        public String[] cols() {
            return new String[] {"max(generated_at)", "min(generated_at)"};
        }

        @Override
        protected Pair<Long, Long> to(Cursor cursor) {
            long column1 = cursor.getLong(0);
            long column2 = cursor.getLong(1);
            return Pair.create(column1, column2);
        }
    };

    /**
     * cols() names the alias that countByTagId gives to count(generated_at); that query writes its
     * own projection, so only column position 0 matters here.
     */
    private static final CursorParser<Integer> MEDIA_COUNT_CURSOR_PARSER = new CursorParser<Integer>() {

        @Override
        public String[] cols() {
            return new String[] {
                    "count",
            };
        }

        @Override
        protected Integer to(Cursor cursor) {

            return cursor.getInt(0);
        }
    };

    private static final CursorParser<Long> TAGS_CURSOR_PARSER = new CursorParser<Long>() {

        @Override
        public String[] cols() {
            return new String[] {
                    Contract.COL_TAG_ID,
            };
        }

        @Override
        public Long to(Cursor cursor) {
            return cursor.getLong(0);
        }
    };

    /**
     * Collects tag_id values into a primitive long[] for callers that want an array rather than a
     * Set.
     */
    private static final IdArrayCursorParser TAG_IDS_CURSOR_PARSER = new IdArrayCursorParser(
            new String[]{Contract.COL_TAG_ID});

    private static final String[] COLS_MEDIA_ID = new String[]{
            Contract.COL_MEDIA_ID,
    };

    public CloudMediaTagTable() {
        super(Contract.NAME);
    }

    public Set<Long> listMediaIdsByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        Cursor cursor = db.query(Contract.NAME, MEDIA_IDS_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return MEDIA_IDS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    public Set<Long> listMediaIdsByTagType(SQLiteDatabase db, int tagType) {
        // Joins to the tag table and keeps only links whose tag has the given type; the column is
        // aliased back to media_id to match the media parser, and Locale.US keeps the %d digits
        // ASCII.
        String sql = String.format(Locale.US, "SELECT %s.%s as %s from %s JOIN tag ON  %s.%s = tag.id AND tag.type = %d", Contract.NAME, Contract.COL_MEDIA_ID, Contract.COL_MEDIA_ID, Contract.NAME, Contract.NAME,Contract.COL_TAG_ID, tagType);
        Cursor cursor = db.rawQuery(sql, null);
        return MEDIA_IDS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    @Nullable
    public long[] queryTagsByMediaAndType(SQLiteDatabase db, long mediaId, int tagType) {
        // Narrows the same tag-type join to one media id and projects the link's tag id, which the
        // array parser reads from position 0.
        String sql = String.format(Locale.US, "SELECT %s.%s as %s from %s JOIN tag ON  %s.%s = tag.id AND tag.type = %d AND  %s.%s = %d", Contract.NAME, Contract.COL_TAG_ID, Contract.COL_MEDIA_ID, Contract.NAME, Contract.NAME, Contract.COL_TAG_ID, tagType, Contract.NAME, Contract.COL_MEDIA_ID, mediaId);
        Cursor cursor = db.rawQuery(sql, null);
        return TAG_IDS_CURSOR_PARSER.parseArrayAndCloseCursor(cursor);
    }

    public int countByTagId(@NonNull SQLiteDatabase db, long tagId, boolean isSecret) {
        // Counts links to tagId whose cloud_media row has the given secret flag, written as 1 or
        // 0; count(generated_at) skips rows whose generated_at is NULL.
        Cursor cursor = db.rawQuery(
                "SELECT count(generated_at) as count FROM cloud_media JOIN " +
                        "cloud_media_tag " +
                        "ON cloud_media.id = cloud_media_tag.media_id " +
                        "where tag_id = " + String.valueOf(tagId) + " AND secret = " + String.valueOf(isSecret?1:0),
                null
        );
        return MEDIA_COUNT_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public Long queryTagCoverMediaId(SQLiteDatabase db, long tagId, int sourceType, boolean isSecret){
        // Sorts the matching media newest first by generated_at and keeps one row, so media
        // generated at 50 and 90 yield the one at 90.
        Cursor cursor = db.rawQuery(
                "SELECT media_id FROM cloud_media JOIN " +
                        "cloud_media_tag " +
                        "ON cloud_media.id = cloud_media_tag.media_id " +
                        "WHERE tag_id = " + String.valueOf(tagId) + " AND secret = " + String.valueOf(isSecret?1:0) +
                        " ORDER by generated_at DESC  LIMIT 1",
                null
        );
        return MEDIA_IDS_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public Long queryTagCoverMediaIdByQualityScore(SQLiteDatabase db, long tagId, int sourceType, boolean isSecret) {
        // Prefers the highest quality_score and breaks ties by the newest generated_at; scores 0.8
        // at 50, 0.8 at 90 and 0.5 at 120 pick the media at 90.
        Cursor cursor = db.rawQuery(
                "SELECT media_id FROM cloud_media JOIN " +
                        "cloud_media_tag " +
                        "ON cloud_media.id = cloud_media_tag.media_id " +
                        "WHERE tag_id = " + String.valueOf(tagId) + " AND secret = " + String.valueOf(isSecret?1:0) +
                        " ORDER by quality_score DESC  ,generated_at DESC  LIMIT 1",
                null
        );
        return MEDIA_IDS_CURSOR_PARSER.parseSingleAndCloseCursor(cursor);
    }

    @Nullable
    public Pair<Long, Long> queryTagTimeSpan(SQLiteDatabase db, long tagId){
        // The secret flag is fixed at 0 here, so only non-secret media bound the span.
        Cursor cursor = db.rawQuery(
                "SELECT max(generated_at), min(generated_at) FROM cloud_media JOIN " +
                        "cloud_media_tag " +
                        "ON cloud_media.id = cloud_media_tag.media_id " +
                        "WHERE tag_id = " + String.valueOf(tagId) + " AND secret = 0",
                null
        );
        return TAG_TIME_SPAN_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public long[] queryTagsByMediaId(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        Cursor cursor = db.query(Contract.NAME, TAG_IDS_CURSOR_PARSER.cols(), query.where(), query.args(), null, null, null);
        return TAG_IDS_CURSOR_PARSER.parseArrayAndCloseCursor(cursor);
    }

    public Set<Long> queryTagIds(SQLiteDatabase db){
        // Passing true makes this a SELECT DISTINCT over tag_id, so each tag with at least one
        // link comes back once.
        Cursor cursor = db.query(true, Contract.NAME,
                TAGS_CURSOR_PARSER.cols(), null, null, null, null,null,null);
        return TAGS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    public Set<Long> queryTagId(SQLiteDatabase db, long cloudMediaId){
        // Uses the same distinct tag-id projection as queryTagIds but bound to one media id;
        // unlike queryTagsByMediaId, it returns a Set.
        Query query = Query.builder(Contract.COL_MEDIA_ID, cloudMediaId).build();
        Cursor cursor = db.query(true, Contract.NAME,
                TAGS_CURSOR_PARSER.cols(), query.where(), query.args(), null, null,null,null);
        return TAGS_CURSOR_PARSER.parseSetAndCloseCursor(cursor);
    }

    public long count(SQLiteDatabase db){
        return DatabaseUtils.queryNumEntries(db, tableName);
    }

    public void save(SQLiteDatabase db, long mediaId, long[] tagIds, long[] asDayExtraTagIds) {
        // Deletes every existing link of the media first, so the two arrays become its complete
        // tag set; a null array is skipped, and if both are null the media is left with no tags.
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        db.delete(Contract.NAME, query.where(), query.args());
        ContentValues cv = new ContentValues();

        if (tagIds != null) {
            for (long id : tagIds) {
                save(db, mediaId, id, cv);
            }
        }

        // A tag id present in both arrays hits the declared UNIQUE(media_id, tag_id) ON CONFLICT
        // REPLACE, so the later insert replaces the earlier row instead of failing.
        if (asDayExtraTagIds != null) {
            for (long id : asDayExtraTagIds) {
                save(db, mediaId, id, cv);
            }
        }
    }

    public void save(@NonNull SQLiteDatabase db, long mediaId, long tagId){
        // An existing pair is left untouched, so its row and _id survive rather than being
        // replaced by the conflict clause.
        if (!exist(db, mediaId, tagId)){
            ContentValues cv = new ContentValues(2);
            save(db, mediaId, tagId, cv);
        }
    }

    public void deleteByMediaId(SQLiteDatabase db, long mediaId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void deleteByTagId(SQLiteDatabase db, long tagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Moves every link from oldTagId to newTagId; where a media is already linked to newTagId, the
     * table's REPLACE conflict clause removes the older row instead of failing the update.
     */
    public void refreshTagId(@NonNull SQLiteDatabase db, long oldTagId, long newTagId) {
        Query query = Query.builder(Contract.COL_TAG_ID, oldTagId).build();
        ContentValues contentValues = new ContentValues(1);
        contentValues.put(Contract.COL_TAG_ID, newTagId);
        db.update(Contract.NAME, contentValues, query.where(), query.args());
    }

    public void delete(@NonNull SQLiteDatabase db, long mediaId, long mTagId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).and(Contract.COL_TAG_ID, mTagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Callers may pass the same cv again and again; toContentValues clears and refills it before
     * each insert.
     */
    private void save(SQLiteDatabase db, long mediaId, long tagId, ContentValues cv) {
        toContentValues(mediaId, tagId, cv);
        db.insert(Contract.NAME, null, cv);
    }

    private boolean exist(@NonNull SQLiteDatabase db, long mediaId, long tagId) {
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).and(Contract.COL_TAG_ID, tagId).build();
        return exist(db, COLS_MEDIA_ID, query);
    }

    private void toContentValues(long mediaId, long tagId, ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_MEDIA_ID, mediaId);
        cv.put(Contract.COL_TAG_ID, tagId);
    }


    final static class Contract extends AbsTableContract {

        public static final String NAME = "cloud_media_tag";

        static final String COL_MEDIA_ID = "media_id";
        static final String COL_TAG_ID = "tag_id";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // Entries alternate between column name and SQL type, so these six elements describe
            // three columns.
            return new String[] {
                    BaseColumns._ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_MEDIA_ID, "INTEGER NOT NULL",
                    COL_TAG_ID, "INTEGER NOT NULL",
            };
        }

        @Override
        protected String[] constraints() {
            return new String[] {
                    "UNIQUE(" + COL_MEDIA_ID + ", " + COL_TAG_ID + ") ON CONFLICT REPLACE",
            };
        }

        @Override
        protected String[] indexes() {
            // Each column gets its own index, serving the lookups and deletes by media and by tag.
            return new String[] {
                    COL_MEDIA_ID,
                    COL_TAG_ID,
            };
        }
    }
}
