/*
 * Data-access layer over the session SQLite database that keeps a media library of on-device items
 * (LocalMedia), server items (CloudMedia), tags, people tags and a recycler of removed files. Most
 * public methods are synchronized on this object, and multi-row writes run their loop inside a
 * runInTransaction callback from the base class. User edits are written twice: once to the live
 * media or tag table and once to a delta table (local tag, cloud media, cloud tag or tag delta).
 * Other code reads these deltas through the query…Delta methods and trims them with the matching
 * delete…Delta methods. Local tag deltas are carried over to a cloud id when
 * uploadLocalMediaSuccess reports that a local file now exists on the server. Local sync state is
 * set when rows are inserted and changes when matching cloud rows arrive in saveCloudMedias or an
 * upload finishes.
 */
package lorriren.model.internal.dao;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.ModelContext;
import lorriren.model.data.CV;
import lorriren.model.data.CloudDeleted;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LibState;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.Operation;
import lorriren.model.data.Tag;
import lorriren.model.data.TriggerReason;
import lorriren.model.data.UploadState;
import lorriren.model.db.session.CloudDeletedTable;
import lorriren.model.db.session.CloudMediaDeltaTable;
import lorriren.model.db.session.CloudMediaTableProxy;
import lorriren.model.db.session.CloudMediaTagDeltaTable;
import lorriren.model.db.session.CloudMediaTagTable;
import lorriren.model.db.session.LocalMediaTableProxy;
import lorriren.model.db.session.LocalMediaTagDeltaTable;
import lorriren.model.db.session.LocalMediaTagTable;
import lorriren.model.db.session.LocalMissingTable;
import lorriren.model.db.session.RecyclerMediaTable;
import lorriren.model.db.session.SessionDb;
import lorriren.model.db.session.TagDeltaTable;
import lorriren.model.db.session.TagTable;
import lorriren.model.media.MediaExtension;
import lorriren.model.util.PathRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

import solid.util.FileUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.PathUtils;
import solid.util.Tuple3;

public final class LibDao extends AbsDao {

    private static final String TAG = "EPG_LibDao";

    /**
     * Every table call below reaches SQLite through this wrapper's getDb(). Most tables take the
     * handle on each call; the delta, missing and deleted tables receive it once in the
     * constructor.
     */
    private final SessionDb db;
    /**
     * Used by LocalMedia.queryTagIds to turn a local file's folder into tag ids when local rows
     * are inserted or tags are looked up for a file.
     */
    private final PathRegistry pathRegistry;

    private final TagTable tagTable;
    private final TagDeltaTable tagDeltaTable;

    private final LocalMediaTableProxy localMediaTable;
    private final LocalMediaTagTable localMediaTagTable;
    private final LocalMediaTagDeltaTable localMediaTagDeltaTable;
    private final LocalMissingTable localMissingTable;
    private final CloudMediaTableProxy cloudMediaTable;
    private final CloudMediaDeltaTable cloudMediaDeltaTable;
    private final CloudMediaTagTable cloudMediaTagTable;
    private final CloudMediaTagDeltaTable cloudMediaTagDeltaTable;
    private final CloudDeletedTable cloudDeletedTable;
    private final RecyclerMediaTable recyclerMediaTable;

    /**
     * Public RxJava PublishSubject carrying TriggerReason values; as with any PublishSubject, a
     * subscriber only receives items emitted after it subscribes.
     */
    public PublishSubject<TriggerReason> selfUpdateEvent = PublishSubject.create();


    /**
     * Builds every table helper once. The delta, missing-record and cloud-deleted tables are
     * handed db.getDb() here, which is why their later calls pass no database argument. The
     * remaining tables are created empty and are given the handle on each call.
     */
    public LibDao(SessionDb db, PathRegistry pathRegistry) {
        this.db = db;
        this.pathRegistry = pathRegistry;

        this.tagTable = new TagTable();
        this.tagDeltaTable = new TagDeltaTable(db.getDb());

        this.localMediaTable = new LocalMediaTableProxy();
        this.localMediaTagTable = new LocalMediaTagTable();
        this.localMediaTagDeltaTable = new LocalMediaTagDeltaTable(db.getDb());
        this.localMissingTable = new LocalMissingTable(db.getDb());

        this.cloudMediaTable = new CloudMediaTableProxy();
        this.cloudMediaDeltaTable = new CloudMediaDeltaTable(db.getDb());
        this.cloudMediaTagTable = new CloudMediaTagTable();
        this.cloudMediaTagDeltaTable = new CloudMediaTagDeltaTable(db.getDb());

        this.cloudDeletedTable = new CloudDeletedTable(db.getDb());
        this.recyclerMediaTable = new RecyclerMediaTable();
    }

    public LibState getLibState() {
        // Reads the libState field that the local media table proxy holds, without a database
        // query and without taking this object's lock.
        return localMediaTable.libState;
    }

    //==============================================================================================
    // region common-query

    public synchronized List<? extends Media> queryAllMedia() {
        // The result lists every cloud row first, then the local rows from listNotBackup. The list
        // is sized for the cloud part only and grows as the local rows are added.
        List<CloudMedia> cloudMediaList = cloudMediaTable.list(db.getDb());
        List<Media> mediaList = new ArrayList<>(cloudMediaList.size());
        mediaList.addAll(cloudMediaList);

        List<LocalMedia> localMediaList = localMediaTable.listNotBackup(db.getDb());
        mediaList.addAll(localMediaList);

        return mediaList;
    }


    public synchronized List<? extends Media> queryAllMedia(long tagId) {

        // Builds the full mixed list first and then filters it by tag membership, so the cost is
        // that of loading all media even for a small tag.
        List<? extends Media> allMediaList = queryAllMedia();

        return queryTagMediaList(allMediaList, tagId);
    }

    public synchronized List<? extends Media> queryAllPublicMedia() {
        // The false argument selects non-secret rows on both sides, so media moved into a secret
        // tag are left out of this list and its tag-filtered overload.
        List<CloudMedia> cloudMedias = cloudMediaTable.listWithSecret(db.getDb(), false);
        List<Media> medias = new ArrayList<>(cloudMedias.size());
        medias.addAll(cloudMedias);

        List<LocalMedia> localMedias = localMediaTable.listNotBackupWithSecret(db.getDb(), false);
        medias.addAll(localMedias);
        return medias;
    }

    public synchronized List<CloudMedia> queryAllCloudMedia(long lastMediaId) {
        // Passes lastMediaId straight to the cloud table, which decides how the id bounds the
        // returned rows.
        return cloudMediaTable.listAllCloudMedia(db.getDb(), lastMediaId);
    }

    public synchronized List<? extends Media> queryAllPublicMedia(long tagId) {

        List<? extends Media> allMediaList = queryAllPublicMedia();
        return queryTagMediaList(allMediaList, tagId);
    }

    /**
     * Keeps a cloud item when its server id is in the tag's cloud id set, and a local item when
     * its localId is in the tag's local id set and its file is still usable. A local item whose
     * path is empty is dropped silently. Items of any other Media subtype never match either
     * branch and are dropped.
     */
    private synchronized List<Media> queryTagMediaList(List<? extends Media> mediaList, long tagId) {
        List<Media> resultMediaList = new ArrayList<>(mediaList.size());
        Set<Long> cloudMediaIdSet = cloudMediaTagTable.listMediaIdsByTagId(db.getDb(), tagId);
        Set<Long> localMediaIdSet = localMediaTagTable.listLocalIdsByTagId(db.getDb(), tagId);

        for (Media media : mediaList) {
            if (media instanceof CloudMedia) {
                if (cloudMediaIdSet.contains(((CloudMedia) media).id)) {
                    resultMediaList.add(media);
                }
            } else if (media instanceof LocalMedia) {
                if (localMediaIdSet.contains(((LocalMedia) media).localId)
                        && !TextUtils.isEmpty(((LocalMedia) media).localPath)) {

                    // The file check has a side effect: a tagged local row whose file is missing
                    // or zero bytes long is deleted from the local media table during the query.
                    // Only the media row is removed here; its tag rows are left as they are.
                    File file = new File(((LocalMedia) media).localPath);
                    if (file.exists() && file.length() > 0) {
                        resultMediaList.add(media);
                    } else {
                        L.e(TAG, "localId:%s not exists,try delete", ((LocalMedia) media).localId);
                        localMediaTable.deleteById(db.getDb(), ((LocalMedia) media).localId);
                    }
                }
            }
        }
        return resultMediaList;
    }

    public synchronized int queryTagMediaCount(long tagId) {
        // Counts non-secret media only; use the two-argument overload to count secret ones.
        return queryTagMediaCount(tagId, false);
    }

    public synchronized int queryTagMediaCount(long tagId, boolean secret) {
        // The total is the tag's cloud count plus its local count, each filtered by the same
        // secret flag. Example: 3 cloud rows and 2 local rows gives 5. An item stored both locally
        // and in the cloud is counted on each side where it has a tag row.
        int count = cloudMediaTagTable.countByTagId(db.getDb(), tagId, secret);
        count += localMediaTagTable.countByTagId(db.getDb(), tagId, secret);

        return count;
    }


    // endregion
    //=========================================================
    // region local-media

    public synchronized List<LocalMedia> queryLocalMedia() {
        // Returns all local rows, unlike queryAllMedia, which asks only for those not backed up.
        return localMediaTable.list(db.getDb());
    }

    /**
     * A LocalMedia argument is returned as it is, without a database read. Any other media is
     * matched to a local row by md5. The result is null when the md5 is empty or no local row has
     * it.
     */
    public synchronized LocalMedia queryLocalMediaByMedia(Media media) {
        LocalMedia localMedia = null;
        if (media instanceof LocalMedia) {
            localMedia = ((LocalMedia) media);
        } else if (!TextUtils.isEmpty(media.md5)) {
            localMedia = queryLocalMediaByMd5(media.md5);
        }
        return localMedia;
    }

    /**
     * May return null when no local row has this id.
     */
    @Nullable
    public synchronized LocalMedia queryLocalMediaById(long localId) {
        return localMediaTable.findById(db.getDb(), localId);
    }

    /**
     * May return null when no local row carries this md5.
     */
    @Nullable
    public synchronized LocalMedia queryLocalMediaByMd5(String md5) {
        return localMediaTable.findByMd5(db.getDb(), md5);
    }

    /**
     * Delegates the choice of the next upload candidate to the local table's own query; null means
     * none is left.
     */
    @Nullable
    public synchronized LocalMedia queryNextLocalMediaToUpload() {
        return localMediaTable.findNextLocalMediaToUpload(db.getDb());
    }

    /**
     * Returns the next local row needing an md5, chosen by the table's query, or null when none is
     * left.
     */
    @Nullable
    public synchronized LocalMedia queryNextLocalMediaToCalculateMd5() {
        return localMediaTable.findNextLocalMediaToCalculateMd5(db.getDb());
    }

    /**
     * Returns the next local row queued for CV processing, or null when none is left.
     */
    @Nullable
    public synchronized LocalMedia queryNextLocalMediaForCV() {
        return localMediaTable.findNextLocalMediaForCV(db.getDb());
    }

    public synchronized void insertLocalMediasNoCheck(final List<LocalMedia> localMedias) {

        // A null or empty list returns before any transaction is opened.
        if (Lists.isEmpty(localMedias)) {
            return;
        }

        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {

                for (LocalMedia localMedia : localMedias) {
                    // Every item is forced to STATE_WAITING and inserted without the path lookup,
                    // cloud matching and system-media check that insertLocalMedias performs. The
                    // caller's objects are changed in place.
                    localMedia.syncState = UploadState.STATE_WAITING;
                    localMediaTable.insert(db, localMedia);

                    // 用文件夹推导出来的tag
                    List<Long> tagIds = LocalMedia.queryTagIds(pathRegistry, localMedia);
                    if (!Lists.isEmpty(tagIds)) {
                        for (long tagId : tagIds) {
                            localMediaTagTable.save(db, localMedia.localId, tagId);
                        }
                    }
                }
            }
        });
    }

    /**
     * Works out tag ids from the file's folder through the path registry alone, without a database
     * read and without taking this object's lock.
     */
    public List<Long> queryLocalTagIdsByMedia(LocalMedia localMedia) {
        return LocalMedia.queryTagIds(pathRegistry, localMedia);
    }

    /**
     * Inserts only new or re-identified files. A path already stored under the same localId is
     * skipped; a path stored under another localId has that old row and its tag data deleted
     * before the new row goes in. The caller's objects get their syncState set in place.
     */
    public synchronized void insertLocalMedias(final List<LocalMedia> localMedias) {
        if (Lists.isEmpty(localMedias)) {
            return;
        }

        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {

                    // 按路径查找旧的local_media
                    LocalMedia oldMedia = localMediaTable.findByPath(LibDao.this.db.getDb(), localMedia.localPath);
                    if (oldMedia != null) {
                        // Example: the stored row for /a/b.jpg has localId 5 and the new scan
                        // reports 9. Row 5, its tags and its deltas are deleted, and row 9 is
                        // inserted below. If both ids were 5, the item would be skipped entirely.
                        if (oldMedia.localId != localMedia.localId) {
                            // 旧的localId已经变了, 删除旧的
                            deleteLocalMedia(oldMedia.localId);
                        } else {
                            continue;
                        }
                    }

                    // The assignments that follow override one another in order, so the last
                    // matching rule wins. A system file always ends as STATE_NO_BACKUP; otherwise
                    // a slim file ends as STATE_MAYBE_UPLOADED even with no cloud match; otherwise
                    // the cloud match alone chooses between MAYBE_UPLOADED and WAITING.
                    CloudMedia cloudMedia = cloudMediaTable.findPossibleByLocalMedia(db, localMedia);
                    if (cloudMedia != null) {
                        localMedia.syncState = UploadState.STATE_MAYBE_UPLOADED;
                    } else {
                        localMedia.syncState = UploadState.STATE_WAITING;
                    }

                    if (localMedia.isSlim()) {
                        localMedia.syncState = UploadState.STATE_MAYBE_UPLOADED;
                    }
                    if (MediaExtension.isSystemMedia(localMedia)){
                        localMedia.syncState = UploadState.STATE_NO_BACKUP;
                    }
                    localMediaTable.insert(db, localMedia);
                    // Folder-derived tags are saved for each inserted row without logging a delta,
                    // so they are not replayed to the cloud by uploadLocalMediaSuccess.
                    List<Long> tagIds = LocalMedia.queryTagIds(pathRegistry, localMedia);
                    if (!Lists.isEmpty(tagIds)) {
                        for (long tagId : tagIds) {
                            localMediaTagTable.save(db, localMedia.localId, tagId);
                        }
                    }
                }
            }
        });
    }

    public synchronized void updateLocalMediaSyncPriorityById(long localId, int syncPriority) {
        // Updates a single row outside a transaction; the list overload below groups many updates
        // into one runInTransaction call.
        localMediaTable.updateSyncPriority(db.getDb(), localId, syncPriority);
    }

    public synchronized void updateLocalMediaSyncPriorityById(@NonNull final List<LocalMedia> localMedias, final int syncPriority) {
        // An empty list opens the transaction and writes nothing.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {
                    localMediaTable.updateSyncPriority(db, localMedia.localId, syncPriority);
                }
            }
        });
    }

    public synchronized void updateLocalMediaSyncState(long localId, int syncState) {
        // The failure type is written as 0 and the failure text as an empty string together with
        // the new state, so any earlier failure details on the row are overwritten.
        localMediaTable.updateSyncState(db.getDb(), localId, syncState, 0, "");
    }

    public synchronized void updateLocalMediaSyncState(final List<LocalMedia> localMedias, final int syncState) {
        // Applies the same state to each listed row, with the same overwrite of the failure fields
        // as the single-row overload.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {
                    localMediaTable.updateSyncState(LibDao.this.db.getDb(), localMedia.localId, syncState, 0, "");
                }
            }
        });

    }

    public synchronized void updateLocalMediaCVId(long localId, long cvId) {
        // Stores the CV id exactly as given. saveCloudMedias also uses this method to write its
        // own fixed value for possible matches.
        localMediaTable.updateCVId(db.getDb(), localId, cvId);
    }

    public synchronized void updateLocalMediaMd5(long localId, String md5) {
        // Writes the md5 of one row. saveCloudMedias and migrateMediaTag later use the md5 to
        // match the row to cloud media.
        localMediaTable.updateMd5(db.getDb(), localId, md5);
    }

    public synchronized void updateLocalPathAndOriginalLocalPath(long localId, String localPath, String originalLocalPath) {
        // Updates both path columns in one table call.
        localMediaTable.updateLocalPathAndOriginalLocalPath(db.getDb(), localId, localPath, originalLocalPath);
    }

    /**
     * The only method here that stores a caller-supplied failure type and text; every other
     * sync-state update writes 0 and an empty string.
     */
    public synchronized void updateLocalMediaFailSyncState(long localId,
                                                           int syncState, int failType, String failInfo) {
        localMediaTable.updateSyncState(db.getDb(), localId, syncState, failType, failInfo);
    }

    public synchronized int resetAllFailMedia() {
        // Returns the count reported by the table helper for rows moved from a failure state back
        // to a normal one.
        return localMediaTable.updateSyncStateFromFailToNormal(db.getDb());
    }

    /**
     * Loads every local row and compares the directory of each path with the set by exact string
     * equality. Example: the set {"/DCIM/x"} removes /DCIM/x/a.jpg but not /DCIM/x/y/a.jpg. For
     * each match, the media row, its tag rows and its tag deltas are removed. This method is not
     * synchronized.
     */
    public void deleteLocalMediaInPaths(final Set<String> pathSet) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                List<LocalMedia> localMedias = localMediaTable.list(LibDao.this.db.getDb());
                for (LocalMedia media : localMedias) {
                    if (pathSet.contains(PathUtils.getDirPath(media.localPath))) {
                        localMediaTable.deleteById(LibDao.this.db.getDb(), media.localId);
                        localMediaTagTable.deleteByLocalId(LibDao.this.db.getDb(), media.localId);
                        localMediaTagDeltaTable.deleteByLocalId(media.localId);
                    }
                }
            }
        });

    }

    public synchronized CloudDeleted queryCloudDeleted(@Nullable String md5) {
        // Passes a possibly null md5 straight to the deleted-records table.
        return cloudDeletedTable.queryCloudDeleted(md5);
    }

    /**
     * Inserts each md5 into the local-missing table inside one transaction. How duplicates are
     * treated depends on that table.
     */
    public synchronized void insertLocalMissing(@NonNull final Collection<String> md5List) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (String md5 : md5List) {
                    localMissingTable.insert(md5);
                }
            }
        });
    }


    /**
     * Removes every trace of one localId: its tag rows, its pending tag deltas, and then the media
     * row.
     */
    public synchronized void deleteLocalMedia(long localId) {
        localMediaTagTable.deleteByLocalId(db.getDb(), localId);
        localMediaTagDeltaTable.deleteByLocalId(localId);
        localMediaTable.deleteById(db.getDb(), localId);
    }

    /**
     * Used when a row's id changes. Tag rows and tag deltas are moved from oldLocalId to the id
     * now in localMedia, and then the media row itself is refreshed. decryptLocalMedia is the
     * caller in this class.
     */
    private synchronized void updateLocalMedia(@NonNull LocalMedia localMedia, long oldLocalId) {
        localMediaTagTable.refreshLocalId(db.getDb(), oldLocalId, localMedia.localId);
        localMediaTagDeltaTable.refreshLocalId(db.getDb(), oldLocalId, localMedia.localId);
        localMediaTable.refresh(db.getDb(), localMedia, oldLocalId);
    }

    public synchronized void updateLocalPath(long localId, String localPath) {
        // Changes only the current path and leaves originalLocalPath unchanged; see
        // updateLocalPathAndOriginalLocalPath for both.
        localMediaTable.updateLocalPath(db.getDb(), localId, localPath);
    }

    public synchronized void deleteLocalMediaBatch(@NonNull final List<LocalMedia> localMedias) {
        // Runs deleteLocalMedia for each item, so tag rows, deltas and the media row go for every
        // listed localId.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {
                    deleteLocalMedia(localMedia.localId);
                }
            }
        });
    }

    // endregion

    //==========================================================
    // region cloud-media

    public synchronized CloudMedia queryCloudMediaById(long id) {
        // Returns the stored cloud row for a server id; queryTagCoverMedia uses it to load a
        // cover.
        return cloudMediaTable.findById(db.getDb(), id);
    }

    public synchronized CloudMedia queryCloudMediaByMd5(String md5) {
        // Looks up a cloud row by md5; migrateMediaTag uses this to decide whether a local file is
        // already on the server.
        return cloudMediaTable.findByMd5(db.getDb(), md5);
    }

    /**
     * For each incoming server row, the matching local row is updated before the cloud row is
     * saved. An exact md5 match marks the local row STATE_UPLOADED. Without one, a possible match
     * is marked STATE_MAYBE_UPLOADED only if it has no md5 yet and is still STATE_WAITING, so rows
     * already hashed or in any other state are left alone.
     */
    public synchronized void saveCloudMedias(final List<CloudMedia> cloudMedias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudMedia cloudMedia : cloudMedias) {
                    LocalMedia localMedia = localMediaTable.findByMd5(db, cloudMedia.md5);
                    if (localMedia != null) {
                        updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADED);
                    } else {
                        localMedia = localMediaTable.findPossibleByCloudMedia(db, cloudMedia);
                        if (localMedia != null && TextUtils.isEmpty(localMedia.md5) && localMedia.syncState == UploadState.STATE_WAITING) {
                            // 找到可能相同的本地相片, 设置状态, 并更新CV ID
                            updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_MAYBE_UPLOADED);
                            updateLocalMediaCVId(localMedia.localId, -3L);
                        }
                    }

                    // 保存数据
                    cloudMediaTable.save(db, cloudMedia);

                    // 删除delete表
                    if (cloudMedia.md5 != null) {
                        cloudDeletedTable.deleteCloudDeleted(cloudMedia.md5);
                    }
                }
            }
        });
    }

    /**
     * Adds each cloud item to the tag and logs an ADD delta for it. This method is not
     * synchronized and is also called from inside migrateMediaTag's transaction.
     */
    public void saveCloudMediaTag(final long tagId, final List<CloudMedia> medias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudMedia media : medias) {
                    cloudMediaTagTable.save(LibDao.this.db.getDb(), media.id, tagId);
                    cloudMediaTagDeltaTable.insert(media.id, tagId, Operation.ADD);
                }
            }
        });
    }

    public synchronized void saveCloudDeletedList(@NonNull final List<CloudDeleted> cloudDeletedList) {
        // Inserts each deleted-record in one transaction; saveCloudMedias and
        // uploadLocalMediaSuccess later remove entries whose md5 reappears.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudDeleted cloudDeleted : cloudDeletedList) {
                    cloudDeletedTable.insertCloudDeleted(cloudDeleted);
                }
            }
        });
    }


    /**
     * Marks the local row with sync state 2 and drops its local tag rows. Each pending local tag
     * delta is then replayed onto the new cloud id: a cloud tag row is saved for its tag, or
     * deleted for a removal, and the same operation is logged in the cloud tag delta. Only tags
     * with a pending delta reach the cloud tag table here.
     */
    public synchronized void uploadLocalMediaSuccess(@NonNull final LocalMedia localMedia, @NonNull final CloudMedia cloudMedia) {
        // Local tag rows are deleted before the deltas are read, so only changes recorded in the
        // delta log move to the cloud id. Folder-derived or CV tags saved without a delta do not
        // move. Example: a local ADD of tag 7 and a REMOVE of tag 8 become a saved cloud row for
        // tag 7 and a deleted cloud row for tag 8, each logged again in the cloud tag delta.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADED);
                localMediaTagTable.deleteByLocalId(LibDao.this.db.getDb(), localMedia.localId);

                List<Tuple3<Long, Long, Operation>> operations = localMediaTagDeltaTable.queryByLocalId(localMedia.localId);
                if (!Lists.isEmpty(operations)) {
                    for (Tuple3<Long, Long, Operation> operation : operations) {

                        // apply tag change
                        if (operation.third == Operation.REMOVE || operation.third == Operation.SECRET_REMOVE) {
                            cloudMediaTagTable.delete(LibDao.this.db.getDb(), cloudMedia.id, operation.second);
                        } else {
                            cloudMediaTagTable.save(LibDao.this.db.getDb(), cloudMedia.id, operation.second);
                        }
                        cloudMediaTagDeltaTable.insert(cloudMedia.id, operation.second, operation.third);
                    }

                    // clean
                    localMediaTagDeltaTable.deleteByLocalId(localMedia.localId);
                }

                // The cloud row is stored after the tag replay, and its md5 is then removed from
                // the deleted records as in saveCloudMedias.
                cloudMediaTable.save(LibDao.this.db.getDb(), cloudMedia);

                // delete delete record
                if (cloudMedia.md5 != null) {
                    cloudDeletedTable.deleteCloudDeleted(cloudMedia.md5);
                }
            }
        });
    }

    public synchronized void resetCVError() {
        // Delegates the reset to the local table inside a transaction; which rows count as CV
        // errors is decided by the table's query.
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                localMediaTable.resetCVError(db);
            }
        });
    }

    /**
     * Saves the CV tags for one local row with a false flag, which differs from the true flag used
     * by saveLocalMediaTags, and stores the CV location on the same row. No delta is logged, so
     * these tags are not replayed by uploadLocalMediaSuccess.
     */
    public synchronized void saveLocalMediaCVResult(final long localId, @NonNull final CV cv) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                localMediaTagTable.save(LibDao.this.db.getDb(), localId,
                        cv.tags, false);

                localMediaTable.updateLocation(LibDao.this.db.getDb(), localId, cv.location);
            }
        });
    }

    /**
     * Each item gets a tag row and an ADD delta. The delta is what uploadLocalMediaSuccess later
     * replays onto the cloud id once the file is uploaded.
     */
    public synchronized void saveLocalMediaTag(final long tagId, final List<LocalMedia> medias) {

        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia media : medias) {
                    localMediaTagTable.save(LibDao.this.db.getDb(), media.localId, tagId);
                    localMediaTagDeltaTable.insert(media.localId, tagId, Operation.ADD);
                }
            }
        });
    }

    /**
     * Removes the tag row and logs a REMOVE delta for each cloud item, mirroring
     * saveCloudMediaTag.
     */
    public synchronized void removeCloudMediaFromTag(final long tagId, final List<CloudMedia> medias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudMedia media : medias) {
                    cloudMediaTagTable.delete(db, media.id, tagId);
                    cloudMediaTagDeltaTable.insert(media.id, tagId, Operation.REMOVE);
                }
            }
        });
    }

    /**
     * Logs a REMOVE delta per item; uploadLocalMediaSuccess turns that into a cloud tag deletion
     * after upload.
     */
    public synchronized void removeLocalMediaFromTag(final long tagId, final List<LocalMedia> medias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia media : medias) {
                    localMediaTagTable.delete(LibDao.this.db.getDb(), media.localId, tagId);
                    localMediaTagDeltaTable.insert(media.localId, tagId, Operation.REMOVE);
                }
            }
        });
    }

    /**
     * For each cloud item: the secret flag is set, every existing tag of type 101 is removed from
     * it, and the given tag is attached. Only the new tag is logged, as SECRET_ADD through
     * insertSecret; the removals are not logged. Example: an item in type-101 tag 7 moved to tag 9
     * loses row 7, gains row 9, and logs (id, 9, SECRET_ADD).
     */
    public synchronized void encryptCloudMedias(final Collection<CloudMedia> cloudMedias, @NonNull final Tag tag) {

        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudMedia cloudMedia : cloudMedias) {

                    cloudMediaTable.updateSecret(LibDao.this.db.getDb(), cloudMedia.id, true);

                    long[] tagIds = cloudMediaTagTable.queryTagsByMediaAndType(LibDao.this.db.getDb(), cloudMedia.id,
                            101);

                    // 从之前的私密标签中都删除
                    if (tagIds != null) {
                        for (long tagId : tagIds) {
                            cloudMediaTagTable.delete(LibDao.this.db.getDb(), cloudMedia.id, tagId);
                        }
                    }

                    cloudMediaTagTable.save(LibDao.this.db.getDb(), cloudMedia.id, tag.id);

                    // log change to delta
                    cloudMediaTagDeltaTable.insertSecret(
                            cloudMedia.id, tag.id, Operation.SECRET_ADD);
                }
            }
        });
    }

    /**
     * Clears the secret flag and removes every type-101 tag from the item, logging a SECRET_REMOVE
     * delta for each one. Finding more than one such tag only writes an error log; all of them are
     * still removed.
     */
    public synchronized void decryptCloudMedias(final Collection<CloudMedia> cloudMedias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (CloudMedia cloudMedia : cloudMedias) {

                    cloudMediaTable.updateSecret(LibDao.this.db.getDb(), cloudMedia.id, false);

                    long[] tagIds = cloudMediaTagTable.queryTagsByMediaAndType(LibDao.this.db.getDb(), cloudMedia.id,
                            101);

                    if (tagIds != null) {
                        if (tagIds.length > 1) {
                            L.e(TAG, "secret tag length larger than 1");
                        }

                        for (long tagId : tagIds) {
                            cloudMediaTagTable.delete(LibDao.this.db.getDb(), cloudMedia.id, tagId);
                            cloudMediaTagDeltaTable.insertSecret(
                                    cloudMedia.id, tagId, Operation.SECRET_REMOVE);
                        }
                    }
                }
            }
        });
    }


    /**
     * Local counterpart of encryptCloudMedias: the same flag change, removal of type-101 tags and
     * attachment of the given tag. The SECRET_ADD delta is not a removal, so
     * uploadLocalMediaSuccess replays it as a saved cloud tag row.
     */
    public synchronized void encryptLocalMedia(final Collection<LocalMedia> localMedias, @NonNull final Tag tag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {
                    final long localId = localMedia.localId;
                    localMediaTable.updateSecret(db, localMedia.localId, true);

                    long[] tagIds = localMediaTagTable.queryTagsByMediaAndType(LibDao.this.db.getDb(), localId,
                            101);

                    // 从之前的私密标签中都删除
                    if (tagIds != null) {
                        for (long tagId : tagIds) {
                            localMediaTagTable.delete(LibDao.this.db.getDb(), localId, tagId);
                        }
                    }

                    localMediaTagTable.save(LibDao.this.db.getDb(), localId, tag.id);

                    // log change to delta
                    localMediaTagDeltaTable.insertSecret(localId, tag.id, Operation.SECRET_ADD);
                }
            }
        });

    }

    /**
     * localId names the stored row being decrypted, and localMedia carries the id it should end up
     * with. The secret flag and type-101 tag rows are cleared under localId, and updateLocalMedia
     * then moves the remaining tag data and the row itself to localMedia.localId.
     */
    public synchronized void decryptLocalMedia(@NonNull final LocalMedia localMedia, final long localId) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                localMediaTable.updateSecret(db, localId, false);

                long[] tagIds = localMediaTagTable.queryTagsByMediaAndType(LibDao.this.db.getDb(), localId,
                        101);

                if (tagIds != null) {
                    if (tagIds.length > 1) {
                        L.e(TAG, "secret tag length larger than 1");
                    }

                    for (long tagId : tagIds) {
                        localMediaTagTable.delete(LibDao.this.db.getDb(), localId, tagId);
                        // Deletes the whole delta log for localId, not just the entry for this
                        // tag. It runs only when at least one type-101 tag was found, so when it
                        // runs updateLocalMedia has no deltas left to move.
                        localMediaTagDeltaTable.deleteByLocalId(localId);
                    }
                }

                updateLocalMedia(localMedia, localId);
            }
        });
    }


    /**
     * logOperation decides only whether a DELETE delta is recorded for the server. The cloud row,
     * its tag rows and its pending tag deltas are removed either way. handleRecycleLocalMedia
     * passes true.
     */
    public synchronized void deleteCloudMedia(final List<Long> mediaIds, final boolean logOperation) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (long media : mediaIds) {
                    cloudMediaTable.deleteById(LibDao.this.db.getDb(), media);
                    if (logOperation) {
                        cloudMediaDeltaTable.insert(media, Operation.DELETE);
                    }
                    cloudMediaTagTable.deleteByMediaId(LibDao.this.db.getDb(), media);
                    cloudMediaTagDeltaTable.deleteByMediaId(media);
                }
            }
        });
    }

    public synchronized List<Pair<Long, Operation>> queryCloudMediaDelta() {
        // Returns the pending cloud media operations as (media id, operation) pairs.
        return cloudMediaDeltaTable.query();
    }

    /**
     * Deletes exactly the given (id, operation) pairs, so any pair logged after the caller's query
     * stays queued.
     */
    public synchronized void deleteCloudMediaDelta(@NonNull final List<Pair<Long, Operation>> operations) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Pair<Long, Operation> operation : operations) {
                    cloudMediaDeltaTable.delete(operation.first, operation.second);
                }
            }
        });
    }

    /**
     * The wildcard type lets the collection hold objects that are not CloudMedia. Those are
     * skipped by the instanceof check. Each CloudMedia is flagged and logged as a SIMILAR delta.
     */
    public synchronized void updateCloudMediaSimilarIgnore(final Collection<? super CloudMedia> cloudMedias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Object object : cloudMedias) {
                    if (object instanceof CloudMedia) {
                        cloudMediaTable.updateSimilarIgnore(LibDao.this.db.getDb(), ((CloudMedia) object).id, true);
                        cloudMediaDeltaTable.insert(((CloudMedia) object).id, Operation.SIMILAR);
                    }
                }
            }
        });
    }

    /**
     * Same filtering as the cloud variant, but only the flag is written; no delta is logged for
     * local rows.
     */
    public synchronized void updateLocalMediaSimilarIgnore(final Collection<? super LocalMedia> localMedias) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Object object : localMedias) {
                    if (object instanceof LocalMedia) {
                        localMediaTable.updateSimilarIgnore(LibDao.this.db.getDb(), ((LocalMedia) object).localId, true);
                    }
                }
            }
        });
    }

    public synchronized Set<Long> queryCloudMediaTagIds() {
        // Returns the set of tag ids that have at least one cloud media row.
        return cloudMediaTagTable.queryTagIds(db.getDb());
    }

    /**
     * Resolves each tag id of the cloud item through the tag table, dropping ids with no tag row
     * and tags whose displayName is empty. The result is empty when the item has no tags.
     */
    public synchronized List<Tag> queryCloudMediaTags(long mediaId) {
        List<Tag> tagList = new ArrayList<>();
        long[] tagIds = cloudMediaTagTable.queryTagsByMediaId(db.getDb(), mediaId);
        if (tagIds != null && tagIds.length > 0) {
            for (long tagId : tagIds) {
                Tag tag = tagTable.queryByTagId(db.getDb(), tagId);
                if (tag != null && !TextUtils.isEmpty(tag.displayName)) {
                    tagList.add(tag);
                }
            }
        }

        return tagList;
    }

    /**
     * Local counterpart of queryCloudMediaTagIds.
     */
    public synchronized Set<Long> queryLocalMediaTagIds() {
        return localMediaTagTable.queryTagIds(db.getDb());
    }

    /**
     * Not synchronized. When the tag table is empty, it is seeded with the photo, screenshot and
     * video tags, which are saved and returned. The tags are then keyed by id; two tags with the
     * same id leave only the later one in the array.
     */
    public LongSparseArray<Tag> queryTags() {

        List<Tag> tags = tagTable.query(db.getDb());
        if (tags.size() == 0) {

            List<Tag> initialTags = new ArrayList<>();
            initialTags.add(Tag.PHOTO_TAG);
            initialTags.add(Tag.SCREENSHOT_TAG);
            initialTags.add(Tag.VIDEO_TAG);

            tagTable.save(db.getDb(), initialTags);
            tags.addAll(initialTags);
        }
        LongSparseArray<Tag> tagArray = new LongSparseArray<Tag>(tags.size());
        for (Tag tag : tags) {
            tagArray.put(tag.id, tag);
        }

        return tagArray;
    }

    /**
     * Unlike queryCloudMediaTags, a tag with an empty displayName is kept here; only ids with no
     * tag row are dropped.
     */
    public synchronized List<Tag> queryLocalMediaTags(long localId) {
        List<Tag> tagList = new ArrayList<>();
        long[] tagIds = localMediaTagTable.queryTagsByMediaId(db.getDb(), localId);
        if (tagIds != null && tagIds.length > 0) {
            for (long tagId : tagIds) {
                Tag tag = tagTable.queryByTagId(db.getDb(), tagId);
                if (tag != null) {
                    tagList.add(tag);
                }
            }
        }

        return tagList;
    }

    /**
     * Returns the raw id array from the tag table, which may be null, without resolving the ids to
     * Tag objects.
     */
    @Nullable
    public synchronized long[] queryLocalMediaTagIds(long localId) {
        return localMediaTagTable.queryTagsByMediaId(db.getDb(), localId);
    }

    /**
     * Picks a cover from the tag's non-secret cover candidates on each side. With both present,
     * the one with the larger generatedAt wins and ties go to the cloud item. Example: cloud 100
     * and local 200 gives the local item, while cloud 200 and local 100 gives the cloud one. With
     * only one side present, that side is used; with neither, the result is null.
     */
    @Nullable
    public synchronized Media queryTagCoverMedia(long tagId, int quality) {
        Media media = null;
        Long mediaId = cloudMediaTagTable.queryTagCoverMediaId(db.getDb(), tagId, quality, false);
        Long localId = localMediaTagTable.queryTagCoverMediaId(db.getDb(), tagId, false);
        CloudMedia cloudMedia = null;
        LocalMedia localMedia = null;
        if (mediaId != null) {
            cloudMedia = queryCloudMediaById(mediaId);
            media = cloudMedia;
        }

        if (localId != null) {
            localMedia = queryLocalMediaById(localId);
        }

        if (media != null && localMedia != null) {
            if (cloudMedia.generatedAt < localMedia.generatedAt) {
                media = localMedia;
            }
        } else if (media == null) {
            if (localMedia != null) {
                media = localMedia;
            } else {
                media = null;
            }
        }
        return media;
    }

    /**
     * Cloud is tried first using the quality score. The local cover is looked up only when no
     * cloud id came back or that id has no stored row, so a cloud match always wins here.
     */
    @Nullable
    public synchronized Media queryTagCoverMediaByQualityScore(long tagId, int quality, boolean secret) {
        Media media = null;
        Long mediaId = cloudMediaTagTable.queryTagCoverMediaIdByQualityScore(db.getDb(), tagId, quality, secret);
        if (mediaId != null) {
            media = queryCloudMediaById(mediaId);
        }

        if (media == null) {
            Long localId = localMediaTagTable.queryTagCoverMediaId(db.getDb(), tagId, secret);
            if (localId != null) {
                media = queryLocalMediaById(localId);
            } else {
                media = null;
            }
        }
        return media;
    }

    @NonNull
    public synchronized Pair<Long, Long> queryTagTimeSpan(long tagId) {
        Pair<Long, Long> result = cloudMediaTagTable.queryTagTimeSpan(db.getDb(), tagId);
        Pair<Long, Long> localResult = localMediaTagTable.queryTagTimeSpan(db.getDb(), tagId);

        // 把time-span合在一起
        if (result != null && localResult != null) {
            long min = Math.max(result.first, localResult.first);
            long max;

            if (result.second > 0 && localResult.second > 0) {
                max = Math.min(result.second, localResult.second);
            } else if (result.second > 0) {
                max = result.second;
            } else if (localResult.second > 0) {
                max = localResult.second;
            } else {
                max = 0;
            }

            result = Pair.create(min, max);
        } else if (result == null) {
            if (localResult != null) {
                result = localResult;
            } else {
                result = Pair.create(0L, 0L);
            }
        }

        return result;
    }

    /**
     * Writes the list in a single tag table call, without logging a delta.
     */
    public synchronized void saveTags(List<Tag> tags) {
        tagTable.save(db.getDb(), tags);
    }

    /**
     * Copies the tag ids in list order into an array and saves them with the true flag. An empty
     * list still makes the save call, with an empty array.
     */
    public synchronized void saveLocalMediaTags(@NonNull final LocalMedia media, @NonNull final List<Tag> tags) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                long[] tagIds = new long[tags.size()];
                for (int i = 0; i < tags.size(); i++) {
                    tagIds[i] = tags.get(i).id;
                }
                localMediaTagTable.save(LibDao.this.db.getDb(), media.localId, tagIds, true);
            }
        });
    }

    /**
     * The three lists are read in parallel by index. tags and peopleTags must have at least as
     * many entries as mediaIds, or get(i) throws and the loop stops.
     */
    public synchronized void savePeopleTags(final List<Long> mediaIds, final List<long[]> tags, final List<long[]> peopleTags) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (int i = 0; i < mediaIds.size(); i++) {
                    cloudMediaTagTable.save(db, mediaIds.get(i), tags.get(i), peopleTags.get(i));
                }

            }
        });

    }

    /**
     * Inserts people tags into the tag table without logging a tag delta.
     */
    public synchronized void savePeoples(@NonNull final List<Tag> insertTags) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Tag insertTag : insertTags) {
                    tagTable.insert(db, insertTag);
                }
            }
        });
    }


    /**
     * Not synchronized. Removes only tag rows; media tag rows that still point at these ids are
     * left in place, unlike deleteTag.
     */
    public void deletePeoples(@NonNull final List<Long> deleteTagIds) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Long deleteTagId : deleteTagIds) {
                    tagTable.delete(db, deleteTagId);
                }
            }
        });
    }

    /**
     * Looks up a tag by id; refreshPeopleStatus uses this to re-read a tag after changing it.
     */
    public synchronized Tag queryTag(long tagId) {
        return tagTable.queryByTagId(db.getDb(), tagId);
    }

    public synchronized Tag queryTag(@NonNull String tagName) {
        return tagTable.queryByTagName(db.getDb(), tagName);
    }

    /**
     * Looks up the tag stored for a local path through the tag table.
     */
    public synchronized Tag queryTagByLocalPath(@NonNull String localPath) {
        return tagTable.queryByLocalPath(db.getDb(), localPath);
    }

    /**
     * Stores the removed media together with destPath, the location of its file in the recycler.
     */
    public synchronized void insertRecyclerMedia(LocalMedia recyclerMedia, String destPath) {
        recyclerMediaTable.insert(db.getDb(), recyclerMedia, destPath);
    }

    public List<LocalMedia> listRecyclerMedia() {
        return recyclerMediaTable.list(db.getDb());
    }

    /**
     * Not synchronized. The recycler row of each expired item is deleted before its file. If the
     * file deletion fails, only an error is logged and the row stays deleted.
     */
    public void deleteExpiredRecyclerMedia() {
        List<LocalMedia> expiredMedia = recyclerMediaTable.listExpiredRecyclerMedia(db.getDb());
        for (LocalMedia localMedia : expiredMedia) {
            recyclerMediaTable.deleteById(db.getDb(), localMedia.localId);
            boolean delete = FileUtils.delete(localMedia.localPath);
            if (!delete) {
                Log.e(TAG, "delete failed: " + localMedia.localPath);
            }
        }
    }

    public synchronized void deleteRecyclerMedia(long localId) {
        recyclerMediaTable.deleteById(db.getDb(), localId);
    }

    /**
     * Removes recycler rows by md5; handleRecycleLocalMedia calls this when it finds a file in the
     * recycler named after a cloud item's md5.
     */
    public synchronized void deleteRecyclerMediaByMd5(String md5) {
        recyclerMediaTable.deleteByMd5(db.getDb(), md5);
    }

    public synchronized boolean isUploadComplete() {
        // The table helper decides what counts as complete.
        return localMediaTable.isUploadComplete(db.getDb());
    }

    // endregion
    @NonNull
    public synchronized List<Tag> queryByTagType(int type) {
        // Returns the tags of the given type.
        return tagTable.queryByTagType(db.getDb(), type);
    }

    /**
     * Inserts the tag and logs a CREATE delta in one transaction; not synchronized.
     */
    public void newTag(@NonNull final Tag tag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                tagTable.insert(db, tag);
                tagDeltaTable.insert(tag, Operation.CREATE);
            }
        });
    }

    /**
     * Uses the same insert call as newTag but logs the change as UPDATE.
     */
    public void updateTag(@NonNull final Tag tag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                tagTable.insert(db, tag);
                tagDeltaTable.insert(tag, Operation.UPDATE);
            }
        });
    }

    /**
     * Logs a DELETE delta for the tag itself. All local and cloud media tag rows for it are
     * removed, along with their pending deltas, so no ADD or REMOVE for a deleted tag stays
     * queued.
     */
    public void deleteTag(@NonNull final Tag tag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                tagTable.delete(db, tag.id);
                tagDeltaTable.insert(tag, Operation.DELETE);
                localMediaTagTable.deleteByTagId(db, tag.id);
                localMediaTagDeltaTable.deleteByTagId(tag.id);
                cloudMediaTagTable.deleteByTagId(db, tag.id);
                cloudMediaTagDeltaTable.deleteByTagId(tag.id);
            }
        });
    }

    /**
     * Unlike deleteTag, no tag delta is logged and the media tag delta tables are not touched;
     * only tag rows and media tag rows are removed.
     */
    public void deleteTags(@NonNull final List<Long> deleteTagIds) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Long deleteTagId : deleteTagIds) {
                    tagTable.delete(db, deleteTagId);
                    localMediaTagTable.deleteByTagId(db, deleteTagId);
                    cloudMediaTagTable.deleteByTagId(db, deleteTagId);
                }
            }
        });
    }


    public synchronized List<CloudMedia> queryAllPublicMediasbyPeople(long tagId) {
        // Cloud-only and non-secret; the result keeps the cloud table's order and drops any id
        // that appears only in the tag set.
        List<CloudMedia> cloudMedias = cloudMediaTable.listWithSecret(db.getDb(), false);
        Set<Long> cloudMediaIdSet = cloudMediaTagTable.listMediaIdsByTagId(db.getDb(), tagId);

        List<CloudMedia> resultMediaList = new ArrayList<>(cloudMediaIdSet.size());
        for (CloudMedia media : cloudMedias) {
            if (cloudMediaIdSet.contains(media.id)) {
                resultMediaList.add(media);
            }
        }
        return resultMediaList;
    }

    public synchronized void deletePeopleTag(long tagId) {
        // Removes only the tag row; any cloud media tag rows that still use this id are left in
        // place.
        tagTable.delete(db.getDb(), tagId);
    }

    /**
     * Removes the people tag from each cloud item without logging a delta.
     */
    public synchronized void removeMediasFromPeople(final long peopleId, @NonNull final List<Long> mediaIds) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Long id : mediaIds) {
                    cloudMediaTagTable.delete(db, id, peopleId);
                }
            }
        });
    }

    public synchronized void insertPeopleTag(@NonNull Tag tag) {
        tagTable.insert(db.getDb(), tag);
    }

    /**
     * Inserts the new people tag and moves the cloud media tag rows from the old id to the new
     * one. The old tag row itself is not deleted here.
     */
    public synchronized void refreshPeople(final long oldPeopleId, @NonNull final Tag newPeopleTag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                tagTable.insert(db, newPeopleTag);
                cloudMediaTagTable.refreshTagId(db, oldPeopleId, newPeopleTag.id);
            }
        });
    }

    /**
     * Writes the hidden flag with 2 when hidden and 3 otherwise, then re-reads the tag so the
     * HIDE_PEOPLE delta carries the updated tag.
     */
    public synchronized void refreshPeopleStatus(@NonNull final List<Long> peopleIds, final boolean hidden) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (Long id : peopleIds) {
                    tagTable.updatePeopleVisibility(db, id, hidden, hidden ? 2 : 3);
                    Tag tag = queryTag(id.longValue());
                    tagDeltaTable.insert(tag, Operation.HIDE_PEOPLE);
                }
            }
        });
    }

    /**
     * Moves one tag id to another across the tag table, both media tag tables and both media tag
     * delta tables in a single transaction. The delta tables receive the whole Tag objects rather
     * than just their ids.
     */
    public void refreshTag(@NonNull final Tag oldTag, @NonNull final Tag newTag) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                tagTable.refreshTagId(db, oldTag.id, newTag.id);
                localMediaTagTable.refreshTagId(db, oldTag.id, newTag.id);
                localMediaTagDeltaTable.refreshTagId(db, oldTag, newTag);
                cloudMediaTagTable.refreshTagId(db, oldTag.id, newTag.id);
                cloudMediaTagDeltaTable.refreshTagId(db, oldTag, newTag);
            }
        });
    }

    public synchronized List<Tuple3<Long, Long, Operation>> queryCloudMediaTagDelta() {
        // Returns pending cloud tag changes as (media id, tag id, operation) triples.
        return cloudMediaTagDeltaTable.query();
    }

    /**
     * Deletes the queued delta for each listed media under a single tag id; deltas for other tags
     * are left alone.
     */
    public synchronized void deleteCloudMediaTagDelta(final List<Long> mediaIds, final long tagId) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (long mediaId : mediaIds) {
                    cloudMediaTagDeltaTable.delete(mediaId, tagId);
                }
            }
        });
    }

    /**
     * Returns pending tag-level changes paired with their operations.
     */
    public synchronized List<Pair<Tag, Operation>> queryTagDelta() {
        return tagDeltaTable.query();
    }

    public synchronized void deleteTagDelta(@NonNull final Tag tag) {
        // Removes the tag's entries from the tag delta table by id.
        tagDeltaTable.delete(tag.id);
    }

    /**
     * Reads the three arrays in parallel over localIds.length; scores and similarIds must be at
     * least that long, or indexing throws inside the transaction.
     */
    public void updateLocalMediaSimilarInfo(final long localIds[], final long scores[], final long similarIds[]) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (int i = 0; i < localIds.length; i++) {
                    localMediaTable.updateSimilarInfo(LibDao.this.db.getDb(), localIds[i], scores[i], similarIds[i]);
                }
            }
        });
    }

    /**
     * Sorts each local item into one of three groups using the stored row, not the caller's
     * object. Items with no stored row are inserted again and tagged locally. Items with no md5,
     * or whose md5 has no cloud row, are tagged locally. Items with an md5 found in the cloud have
     * the tag attached to the cloud item instead.
     */
    public synchronized void migrateMediaTag(@NonNull final List<LocalMedia> localMedias, final long tagId) {
        if (Lists.isEmpty(localMedias)) {
            return;
        }
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                List<LocalMedia> notExistMedias = new ArrayList<>(8);
                List<LocalMedia> toBeUploadMedias = new ArrayList<>(8);
                List<CloudMedia> uploadedMedias = new ArrayList<>(8);

                for (LocalMedia localMedia : localMedias) {
                    // Example: given ids 1, 2 and 3, where 1 has no row, 2 has no md5, and 3 has
                    // an md5 found in the cloud, item 1 goes to notExistMedias, item 2 to
                    // toBeUploadMedias, and the cloud item for 3 to uploadedMedias.
                    final LocalMedia temp = queryLocalMediaById(localMedia.localId);
                    if (temp == null) {
                        notExistMedias.add(localMedia);
                    } else if (TextUtils.isEmpty(temp.md5)) {
                        toBeUploadMedias.add(temp);
                    } else {
                        CloudMedia cloudMedia = queryCloudMediaByMd5(temp.md5);
                        if (cloudMedia == null) {
                            toBeUploadMedias.add(temp);
                        } else {
                            uploadedMedias.add(cloudMedia);
                        }
                    }
                }

                if (!Lists.isEmpty(notExistMedias)) {
                    // 原图丢失了
                    insertLocalMedias(notExistMedias);
                    saveLocalMediaTag(tagId, notExistMedias);
                }

                if (!Lists.isEmpty(toBeUploadMedias)) {
                    // 原图未上传
                    saveLocalMediaTag(tagId, toBeUploadMedias);
                }

                if (!Lists.isEmpty(uploadedMedias)) {
                    // 原图上传过了
                    saveCloudMediaTag(tagId, uploadedMedias);
                }
            }
        });
    }

    /**
     * Like deleteCloudMedia with logging always on, except that the delta operation recorded is
     * NO_BACKUP instead of DELETE.
     */
    public void noBackup(final List<Long> cloudMediaIds) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {

            @Override
            public void call(SQLiteDatabase db) {
                for (Long cloudMediaId : cloudMediaIds) {
                    cloudMediaTable.deleteById(LibDao.this.db.getDb(), cloudMediaId);
                    cloudMediaDeltaTable.insert(cloudMediaId, Operation.NO_BACKUP);
                    cloudMediaTagTable.deleteByMediaId(LibDao.this.db.getDb(), cloudMediaId);
                    cloudMediaTagDeltaTable.deleteByMediaId(cloudMediaId);
                }
            }
        });
    }

    /**
     * Sets the same force-upload flag on each listed local row in one transaction.
     */
    public void updateLocalMediaForceUpload(@NonNull final List<LocalMedia> localMedias, final boolean forceUpload) {
        runInTransaction(db.getDb(), new Action1<SQLiteDatabase>() {
            @Override
            public void call(SQLiteDatabase db) {
                for (LocalMedia localMedia : localMedias) {
                    localMediaTable.updateForceUpload(db, localMedia.localId, forceUpload);
                }
            }
        });
    }

    /**
     * Does nothing while ModelContext.sApplication is null. For each cloud item, it looks for a
     * recycler file named recyclerPath plus the item's md5. When found, the recycler row is
     * removed by md5 and the file is deleted. Example: two of five items found in the recycler
     * yields one deleteCloudMedia call for those two ids, with a DELETE delta logged for each.
     */
    public void handleRecycleLocalMedia(List<CloudMedia> cloudMedias) {
        if (ModelContext.sApplication != null) {
            String recyclerPath = PathUtils.getRecyclerPath(ModelContext.sApplication);
            List<Long> localDeleted = new ArrayList<>();
            for (CloudMedia cloudMedia : cloudMedias) {
                File trashFile = new File(recyclerPath + cloudMedia.md5);
                if (trashFile.exists()) {
                    localDeleted.add(cloudMedia.id);
                    deleteRecyclerMediaByMd5(cloudMedia.md5);
                    trashFile.delete();
                    Log.i(TAG, "cloud media has been deleted locally " + cloudMedia);
                }
            }
            // deleteCloudMedia is called only when at least one item was found in the recycler.
            if (localDeleted.size() > 0) {
                deleteCloudMedia(localDeleted, true);
            }
        }
    }

}
