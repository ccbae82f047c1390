/*
 * Declares the schema of "stream_media", a per-stream copy of media details such as md5, owner,
 * timestamps, location, dimensions and a token. The class adds no queries beyond passing the table
 * name to AbsTable. A media id may appear in many streams, one row each. A repeat of the same
 * stream and media pair replaces the earlier row.
 */
package lorriren.model.db.session;

import android.support.annotation.NonNull;

import solid.db.AbsTable;
import solid.db.AbsTableContract;

public final class StreamMediaTable extends AbsTable {

    public StreamMediaTable() {
        super(Contract.NAME);
    }


    static final class Contract extends AbsTableContract {

        public static final String NAME = "stream_media";

        static final String COL_STREAM_ID = "stream_id";
        static final String COL_CREATOR = "creator";
        @Deprecated
        static final String COL_NEW = "new";

        static final String COL_MEDIA_ID = "media_id";
        static final String COL_MD5 = "md5";
        static final String COL_GENERATED_AT = "generated_at";
        static final String COL_OWNER = "owner";
        static final String COL_SOURCE_PATH = "source_path";
        static final String COL_CREATED_AT = "created_at";
        static final String COL_POSTED_AT = "posted_at";
        static final String COL_SIZE = "size";
        static final String COL_FORMAT = "format";
        static final String COL_ORIGINAL_FID = "original_fid";
        @Deprecated
        static final String COL_PREVIEW_FID = "preview_fid";
        @Deprecated
        static final String COL_THUMB_FID = "thumb_fid";
        static final String COL_TAKEN_AT = "taken_at";
        static final String COL_LATITUDE = "latitude";
        static final String COL_LONGITUDE = "longitude";
        static final String COL_LOCATION = "location";
        static final String COL_DESCRIPTION = "description";
        static final String COL_DURATION = "duration";
        static final String COL_QUALITY_SCORE = "quality_score";
        static final String COL_SIM_CLASS = "sim_class";

        static final String COL_TOKEN = "token";

        static final String COL_WIDTH = "width";
        static final String COL_HEIGHT = "height";
        static final String COL_ORIENTATION = "orientation";

        static final String COL_EXTRA = "extra";

        @NonNull
        @Override
        public String name() {
            return NAME;
        }

        // name and type pairs
        @Override
        protected String[] cols() {
            // _id is the autoincrement row key, while media_id identifies the media within a
            // stream. Columns marked NOT NULL DEFAULT 0 read 0 when an insert omits them.
            // stream_id and media_id are NOT NULL with no default, so every insert must supply
            // them. width, height and orientation allow NULL.
            return new String[]{
                    "_id", "INTEGER PRIMARY KEY AUTOINCREMENT",
                    COL_STREAM_ID, "INTEGER NOT NULL",
                    COL_CREATOR, "INTEGER NOT NULL DEFAULT 0",
                    COL_NEW, "INTEGER NOT NULL DEFAULT 0",

                    COL_MEDIA_ID, "INTEGER NOT NULL",
                    COL_MD5, "TEXT",
                    COL_GENERATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_OWNER, "INTEGER NOT NULL DEFAULT 0",
                    COL_SOURCE_PATH, "TEXT",
                    COL_CREATED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_POSTED_AT, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIZE, "INTEGER NOT NULL DEFAULT 0",
                    COL_FORMAT, "TEXT",
                    COL_ORIGINAL_FID, "TEXT",
                    COL_PREVIEW_FID, "TEXT",
                    COL_THUMB_FID, "TEXT",
                    COL_TAKEN_AT, "INTEGER NOT NULL DEFAULT 0",

                    COL_LATITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LONGITUDE, "REAL NOT NULL DEFAULT 0",
                    COL_LOCATION, "TEXT",
                    COL_DESCRIPTION, "TEXT",
                    COL_DURATION, "INTEGER NOT NULL DEFAULT 0",

                    COL_QUALITY_SCORE, "INTEGER NOT NULL DEFAULT 0",
                    COL_SIM_CLASS, "INTEGER NOT NULL DEFAULT 0",

                    COL_TOKEN, "TEXT",

                    COL_WIDTH, "INTEGER DEFAULT 0",
                    COL_HEIGHT, "INTEGER DEFAULT 0",
                    COL_ORIENTATION, "INTEGER DEFAULT 0",

                    COL_EXTRA, "TEXT",
            };
        }

        @Override
        protected String[] constraints() {
            // Keys the table on the stream_id/media_id pair. REPLACE deletes the old row and
            // inserts the new one, so the earlier row's values, including its _id, are not merged
            // into the new row.
            return new String[]{
                    "UNIQUE(" + COL_STREAM_ID + ", " + COL_MEDIA_ID + ") ON CONFLICT REPLACE"
            };
        }

        @Override
        protected String[] indexes() {
            // Five columns are listed for indexing: the two key columns plus generated_at,
            // posted_at and md5.
            return new String[]{
                    COL_STREAM_ID, COL_MEDIA_ID, COL_GENERATED_AT, COL_POSTED_AT, COL_MD5
            };
        }
    }
}
