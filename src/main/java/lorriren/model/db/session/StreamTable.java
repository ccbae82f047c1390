/*
 * Declares the schema of "stream", one row per stream. Each row holds a name, a from/to time
 * range, an owner, flags such as favorite, pin, secret and dirty, a media count, a sort setting
 * and a cover stored as a blob. The class passes only the table name to AbsTable.
 */
package lorriren.model.db.session;

import android.support.annotation.NonNull;

import solid.db.AbsTable;
import solid.db.AbsTableContract;

public final class StreamTable extends AbsTable {

    public StreamTable() {
        super(Contract.NAME);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "stream";

        static final String COL_ID = "id";
        static final String COL_NAME = "name";
        // date ordered
        static final String COL_DATE_ORDERED = "date_ordered";
        static final String COL_FROM_TIME = "from_time";
        static final String COL_TO_TIME = "to_time";
        static final String COL_OWNER = "owner";
        static final String COL_FAVORITE = "favorite";
        static final String COL_PIN = "pin";
        static final String COL_COVER = "cover";
        static final String COL_SECRET = "secret";
        static final String COL_MEDIA_COUNT = "media_count";
        static final String COL_SHARE_REMINDED = "share_reminded";
        static final String COL_SORT_BY = "sort_by";

        static final String COL_DIRTY = "dirty";

        static final String COL_UPDATE_PREV = "update_prev";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            // id is INTEGER PRIMARY KEY without AUTOINCREMENT: a supplied id is stored as is,
            // otherwise SQLite picks a rowid. name and owner are NOT NULL without a default, so
            // each insert must give them. The remaining integer flags and counts fall back to 0.
            return new String[]{
                    COL_ID, "INTEGER PRIMARY KEY",
                    COL_NAME, "TEXT NOT NULL",
                    COL_DATE_ORDERED, "INTEGER NOT NULL DEFAULT 0",
                    COL_FROM_TIME, "INTEGER NOT NULL DEFAULT 0",
                    COL_TO_TIME, "INTEGER NOT NULL DEFAULT 0",
                    COL_OWNER, "INTEGER NOT NULL",
                    COL_FAVORITE, "INTEGER NOT NULL DEFAULT 0",
                    COL_PIN, "INTEGER NOT NULL DEFAULT 0",
                    COL_COVER, "BLOB",
                    COL_SECRET, "INTEGER NOT NULL DEFAULT 0",
                    COL_MEDIA_COUNT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SHARE_REMINDED, "INTEGER NOT NULL DEFAULT 0",
                    COL_SORT_BY, "INTEGER NOT NULL DEFAULT 0",
                    COL_DIRTY, "INTEGER NOT NULL DEFAULT 0",
                    COL_UPDATE_PREV, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // There is no UNIQUE rule; the id primary key is the only uniqueness check.
            return null;
        }

        @Override
        protected String[] indexes() {
            // Only date_ordered and the favorite, pin, secret and dirty flags are listed for
            // indexing; the time range, owner and name are not.
            return new String[]{
                    COL_DATE_ORDERED, COL_FAVORITE, COL_PIN, COL_SECRET, COL_DIRTY
            };
        }
    }

}
