/*
 * Records pending tag changes per local media as (local_id, tag_id, operation) rows in
 * local_media_tag_delta, using the database given to the constructor. insert merges a new change
 * with an existing row for the same pair: an opposite ADD or REMOVE deletes the row, and no
 * existing row means a new row is written. insertSecret first deletes the media's rows whose tag
 * has type 101 and then writes the new row. The refresh methods move rows to a new media id or tag
 * id, and Contract describes the columns for table creation.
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

public class LocalMediaTagDeltaTable extends AbsTable {

    private static final String TAG = "EPG_LMTagDeltaTable";
    /**
     * to reads columns by position, so the order in cols must stay local_id, tag_id, operation.
     * querySecret aliases its columns in that same order.
     */
    private static final CursorParser<Tuple3<Long, Long, Operation>> LOCAL_PARSER
            = new CursorParser<Tuple3<Long, Long, Operation>>() {
        @Override
        public String[] cols() {
            return new String[]{Contract.COL_LOCAL_ID, Contract.COL_TAG_ID, Contract.COL_OP};
        }

        @Override
        protected Tuple3<Long, Long, Operation> to(Cursor cursor) {
            long localId = cursor.getLong(0);
            long tagId = cursor.getLong(1);
            Operation operation = Operation.wrap(cursor.getInt(2));
            return Tuple3.create(localId, tagId, operation);
        }
    };

    /**
     * The refresh methods write through their own db argument instead of this field.
     */
    private final SQLiteDatabase db;

    public LocalMediaTagDeltaTable(@NonNull SQLiteDatabase db) {
        super(Contract.NAME);
        this.db = db;
    }

    /**
     * insert treats a null result as no row for the pair.
     */
    public Tuple3<Long, Long, Operation> query(long localId, long tagId) {
        Query query =
                Query.builder(Contract.COL_LOCAL_ID, localId)
                        .and(Contract.COL_TAG_ID, tagId)
                        .build();
        Cursor cursor = db.query(
                Contract.NAME,
                LOCAL_PARSER.cols(),
                query.where(),
                query.args(),
                null,
                null,
                null,
                null
        );
        return LOCAL_PARSER.parseSingleAndCloseCursor(cursor);
    }

    public List<Tuple3<Long, Long, Operation>> queryByLocalId(long localId) {
        Query query =
                Query.builder(Contract.COL_LOCAL_ID, localId)
                        .build();
        Cursor cursor = db.query(
                Contract.NAME,
                LOCAL_PARSER.cols(),
                query.where(),
                query.args(),
                null,
                null,
                null,
                null
        );
        return LOCAL_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Example: with row (5, 9, ADD), insert(5, 9, REMOVE) deletes the row, so nothing stays
     * pending. Calling insert(5, 9, ADD) on that same row instead logs "first: ..., then: ..." and
     * leaves the row as it was. Only a pair with no row gets a new one.
     */
    public void insert(long localId, long tagId, @NonNull Operation operation) {
        Tuple3<Long, Long, Operation> old = query(localId, tagId);
        Query query =
                Query.builder(
                        Contract.COL_LOCAL_ID, localId)
                        .and(Contract.COL_TAG_ID, tagId)
                        .build();
        if (old != null) {
            if ((old.third == Operation.ADD && operation == Operation.REMOVE)
                    || (old.third == Operation.REMOVE && operation == Operation.ADD)) {
                db.delete(Contract.NAME, query.where(), query.args());
            } else {
                Log.e(TAG, "local_id: " + localId + ", tag_id: " + tagId
                        + ", first: " + old.third.getName() + ", then: " + operation.getName());
            }
        } else {
            ContentValues cv = new ContentValues(3);
            toContentValues(localId, tagId, operation, cv);
            db.insert(Contract.NAME, null, cv);
        }
    }

    /**
     * Joins each delta row to tag on tag_id and keeps those whose tag type is 101 and whose
     * local_id matches. localId is a long, so joining it into the SQL text only ever adds digits
     * and a sign.
     */
    private List<Tuple3<Long, Long, Operation>> querySecret(long localId) {
        String sql =
                "SELECT " + Contract.NAME + "." + Contract.COL_LOCAL_ID + " as " + Contract.COL_LOCAL_ID
                        + ", " + Contract.NAME + "." + Contract.COL_TAG_ID + " as " + Contract.COL_TAG_ID
                        + ", " + Contract.NAME + "." + Contract.COL_OP + " as " + Contract.COL_OP + " "
                        + "from " + Contract.NAME + " "
                        + "JOIN tag ON "
                        + "tag.id =  "
                        + Contract.NAME + "." + Contract.COL_TAG_ID + " "
                        + "AND tag.type = 101 "
                        + "AND local_media_tag_delta.local_id = " + localId;

        Cursor cursor = db.rawQuery(sql, null);
        return LOCAL_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Each old row found is deleted by its full (local_id, tag_id, operation) match before the new
     * row is inserted. This way a new secret change replaces earlier ones for that media instead
     * of being merged.
     */
    public void insertSecret(long localId, long tagId, @NonNull Operation operation) {
        // Any operation other than SECRET_ADD or SECRET_REMOVE is ignored without a write.
        if (operation != Operation.SECRET_ADD && operation != Operation.SECRET_REMOVE) {
            return;
        }
        List<Tuple3<Long, Long, Operation>> lastOps = querySecret(localId);
        if (lastOps != null && lastOps.size() > 0) {
            for (Tuple3<Long, Long, Operation> lastOpsOfTag : lastOps) {
                Query query =
                        Query.builder(
                                Contract.COL_LOCAL_ID, lastOpsOfTag.first)
                                .and(Contract.COL_TAG_ID, lastOpsOfTag.second)
                                .and(Contract.COL_OP, lastOpsOfTag.third.getInt())
                                .build();
                db.delete(Contract.NAME, query.where(), query.args());
            }
        }

        ContentValues cv = new ContentValues(3);
        toContentValues(localId, tagId, operation, cv);
        db.insert(Contract.NAME, null, cv);
    }

    public void deleteByLocalId(long localId) {
        Query query =
                Query.builder(Contract.COL_LOCAL_ID, localId)
                        .build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    public void deleteByTagId(long tagId) {
        Query query =
                Query.builder(Contract.COL_TAG_ID, tagId)
                        .build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Moves every delta row from oldId to newId. It updates tableName, which comes from AbsTable,
     * rather than Contract.NAME.
     */
    public void refreshLocalId(@NonNull SQLiteDatabase db, long oldId, long newId) {
        // where
        Query query =
                Query.builder(
                        Contract.COL_LOCAL_ID, oldId)
                        .build();

        // col-value
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_LOCAL_ID, newId);

        db.update(tableName, cv, query.where(), query.args());
    }

    /**
     * Moves every delta row from oldTag.id to newTag.id. Only the ids of the two tags are read.
     */
    public void refreshTagId(@NonNull SQLiteDatabase db, @NonNull Tag oldTag, @NonNull Tag newTag) {
        // where
        Query query =
                Query.builder(
                        Contract.COL_TAG_ID, oldTag.id)
                        .build();

        // col-value
        ContentValues cv = new ContentValues(1);
        cv.put(Contract.COL_TAG_ID, newTag.id);

        db.update(Contract.NAME, cv, query.where(), query.args());

    }

    /**
     * clear runs first, so a reused ContentValues cannot carry extra columns into the insert. The
     * operation is stored as its int form, which LOCAL_PARSER turns back with Operation.wrap.
     */
    private void toContentValues(long localId, long tagId, @NonNull Operation operation, @NonNull ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_LOCAL_ID, localId);
        cv.put(Contract.COL_TAG_ID, tagId);
        cv.put(Contract.COL_OP, operation.getInt());
    }

    final static class Contract extends AbsTableContract {
        public static final String NAME = "local_media_tag_delta";
        public static final String COL_LOCAL_ID = "local_id";
        public static final String COL_TAG_ID = "tag_id";
        public static final String COL_OP = "operation";

        @Override
        @NonNull
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            // The array alternates a column name and its SQL type, so its length must stay even.
            return new String[]{
                    COL_LOCAL_ID, "INTEGER NOT NULL",
                    COL_TAG_ID, "INTEGER NOT NULL",
                    COL_OP, "INTEGER NOT NULL"
            };
        }

        @Override
        protected String[] constraints() {
            return null;
        }

        @Override
        protected String[] indexes() {
            // Names local_id and tag_id, the columns that every query and delete here filters on.
            return new String[]{COL_LOCAL_ID, COL_TAG_ID};
        }
    }

}
