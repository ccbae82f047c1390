/*
 * Declares the schema of "stream_social", which holds comments and likes as text for a media item
 * in a stream. The class passes only the table name to AbsTable.
 */
package lorriren.model.db.session;

import solid.db.AbsTable;
import solid.db.AbsTableContract;

public class StreamSocialTable extends AbsTable {

    public StreamSocialTable() {
        super(Contract.NAME);
    }

    static final class Contract extends AbsTableContract {

        public static final String NAME = "stream_social";

        static final String COL_ID = "id";
        static final String COL_STREAM_ID = "stream_id";
        static final String COL_MEDIA_ID = "media_id";
        static final String COL_COMMENTS = "comments";
        static final String COL_LIKES = "likes";

        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            // The row key here is named id, whereas the link, media and member tables use _id.
            return new String[]{
                    COL_ID, "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_STREAM_ID, "INTEGER",
                    COL_MEDIA_ID, "INTEGER",
                    COL_COMMENTS, "TEXT",
                    COL_LIKES, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // There is no UNIQUE rule, so several rows can share one stream_id/media_id pair and
            // nothing replaces an earlier row.
            return null;
        }

        @Override
        protected String[] indexes() {
            return new String[]{
                    COL_STREAM_ID, COL_MEDIA_ID
            };
        }
    }

}
