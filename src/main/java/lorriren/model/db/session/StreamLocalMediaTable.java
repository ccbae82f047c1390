/*
 * Declares the schema of "stream_local_media", in which each row pairs a stream id with a local
 * media id. The class itself has only a constructor that hands the table name to AbsTable.
 */
package lorriren.model.db.session;

import android.support.annotation.NonNull;

import solid.db.AbsTable;
import solid.db.AbsTableContract;

public final class StreamLocalMediaTable extends AbsTable {

    public StreamLocalMediaTable() {
        super(Contract.NAME);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "stream_local_media";

        static final String COL_STREAM_ID = "stream_id";
        static final String COL_LOCAL_MEDIA_ID = "local_media_id";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            return new String[]{
                    "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_STREAM_ID, "INTEGER NOT NULL",
                    COL_LOCAL_MEDIA_ID, "INTEGER NOT NULL",
            };
        }

        @Override
        protected String[] constraints() {
            // Each stream_id/local_media_id pair can appear once. Inserting an existing pair
            // deletes the old row and inserts a new one, which gets a new _id.
            return new String[]{
                    "UNIQUE(" + COL_STREAM_ID + ", " + COL_LOCAL_MEDIA_ID + ") ON CONFLICT REPLACE"
            };
        }

        @Override
        protected String[] indexes() {
            return new String[]{
                    COL_STREAM_ID, COL_LOCAL_MEDIA_ID
            };
        }
    }
}
