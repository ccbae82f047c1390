/*
 * Wraps a GLibDao as the library model: queries read LocalMedia rows from the DAO, either directly
 * or wrapped in Observables, while inserts and deletes write through the DAO and then push an item
 * on libChangeEvent so listeners can reload. Single-item deletions also go through the passed
 * device media model before the DAO row is removed. Many synchronous methods call
 * Preconditions.checkOnAsyncThread first, so they must be invoked from a worker thread. Library
 * state lives in a LibState field plus a BehaviorSubject that replays the last emitted state to
 * new subscribers.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LibState;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.TriggerReason;
import lorriren.model.db.guest.GLibDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.Preconditions;

public class GLibModel extends AbsBean implements ILibModel {

    private static final String TAG = "EPG_GLibModel";
    private final GLibDao libDao;
    private final LibState libState = new LibState();
    /**
     * Replays the most recent state to each new subscriber; it is separate from the libState
     * field, which emitLibStateChangeEvent does not modify.
     */
    private final BehaviorSubject<LibState> libStateChangeEvent = BehaviorSubject.create();

    /**
     * Payload-free change signal (always null), pushed after each insert or delete that reaches
     * the DAO.
     */
    private PublishSubject<Void> libChangeEvent = PublishSubject.create();

    public GLibModel(@NonNull GLibDao libDao) {
        this.libDao = libDao;
    }

    @Override
    public Observable<Void> libChangeEvent() {
        // Keeps only the newest pending item and samples once per second, so a burst of, say, 50
        // deletions within one second reaches subscribers as a single item, and a quiet second
        // emits nothing.
        return libChangeEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
    }

    @Override
    public void deleteLocalMedia(LocalMedia localMedia, IDeviceMediaModel deviceMediaModel, TriggerReason triggerReason) {
        Preconditions.checkOnAsyncThread();
        // A null media is a no-op and emits no change event.
        if (localMedia != null) {
            deleteSingleLocalMedia(deviceMediaModel, localMedia);
            libChangeEvent.onNext(null);
        }
    }

    @Override
    public LibState getLibState() {
        return libState;
    }

    @Override
    public BehaviorSubject<LibState> getLibStateSubject() {
        return libStateChangeEvent;
    }

    @Override
    public void emitLibStateChangeEvent(LibState libStateStatus) {
        L.i(TAG, "lib state change");
        libStateChangeEvent.onNext(libStateStatus);
    }

    public Observable<List<LocalMedia>> query() {
        return ObservableUtils.async(new Func0<List<LocalMedia>>() {
            @Override
            public List<LocalMedia> call() {
                return querySync();
            }
        });
    }

    public List<LocalMedia> querySync() {
        Preconditions.checkOnAsyncThread();
        return libDao.queryMedia();
    }

    @Override
    public List<? extends Media> queryByTagSync(long tagId, boolean isPublic) {
        Preconditions.checkOnAsyncThread();
        // Tag id 0 selects the whole library through querySync instead of a tag query.
        if (0 == tagId) {
            return querySync();
        }
        return libDao.queryByTag(tagId);
    }

    @Override
    public List<? extends Media> queryAllPublicMedia() {
        return querySync();
    }

    @Override
    public Observable<Void> ignoreSimilar(@Nullable final List<Media> mediaList) {
        // Deferred: the DAO write runs only when subscribed; a null or empty list skips the DAO
        // but still emits one null and completes.
        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                if (!Lists.isEmpty(mediaList)) {
                    libDao.updateLocalMediaSimilarIgnore(mediaList);
                }
                return null;
            }
        });
    }

    @Override
    @NonNull
    public List<Pair<Long, List<LocalMedia>>> queryAllDuplicate() {
        Preconditions.checkOnAsyncThread();
        List<LocalMedia> localMediaList = libDao.queryDuplicateMedia();
        return transformToDuplicatePair(localMediaList);
    }

    @NonNull
    private List<Pair<Long, List<LocalMedia>>> transformToDuplicatePair(List<LocalMedia> localMediaList) {
        final List<Pair<Long, List<LocalMedia>>> mediaSectionList;
        if (localMediaList.size() == 0) {
            mediaSectionList = new ArrayList<>();
        } else {
            long lastDuplicateId = localMediaList.get(0).similarId;
            List<LocalMedia> lastDuplicateMediaList = new ArrayList<>();
            mediaSectionList = new ArrayList<>();
            for (LocalMedia media : localMediaList) {
                if (media.similarId == lastDuplicateId) {
                    lastDuplicateMediaList.add(media);
                } else {
                    addNewDuplicatePair(mediaSectionList, lastDuplicateMediaList, lastDuplicateId);
                    lastDuplicateMediaList = new ArrayList<>();
                    lastDuplicateMediaList.add(media);
                }
                lastDuplicateId = media.similarId;
            }
            // The loop flushes a run only when the id changes, so the last run must be flushed
            // here.
            if (lastDuplicateMediaList.size() != 0) {
                addNewDuplicatePair(mediaSectionList, lastDuplicateMediaList, lastDuplicateId);
            }
        }
        return mediaSectionList;
    }

    private void addNewDuplicatePair(List<Pair<Long, List<LocalMedia>>> mediaSectionList,
                                     List<LocalMedia> similarMediaList,
                                     long similarId) {
        // Runs of one item are not duplicates and are discarded.
        if (similarMediaList.size() >= 2) {
            mediaSectionList.add(Pair.create(similarId, similarMediaList));
        }
    }

    public Observable<List<? extends Media>> queryByTag(final long tagId, final boolean isPublic, @NonNull final Set<MediaKey> excludeKeySet) {
        return ObservableUtils.async(new Func0<List<? extends Media>>() {
            @Override
            public List<? extends Media> call() {
                List<? extends Media> medias = queryByTagSync(tagId, isPublic);
                // Removes excluded keys from the returned list in place; the cast expects every
                // element to be a LocalMedia.
                for (final Iterator<? extends Media> iterator = medias.iterator(); iterator.hasNext(); ) {
                    LocalMedia media = (LocalMedia) iterator.next();
                    if (excludeKeySet.contains(media.getKey())) {
                        iterator.remove();
                    }
                }
                return medias;
            }
        });
    }

    @Override
    public List<LocalMedia> queryLocalMedia() {
        return libDao.queryMedia();
    }

    @Nullable
    @Override
    public LocalMedia queryLocalMediaById(long localId) {
        return libDao.queryMedia(localId);
    }

    @Override
    public void insertLocalMediasNoCheck(@NonNull List<LocalMedia> localMedias) {
        // Delegates directly, so it performs the same insert and change event with no extra
        // checking.
        insertLocalMedias(localMedias);
    }


    @Override
    public void insertLocalMedias(@NonNull List<LocalMedia> localMedias) {
        libDao.insertLocalMedias(localMedias);
        // The event is sent even when the list is empty.
        libChangeEvent.onNext(null);
    }

    @Override
    public void deleteLocalMediaList(@Nullable List<LocalMedia> localMedias, @NonNull IDeviceMediaModel deviceMediaModel, TriggerReason triggerReason) {
        Preconditions.checkOnAsyncThread();
        if (!Lists.isEmpty(localMedias)) {
            L.i(TAG, "deleteLocalMediaList:%s", localMedias.size());
            for (LocalMedia localMedia : localMedias) {
                deleteSingleLocalMedia(deviceMediaModel, localMedia);
            }
            Log.e(TAG, "sendLibChangeEvent");
            // One change event for the whole batch rather than one per item.
            libChangeEvent.onNext(null);
        }
    }

    /**
     * Reconciles the library with the device: missing entries are either repointed to a new path
     * or deleted, and system entries that the device no longer knows are dropped from the DAO.
     */
    public void deleteOrUpdateMediasSync(
            @Nullable final List<LocalMedia> missingMediaList,
            @Nullable final List<LocalMedia> systemMediaList, @NonNull GDeviceMediaModel deviceMediaModel) {
        Preconditions.checkOnAsyncThread();
        boolean modified = false;
        if (!Lists.isEmpty(missingMediaList)) {
            // Any non-empty missing list marks the library modified, even if every entry only had
            // its path updated.
            modified = true;
            for (LocalMedia localMedia : missingMediaList) {
                long localId = localMedia.localId;
                LocalMedia deviceMedia = deviceMediaModel.loadLocalMedia(localId);
                // The device still has this id under a different non-null path, so the file moved
                // and only the stored path is rewritten; otherwise it is treated as gone.
                if (deviceMedia != null && deviceMedia.localPath != null && !deviceMedia.localPath.equals(localMedia.localPath)) {
                    libDao.updateLocalPath(localMedia.localId, deviceMedia.localPath);
                } else {
                    deleteSingleLocalMedia(deviceMediaModel, localMedia);
                }
            }
        }
        if (!Lists.isEmpty(systemMediaList)) {
            for (LocalMedia localMedia : systemMediaList) {
                long localId = localMedia.localId;
                LocalMedia deviceMedia = deviceMediaModel.loadLocalMedia(localId);
                // Only the DAO row is removed here; the device model is not asked to delete
                // anything.
                if (deviceMedia == null) {
                    libDao.deleteLocalMedia(localId);
                    modified = true;
                }
            }
        }

        // At most one change event per call, however many rows changed.
        if (modified) {
            libChangeEvent.onNext(null);
        }
    }

    public void deleteMediaByDirs(@NonNull Set<String> dirs) {
        Preconditions.checkOnAsyncThread();
        libDao.deleteMediaByDirs(dirs);
        libChangeEvent.onNext(null);
    }

    @Override
    public void updateSimilarInfo(long[] localIds, long[] scores, long[] similarIds) {
        // Unlike inserts and deletes, this update emits no change event.
        libDao.updateSimilarInfo(localIds, scores, similarIds);
    }

    @Override
    public CloudMedia queryCloudMediaById(long mediaId) {
        // Always returns null; this model holds only local media.
        return null;
    }

    @Nullable
    @Override
    public LocalMedia queryLocalMediaByMd5(String md5) {
        // A null or empty hash returns null without querying the DAO.
        return TextUtils.isEmpty(md5) ? null : libDao.queryByMd5(md5);
    }

    @Override
    public LocalMedia queryLocalMediaByMedia(Media media) {
        // No lookup is done; a LocalMedia is returned as is and any other Media type gives null.
        return media instanceof LocalMedia ? (LocalMedia) media : null;
    }

    private void deleteSingleLocalMedia(@NonNull IDeviceMediaModel deviceMediaModel, LocalMedia localMedia) {
        L.i(TAG, "deleteSingleLocalMedia:%s", localMedia.localId);
        // The device model is called before the DAO row is deleted, so if that call throws, the
        // row stays in the library.
        deviceMediaModel.delete(localMedia);
        libDao.deleteLocalMedia(localMedia.localId);
    }

    private void deleteMultipleLocalMedia(@NonNull IDeviceMediaModel deviceMediaModel, List<LocalMedia> localMediaList) {
        L.i(TAG, "deleteMultipleLocalMedia");
        libDao.deleteLocalMediaList(localMediaList);
        deviceMediaModel.deleteBatch(localMediaList);
    }
}
