/*
 * Keeps every cached local media row in a map keyed by localId and answers reads from that map in
 * front of a LocalMediaTable. The map is filled on the first call of any public method, and
 * libState is rebuilt from the same rows at that time. Each write changes the cached object and
 * the table together, and calls libState before it changes a counted field, so libState can
 * compare the old value with the new one. Searches by md5, path, cloud media or the next job let
 * the table find an id and then return the cached object for that id.
 */
package lorriren.model.db.session;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LibState;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.UploadState;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaTableProxy {

    /**
     * Counters over the cached rows, kept in step through onInsert, onRemove, onUpdateState,
     * onUpdateCV and onUpdateSecret whenever a cached entry is added, removed or changed.
     */
    public final LibState libState = new LibState();
    private LocalMediaTable localMediaTable;
    /**
     * Stays null until initCache runs, and isCached depends on that. LongSparseArray keeps its
     * keys sorted, so valueAt walks the rows in ascending localId order.
     */
    private LongSparseArray<LocalMedia> localMediaIdIndexMap;

    public LocalMediaTableProxy() {
        localMediaTable = new LocalMediaTable();
    }

    /**
     * Returns the cached objects themselves in ascending localId order, so a change made to an
     * element also changes what later calls see.
     */
    public List<LocalMedia> list(SQLiteDatabase db) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        List<LocalMedia> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            list.add(localMedia);
        }
        return list;
    }

    /**
     * Filters the cache by UploadState.isNotUploaded and does not query the table again.
     */
    public List<LocalMedia> listNotBackup(SQLiteDatabase db) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        List<LocalMedia> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (UploadState.isNotUploaded(localMedia.syncState)) {
                list.add(localMedia);
            }
        }
        return list;
    }

    /**
     * The rows come from a table query rather than from the map; ensureCache only makes sure the
     * map is loaded before the query runs.
     */
    public List<LocalMedia> listBackup(SQLiteDatabase db) {
        ensureCache(db);
        return localMediaTable.findLocalUploadedMedia(db);
    }

    public List<LocalMedia> listNotBackupWithSecret(SQLiteDatabase db, boolean secret) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        List<LocalMedia> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (localMedia.secret == secret && UploadState.isNotUploaded(localMedia.syncState)) {
                list.add(localMedia);
            }
        }
        return list;
    }

    public List<LocalMedia> listWithSecret(SQLiteDatabase db, boolean secret) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        List<LocalMedia> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (localMedia.secret == secret) {
                list.add(localMedia);
            }
        }
        return list;
    }

    public long count(SQLiteDatabase db) {
        ensureCache(db);
        return localMediaIdIndexMap.size();
    }

    @Nullable
    public LocalMedia findById(SQLiteDatabase db, long localId) {
        ensureCache(db);
        return localMediaIdIndexMap.get(localId);
    }

    /**
     * A null array gives an empty list. An id that is not cached adds a null element, so the
     * result has one entry per id, in the same order as the ids.
     */
    public List<LocalMedia> findByIds(SQLiteDatabase db, long[] localIds) {
        ensureCache(db);
        List<LocalMedia> localMedias = new ArrayList<>();
        if (localIds != null) {
            for (long localId : localIds) {
                localMedias.add(localMediaIdIndexMap.get(localId));
            }
        }
        return localMedias;
    }

    /**
     * An id of 0 from the table means no match. Any other id is resolved through the map, so a row
     * the table knows but the map does not hold also gives null.
     */
    @Nullable
    public LocalMedia findByMd5(SQLiteDatabase db, String md5) {
        ensureCache(db);
        long localMediaId = localMediaTable.findIdByMd5(db, md5);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    @Nullable
    public LocalMedia findByPath(SQLiteDatabase db, String localPath) {
        ensureCache(db);
        long localMediaId = localMediaTable.findIdByPath(db, localPath);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    public LocalMedia findPossibleByCloudMedia(SQLiteDatabase db, CloudMedia media) {
        ensureCache(db);
        long localMediaId = localMediaTable.findPossibleIdByCloudMedia(db, media);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    @Nullable
    public LocalMedia findNextLocalMediaToUpload(SQLiteDatabase db) {
        ensureCache(db);
        long localMediaId = localMediaTable.findNextLocalMediaIdToUpload(db);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    @Nullable
    public LocalMedia findNextLocalMediaToCalculateMd5(SQLiteDatabase db) {
        ensureCache(db);
        long localMediaId = localMediaTable.findNextLocalMediaIdToCalculateMd5(db);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    @Nullable
    public LocalMedia findNextLocalMediaForCV(SQLiteDatabase db) {
        ensureCache(db);
        long localMediaId = localMediaTable.findNextLocalMediaIdForCV(db);
        return localMediaId == 0 ? null : localMediaIdIndexMap.get(localMediaId);
    }

    /**
     * A localId that is already cached keeps its existing object and is not counted again in
     * libState. The table insert runs in both cases.
     */
    public void insert(SQLiteDatabase db, @NonNull LocalMedia localMedia) {
        ensureCache(db);
        if (localMediaIdIndexMap.get(localMedia.localId) == null) {
            localMediaIdIndexMap.put(localMedia.localId, localMedia);
            libState.onInsert(localMedia);
        }
        localMediaTable.insert(db, localMedia);
    }

    /**
     * The cached entry under the old localId is swapped for newHistory under newHistory.localId,
     * so the id can change. If the old id is not cached, only the table row is refreshed.
     */
    public void refresh(SQLiteDatabase db, @NonNull LocalMedia newHistory, long localId) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMediaIdIndexMap.remove(localId);
            localMediaIdIndexMap.put(newHistory.localId, newHistory);
        }
        localMediaTable.refresh(db, newHistory, localId);
    }

    public void updateMd5(SQLiteDatabase db, long localId, String md5) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.md5 = md5;
        }
        localMediaTable.updateMd5(db, localId, md5);
    }

    /**
     * libState.onUpdateCV runs before cvId is assigned, so it still sees the old cvId next to the
     * new one.
     */
    public void updateCVId(SQLiteDatabase db, long localId, long cvId) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            libState.onUpdateCV(localMedia, cvId);
            localMedia.cvId = cvId;
        }
        localMediaTable.updateCVId(db, localId, cvId);
    }

    public void updateLocalPath(SQLiteDatabase db, long localId, String localPath) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.localPath = localPath;
        }
        localMediaTable.updateLocalPath(db, localId, localPath);
    }

    /**
     * Every cached entry whose cvId is -1 or -2 is set back to 0, with libState told first. The
     * table then runs its own reset for the stored rows.
     */
    public void resetCVError(@NonNull SQLiteDatabase db) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (localMedia.cvId == -1L || localMedia.cvId == -2L) {
                libState.onUpdateCV(localMedia, 0L);
                localMedia.cvId = 0L;
            }
        }
        localMediaTable.resetCVError(db);
    }

    /**
     * The table is written first. A cached row moved to STATE_IGNORE is removed from the map and
     * from libState. Any other state updates the counters and then the three fields. An uncached
     * row that is moved to STATE_IGNORE changes nothing in memory.
     */
    public void updateSyncState(SQLiteDatabase db, long localId, int syncState, int failType, String failInfo) {
        ensureCache(db);
        localMediaTable.updateSyncState(db, localId, syncState, failType, failInfo);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            if (syncState == UploadState.STATE_IGNORE) {
                localMediaIdIndexMap.remove(localMedia.localId);
                libState.onRemove(localMedia);
            } else {
                libState.onUpdateState(localMedia, syncState);
                localMedia.syncState = syncState;
                localMedia.failType = failType;
                localMedia.failInfo = failInfo;
            }
        } else if (syncState != UploadState.STATE_IGNORE) {
            // When the id is not cached and the new state is not 11, the row is read back from the
            // table and added to the map and libState.
            localMedia = localMediaTable.findLocalMedia(db, localId);
            if (localMedia != null) {
                localMediaIdIndexMap.put(localMedia.localId, localMedia);
                libState.onInsert(localMedia);
            }
        }
    }

    /**
     * The table is written before the cache here. These time fields do not feed libState, so no
     * counter is touched.
     */
    public void updateTimeInfo(SQLiteDatabase db, long localId, long generatedAt, long createdAt, long takenAt) {
        ensureCache(db);
        localMediaTable.updateTimeInfo(db, localId, generatedAt, createdAt, takenAt);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.generatedAt = generatedAt;
            localMedia.createdAt = createdAt;
            localMedia.takenAt = takenAt;
        }
    }

    public void updateSyncPriority(SQLiteDatabase db, long localId, int syncPriority) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.syncPriority = syncPriority;
        }
        localMediaTable.updateSyncPriority(db, localId, syncPriority);
    }

    public void updateLocalPathAndOriginalLocalPath(SQLiteDatabase db, long localId, String localPath, String originalLocalPath) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.localPath = localPath;
            localMedia.originalLocalPath = originalLocalPath;
        }
        localMediaTable.updateLocalPathAndOriginalLocalPath(db, localId, localPath, originalLocalPath);
    }

    /**
     * In memory, STATE_UPLOADED_FAIL and STATE_UPLOADING both become STATE_WAITING, and the
     * counters are moved first. The returned int is whatever the table update reports.
     */
    public int updateSyncStateFromFailToNormal(SQLiteDatabase db) {
        ensureCache(db);
        int size = localMediaIdIndexMap.size();
        for (int i = 0; i < size; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (localMedia.syncState == UploadState.STATE_UPLOADED_FAIL || localMedia.syncState == UploadState.STATE_UPLOADING) {
                libState.onUpdateState(localMedia, UploadState.STATE_WAITING);
                localMedia.syncState = UploadState.STATE_WAITING;
            }
        }
        return localMediaTable.updateSyncStateFromFailToNormal(db);
    }

    /**
     * onUpdateSecret runs before the field changes, so libState still sees the old secret flag.
     */
    public void updateSecret(SQLiteDatabase db, long localId, boolean secret) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            libState.onUpdateSecret(localMedia, secret);
            localMedia.secret = secret;
        }
        localMediaTable.updateSecret(db, localId, secret);
    }

    public void updateLocation(SQLiteDatabase db, long localId, String location) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            localMedia.location = location;
        }
        localMediaTable.updateLocation(db, localId, location);
    }

    /**
     * The row is removed from libState and the map only when it is cached. The table delete always
     * runs.
     */
    public void deleteById(SQLiteDatabase db, long localId) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(localId);
        if (localMedia != null) {
            libState.onRemove(localMedia);
            localMediaIdIndexMap.remove(localId);
        }
        localMediaTable.deleteById(db, localId);
    }

    /**
     * Stops at the first cached row in STATE_WAITING, STATE_MAYBE_UPLOADED or STATE_UPLOADING. An
     * empty cache counts as complete.
     */
    public boolean isUploadComplete(SQLiteDatabase db) {
        ensureCache(db);
        boolean completed = true;
        int count = localMediaIdIndexMap.size();
        for (int i = 0; i < count; i++) {
            LocalMedia localMedia = localMediaIdIndexMap.valueAt(i);
            if (localMedia.syncState == UploadState.STATE_WAITING ||
                    localMedia.syncState == UploadState.STATE_MAYBE_UPLOADED ||
                    localMedia.syncState == UploadState.STATE_UPLOADING) {
                completed = false;
                break;
            }
        }
        return completed;
    }

    /**
     * Only the table row is written here; no field of the cached object is set.
     */
    public void updateSimilarInfo(SQLiteDatabase db, long localId, long score, long similarId) {
        ensureCache(db);
        localMediaTable.updateSimilarInfo(db, localId, score, similarId);
    }

    public void updateSimilarIgnore(SQLiteDatabase db, long id, boolean checked) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(id);
        if (localMedia != null) {
            localMedia.similarIgnore = checked;
        }
        localMediaTable.updateSimilarIgnore(db, id, checked);
    }

    public void updateForceUpload(SQLiteDatabase db, long id, boolean checked) {
        ensureCache(db);
        LocalMedia localMedia = localMediaIdIndexMap.get(id);
        if (localMedia != null) {
            localMedia.forceUpload = checked;
        }
        localMediaTable.updateForceUpload(db, id, checked);
    }

    /**
     * Called at the start of every public method, so whichever call comes first pays the full
     * table load.
     */
    private void ensureCache(SQLiteDatabase db) {
        if (!isCached()) {
            initCache(db);
        }
    }

    /**
     * The initial capacity of 1024 only sizes the first array. append is fastest when keys arrive
     * in ascending order and still places a key correctly when it does not. libState is rebuilt
     * from the same list, so its counts match the map.
     */
    private void initCache(SQLiteDatabase db) {
        localMediaIdIndexMap = new LongSparseArray<>(1024);
        List<LocalMedia> localMedias = localMediaTable.list(db);
        for (LocalMedia localMedia : localMedias) {
            localMediaIdIndexMap.append(localMedia.localId, localMedia);
        }
        libState.updateFromMedia(localMedias);
    }

    /**
     * Nothing shown sets the map back to null, so after the first load the cache lasts as long as
     * this proxy.
     */
    private boolean isCached() {
        return localMediaIdIndexMap != null;
    }
}
