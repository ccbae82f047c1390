/*
 * Opens and upgrades a per-user SQLite database, stored as one file per user id. Each SessionDb
 * caches one handle. getDb finds or creates a helper in a process-wide map keyed by user id, opens
 * the writable database through it and takes one reference. close, also run from onDestroy, gives
 * that reference back. Instances for the same user therefore share one helper. When the stored
 * version is 4 or higher, the helper replays upgradeTo once for each later version inside a single
 * transaction.
 */
package lorriren.model.db.session;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Process;
import android.util.Log;
import android.util.LongSparseArray;

import solid.db.AbsDbOpenHelper;
import solid.db.TableContact;
import solid.infrastructure.AbsBean;
import solid.util.IOUtils;
import solid.util.L;

public final class SessionDb extends AbsBean {
    /**
     * Log tag shared by every log line in the outer class; the helper declares its own tag with
     * the same prefix.
     */
    private static final String TAG = "EPG_" + SessionDb.class.getSimpleName();
    /**
     * Holds the application context rather than the caller's, so a long-lived SessionDb does not
     * keep an activity or other short-lived context reachable.
     */
    private final Context context;
    /**
     * Schema version handed to the helper; it is only used when this instance is the first to
     * create the helper for its uid, because later instances reuse the stored helper.
     */
    private final int version;
    /**
     * Key into the static helper map and part of the database file name, so two instances with the
     * same uid share one helper and one file.
     */
    private final long uid;
    /**
     * Cached handle owned by this instance; non-null and open means this instance holds exactly
     * one acquired reference, and close sets it back to null.
     */
    private SQLiteDatabase db;
    /**
     * Process-wide helper cache keyed by user id, guarded by the SessionDbOpenHelper class lock in
     * getDb; nothing in this class removes entries, so a helper lives for the rest of the process
     * once created.
     */
    private static LongSparseArray<SessionDbOpenHelper> sSessionDbOpenHelperMap = new LongSparseArray<>();

    public SessionDb(Context context, int version, long userId) {
        // Taking the application context here means the caller's context may be of any lifetime.
        this.context = context.getApplicationContext();
        this.version = version;
        uid = userId;
    }

    @Override
    public void onDestroy() {
        // Delegates to close, so destroying the bean releases only this instance's reference and
        // leaves the shared helper cached.
        close();
    }

    /**
     * The instance lock serializes getDb and close on one object; it does not stop other instances
     * for the same uid from running concurrently, which the class-level block below handles for
     * the shared map.
     */
    public synchronized SQLiteDatabase getDb() {
        // Fast path: repeated calls reuse the cached handle without acquiring another reference,
        // so one instance holds at most one reference no matter how often getDb is called.
        if (db != null && db.isOpen()) {
            return db;
        }

        // A handle that exists but is closed is only logged; control falls through and a fresh
        // handle replaces it below.
        if (db != null && !db.isOpen()) {
            Log.i(TAG, "db is not null, but it is not open");
        }

        // The map is static and LongSparseArray is not thread-safe, so lookup, creation and
        // insertion happen under one class-wide lock; otherwise two instances for the same uid
        // could each create a helper and one would be lost.
        synchronized (SessionDbOpenHelper.class) {
            SessionDbOpenHelper dbHelper = sSessionDbOpenHelperMap.get(uid);
            // First request for this uid in the process builds the helper with this instance's
            // version; later instances reuse it and their version argument is ignored.
            if (dbHelper == null) {
                Log.i(TAG, "create session db helper " + Process.myPid() + ", tid " + Process.myTid() + ", uid " + uid);
                dbHelper = new SessionDbOpenHelper(context, version, uid);

                sSessionDbOpenHelperMap.put(uid, dbHelper);
            } else {
                Log.i(TAG, "reuse previous session db helper " + Process.myPid() + ", tid " + Process.myTid() + ", uid " + uid);
            }

            Log.i(TAG, "open writable database");
            // Opening can trigger onUpgrade on the helper, so a failed schema upgrade surfaces
            // here as an exception thrown to the caller of getDb.
            db = dbHelper.getWritableDatabase();
            // Adds one to the database's reference count so that this instance's later db.close()
            // releases only its own share. Without it, one instance closing would drop a reference
            // it never took and could close the database under other instances.
            db.acquireReference();
            if (db.isOpen()) {
                Log.i(TAG, "getDb getWritableDatabase success");
            }
        }

        // Returns the handle opened above; the isOpen check before it only decides whether to log.
        return db;
    }

    /**
     * Releases only this instance's reference to the shared database. The helper stays in the map,
     * so a later getDb reopens through it. Errors while closing are logged and not rethrown.
     */
    public synchronized void close() {
        // Logs even when nothing is open, so each close call leaves a trace with process, thread
        // and uid.
        Log.i(TAG, "close session db " + Process.myPid() + ", tid " + Process.myTid() + ", uid " + uid);
        try{
            // Closing an already-closed handle is skipped, so calling close twice does not release
            // a second reference.
            if(db != null && db.isOpen()) {
                db.close();
            }
            // Clearing the field forces the next getDb through the helper lookup and a new
            // acquireReference instead of returning a stale handle.
            db = null;
        } catch (Exception e){
            e.printStackTrace();
            Log.e(TAG, "close db error: " + e.toString());
        }
    }

    /**
     * Per-user open helper that names the file after the user id, lists the table contracts and
     * walks the schema forward one version at a time.
     */
    private final static class SessionDbOpenHelper extends AbsDbOpenHelper {
        private final static String TAG = "EPG_" + SessionDbOpenHelper.class.getSimpleName();

        SessionDbOpenHelper(Context context, int version, long userId) {
            // The base class receives the derived file name and the version from whichever
            // SessionDb first created this helper.
            super(context, getDbName(userId), version);
        }

        private static String getDbName(long userId) {
            // Builds the file name by plain concatenation; for example, user id 42 gives
            // "user_42.db" and a negative id such as -1 gives "user_-1.db".
            return "user_" + userId + ".db";
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Databases older than version 4 have no branch in upgradeTo, so the whole upgrade to
            // any target is handed to the base class and none of the steps below run.
            if (oldVersion < 4) {
                super.onUpgrade(db, oldVersion, newVersion);
                return;
            }

            // The try and finally pair makes every step from oldVersion to newVersion one unit:
            // either all schema changes commit, or the database stays at oldVersion.
            try {
                db.beginTransaction();

                // Local counters leave the parameters untouched; with oldVersion 10 and newVersion
                // 13 the loop calls upgradeTo with 11, 12 and 13 in that order.
                int from = oldVersion, to = newVersion;
                while (from < to) {
                    // Incrementing before the call means each step receives the version it
                    // produces, never the one it starts from; equal versions run no step at all.
                    ++from;
                    L.i(TAG, "upgrade db " + getName() + " to " + from);
                    upgradeTo(db, from);
                }

                // Reached only when every step returned normally; an exception from execSQL skips
                // this line.
                db.setTransactionSuccessful();
            } finally {
                // Without the success mark, ending the transaction rolls back every step run so
                // far. The exception still propagates, because there is no catch block.
                db.endTransaction();
            }
        }

        @Override
        protected TableContact[] getTables() {
            return new TableContact[] {
                new DirTable.Contract(),
                new TagTable.Contract(),
                new TagDeltaTable.Contract(),
                new LocalMediaTable.Contract(),
                new LocalMediaTagTable.Contract(),
                new LocalMediaTagDeltaTable.Contract(),
                new CloudMediaTable.Contract(),
                new CloudMediaDeltaTable.Contract(),
                new CloudMediaTagTable.Contract(),
                new CloudMediaTagDeltaTable.Contract(),
                new StreamTable.Contract(),
                new StreamLocalMediaTable.Contract(),
                new StreamMediaTable.Contract(),
                new StreamMemberTable.Contract(),
                new StreamSocialTable.Contract(),
                new RecyclerMediaTable.Contract(),
                new UserTable.Contract(),
                new LocalMissingTable.Contract(),
                new CloudDeletedTable.Contract(),
            };
        }

        /**
         * Applies the single change that turns schema version-1 into version. Versions with no
         * branch here, such as 15, 16, 26, 32 or anything above 53, change nothing. Steps rely on
         * earlier ones, for example version 14 renaming the media_tag table created at version 9,
         * so they must run in increasing order, as onUpgrade does.
         */
        private void upgradeTo(SQLiteDatabase db, int version) {
            if (version == 5) {
                // A nullable TEXT column with no default, so rows that already exist read NULL for
                // it.
                db.execSQL("ALTER TABLE media ADD COLUMN thumb_fid TEXT");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN thumb_fid TEXT");
            } else if (version == 6) {
                // SQLite only allows adding a NOT NULL column when it has a non-null default;
                // existing rows get 0.
                db.execSQL("ALTER TABLE media ADD COLUMN sync_priority INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_media_sync_priority ON media (sync_priority)");
            } else if (version == 7) {
                db.execSQL("ALTER TABLE media ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
            } else if (version == 8) {
                // These columns only matter until version 17, which drops stream_comment entirely.
                db.execSQL("ALTER TABLE stream_comment ADD COLUMN reply_activity_id TEXT");
                db.execSQL("ALTER TABLE stream_comment ADD COLUMN reply_user_id INTEGER NOT NULL DEFAULT 0");
            } else if (version == 9) {
                // INTEGER PRIMARY KEY makes id the rowid alias, so ids are supplied by the
                // inserting code or assigned by SQLite when omitted.
                db.execSQL("CREATE TABLE tag (" +
                    "id INTEGER PRIMARY KEY, " +
                    "type INTEGER NOT NULL DEFAULT 0, " +
                    "name TEXT" +
                    ")");

                // ON CONFLICT REPLACE means inserting an existing (media_id, tag_id) pair deletes
                // the old row and inserts a new one with a fresh _id, instead of failing.
                db.execSQL("CREATE TABLE media_tag (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "media_id INTEGER NOT NULL, " +
                    "tag_id INTEGER NOT NULL, " +
                    "UNIQUE(media_id, tag_id) ON CONFLICT REPLACE" +
                    ")");

                db.execSQL("CREATE INDEX idx_media_tag_media_id ON media_tag(media_id)");
                db.execSQL("CREATE INDEX idx_media_tag_tag_id ON media_tag(tag_id)");
            } else if (version == 10) {
                db.execSQL("ALTER TABLE media ADD COLUMN quality_score INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE media ADD COLUMN sim_class INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN quality_score INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN sim_class INTEGER NOT NULL DEFAULT 0");
            } else if (version == 11) {
                // The new display_name column is added first, then every tag row is deleted; rows
                // in media_tag are not touched by this step.
                db.execSQL("ALTER TABLE tag ADD COLUMN display_name TEXT");
                db.execSQL("DELETE FROM tag");
            } else if (version == 12) {
                // id, md5, generated_at, local_id, local_path, sync_state, sync_priority, fail_type, fail_info,
                // source_path, created_at,size, format, original_fid,preview_fid, thumb_fid,
                // taken_at, latitude, longitude, location, description, duration,quality_score, sim_class,

                db.execSQL("CREATE TABLE new_media("
                    + "id INTEGER PRIMARY KEY, "
                    + "md5 TEXT, "
                    + "generated_at INTEGER NOT NULL DEFAULT 0, "
                    + "local_id INTEGER NOT NULL DEFAULT 0, "
                    + "local_path TEXT, "
                    + "sync_state INTEGER NOT NULL DEFAULT 0, "
                    + "sync_priority INTEGER NOT NULL DEFAULT 0, "
                    + "fail_type INTEGER NOT NULL DEFAULT 0, "
                    + "fail_info TEXT, "
                    + "source_path TEXT, "
                    + "created_at INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "format TEXT, "
                    + "original_fid TEXT, "
                    + "preview_fid TEXT, "
                    + "thumb_fid TEXT, "
                    + "taken_at INTEGER NOT NULL DEFAULT 0, "
                    + "latitude REAL NOT NULL DEFAULT 0, "
                    + "longitude REAL NOT NULL DEFAULT 0, "
                    + "location TEXT, "
                    + "description TEXT, "
                    + "duration INTEGER NOT NULL DEFAULT 0, "
                    + "quality_score INTEGER NOT NULL DEFAULT 0, "
                    + "sim_class INTEGER NOT NULL DEFAULT 0)"
                );

                // Maps old columns to new names: date_taken fills both generated_at and taken_at,
                // mp_id becomes local_id, path becomes local_path, date_added becomes created_at
                // and fid becomes original_fid. source_path is not listed, so every copied row
                // gets NULL there.
                db.execSQL("INSERT INTO new_media("
                    + "id, md5, generated_at, local_id, local_path, sync_state, sync_priority, fail_type, fail_info, "
                    + "created_at, size, format, "
                    + "taken_at, latitude, longitude, location, description, "
                    + "duration, original_fid, preview_fid, thumb_fid, quality_score, sim_class) "
                    + "SELECT "
                    + "id, md5, date_taken, mp_id, path, sync_state, sync_priority, fail_type, fail_info, "
                    + "date_added, size, format, date_taken, latitude, longitude, location, description, "
                    + "duration, fid, preview_fid, thumb_fid, quality_score, sim_class "
                    + "FROM media");

                // Must come after the copy, or the rows would be lost; dropping the table also
                // drops all its indexes.
                db.execSQL("DROP TABLE IF EXISTS media");
                // After the rename, later steps can keep using the name media with the new
                // columns.
                db.execSQL("ALTER TABLE new_media RENAME TO media");

                // The indexes are recreated because the drop removed them. This is why
                // idx_media_sync_priority, created at version 6, can be created again under the
                // same name without a conflict.
                db.execSQL("CREATE INDEX idx_media_local_id ON media(local_id)");
                db.execSQL("CREATE INDEX idx_media_md5 ON media(md5)");
                db.execSQL("CREATE INDEX idx_media_sync_state ON media(sync_state)");
                db.execSQL("CREATE INDEX idx_media_sync_priority ON media(sync_priority)");
                db.execSQL("CREATE INDEX idx_media_generated_at ON media(generated_at)");
            } else if (version == 13) {
                //stream_id, creator, new, media_id, md5, generated_at, owner, local_id, local_path,
                //source_path, created_at, size, format, original_fid, preview_fid, thumb_fid,
                //taken_at, latitude, longitude, location, description, duration, quality_score, sim_class


                db.execSQL("CREATE TABLE new_stream_media("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "stream_id INTEGER NOT NULL, "
                    + "creator INTEGER NOT NULL DEFAULT 0, "
                    + "new INTEGER NOT NULL DEFAULT 0, "
                    + "media_id INTEGER NOT NULL, "
                    + "md5 TEXT, "
                    + "generated_at INTEGER NOT NULL DEFAULT 0, "
                    + "owner INTEGER NOT NULL DEFAULT 0, "
                    + "local_id INTEGER NOT NULL DEFAULT 0, "
                    + "local_path TEXT, "
                    + "source_path TEXT, "
                    + "created_at INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "format TEXT, "
                    + "original_fid TEXT, "
                    + "preview_fid TEXT, "
                    + "thumb_fid TEXT, "
                    + "taken_at INTEGER NOT NULL DEFAULT 0, "
                    + "latitude REAL NOT NULL DEFAULT 0, "
                    + "longitude REAL NOT NULL DEFAULT 0, "
                    + "location TEXT, "
                    + "description TEXT, "
                    + "duration INTEGER NOT NULL DEFAULT 0, "
                    + "quality_score INTEGER NOT NULL DEFAULT 0, "
                    + "sim_class INTEGER NOT NULL DEFAULT 0, "
                    + "UNIQUE(stream_id, media_id) ON CONFLICT REPLACE)"
                );

                // _id, creator and new are not copied, so _id is assigned again and the other two
                // start at 0. Because of the REPLACE rule, if the old table held two rows for
                // stream 7 and media 9, only the one inserted last remains.
                db.execSQL("INSERT INTO new_stream_media("
                    + "stream_id, media_id, md5, generated_at, owner, local_id, local_path, "
                    + "created_at, size, format, original_fid, preview_fid, thumb_fid, "
                    + "taken_at, latitude, longitude, location, description, duration, "
                    + "quality_score, sim_class) "
                    + "SELECT "
                    + "stream_id, media_id, md5, date_taken, owner, mp_id, path, "
                    + "date_added, size, format, fid, preview_fid, thumb_fid, "
                    + "date_taken, latitude, longitude, location, description, duration, "
                    + "quality_score, sim_class "
                    + "FROM stream_media");

                // Dropping after the copy keeps the data; the six indexes below replace the ones
                // this drop removed.
                db.execSQL("DROP TABLE IF EXISTS stream_media");
                db.execSQL("ALTER TABLE new_stream_media RENAME TO stream_media");

                db.execSQL("CREATE INDEX idx_stream_media_stream_id ON stream_media(stream_id)");
                db.execSQL("CREATE INDEX idx_stream_media_media_id ON stream_media(media_id)");
                db.execSQL("CREATE INDEX idx_stream_media_generated_at ON stream_media(generated_at)");
                db.execSQL("CREATE INDEX idx_stream_media_md5 ON stream_media(md5)");
                db.execSQL("CREATE INDEX idx_stream_media_local_id ON stream_media(local_id)");
                db.execSQL("CREATE INDEX idx_stream_media_new ON stream_media(new)");
            } else if (version == 14) {
                // local_id is the rowid alias here, so each local item has exactly one row keyed
                // by that id.
                db.execSQL("CREATE TABLE local_media("
                    + "local_id INTEGER PRIMARY KEY, "
                    + "local_path TEXT, "
                    + "md5 TEXT, "
                    + "generated_at INTEGER NOT NULL DEFAULT 0, "
                    + "sync_state INTEGER NOT NULL DEFAULT 0, "
                    + "sync_priority INTEGER NOT NULL DEFAULT 0, "
                    + "fail_type INTEGER NOT NULL DEFAULT 0, "
                    + "fail_info TEXT, "
                    + "source_path TEXT, "
                    + "created_at INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "format TEXT, "
                    + "taken_at INTEGER NOT NULL DEFAULT 0, "
                    + "latitude REAL NOT NULL DEFAULT 0, "
                    + "longitude REAL NOT NULL DEFAULT 0, "
                    + "location TEXT, "
                    + "description TEXT, "
                    + "duration INTEGER NOT NULL DEFAULT 0"
                    + ")"
                );

                db.execSQL("CREATE INDEX idx_local_media_md5 ON local_media(md5)");
                db.execSQL("CREATE INDEX idx_local_media_generated_at ON local_media(generated_at)");
                db.execSQL("CREATE INDEX idx_local_media_sync_state ON local_media(sync_state)");
                db.execSQL("CREATE INDEX idx_local_media_sync_priority ON local_media(sync_priority)");

                // The media table rebuilt at version 12 is dropped here; its rows are not copied
                // into local_media or cloud_media, which start empty.
                db.execSQL("DROP TABLE IF EXISTS media");
                db.execSQL("CREATE TABLE cloud_media("
                    + "id INTEGER PRIMARY KEY, "
                    + "md5 TEXT, "
                    + "generated_at INTEGER NOT NULL DEFAULT 0, "
                    + "source_path TEXT, "
                    + "created_at INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "format TEXT, "
                    + "original_fid TEXT, "
                    + "preview_fid TEXT, "
                    + "thumb_fid TEXT, "
                    + "taken_at INTEGER NOT NULL DEFAULT 0, "
                    + "latitude REAL NOT NULL DEFAULT 0, "
                    + "longitude REAL NOT NULL DEFAULT 0, "
                    + "location TEXT, "
                    + "description TEXT, "
                    + "duration INTEGER NOT NULL DEFAULT 0, "
                    + "quality_score INTEGER NOT NULL DEFAULT 0, "
                    + "sim_class INTEGER NOT NULL DEFAULT 0)");

                db.execSQL("CREATE INDEX idx_cloud_media_md5 ON "
                    + "cloud_media(md5)");
                db.execSQL("CREATE INDEX idx_cloud_media_quality_score ON "
                    + "cloud_media(quality_score)");
                db.execSQL("CREATE INDEX idx_cloud_media_generated_at ON "
                    + "cloud_media(generated_at)");

                // A rename keeps the rows of the table and its indexes; the index names created at
                // version 9 still carry the old media_tag prefix.
                db.execSQL("ALTER TABLE media_tag RENAME TO cloud_media_tag");

            } else if (version == 17) {
                // The social table is created from its contract class rather than literal SQL, and
                // the three older tables are then dropped, along with any data they held.
                new StreamSocialTable.Contract().create(db);
                db.execSQL("DROP TABLE IF EXISTS stream_comment");
                db.execSQL("DROP TABLE IF EXISTS stream_like");
                db.execSQL("DROP TABLE IF EXISTS stream_oplog");
            } else if (version == 18) {
                // The column is added with default 0 and every existing stream is then set to 1,
                // so only streams inserted after this step start at 0.
                db.execSQL("ALTER TABLE stream ADD COLUMN favorite INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_favorite ON stream(favorite)");
                db.execSQL("UPDATE stream SET favorite=1");
            } else if (version == 19) {
                db.execSQL("ALTER TABLE stream_member ADD COLUMN screen_name TEXT");
            } else if (version == 20) {
                db.execSQL("ALTER TABLE stream ADD COLUMN pin INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_pin ON stream(pin)");
            } else if (version == 21) {
                db.execSQL("ALTER TABLE stream ADD COLUMN nstream TEXT");
            } else if (version == 22) {
                // Unlike most integer columns here, gender is not NOT NULL, so inserts can still
                // store NULL explicitly.
                db.execSQL("ALTER TABLE stream_member ADD COLUMN gender INTEGER DEFAULT 0");

                // recycler_media
                db.execSQL("CREATE TABLE recycler_media("
                    + "local_id INTEGER PRIMARY KEY, "
                    + "local_path TEXT, "
                    + "md5 TEXT, "
                    + "generated_at INTEGER NOT NULL DEFAULT 0, "
                    + "sync_state INTEGER NOT NULL DEFAULT 0, "
                    + "sync_priority INTEGER NOT NULL DEFAULT 0, "
                    + "fail_type INTEGER NOT NULL DEFAULT 0, "
                    + "fail_info TEXT, "
                    + "source_path TEXT, "
                    + "created_at INTEGER NOT NULL DEFAULT 0, "
                    + "size INTEGER NOT NULL DEFAULT 0, "
                    + "format TEXT, "
                    + "taken_at INTEGER NOT NULL DEFAULT 0, "
                    + "latitude REAL NOT NULL DEFAULT 0, "
                    + "longitude REAL NOT NULL DEFAULT 0, "
                    + "location TEXT, "
                    + "description TEXT, "
                    + "duration INTEGER NOT NULL DEFAULT 0"
                    + ")");
            } else if (version == 23) {
                // The user table keys rows by id as the rowid alias; every integer column defaults
                // to 0.
                db.execSQL("CREATE TABLE user ("
                    + "id INTEGER PRIMARY KEY, "
                    + "name TEXT, "
                    + "name_pinyin TEXT, "
                    + "screen_name TEXT, "
                    + "screen_name_pinyin TEXT, "
                    + "avatar_fid TEXT, "
                    + "gender INTEGER NOT NULL DEFAULT 0, "
                    + "is_contact INTEGER NOT NULL DEFAULT 0, "
                    + "access_time INTEGER NOT NULL DEFAULT 0"
                    + ")");
            } else if (version == 24) {
                // local_media
                db.execSQL("ALTER TABLE local_media ADD COLUMN secret INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE local_media ADD COLUMN original_local_path TEXT");
                db.execSQL("CREATE INDEX idx_local_media_secret ON local_media(secret)");

                // recycler_media
                db.execSQL("ALTER TABLE recycler_media ADD COLUMN secret INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE recycler_media ADD COLUMN original_local_path TEXT");
                db.execSQL("CREATE INDEX idx_recycler_media_secret ON recycler_media(secret)");

                // cloud_media
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN secret INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_cloud_media_secret ON cloud_media(secret)");

                // stream
                db.execSQL("ALTER TABLE stream ADD COLUMN secret INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_secret ON stream(secret)");
            } else if (version == 25) {
                // cover is a nullable BLOB, so existing streams have no cover until one is
                // written; media_count starts at 0.
                db.execSQL("ALTER TABLE stream ADD COLUMN cover BLOB");
                db.execSQL("ALTER TABLE stream ADD COLUMN media_count INTEGER NOT NULL DEFAULT 0");
            } else if (version == 27) {
                db.execSQL("ALTER TABLE stream ADD COLUMN share_reminded INTEGER NOT NULL DEFAULT 0");
            } else if (version == 28) {
                db.execSQL("ALTER TABLE stream ADD COLUMN sort_by INTEGER NOT NULL DEFAULT 0");
                // posted_at is added with default 0 and indexed, so every existing stream_media
                // row sorts as posted at 0 until it is updated.
                db.execSQL("ALTER TABLE stream_media ADD COLUMN posted_at INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_media_posted_at ON stream_media(posted_at)");
            } else if (version == 29) {
                db.execSQL("ALTER TABLE stream ADD COLUMN date_created INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_date_created ON stream(date_created)");
            } else if (version == 30) {
                db.execSQL("ALTER TABLE stream ADD COLUMN from_time INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE stream ADD COLUMN to_time INTEGER NOT NULL DEFAULT 0");
            } else if (version == 31) {
                db.execSQL("CREATE INDEX idx_cloud_media_size ON cloud_media(size)");
            } else if (version == 33) {
                // Adds cv_id to local_media and creates local_media_tag, whose rows link a
                // local_id and a tag_id.
                db.execSQL("ALTER TABLE local_media ADD COLUMN cv_id INTEGER NOT NULL DEFAULT 0");

                db.execSQL("CREATE TABLE local_media_tag ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "local_id INTEGER NOT NULL, "
                    + "tag_id INTEGER NOT NULL, "
                    + "UNIQUE(local_id, tag_id) ON CONFLICT REPLACE"
                    + ")");

                db.execSQL("CREATE INDEX idx_local_media_tag_local_id ON local_media_tag(local_id)");
                db.execSQL("CREATE INDEX idx_local_media_tag_tag_id ON local_media_tag(tag_id)");
            } else if (version == 34) {
                // Removes cloud rows whose original_fid is NULL or empty; both checks are needed
                // because the column has no NOT NULL rule.
                db.execSQL("DELETE FROM cloud_media WHERE original_fid IS NULL OR original_fid = ''");
                // Rows with sync_state 1 or 3 are moved to 0 in one statement; rows with any other
                // value are left as they are.
                db.execSQL("UPDATE local_media SET sync_state = 0 WHERE sync_state = 1 OR sync_state = 3");

                db.execSQL("CREATE TABLE stream_local_media ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "stream_id INTEGER NOT NULL, "
                    + "local_media_id INTEGER NOT NULL, "
                    + "UNIQUE(stream_id, local_media_id) ON CONFLICT REPLACE"
                    + ")");
                db.execSQL("CREATE INDEX idx_stream_local_media_stream_id ON stream_local_media(stream_id)");
                db.execSQL("CREATE INDEX idx_stream_local_media_local_media_id ON stream_local_media(local_media_id)");
            } else if (version == 35) {
                db.execSQL("ALTER TABLE stream ADD COLUMN dirty INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_stream_dirty ON stream(dirty)");
            } else if (version == 36) {
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN token TEXT");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN token TEXT");
            } else if (version == 37) {
                db.execSQL("ALTER TABLE stream ADD COLUMN update_prev TEXT");
            } else if (version == 38) {
                db.execSQL("CREATE TABLE local_media_missing ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "md5 TEXT, "
                    + "UNIQUE(md5) ON CONFLICT IGNORE"
                    + ")");

                db.execSQL("CREATE INDEX idx_local_media_missing_md5 ON local_media_missing (md5)");

                db.execSQL("CREATE TABLE cloud_media_deleted ("
                    + "id INTEGER PRIMARY KEY, "
                    + "md5 TEXT, "
                    + "UNIQUE(id, md5) ON CONFLICT IGNORE"
                    + ")");

                db.execSQL("CREATE INDEX idx_cloud_media_deleted_id ON cloud_media_deleted (id)");
                db.execSQL("CREATE INDEX idx_cloud_media_deleted_md5 ON cloud_media_deleted (md5)");
            } else if (version == 39) {
                // Rebuilds cloud_media_deleted without the UNIQUE(id, md5) clause through a copy,
                // drop and rename; id stays the primary key, so duplicate ids are still rejected.
                db.execSQL("CREATE TABLE cloud_media_deleted_bak ("
                    + "id INTEGER PRIMARY KEY, "
                    + "md5 TEXT"
                    + ")");
                db.execSQL("INSERT INTO cloud_media_deleted_bak (id, md5) SELECT id, md5 FROM cloud_media_deleted");
                db.execSQL("DROP TABLE cloud_media_deleted");
                db.execSQL("ALTER TABLE cloud_media_deleted_bak RENAME TO cloud_media_deleted");
                // The drop removed the old indexes, so both are created again under their version
                // 38 names.
                db.execSQL("CREATE INDEX idx_cloud_media_deleted_id ON cloud_media_deleted (id)");
                db.execSQL("CREATE INDEX idx_cloud_media_deleted_md5 ON cloud_media_deleted (md5)");
                // Unrelated to the table rebuild above; this step also adds a format index on
                // local_media.
                db.execSQL("CREATE INDEX idx_local_media_format ON local_media (format)");
            } else if (version == 40) {
                // tag_id is the primary key of tag_delta, so it holds at most one pending row per
                // tag; the two tag-link delta tables have no key and may hold several rows for the
                // same pair.
                db.execSQL("CREATE TABLE tag_delta (tag_id INTEGER PRIMARY KEY NOT NULL, type INTEGER NOT NULL DEFAULT 0, "
                    + "name TEXT, display_name TEXT, created_at INTEGER NOT NULL DEFAULT 0, operation INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE local_media_tag_delta (local_id INTEGER NOT NULL, tag_id INTEGER NOT NULL, operation INTEGER NOT NULL)");
                db.execSQL("CREATE INDEX idx_local_media_tag_delta_local_id ON local_media_tag_delta (local_id)");
                db.execSQL("CREATE INDEX idx_local_media_tag_delta_tag_id ON local_media_tag_delta (tag_id)");
                db.execSQL("CREATE TABLE cloud_media_delta (id INTEGER PRIMARY KEY NOT NULL, operation INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE cloud_media_tag_delta (media_id INTEGER NOT NULL, tag_id INTEGER NOT NULL, operation INTEGER NOT NULL)");
                db.execSQL("CREATE INDEX idx_cloud_media_tag_delta_media_id ON cloud_media_tag_delta (media_id)");
                db.execSQL("CREATE INDEX idx_cloud_media_tag_delta_tag_id ON cloud_media_tag_delta (tag_id)");
                // Existing tags get created_at 0.
                db.execSQL("ALTER TABLE tag ADD COLUMN created_at INTEGER NOT NULL DEFAULT 0");
            } else if (version == 41) {
                // local_media
                db.execSQL("ALTER TABLE local_media ADD COLUMN similar_id INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_local_media_similar_id ON local_media(similar_id)");
                db.execSQL("ALTER TABLE local_media ADD COLUMN similar_ignore INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_local_media_similar_ignore ON local_media(similar_ignore)");
                db.execSQL("ALTER TABLE local_media ADD COLUMN similar_score INTEGER NOT NULL DEFAULT 0");

                // cloud_media
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN similar_id INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_cloud_media_similar_id ON cloud_media(similar_id)");
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN similar_ignore INTEGER NOT NULL DEFAULT 0");
                db.execSQL("CREATE INDEX idx_cloud_media_similar_ignore ON cloud_media(similar_ignore)");
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN similar_score INTEGER NOT NULL DEFAULT 0");
            } else if (version == 42) {
                db.execSQL("ALTER TABLE tag ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0");
            } else if (version == 43) {
                // width, height and orientation are added without NOT NULL to four media tables,
                // so each defaults to 0 but may still hold NULL.
                db.execSQL("ALTER TABLE local_media ADD COLUMN width INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE local_media ADD COLUMN height INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE local_media ADD COLUMN orientation INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE cloud_media ADD COLUMN width INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN height INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN orientation INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE stream_media ADD COLUMN width INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN height INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN orientation INTEGER DEFAULT 0");

                db.execSQL("ALTER TABLE recycler_media ADD COLUMN width INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE recycler_media ADD COLUMN height INTEGER DEFAULT 0");
                db.execSQL("ALTER TABLE recycler_media ADD COLUMN orientation INTEGER DEFAULT 0");

                // tag and tag_delta get source and style, and tag_delta also gets hidden, which
                // tag already received at version 42.
                db.execSQL("ALTER TABLE tag ADD COLUMN source INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag ADD COLUMN style INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag_delta ADD COLUMN source INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag_delta ADD COLUMN style INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag_delta ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0");
            } else if (version == 44) {
                // weight is declared DOUBLE, which SQLite stores with REAL affinity; it is the
                // only nullable numeric column added here.
                db.execSQL("ALTER TABLE tag ADD COLUMN cover_region_id INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag ADD COLUMN cover_url TEXT");
                db.execSQL("ALTER TABLE tag ADD COLUMN people_user_id INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE tag ADD COLUMN people_mobile_name TEXT");
                db.execSQL("ALTER TABLE tag ADD COLUMN people_mobile TEXT");
                db.execSQL("ALTER TABLE tag ADD COLUMN weight DOUBLE");
                db.execSQL("ALTER TABLE tag ADD COLUMN status INTEGER NOT NULL DEFAULT 0");
            } else if (version == 45) {
                db.execSQL("ALTER TABLE tag ADD COLUMN local_path TEXT");
                db.execSQL("ALTER TABLE tag ADD COLUMN labeled INTEGER NOT NULL DEFAULT 0");
            }  else if (version == 46) {
                // Links are deleted before their tags, because the subquery reads tag; the reverse
                // order would find no tags of type 5 and leave their links in place.
                db.execSQL("DELETE FROM cloud_media_tag WHERE tag_id in (select id from tag where type = 5)");
                db.execSQL("DELETE FROM tag WHERE type = 5");
            } else if (version == 47) {
                db.execSQL("ALTER TABLE tag_delta ADD COLUMN local_path TEXT");
            } else if (version == 48) {
                // The presence check makes the insert conditional, so a tag row with id 322 that
                // already exists is left alone rather than causing a primary-key conflict.
                Cursor cursor = db.rawQuery("SELECT * from tag where id = 322", null);
                if (cursor.getCount() == 0) {
                    db.execSQL(TagTable.Contract.NEW_DEFAULT_SECRET_INSERT_SQL);
                }
                // The cursor is only needed for its count and is closed once the decision is made.
                IOUtils.close(cursor);
            } else if (version == 49) {
                // force_upload defaults to 0 and is nullable.
                db.execSQL("ALTER TABLE local_media ADD COLUMN force_upload INTEGER DEFAULT 0");
            } else if (version == 50) {
                // SQLite evaluates 500 * 1024 * 1024 as the integer 524288000, so a row of size
                // 524288001 is updated and a row of size 524288000 is not; matched rows get
                // sync_state 4, fail_type 4 and a fixed message.
                db.execSQL("UPDATE local_media SET sync_state = 4, fail_type = 4, fail_info = \"文件太大,暂时无法上传\" WHERE size > 500 * 1024 * 1024");
            } else if (version == 51) {
                // Adds a nullable extra TEXT column to three media tables; recycler_media gets the
                // same column one version later.
                db.execSQL("ALTER TABLE local_media ADD COLUMN extra TEXT");
                db.execSQL("ALTER TABLE cloud_media ADD COLUMN extra TEXT");
                db.execSQL("ALTER TABLE stream_media ADD COLUMN extra TEXT");
            } else if (version == 52) {
                db.execSQL("ALTER TABLE recycler_media ADD COLUMN extra TEXT");
            } else if (version == 53) {
                // Existing deleted-media rows get status 0.
                db.execSQL("ALTER TABLE cloud_media_deleted ADD COLUMN status INTEGER NOT NULL DEFAULT 0");
            }
        }
    }
}
