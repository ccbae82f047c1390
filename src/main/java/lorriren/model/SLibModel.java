/*
 * Wraps LibDao and a device media model to query, import, delete, hide, unhide, recycle and
 * restore local and cloud media records, keeping files on disk, the device media store and the
 * library tables in step. Mutating methods finish by pushing onto Rx subjects: a payload-free
 * list-change stream, a BehaviorSubject holding the latest LibState, the self-update stream owned
 * by LibDao, and an upload-request stream. The public views of the list-change, self-update and
 * upload-request streams are sampled to at most one value per second. Long operations return
 * Observables that report progress counts, failure counts or a single null when done. A set of
 * registered download paths lets insertLocalMedias skip events for files the app itself wrote.
 */
package lorriren.model;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.api.Api;
import lorriren.model.api.response.NMediaStatus;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LibState;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Operation;
import lorriren.model.data.Tag;
import lorriren.model.data.TriggerReason;
import lorriren.model.data.UploadState;
import lorriren.model.internal.dao.LibDao;
import lorriren.model.media.MediaExtension;
import lorriren.model.util.MediaUtils;
import lorriren.model.util.RetrofitHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.FileUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.Logger;
import solid.util.MediaStoreUtils;
import solid.util.PathUtils;
import solid.util.Preconditions;
import solid.util.Tuple3;

/**
 * Implements ILibModel. All persistence goes through libDao, and removals from the device side go
 * through the IDeviceMediaModel passed into each call, so this class holds no device-model
 * reference of its own.
 */
public class SLibModel extends AbsBean implements ILibModel {
  private static final String TAG = "EPG_SLibModel";
  private static final Logger LOGGER = Logger.getLogger(TAG);

  private final LibDao libDao;
  private final AppModel appModel;
  private final Api api;
  /**
   * Replays the most recent LibState to new subscribers. It is fed either with a caller-supplied
   * state or with a fresh libDao.getLibState() read taken after imports.
   */
  private final BehaviorSubject<LibState> libStateSubject = BehaviorSubject.create();
  /**
   * Pushed only at the end of encrypt, after hidden local files have been requeued for upload.
   * Subscribers see it through needUploadEvent(), sampled once per second.
   */
  private PublishSubject<TriggerReason> needUploadEvent = PublishSubject.create();
  /**
   * Carries no payload. The TriggerReason given to emitLibChangeEvent is only logged, so
   * subscribers learn that something changed but not why.
   */
  private PublishSubject<Void> libChangeEvent = PublishSubject.create();
  /**
   * Signalled by saveCloudMedias after a save whose batch holds a cloud record with a similar item
   * that is not ignored.
   */
  private PublishSubject<Void> libNewDuplicateEvent = PublishSubject.create();

  /**
   * Paths registered through addDownloadMediaPath. insertLocalMedias removes each registered path
   * it meets, so a registration silences events for one insert only.
   */
  private Set<String> downloadedFileSet = new HashSet<>();

  public SLibModel(@NonNull Api api, @NonNull LibDao libDao, @NonNull AppModel appModel) {
    this.api = api;
    this.libDao = libDao;
    this.appModel = appModel;
  }

  /**
   * Appends the numeric localId directly to sandBoxPath. The result is a file inside that folder
   * only if sandBoxPath ends with a separator: '/x/secret/' with id 42 gives '/x/secret/42'.
   */
  private static File getSandBoxFile(String sandBoxPath, LocalMedia localMedia) {
    return new File(sandBoxPath + localMedia.localId);
  }

  @NonNull
  public Observable<TriggerReason> selfUpdateEvent() {
    // sample(1, SECONDS) passes on only the newest reason in each one-second window, so a burst of
    // reasons collapses to one. onBackpressureLatest keeps the newest value when downstream lags.
    return libDao.selfUpdateEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
  }

  @NonNull
  public Observable<TriggerReason> needUploadEvent() {
    // Same throttling as selfUpdateEvent, applied to the upload-request subject that encrypt
    // feeds.
    return needUploadEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
  }

  @NonNull
  public Observable<List<? extends Media>> queryPickMediaList(boolean containSecret, long tagId, @NonNull Set<MediaKey> excludeKeySet) {
    // The query runs on whatever thread subscribes. getMedias picks the DAO query by tagId and
    // containSecret. Items whose key is in excludeKeySet are then removed in place through the
    // iterator, so the returned list must support removal. A single list is emitted, then
    // completion.
    return Observable.create(new Observable.OnSubscribe<List<? extends Media>>() {
      @Override
      public void call(Subscriber<? super List<? extends Media>> subscriber) {
        List<? extends Media> mediaList = getMedias(containSecret, tagId);
        Iterator<? extends Media> iterator = mediaList.iterator();
        while (iterator.hasNext()) {
          Media media = iterator.next();
          if (excludeKeySet.contains(media.getKey())) {
            iterator.remove();
          }
        }
        subscriber.onNext(mediaList);
        subscriber.onCompleted();
      }
    });
  }

  public void deleteLocalMediaInPaths(@NonNull Set<String> folders) {
    // Only libDao is called here, with no device-model deletion, unlike deleteLocalMedia. The
    // change is reported with reason IMPORT_MEDIA.
    Preconditions.checkOnAsyncThread();
    libDao.deleteLocalMediaInPaths(folders);
    emitLibChangeEvent(TriggerReason.IMPORT_MEDIA);
  }

  @NonNull
  public Observable<Void> deleteExpiredRecyclerMedia() {
    // Emits a single null once the DAO purge returns. No change event fires.
    return ObservableUtils.async(new Func0<Void>() {
      @Override
      public Void call() {
        libDao.deleteExpiredRecyclerMedia();
        return null;
      }
    });
  }

  public void deleteCloudMedia(@NonNull List<Long> idList, boolean logOperation) {
    // An empty list is a no-op with no events. Otherwise both the list-change stream and the DAO
    // self-update stream fire. logOperation goes to the DAO unchanged; recycleMedia passes true.
    if (!idList.isEmpty()) {
      L.i(TAG, "deleteCloudMedia:%s", idList);
      libDao.deleteCloudMedia(idList, logOperation);
      emitLibChangeEvent(TriggerReason.USER_DELETE_MEDIA);
      emitSelfUpdateEvent(TriggerReason.USER_DELETE_MEDIA);
    }
  }

  @NonNull
  public List<Pair<Long, Operation>> queryCloudMediaDelta() {
    // Returns the DAO's pending (cloud id, Operation) pairs. deleteCloudMediaDelta takes a list of
    // the same shape. Both calls run the async-thread precondition first.
    Preconditions.checkOnAsyncThread();
    return libDao.queryCloudMediaDelta();
  }

  public void deleteCloudMediaDelta(@NonNull List<Pair<Long, Operation>> deltaList) {
    Preconditions.checkOnAsyncThread();
    libDao.deleteCloudMediaDelta(deltaList);
  }

  @NonNull
  public List<? extends Media> queryAllPublicMedia(long tagId) {
    return libDao.queryAllPublicMedia(tagId);
  }

  @NonNull
  @Override
  public List<? extends Media> queryByTagSync(long tagId, boolean secret) {
    // When secret is true this uses the same tag query that getMedias uses when hidden items are
    // wanted. When false, only public items under the tag are returned.
    return secret ? libDao.queryAllMedia(tagId) : libDao.queryAllPublicMedia(tagId);
  }

  @NonNull
  @Override
  public List<? extends Media> queryAllPublicMedia() {
    return libDao.queryAllPublicMedia();
  }

  @Override
  @NonNull
  public List<LocalMedia> queryLocalMedia() {
    return libDao.queryLocalMedia();
  }

  @Override
  @Nullable
  public LocalMedia queryLocalMediaById(long localId) {
    return libDao.queryLocalMediaById(localId);
  }

  @Override
  @Nullable
  public CloudMedia queryCloudMediaById(long id) {
    return libDao.queryCloudMediaById(id);
  }

  @Override
  @Nullable
  public LocalMedia queryLocalMediaByMd5(String md5) {
    return libDao.queryLocalMediaByMd5(md5);
  }

  @Override
  public LocalMedia queryLocalMediaByMedia(Media media) {
    return libDao.queryLocalMediaByMedia(media);
  }

  @Override
  public void insertLocalMediasNoCheck(@NonNull List<LocalMedia> list) {
    libDao.insertLocalMediasNoCheck(list);
    emitLibChangeEvent(TriggerReason.IMPORT_MEDIA);
    emitLibStateChangeEvent(TriggerReason.IMPORT_MEDIA);
  }

  @Override
  public void insertLocalMedias(@NonNull List<LocalMedia> list) {
    libDao.insertLocalMedias(list);

    // Events fire only if some inserted item has a path not registered through
    // addDownloadMediaPath, so inserting only downloaded files stays silent. Items with a null
    // path are skipped. Every registered path in the list is removed from the set. Example:
    // [downloaded A, camera B, downloaded C] removes A and C and emits events.
    boolean emitEvent = false;
    for (LocalMedia lm : list) {
      if (lm.localPath == null) continue;
      if (!isDownloadMediaPath(lm.localPath)) {
        emitEvent = true;
        continue;
      }
      downloadedFileSet.remove(lm.localPath);
    }

    if (emitEvent) {
      emitLibChangeEvent(TriggerReason.IMPORT_MEDIA);
      emitLibStateChangeEvent(TriggerReason.IMPORT_MEDIA);
    }
  }


  @Override
  public void updateSimilarInfo(long[] localIds, long[] scores, long[] similarIds) {
    // The three arrays pass to the DAO unchanged. No event fires here.
    libDao.updateLocalMediaSimilarInfo(localIds, scores, similarIds);
  }

  public void updateLocalMediaState(long mediaId, int state) {
    libDao.updateLocalMediaSyncState(mediaId, state);
  }

  @Override
  public List<Pair<Long, List<LocalMedia>>> queryAllDuplicate() {
    return new ArrayList<>();
  }

  @Override
  @NonNull
  public Observable<Void> ignoreSimilar(@Nullable final List<Media> mediaList) {
    // Null or empty input gives an empty Observable without touching the DAO. The whole list is
    // routed by the type of its first element, so it must hold a single kind. Only the cloud
    // branch fires events; local ignores are silent. fromCallable emits one null, then completes.
    if (Lists.isEmpty(mediaList)) {
      return Observable.empty();
    }
    return Observable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        if (mediaList.get(0) instanceof LocalMedia) {
          libDao.updateLocalMediaSimilarIgnore(mediaList);
        } else if (mediaList.get(0) instanceof CloudMedia) {
          libDao.updateCloudMediaSimilarIgnore(mediaList);
          emitLibChangeEvent(TriggerReason.SIMILAR_IGNORE);
          emitSelfUpdateEvent(TriggerReason.SIMILAR_IGNORE);
        }
        return null;
      }
    });
  }

  @Override
  public BehaviorSubject<LibState> getLibStateSubject() {
    return libStateSubject;
  }

  @Override
  public LibState getLibState() {
    // Reads straight from the DAO, which can differ from the value cached in libStateSubject if
    // nothing has pushed to it since.
    return libDao.getLibState();
  }

  @Override
  public Observable<Void> libChangeEvent() {
    return libChangeEvent.onBackpressureLatest().sample(1, TimeUnit.SECONDS);
  }


  @Override
  public void deleteLocalMedia(@Nullable LocalMedia localMedia,
      @NonNull IDeviceMediaModel deviceMediaModel, TriggerReason reason) {
    // A null record is a no-op. Otherwise it is removed from the device model and the library,
    // then one change event fires with the caller's reason.
    if (localMedia != null) {
      deleteSingleLocalMedia(deviceMediaModel, localMedia);
      emitLibChangeEvent(reason);
    }
  }

  public void saveCloudMedias(List<CloudMedia> cloudMediaList) {
    // The scan runs before the save and stops at the first record with a positive similarId that
    // is not ignored. For [similarId 0, similarId 7 ignored, similarId 9 not ignored] it sets the
    // flag at the third. The duplicate signal is sent after the DAO save, and the list change
    // always follows a non-empty batch.
    Preconditions.checkOnAsyncThread();
    if (Lists.isEmpty(cloudMediaList)) {
      return;
    }
    boolean newSimilar = false;
    for (CloudMedia cloudMedia : cloudMediaList) {
      if (cloudMedia.similarId > 0 && !cloudMedia.similarIgnore) {
        newSimilar = true;
        break;
      }
    }
    libDao.saveCloudMedias(cloudMediaList);
    if (newSimilar) {
      libNewDuplicateEvent.onNext(null);
    }
    emitLibChangeEvent(TriggerReason.SELF_UPDATES);
  }

  @Override
  public void deleteLocalMediaList(@Nullable List<LocalMedia> localMediaList,
      @NonNull IDeviceMediaModel deviceMediaModel, TriggerReason reason) {
    // One change event covers the whole list rather than one per item. A null or empty list fires
    // nothing.
    if (!Lists.isEmpty(localMediaList)) {
      L.i(TAG, "deleteLocalMediaList:%s", localMediaList.size());
      for (LocalMedia localMedia : localMediaList) {
        deleteSingleLocalMedia(deviceMediaModel, localMedia);
      }
      emitLibChangeEvent(reason);
    }
  }

  public void addDownloadMediaPath(String path) {
    downloadedFileSet.add(path);
  }

  public boolean isDownloadMediaPath(String path) {
    return downloadedFileSet.contains(path);
  }

  /**
   * Reconciles library rows with the device. missingLocalMediaList holds rows whose files went
   * missing. systemLocalMediaList holds rows checked against the device model. Any change in
   * either fires one event with the caller's reason.
   */
  public void deleteOrUpdateLocalMedia(@Nullable List<LocalMedia> missingLocalMediaList,
      @Nullable List<LocalMedia> systemLocalMediaList, @NonNull IDeviceMediaModel deviceMediaModel,
      TriggerReason reason) {
    boolean emitLibChangeEvent = false;
    // A non-empty missing list sets the flag up front, even if every element is null. For each
    // row, if the device now reports a different non-null path for the same localId, only the
    // stored path is updated. Otherwise deleting the old path is attempted: success removes the
    // row from the device model and the DAO, and failure marks it STATE_IGNORE.
    if (!Lists.isEmpty(missingLocalMediaList)) {
      emitLibChangeEvent = true;
      for (LocalMedia localMedia : missingLocalMediaList) {
        if (localMedia != null) {
          long localId = localMedia.localId;
          LocalMedia loadMedia = deviceMediaModel.loadLocalMedia(localId);
          if ((loadMedia != null) && (loadMedia.localPath != null)
              && !loadMedia.localPath.equals(localMedia.localPath)) {
            libDao.updateLocalPath(localMedia.localId, loadMedia.localPath);
          } else {
            boolean delete = FileUtils.delete(localMedia.localPath);
            if (delete) {
              deviceMediaModel.delete(localMedia);
              libDao.deleteLocalMedia(localMedia.localId);
            } else {
              libDao.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_IGNORE);
            }
          }
        }
      }
    }
    // Any row the device model can no longer load by localId is dropped from the DAO and sets the
    // flag. Rows that still load are left untouched. Elements of this list are not null-checked.
    if (!Lists.isEmpty(systemLocalMediaList)) {
      for (LocalMedia localMedia : systemLocalMediaList) {
        long localId = localMedia.localId;
        LocalMedia loadMedia = deviceMediaModel.loadLocalMedia(localId);
        if (loadMedia == null) {
          libDao.deleteLocalMedia(localId);
          emitLibChangeEvent = true;
        }
      }
    }
    if (emitLibChangeEvent) {
      emitLibChangeEvent(reason);
    }
  }

  public Observable<Integer> deleteLocalMediaAsync(@Nullable final List<LocalMedia> localMediaList,
      @NonNull final SDeviceMediaModel deviceMediaModel, final TriggerReason reason) {
    // Progress is an integer percent after each item. With 3 items it emits 33, 66 and 100
    // (1*100/3 and 2*100/3 truncate). Multiplying before dividing keeps the final value at exactly
    // 100. A null or empty list completes with no values and no event.
    return Observable.create(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        if (!Lists.isEmpty(localMediaList)) {
          int sum = localMediaList.size();
          int count = 0;
          for (LocalMedia m : localMediaList) {
            deleteSingleLocalMedia(deviceMediaModel, m);
            ++count;
            subscriber.onNext(count * 100 / sum);
          }
          emitLibChangeEvent(reason);
        }
        subscriber.onCompleted();
      }
    });
  }


  public CloudMedia queryCloudMediaByMd5(String md5) {
    return libDao.queryCloudMediaByMd5(md5);
  }

  public List<Media> listRecyclerMedia() {
    // Copies into a new ArrayList<Media> to widen the element type from the DAO's list.
    return new ArrayList<Media>(libDao.listRecyclerMedia());
  }

  public boolean isUploadComplete() {
    return libDao.isUploadComplete();
  }

  public List<Tuple3<Long, Long, Operation>> queryCloudMediaTagDelta() {
    Preconditions.checkOnAsyncThread();
    return libDao.queryCloudMediaTagDelta();
  }

  public void deleteCloudMediaTagDelta(List<Long> cloudIds, long tagId) {
    Preconditions.checkOnAsyncThread();
    libDao.deleteCloudMediaTagDelta(cloudIds, tagId);
  }

  @NonNull
  public Observable<Integer> encrypt(@NonNull final Context context,
      @NonNull final List<Media> mediaList, @NonNull final IDeviceMediaModel model) {
    // Delegates with Tag.DEFAULT_SECRET_TAG, the same tag the four-argument version falls back to
    // when given null.
    return encrypt(context, mediaList, model, Tag.DEFAULT_SECRET_TAG);
  }

  @NonNull
  public Observable<Integer> encrypt(@NonNull final Context context,
      @NonNull final List<Media> mediaList, @NonNull final IDeviceMediaModel model,
      @Nullable final Tag secretTag) {
    return Observable.create(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        Preconditions.checkOnAsyncThread();
        Tag tag = secretTag == null ? Tag.DEFAULT_SECRET_TAG : secretTag;
        if (Lists.isEmpty(mediaList)) {
          subscriber.onCompleted();
          return;
        }
        // The hidden folder is derived from the context and the current user id. If it can't be
        // created, the Observable errors before any item is touched or counted.
        String sandBoxPath = PathUtils.getSecretPath(context, appModel.getUid());
        if (!FileUtils.makeSurePath(sandBoxPath)) {
          subscriber.onError(new Exception("创建隐藏目录失败：" + sandBoxPath));
          return;
        }

        List<CloudMedia> secretCloudMediaList = new ArrayList<>(4);
        List<LocalMedia> autoBackupEnableMediaList = new ArrayList<>(4);

        int count = 0;
        for (Media media : mediaList) {
          // A cloud item is always collected for the batch hide after the loop. If a local copy
          // with the same md5 exists, its file is moved into the hidden folder too, and a failed
          // move is only logged.
          if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            secretCloudMediaList.add(cloudMedia);
            LocalMedia localMedia = SLibModel.this.queryLocalMediaByMd5(cloudMedia.md5);
            if (localMedia != null) {
              if (!moveIntoSandBox(sandBoxPath, localMedia, model)) {
                LOGGER.e("encrypt failed: %s", localMedia.localPath);
              }
            }
          } else {
            if (media instanceof LocalMedia) {
              // The library row is preferred. If the library has none for this localId, the device
              // record is loaded and inserted first, which may fire import events, so that later
              // DAO updates find a row. Items found in neither place are skipped and don't advance
              // the progress count.
              LocalMedia localMedia = SLibModel.this.queryLocalMediaById(((LocalMedia) media).localId);
              if (localMedia == null) {
                localMedia = model.loadLocalMedia(((LocalMedia) media).localId);
                if (localMedia != null) {
                  SLibModel.this.insertLocalMedias(Collections.singletonList(localMedia));
                }
              }

              if (localMedia == null) {
                continue;
              }
              CloudMedia cloudMedia = null;
              if (!TextUtils.isEmpty(localMedia.md5)) {
                cloudMedia = SLibModel.this.queryCloudMediaByMd5(localMedia.md5);
              }
              // A local item that already has a cloud record with the same md5 is hidden through
              // that cloud record, and its local row and device entry are removed rather than
              // moved. Otherwise it is flagged forceUpload, reset to STATE_WAITING at priority 1,
              // moved into the hidden folder and collected for the local hide batch.
              if (cloudMedia != null) {
                secretCloudMediaList.add(cloudMedia);
                deleteSingleLocalMedia(model, localMedia);
              } else {
                autoBackupEnableMediaList.add(localMedia);

                // 迁移图片加入手动出错重试
                SLibModel.this.libDao.updateLocalMediaForceUpload(autoBackupEnableMediaList, true);

                // reset sync state
                SLibModel.this.libDao.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_WAITING);
                //同步优先级
                SLibModel.this.libDao.updateLocalMediaSyncPriorityById(localMedia.localId, 1);
                if (!moveIntoSandBox(sandBoxPath, localMedia, model)) {
                  LOGGER.e("encrypt failed: %s", localMedia.localPath);
                }
              }
            }
          }

          // Emits the running count 1, 2, 3 and so on, not a percent. Skipped items leave gaps
          // between the count and the list size.
          subscriber.onNext(++count);
        }

        // Hidden flags are applied in two batches only after all files are handled. Then the
        // change, self-update and upload-request streams each fire once before completion.
        SLibModel.this.libDao.encryptCloudMedias(secretCloudMediaList, tag);
        SLibModel.this.libDao.encryptLocalMedia(autoBackupEnableMediaList, tag);
        SLibModel.this.emitLibChangeEvent(TriggerReason.USER_SECRET_MEDIA);
        SLibModel.this.emitSelfUpdateEvent(TriggerReason.USER_SECRET_MEDIA);
        SLibModel.this.needUploadEvent.onNext(TriggerReason.USER_SECRET_MEDIA);
        subscriber.onCompleted();
      }
    }).onBackpressureBuffer();
  }

  @NonNull
  public Observable<Integer> decrypt(@NonNull final Context context,
      @NonNull final List<Media> mediaList, @NonNull final IDeviceMediaModel model) {
    return Observable.create(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        if (Lists.isEmpty(mediaList)) {
          subscriber.onCompleted();
          return;
        }
        List<CloudMedia> unlockCloudMediaList = new ArrayList<>(4);

        int count = 0;
        for (Media media : mediaList) {
          // Cloud items are collected and unhidden in one DAO batch after the loop. A matching
          // local copy has its file moved back to its original path, and the result of that move
          // is not checked.
          if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            unlockCloudMediaList.add(cloudMedia);
            LocalMedia localMedia = SLibModel.this.queryLocalMediaByMd5(cloudMedia.md5);
            if (localMedia != null) {
              moveOutSandBox(localMedia);
            }
          } else if ((media instanceof LocalMedia)) {
            LocalMedia localMedia = (LocalMedia) media;
            // A local item whose file can't be restored is skipped and not counted in progress.
            if (!moveOutSandBox(localMedia)) {
              LOGGER.e("decrypt failed: %s", localMedia.localPath);
              continue;
            }
            // moveOutSandBox updates only the DAO row, so the object is pointed at its restored
            // path here before it is registered with the media store. The record loaded from the
            // returned Uri receives this item's md5, sync and similarity data through
            // copyMediaInfo, then goes to decryptLocalMedia along with the old localId.
            localMedia.localPath = localMedia.originalLocalPath;
            Uri uri = MediaUtils.insertMedia2MediaStore(context, localMedia);
            LocalMedia loadedLocalMedia = model.loadMediaFromUri(uri, localMedia.isVideo());
            if (loadedLocalMedia != null) {
              copyMediaInfo(loadedLocalMedia, localMedia);
              SLibModel.this.libDao.decryptLocalMedia(loadedLocalMedia, localMedia.localId);
            } else {
              LOGGER.e("failed to load media from uri: %s", uri);
            }
          }

          subscriber.onNext(++count);
        }

        SLibModel.this.libDao.decryptCloudMedias(unlockCloudMediaList);
        SLibModel.this.emitLibChangeEvent(TriggerReason.USER_SECRET_MEDIA);
        SLibModel.this.emitSelfUpdateEvent(TriggerReason.USER_SECRET_MEDIA);
        subscriber.onCompleted();
      }
    }).onBackpressureBuffer();
  }

  /**
   * Each (tag, media list) pair migrates its media links under tag.id, and the tag itself is
   * created only when hasTag is false. One self-update event follows a non-empty input; the
   * list-change stream is not fired.
   */
  public void migrateFromGuest(@NonNull List<Pair<Tag, List<LocalMedia>>> data, boolean hasTag) {
    if (!Lists.isEmpty(data)) {
      for (Pair<Tag, List<LocalMedia>> t : data) {
        Tag tag = t.first;
        List<LocalMedia> mediaList = t.second;
        //如果有tag已经同步完成了，只同步tag_media表
        if (!hasTag) {
          libDao.newTag(tag);
        }
        libDao.migrateMediaTag(mediaList, tag.id);
      }
      emitSelfUpdateEvent(TriggerReason.MIGRATE_GUEST_DATA);
    }
  }

  /**
   * Cloud items are ignored. Only LocalMedia entries are flagged forceUpload, reset to
   * STATE_WAITING and given priority 100 when forceEnable is true, or 1 otherwise. No events fire.
   */
  public void enableBackup(@NonNull List<Media> mediaList, boolean forceEnable) {
    if (!Lists.isEmpty(mediaList)) {
      List<LocalMedia> localMediaList = new ArrayList<>(4);
      for (Media media : mediaList) {
        if (media instanceof LocalMedia) {
          localMediaList.add((LocalMedia) media);
        }
      }
      if (!Lists.isEmpty(localMediaList)) {
        libDao.updateLocalMediaForceUpload(localMediaList, true);
        libDao.updateLocalMediaSyncState(localMediaList, UploadState.STATE_WAITING);
        //重置同步优先级
        int priority = forceEnable ? 100 : 1;
        libDao.updateLocalMediaSyncPriorityById(localMediaList, priority);
      }
    }
  }

  public void forceUpload(LocalMedia localMedia) {
    // The in-memory flag is set too, so the caller's object matches the stored row.
    localMedia.forceUpload = true;
    libDao.updateLocalMediaForceUpload(Lists.newArrayList(localMedia), true);
  }

  public void handleRecycleLocalMedia(List<CloudMedia> mediaList) {
    libDao.handleRecycleLocalMedia(mediaList);
  }

  @NonNull
  public Observable<Void> recycleMedia(@NonNull final Context context, final List<Media> medias,
      final IDeviceMediaModel deviceMediaModel) {
    return ObservableUtils.async(new Observable.OnSubscribe<Void>() {
      @Override
      public void call(Subscriber<? super Void> subscriber) {
        L.i(TAG, "recycleMedia");
        // The recycler folder is ensured and passed to makeSureNoMedia before any item is
        // processed. If it can't be created, nothing is recycled.
        String recyclerPath = PathUtils.getRecyclerPath(context);
        if (!FileUtils.makeSurePath(recyclerPath)) {
          subscriber.onError(new Exception("创建回收站目录失败：" + recyclerPath));
          subscriber.onCompleted();
          return;
        }
        MediaStoreUtils.makeSureNoMedia(recyclerPath);

        List<CloudMedia> cloudMedias = new ArrayList<>();
        List<LocalMedia> localMedias = new ArrayList<>();
        //分类
        for (Media m : medias) {
          if (m instanceof CloudMedia) {
            cloudMedias.add((CloudMedia) m);
          } else if (m instanceof LocalMedia) {
            localMedias.add((LocalMedia) m);
          }
        }
        //云端数据处理
        if (!Lists.isEmpty(cloudMedias)) {
          List<LocalMedia> pairLocalMedias = new ArrayList<>();
          List<Long> ids = new ArrayList<>(cloudMedias.size());
          for (CloudMedia cm : cloudMedias) {
            ids.add(cm.id);
            LocalMedia localMedia = queryLocalMediaByMd5(cm.md5);
            if (localMedia != null) {
              pairLocalMedias.add(localMedia);
            }
          }
          deleteCloudMedia(ids, true);
          deleteLocalMediaList(pairLocalMedias, deviceMediaModel, TriggerReason.USER_DELETE_MEDIA);
        }

        //本地数据处理
        if (!Lists.isEmpty(localMedias)) {
          // Only non-system media get a recycler copy. System media are just removed from the
          // device model and the library. The copy is named by md5, or by localId when md5 is
          // empty: localId 42 with no md5 gives recyclerPath + '42'.
          for (LocalMedia l : localMedias) {
            // 非系统图片先复制到回收站目录
            if (!MediaExtension.isSystemMedia(l)) {
              String md5 = String.valueOf(l.localId);
              if (!TextUtils.isEmpty(l.md5)) {
                md5 = l.md5;
              }
              String path = recyclerPath + md5;

              File source = new File(l.localPath);
              File dest = new File(path);
              // If the source is gone, a recycler file of the recorded size from an earlier
              // attempt is reused. Otherwise the operation errors and stops, and items earlier in
              // the list stay recycled.
              if (!source.exists()) {
                //source不存在，dest里的文件大小与database的文件一致，那么不用再copy了
                if (dest.exists() && dest.length() == l.fileSize) {
                  L.w(TAG, "recycle file already exists");
                  libDao.insertRecyclerMedia(l, path);
                } else {
                  L.e(TAG, "source file and dest file both not exists!");
                  //删除recycler database
                  libDao.deleteRecyclerMedia(l.localId);
                  subscriber.onError(new Exception("本地文件不存在"));
                  subscriber.onCompleted();
                  return;
                }
              } else {//原始图片存在
                // A failed copy errors and stops the operation before this item's rows are
                // deleted, so its source file stays in place.
                if (FileUtils.copyFile(source, dest)) {
                  L.i(TAG, "copyFile success!");
                  //插入recycler database
                  libDao.insertRecyclerMedia(l, path);
                } else {
                  L.e(TAG, "copyFile failed:source:%s\ndest:%s", source, dest);
                  subscriber.onError(new Exception("删除图片失败"));
                  subscriber.onCompleted();
                  return;
                }
              }
            }
            //删除数据库数据
            deleteSingleLocalMedia(deviceMediaModel, l);
          }
        }
        // This runs even when no items matched either type. The Observable then emits a single
        // null.
        emitLibChangeEvent(TriggerReason.USER_DELETE_MEDIA);
        subscriber.onNext(null);
        subscriber.onCompleted();
      }
    });
  }

  /**
   * Unlike recycleMedia, no recycler copy is made. Cloud ids go to libDao.noBackup instead of
   * deleteCloudMedia, so no self-update event fires here.
   */
  public Observable<Void> recycleMediaPermanently(final List<Media> medias,
      final IDeviceMediaModel deviceMediaModel) {
    return ObservableUtils.async(new Observable.OnSubscribe<Void>() {
      @Override
      public void call(Subscriber<? super Void> subscriber) {
        List<CloudMedia> cloudMedias = new ArrayList<>();
        List<LocalMedia> localMedias = new ArrayList<>();
        //分类
        for (Media m : medias) {
          if (m instanceof CloudMedia) {
            cloudMedias.add((CloudMedia) m);
          } else if (m instanceof LocalMedia) {
            localMedias.add((LocalMedia) m);
          }
        }
        //云端数据处理
        if (!Lists.isEmpty(cloudMedias)) {
          List<Long> ids = new ArrayList<>(cloudMedias.size());
          List<LocalMedia> pairLocalMedias = new ArrayList<>();
          for (CloudMedia cm : cloudMedias) {
            ids.add(cm.id);
            LocalMedia localMedia = queryLocalMediaByMd5(cm.md5);
            if (localMedia != null) {
              pairLocalMedias.add(localMedia);
            }
          }

          libDao.noBackup(ids);
          // Each non-empty deleteLocalMediaList call fires its own change event, plus the final
          // one below, so up to three change events can fire.
          deleteLocalMediaList(pairLocalMedias, deviceMediaModel, TriggerReason.USER_DELETE_MEDIA);
        }

        //本地数据处理
        if (!Lists.isEmpty(localMedias)) {
          deleteLocalMediaList(localMedias, deviceMediaModel, TriggerReason.USER_DELETE_MEDIA);
        }
        emitLibChangeEvent(TriggerReason.USER_DELETE_MEDIA);
        subscriber.onNext(null);
        subscriber.onCompleted();
      }
    });
  }

  public Observable<Integer> recoveryMedia(@NonNull final Context context,
      @Nullable final List<Media> medias, @NonNull final IDeviceMediaModel deviceMediaModel) {
    return ObservableUtils.async(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        if (Lists.isEmpty(medias)) {
          subscriber.onCompleted();
          return;
        }
        int failCount = 0;
        List<Long> cloudIds = new ArrayList<>();
        List<LocalMedia> localMedias = new ArrayList<>();
        for (Media m : medias) {
          if (m instanceof CloudMedia) {
            cloudIds.add(((CloudMedia) m).id);
          } else if (m instanceof LocalMedia) {
            localMedias.add((LocalMedia) m);
          }
        }
        L.i(TAG, "recovery cloud size:%s", cloudIds.size());
        L.i(TAG, "recovery local size:%s", localMedias.size());
        if (!Lists.isEmpty(cloudIds)) {
          // Cloud ids are sent to the server in partitions of 100. Every returned status with a
          // non-zero code adds one failure.
          List<List<Long>> partitions = Lists.partition(cloudIds, 100);
          for (List<Long> cIds : partitions) {
            L.i(TAG, "recovery cloudId:%s", cIds);
            NMediaStatus[] statusArr =
                RetrofitHelper.execute(api.recoveryMedia(cIds)).data;
            for (NMediaStatus s : statusArr) {
              if (s.code != 0) {
                failCount += 1;
              }
            }
          }
        }
        if (!Lists.isEmpty(localMedias)) {
          List<LocalMedia> importMedias = new ArrayList<>(localMedias.size());
          for (LocalMedia l : localMedias) {
            // An item whose original location already holds a file is skipped. It is not copied or
            // counted as a failure, and its recycler record stays.
            File dest = new File(l.sourcePath);
            if (dest.exists()) {
              continue;
            }

            File source = new File(l.localPath);
            // After a successful copy, the restored file is registered with the media store and
            // reloaded, and copyMediaInfo carries over the recycled record's md5, sync and
            // similarity fields. The recycler record is dropped even if the reload returned null,
            // and then the recycler file is deleted.
            if (FileUtils.copyFile(source, dest)) {
              l.localPath = dest.getAbsolutePath();
              Uri uri = MediaUtils.insertMedia2MediaStore(context, l);
              LocalMedia loadedLocalMedia = deviceMediaModel.loadMediaFromUri(uri, l.isVideo());
              if (loadedLocalMedia != null) {
                copyMediaInfo(loadedLocalMedia, l);
                importMedias.add(loadedLocalMedia);
              } else {
                L.e(TAG, "importedMedia returns null");
              }
              L.i(TAG, "deleteRecyclerMedia:%s", l.localId);
              libDao.deleteRecyclerMedia(l.localId);

              //删除无用Recovery文件
              if (!FileUtils.delete(source.getAbsolutePath())) {
                L.e(TAG, "delete file failed: %s", source.getAbsolutePath());
              }
            } else {
              L.e(TAG, "copy file failed sourcePath:%s\ndestPath:%s", l.localPath,
                  l.sourcePath);
              failCount += 1;
            }
          }
          //插入本地数据
          L.i(TAG, "insertLocalMedias,size:%s", importMedias.size());
          // Restored paths are not registered download paths, so insertLocalMedias fires import
          // events whenever at least one item was restored. An empty list fires nothing.
          insertLocalMedias(importMedias);
        }

        emitLibChangeEvent(TriggerReason.USER_RECOVERY_MEDIA);
        // The single value is the total of failed cloud statuses and failed local copies; 0 means
        // every attempted item succeeded.
        subscriber.onNext(failCount);
        subscriber.onCompleted();
      }
    });
  }

  public Observable<Integer> deleteRecyclerMedia(@Nullable final List<Media> recyclerMedias) {
    return ObservableUtils.async(new Observable.OnSubscribe<Integer>() {
      @Override
      public void call(Subscriber<? super Integer> subscriber) {
        if (Lists.isEmpty(recyclerMedias)) {
          subscriber.onCompleted();
          return;
        }
        int failCount = 0;
        List<Long> cloudIds = new ArrayList<>();
        for (Media m : recyclerMedias) {
          if (m instanceof CloudMedia) {
            cloudIds.add(((CloudMedia) m).id);
          } else if (m instanceof LocalMedia) {
            LocalMedia local = (LocalMedia) m;
            // A local recycler record is removed even when deleting its file fails; the failure
            // only increments failCount.
            if (!FileUtils.delete(local.localPath)) {
              failCount += 1;
            }
            libDao.deleteRecyclerMedia(local.localId);
          }
        }
        if (!Lists.isEmpty(cloudIds)) {
          // Cloud ids go to api.deleteMedia in partitions of 100 with 0 as the second argument.
          // The responses are not inspected, so failCount reflects local file deletes only. No
          // change event fires.
          List<List<Long>> partitions = Lists.partition(cloudIds, 100);
          for (List<Long> cIds : partitions) {
            RetrofitHelper.execute(api.deleteMedia(cIds, 0));
          }
        }
        subscriber.onNext(failCount);
        subscriber.onCompleted();
      }
    });
  }

  public void emitLibChangeEvent(TriggerReason reason) {
    L.i(TAG, "lib list change, reason " + reason);
    // Subscribers receive null. The reason appears only in the log.
    libChangeEvent.onNext(null);
  }

  @Override
  public void emitLibStateChangeEvent(LibState reason) {
    L.i(TAG, "lib state change");
    // Pushes the caller's state as given. The private overload below instead reads a fresh state
    // from the DAO.
    libStateSubject.onNext(reason);
  }

  private void emitLibStateChangeEvent(TriggerReason reason) {
    L.i(TAG, "lib state change, reason " + reason);
    libStateSubject.onNext(libDao.getLibState());
  }

  private void emitSelfUpdateEvent(TriggerReason reason) {
    L.i(TAG, "lib list change, reason " + reason);
    // Pushes to the DAO's own subject, the one selfUpdateEvent() samples, so reasons raised here
    // and inside the DAO share one stream.
    libDao.selfUpdateEvent.onNext(reason);
  }

  private List<? extends Media> getMedias(boolean containSecret, long tagId) {
    // A tagId of 0 means no tag filter. For example, (true, 0) runs queryAllMedia() and (false, 5)
    // runs queryAllPublicMedia(5).
    if (tagId == 0) {
      if (containSecret) {
        return libDao.queryAllMedia();
      } else {
        return libDao.queryAllPublicMedia();
      }
    } else {
      if (containSecret) {
        return libDao.queryAllMedia(tagId);
      } else {
        return libDao.queryAllPublicMedia(tagId);
      }
    }
  }

  /**
   * Copies rather than renames. After a good copy it removes the item from the device model and
   * stores the hidden path as localPath, with the previous path as originalLocalPath, which
   * moveOutSandBox later copies back to. Only the DAO row changes; the passed object keeps its old
   * localPath. Returns false with nothing changed if the source is missing or the copy fails.
   */
  private boolean moveIntoSandBox(@NonNull String sandBoxPath, @NonNull LocalMedia localMedia,
      @NonNull IDeviceMediaModel deviceMediaModel) {
    boolean moved = false;
    File currentFile = new File(localMedia.localPath);
    if (!currentFile.exists()) {
      LOGGER.e("source file not exist: %s", localMedia.localPath);
    } else {
      File destinationFile = getSandBoxFile(sandBoxPath, localMedia);

      if (!FileUtils.copyFile(currentFile, destinationFile)) {
        LOGGER.e("copy failed: %s->%s", currentFile.getAbsolutePath(),
            destinationFile.getAbsolutePath());
      } else {
        deviceMediaModel.delete(localMedia);
        libDao.updateLocalPathAndOriginalLocalPath(localMedia.localId,
            destinationFile.getAbsolutePath(), localMedia.localPath);
        moved = true;
      }
    }
    return moved;
  }

  /**
   * Requires the hidden file to exist and originalLocalPath to be non-empty. After a good copy,
   * the row's localPath becomes the original and originalLocalPath is set to empty. A failed
   * delete of the hidden copy is logged but still returns true. The passed object is not updated.
   */
  private boolean moveOutSandBox(@NonNull LocalMedia localMedia) {
    boolean moved = false;
    File currentFile = new File(localMedia.localPath);
    if (!currentFile.exists()) {
      LOGGER.e("source file not exist: %s", localMedia.localPath);
    } else if (TextUtils.isEmpty(localMedia.originalLocalPath)) {
      LOGGER.e("original local path is empty: %s", localMedia.localPath);
    } else {
      File destinationFile = new File(localMedia.originalLocalPath);

      if (!FileUtils.copyFile(currentFile, destinationFile)) {
        LOGGER.e("copy failed: %s->%s", currentFile.getAbsolutePath(), localMedia.originalLocalPath);
      } else {
        libDao.updateLocalPathAndOriginalLocalPath(localMedia.localId, localMedia.originalLocalPath,
            "");
        if (!currentFile.delete()) {
          LOGGER.e("delete failed: %s", currentFile.getAbsolutePath());
        }
        moved = true;
      }
    }
    return moved;
  }

  /**
   * Carries library-owned fields (md5, sync, similarity, upload flags, extra) from an older record
   * onto a freshly loaded one. Fields not listed, such as localId and localPath, keep their loaded
   * values.
   */
  private void copyMediaInfo(@NonNull LocalMedia destination, @NonNull LocalMedia source) {
    destination.md5 = source.md5;
    destination.location = source.location;
    destination.failType = source.failType;
    destination.failInfo = source.failInfo;
    destination.syncState = source.syncState;
    destination.syncPriority = source.syncPriority;
    destination.cvId = source.cvId;
    destination.similarId = source.similarId;
    destination.similarIgnore = source.similarIgnore;
    destination.similarScore = source.similarScore;
    destination.featureId = source.featureId;
    destination.forceUpload = source.forceUpload;
    destination.extra = source.extra;
  }

  /**
   * Removes the item from the device model first, then the library row by localId. No event fires;
   * callers emit one after their loops.
   */
  private void deleteSingleLocalMedia(@NonNull IDeviceMediaModel deviceMediaModel, LocalMedia m) {
    L.i(TAG, "deleteSingleLocalMedia:%s", m.localId);
    deviceMediaModel.delete(m);
    libDao.deleteLocalMedia(m.localId);
  }

  /**
   * Batch form that runs in the opposite order: library rows first, then device entries.
   */
  private void deleteMultipleLocalMedia(@NonNull IDeviceMediaModel deviceMediaModel,
      List<LocalMedia> lList) {
    libDao.deleteLocalMediaBatch(lList);
    deviceMediaModel.deleteBatch(lList);
  }
}
