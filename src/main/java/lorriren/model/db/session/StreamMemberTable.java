/*
 * Declares the schema of "stream_member", one row per user in a stream with name, screen name,
 * avatar, date added and gender. Only the table name is passed to AbsTable.
 */
package lorriren.model.db.session;

import solid.db.AbsTable;
import solid.db.AbsTableContract;

public final class StreamMemberTable extends AbsTable {

    public StreamMemberTable() {
        super(Contract.NAME);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "stream_member";

        static final String COL_STREAM_ID = "stream_id";
        static final String COL_USER_ID = "user_id";
        static final String COL_NAME = "name";
        static final String COL_SCREEN_NAME = "screen_name";
        static final String COL_AVATAR_FID = "avatar_fid";
        static final String COL_DATE_ADDED = "date_added";
        static final String COL_GENDER = "gender";

        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            // Apart from _id, no column is NOT NULL, and only gender has a default (0), so any
            // other omitted value is stored as NULL.
            return new String[]{
                    "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_STREAM_ID, "INTEGER",
                    COL_USER_ID, "INTEGER",
                    COL_NAME, "TEXT",
                    COL_SCREEN_NAME, "TEXT",
                    COL_AVATAR_FID, "TEXT",
                    COL_DATE_ADDED, "INTEGER",
                    COL_GENDER, "INTEGER DEFAULT 0"
            };
        }

        @Override
        protected String[] constraints() {
            // A user is listed once per stream: re-adding the same stream_id/user_id pair replaces
            // the existing row.
            return new String[]{
                    "UNIQUE(" + COL_STREAM_ID + ", " + COL_USER_ID + ") ON CONFLICT REPLACE"
            };
        }

        @Override
        protected String[] indexes() {
            return new String[]{
                    COL_STREAM_ID, COL_USER_ID
            };
        }
    }
}
