/*
 * Records pending tag changes for cloud media as rows of media id, tag id and integer operation
 * code in cloud_media_tag_delta. insert merges a new change with any pending one for the same
 * media and tag, so an add followed by a remove cancels out instead of being stored. insertSecret
 * first deletes this media's pending changes on tags of the type checked in querySecret, then
 * inserts the new one. Every method uses the database given to the constructor except
 * refreshTagId, which uses its own parameter.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.util.Log;

import lorriren.model.data.Operation;
import lorriren.model.data.Tag;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;
import solid.util.Tuple3;

public class CloudMediaTagDeltaTable extends AbsTable {

    private static final String TAG = "EPG_CloudMediaTagDelta";

    /**
     * Reads the three columns by position in cols() order and maps the stored integer back through
     * Operation.wrap. querySecret's SELECT keeps the same column order so this parser can read it.
     */
    private static final CursorParser<Tuple3<Long, Long, Operation>> MEDIA_TAG = new CursorParser<Tuple3<Long, Long, Operation>>() {
        @Override
        public String[] cols() {
            return new String[]{Contract.COL_MEDIA_ID, Contract.COL_TAG_ID, Contract.COL_OP};
        }

        @Override
        protected Tuple3<Long, Long, Operation> to(Cursor c) {
            long mediaId = c.getLong(0);
            long tagId = c.getLong(1);
            Operation op = Operation.wrap(c.getInt(2));
            return Tuple3.create(mediaId, tagId, op);
        }
    };

    private final SQLiteDatabase db;

    public CloudMediaTagDeltaTable(@NonNull SQLiteDatabase db) {
        super(Contract.NAME);

        this.db = db;
    }

    /**
     * Returns every pending delta in no defined order, since no ORDER BY is given.
     */
    public List<Tuple3<Long, Long, Operation>> query() {
        Cursor cursor = db.query(Contract.NAME, MEDIA_TAG.cols(), null, null, null, null, null, null);
        return MEDIA_TAG.parseListAndCloseCursor(cursor);
    }

    public void insert(long mediaId, long tagId, @NonNull Operation op) {
        Tuple3<Long, Long, Operation> first = query(mediaId, tagId);
        Query query =
                Query.builder(Contract.COL_MEDIA_ID, mediaId)
                        .and(Contract.COL_TAG_ID, tagId)
                        .build();

        // With a pending ADD, a new REMOVE deletes the row so nothing stays pending, and REMOVE
        // then ADD does the same. Any other combination, such as ADD after ADD, is only logged:
        // the pending op stays and the new op is dropped. Without a pending row, the new op is
        // inserted.
        if (first != null) {
            if ((first.third == Operation.ADD && op == Operation.REMOVE) || (first.third == Operation.REMOVE && op == Operation.ADD)) {
                // The delete matches media and tag only, so it removes every row for the pair, not
                // just the one read.
                db.delete(Contract.NAME, query.where(), query.args());
            } else {
                Log.e(TAG, "media_id: " + mediaId + ", tag_id: " + tagId + ", first: " + first.third.getName() + ", then: " + op.getName());
            }
        } else {
            final ContentValues cv = new ContentValues(3);
            toContentValues(mediaId, tagId, op, cv);
            db.insert(Contract.NAME, null, cv);
        }
    }

    public void insertSecret(long mediaId, long tagId, @NonNull Operation op) {
        // Only SECRET_ADD and SECRET_REMOVE are handled; any other operation is ignored and
        // nothing is written.
        if (op == Operation.SECRET_ADD || op == Operation.SECRET_REMOVE) {

            // check already exist secret tag presence
            List<Tuple3<Long, Long, Operation>> secretDeltaList = querySecret(mediaId);

            // remove exist tag secret
            if (secretDeltaList.size() > 0) {
                for (Tuple3<Long, Long, Operation> secretDelta : secretDeltaList) {
                    // Each delete matches media, tag and operation exactly, so it removes only
                    // rows equal to a delta that querySecret found.
                    Query deleteQuery =
                            Query.builder(Contract.COL_MEDIA_ID, secretDelta.first.longValue())
                                    .and(Contract.COL_TAG_ID, secretDelta.second.longValue())
                                    .and(Contract.COL_OP, secretDelta.third.getInt())
                                    .build();

                    db.delete(Contract.NAME, deleteQuery.where(), deleteQuery.args());
                }
            }

            // insert
            final ContentValues cv = new ContentValues(3);
            toContentValues(mediaId, tagId, op, cv);
            // The new op is inserted whether or not older rows were removed, so it replaces this
            // media's earlier pending changes on such tags.
            db.insert(Contract.NAME, null, cv);
        }
    }

    public void deleteByMediaId(long mediaId) {
        // Drops every pending delta of the media, whatever the tag or operation.
        Query query = Query.builder(Contract.COL_MEDIA_ID, mediaId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void deleteByTagId(long tagId) {
        // Drops every pending delta of the tag, across all media.
        Query query = Query.builder(Contract.COL_TAG_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void delete(long mediaId, long tagId) {
        Query query =
                Query.builder(Contract.COL_MEDIA_ID, mediaId)
                        .and(Contract.COL_TAG_ID, tagId)
                        .build();

        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Moves pending deltas from the old tag id to the new one. Deltas already under newTag.id
     * stay, so a media may then hold two rows for that tag.
     */
    public void refreshTagId(@NonNull SQLiteDatabase db, @NonNull Tag oldTag, @NonNull Tag newTag) {
        Query query = Query.builder(Contract.COL_TAG_ID, oldTag.id).build();
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_TAG_ID, newTag.id);
        db.update(Contract.NAME, cv, query.where(), query.args());
    }

    /**
     * Looks up the delta for one media and tag; insert treats a null result as nothing pending.
     */
    private Tuple3<Long, Long, Operation> query(long mediaId, long tagId) {
        Query query =
                Query.builder(Contract.COL_MEDIA_ID, mediaId)
                        .and(Contract.COL_TAG_ID, tagId)
                        .build();

        Cursor cursor = db.query(Contract.NAME, MEDIA_TAG.cols(), query.where(), query.args(), null, null, null, null);
        return MEDIA_TAG.parseSingleAndCloseCursor(cursor);
    }

    private List<Tuple3<Long, Long, Operation>> querySecret(long mediaId) {
        // deltas of this media whose tag is of type 101
        String SQL_SECRET =
                "SELECT " + Contract.NAME + "." + Contract.COL_MEDIA_ID + " as media_id, "
                        + Contract.NAME + "." + Contract.COL_TAG_ID + " as tag_id, "
                        + Contract.NAME + "." + Contract.COL_OP + " as operation from " + Contract.NAME
                        + " JOIN tag ON "
                        + "tag.id = "
                        + " " + Contract.NAME + "." + Contract.COL_TAG_ID + " AND "
                        + "tag.type = 101"
                        + " AND " + Contract.NAME + "." + Contract.COL_MEDIA_ID + " = " + mediaId;


        // mediaId is joined into the SQL text rather than bound, so no selection args are passed.
        // The inner join drops deltas whose tag id has no row in the tag table.
        Cursor cursor = db.rawQuery(SQL_SECRET, null);
        return MEDIA_TAG.parseListAndCloseCursor(cursor);
    }

    private void toContentValues(long mediaId, long tagId, @NonNull Operation op, @NonNull ContentValues cv) {
        // Clearing leaves cv with exactly these three keys; the operation is stored as its
        // getInt() code.
        cv.clear();

        cv.put(Contract.COL_MEDIA_ID, mediaId);
        cv.put(Contract.COL_TAG_ID, tagId);
        cv.put(Contract.COL_OP, op.getInt());
    }

    final static class Contract extends AbsTableContract {

        public static final String NAME = "cloud_media_tag_delta";

        public static final String COL_MEDIA_ID = "media_id";
        public static final String COL_TAG_ID = "tag_id";
        public static final String COL_OP = "operation";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // There is no primary key or unique constraint, so a media, tag pair may appear in
            // more than one row. insert avoids a second row when one is already pending.
            return new String[]{
                    COL_MEDIA_ID, "INTEGER NOT NULL",
                    COL_TAG_ID, "INTEGER NOT NULL",
                    COL_OP, "INTEGER NOT NULL",
            };
        }

        @Override
        protected String[] constraints() {
            return null;
        }


        @Override
        protected String[] indexes() {
            // These indexes back the lookups and deletes by media id and by tag id.
            return new String[]{
                    COL_MEDIA_ID,
                    COL_TAG_ID
            };
        }
    }

}
