/*
 * Records pending tag changes in a tag_delta table, one row per tag id, each row holding a copy of
 * the tag's fields plus the operation still to apply. insert folds a new operation into any
 * pending one for the same tag, so the table keeps a single merged net change per tag. query
 * returns pending pairs, and delete drops a tag's pending row. The database handle is fixed at
 * construction and shared by every method, and the shared TAG_PARSER turns result rows into Tag
 * and Operation pairs.
 */
package lorriren.model.db.session;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.model.data.Operation;
import lorriren.model.data.Tag;
import lorriren.model.util.CursorParser;

import java.util.List;

import solid.db.AbsTable;
import solid.db.AbsTableContract;
import solid.db.Query;

public class TagDeltaTable extends AbsTable {

    private static final String TAG = "EPG_TagDeltaTable";

    /**
     * Reads columns by position, so the order returned by cols() must match the index used for
     * each getter in to(); adding or moving a column means changing both together, and the
     * operation is read last at index 9.
     */
    private static final CursorParser<Pair<Tag, Operation>> TAG_PARSER = new CursorParser<Pair<Tag, Operation>>() {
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
                    Contract.COL_LOCAL_PATH,
                    Contract.COL_OP,
            };
        }

        @Override
        protected Pair<Tag, Operation> to(Cursor cursor) {
            long id = cursor.getLong(0);
            int type = cursor.getInt(1);
            String name = cursor.getString(2);
            String displayName = cursor.getString(3);
            long createdAt = cursor.getLong(4);
            // Any positive stored value counts as hidden, not only 1.
            boolean hidden = cursor.getInt(5) > 0;
            int source = cursor.getInt(6);
            int style = cursor.getInt(7);
            String localPath = cursor.getString(8);

            // The Tag is built without cover, people, weight, status or labeled data because
            // tag_delta has no columns for them; only the fields written by toContentValues come
            // back.
            return Pair.create(
                    new Tag(id, type, source, style, name, displayName, createdAt, hidden, localPath),
                    Operation.wrap(cursor.getInt(9))
            );
        }
    };

    /**
     * A single handle used by every query and write here, unlike TagTable, which takes the
     * database on each call.
     */
    private final SQLiteDatabase db;

    public TagDeltaTable(@NonNull SQLiteDatabase db) {
        super(Contract.NAME);
        this.db = db;
    }

    /**
     * Returns every pending delta sorted by the stored operation integer; rows with the same
     * operation come back in no set order.
     */
    public List<Pair<Tag, Operation>> query() {
        Cursor cursor = db.query(Contract.NAME, TAG_PARSER.cols(), null, null, null, null,
                Contract.COL_OP);
        return TAG_PARSER.parseListAndCloseCursor(cursor);
    }

    /**
     * Looks up the one pending delta for a tag; tag_id is the primary key, so LIMIT 1 never drops
     * a second match.
     */
    public Pair<Tag, Operation> query(long tagId) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();

        Cursor cursor = db.query(
                Contract.NAME, TAG_PARSER.cols(), query.where(), query.args(), null, null, null,
                "1");
        return TAG_PARSER.parseSingleAndCloseCursor(cursor);
    }

    /**
     * Merges operation into the tag's pending delta. Example: CREATE then UPDATE keeps op CREATE
     * with the newer field values; CREATE then DELETE removes the row, leaving nothing to apply;
     * UPDATE then UPDATE stores fresh values as UPDATE; UPDATE then DELETE becomes DELETE. Any
     * other pair, such as a second CREATE or anything after a pending DELETE, only logs an error
     * and leaves the stored row as it was.
     */
    public void insert(@NonNull Tag tag, @NonNull Operation operation) {
        ContentValues cv = new ContentValues(8);
        // cv is filled with the tag's current values before the lookup, so the insert and both
        // field-writing update branches store them.
        toContentValues(tag, cv);
        Query query = Query.builder(Contract.COL_ID, tag.id).build();
        Pair<Tag, Operation> pair = query(tag.id);
        // A null pair means the tag has no pending row yet, so the incoming operation is stored as
        // is.
        if (pair == null) {
            cv.put(Contract.COL_OP, operation.getInt());
            db.insert(Contract.NAME, null, cv);
        } else if (pair.second == Operation.CREATE && operation == Operation.UPDATE) {
            cv.put(Contract.COL_OP, Operation.CREATE.getInt());
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else if (pair.second == Operation.CREATE && operation == Operation.DELETE) {
            db.delete(Contract.NAME, query.where(), query.args());
        } else if (pair.second == Operation.UPDATE && operation == Operation.UPDATE) {
            cv.put(Contract.COL_OP, Operation.UPDATE.getInt());
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else if (pair.second == Operation.UPDATE && operation == Operation.DELETE) {
            cv.put(Contract.COL_OP, Operation.DELETE.getInt());
            db.update(Contract.NAME, cv, query.where(), query.args());
        } else {
            Log.e(TAG, "id " + tag.id + ", first " + pair.second.getName()
                    + ", then " + operation.getName());
        }
    }

    /**
     * Removes the pending delta outright, whatever its operation.
     */
    public void delete(long tagId) {
        Query query = Query.builder(Contract.COL_ID, tagId).build();
        db.delete(Contract.NAME, query.where(), query.args());
    }

    /**
     * Clears cv first so no stale keys from earlier use remain; the operation column is not set
     * here and is added by insert.
     */
    private void toContentValues(@NonNull Tag tag, @NonNull ContentValues cv) {
        cv.clear();
        cv.put(Contract.COL_ID, tag.id);
        cv.put(Contract.COL_TYPE, tag.type);
        cv.put(Contract.COL_NAME, tag.getName());
        cv.put(Contract.COL_DISPLAY_NAME, tag.displayName);
        cv.put(Contract.COL_CREATED_AT, tag.createdAt);
        cv.put(Contract.COL_HIDDEN, tag.hidden ? 1 : 0);
        cv.put(Contract.COL_SOURCE, tag.source);
        cv.put(Contract.COL_LOCAL_PATH, tag.localPath);
        cv.put(Contract.COL_STYLE, tag.style);
    }

    static final class Contract extends AbsTableContract {
        public static final String NAME = "tag_delta";
        public static final String COL_ID = "tag_id";
        public static final String COL_TYPE = "type";
        public static final String COL_NAME = "name";
        public static final String COL_DISPLAY_NAME = "display_name";
        public static final String COL_CREATED_AT = "created_at";
        public static final String COL_HIDDEN = "hidden";
        public static final String COL_SOURCE = "source";
        public static final String COL_STYLE = "style";
        public static final String COL_LOCAL_PATH = "local_path";
        public static final String COL_OP = "operation";

        @Override
        @NonNull
        public String name() {
            return NAME;
        }

        @Override
        protected String[] cols() {
            return new String[]{
                    COL_ID, "INTEGER PRIMARY KEY NOT NULL",
                    COL_TYPE, "INTEGER NOT NULL DEFAULT 0",
                    COL_NAME, "TEXT",
                    COL_DISPLAY_NAME, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_HIDDEN, "INTEGER NOT NULL DEFAULT 0",
                    COL_SOURCE, "INTEGER NOT NULL DEFAULT 0",
                    COL_STYLE, "INTEGER NOT NULL DEFAULT 0",
                    COL_LOCAL_PATH, "TEXT",
                    COL_OP, "INTEGER NOT NULL",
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
    }
}
