/*
 * Coordinates media between the device's media store, the local library and the cloud service.
 * importMedia, importDeltaDir and consistenceCheck keep library rows in step with what is on disk
 * and with the per-directory backup flags. A background worker can take items one at a time from
 * the queryNext methods and pass them to calculateMd5, recognizeMedia or uploadMedia, with canCV
 * and canUpload deciding whether now is a good time. uploadDelta sends pending tag, cloud-media
 * and media-tag changes to the server and clears each delta once it is sent or rejected with a 4xx
 * status. Shared state lives in the injected models, apart from pauseReason, which canUpload sets
 * and getPauseReason reads.
 */
package lorriren.service.internal.sync;

import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.AppModel;
import lorriren.model.IConsistenceModel;
import lorriren.model.ISyncModel;
import lorriren.model.MediaPathModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SFaceModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.STagModel;
import lorriren.model.SUserModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.MediaChunkRequestBody;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.request.MediaUpdateRequestBody;
import lorriren.model.api.response.NCVResponse;
import lorriren.model.api.response.NMediaResponse;
import lorriren.model.api.response.NMediaStatus;
import lorriren.model.api.response.NQueryChunkResponse;
import lorriren.model.api.response.NTagResponse;
import lorriren.model.data.CV;
import lorriren.model.data.CloudDeleted;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.LogsJournal;
import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;
import lorriren.model.data.Operation;
import lorriren.model.data.People;
import lorriren.model.data.Tag;
import lorriren.model.data.TriggerReason;
import lorriren.model.data.UploadState;
import lorriren.model.error.EPClientError;
import lorriren.model.error.EPError;
import lorriren.model.error.EPServerError;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.model.media.MediaExtension;
import lorriren.model.util.AndroidSourcePaths;
import lorriren.model.util.CommonUtils;
import lorriren.model.util.DateHelper;
import lorriren.model.util.DumpUtils;
import lorriren.model.util.IsoDateUtils;
import lorriren.model.util.RetrofitHelper;
import lorriren.model.util.chunk.FileChunk;
import lorriren.model.util.chunk.FileChunks;
import lorriren.service.JournalManager;
import lorriren.service.LocationReporter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import solid.infrastructure.NetworkMonitor;
import solid.infrastructure.PowerMonitor;
import solid.rx.EmptySubscriber;
import solid.util.FileUtils;
import solid.util.L;
import solid.util.Lists;
import solid.util.PathUtils;
import solid.util.TimeLogger;
import solid.util.Tuple3;

/**
 * Apart from pauseReason, every field is set once and never reassigned, so callers that need a
 * reason must call getPauseReason right after canUpload.
 */
public final class SyncHelper {

    private static final String TAG = "EPG_SyncHelper";

    /**
     * 2 * 2^20 = 2,097,152 bytes; useChunkUpload compares with a strict greater-than, so a file of
     * exactly 2 MB is still sent in one whole request.
     */
    private static final int CHUNK_UPLOAD_THRESHOLD = 2 * (1 << 20); // 2MB
    /**
     * 512 * 2^10 = 524,288 bytes, passed to FileChunks.createChunkListFromGaps as the chunk size
     * used when the server's missing ranges are turned into upload pieces.
     */
    private static final int CHUNK_SIZE = 512 * (1 << 10); // 512KB

    // import
    private final SDeviceMediaModel deviceMediaModel;
    /**
     * Holds the scan id and init flags, the per-day mobile recognition counter, and the user's
     * sync switches that canUpload and canContinueUploadChunk consult.
     */
    private final SStatusModel sessionModel;
    private final SLibModel libModel;
    private final MediaPathModel pathModel;
    // consistence
    private final IConsistenceModel consistenceModel;
    // sync
    private final AppModel appModel;
    /**
     * Per-item writes (md5, cv id, sync state, failure info) and the queries that pick the next
     * item for each background step.
     */
    private final ISyncModel syncModel;
    /**
     * Supplies the image file sent for recognition, either a cached thumb or a newly created WebP
     * one.
     */
    private final ICVThumbGenerator cvThumbGenerator;
    /**
     * Public, so code outside this helper can issue requests on the same service interface.
     */
    public final Api api;
    private final NetworkMonitor networkMonitor;
    private final SUserModel userModel;
    private final STagModel tagModel;
    private final JournalManager journalManager;
    private final LocationReporter locationReporter;
    private final SFaceModel faceModel;
    private final PowerMonitor powerMonitor;

    /**
     * Stores the collaborators as given, with no null checks; every public method assumes they are
     * all present.
     */
    public SyncHelper(
            ICVThumbGenerator cvThumbGenerator,
            AppModel appModel,
            SStatusModel sessionModel,
            SLibModel libModel,
            ISyncModel syncModel,
            IConsistenceModel consistenceModel,
            SUserModel userModel,
            STagModel tagModel,
            SFaceModel faceModel, Api api,
            SDeviceMediaModel deviceMediaModel,
            MediaPathModel pathModel,
            NetworkMonitor networkMonitor,
            JournalManager journalManager,
            LocationReporter locationReporter,
            PowerMonitor powerMonitor) {
        this.cvThumbGenerator = cvThumbGenerator;
        this.appModel = appModel;
        this.sessionModel = sessionModel;
        this.libModel = libModel;
        this.syncModel = syncModel;
        this.consistenceModel = consistenceModel;
        this.userModel = userModel;
        this.tagModel = tagModel;
        this.faceModel = faceModel;
        this.api = api;
        this.deviceMediaModel = deviceMediaModel;
        this.pathModel = pathModel;
        this.networkMonitor = networkMonitor;
        this.journalManager = journalManager;
        this.locationReporter = locationReporter;
        this.powerMonitor = powerMonitor;
    }

    /**
     * Imports only media whose store id is newer than the saved scan id. For example, with a saved
     * id of 120 and a newest id of 150, loadNewMediaList(120) is scanned. The saved id then
     * becomes 150 even if every item is ignored, so ignored items are not rescanned. Returns
     * newMediaCount, which counts only accepted items, and newPathList. newPathList stays null
     * when the store has nothing new.
     */
    public ImportResult importMedia() {

        // The scan id is a high-water mark, so media added with an id below it is never seen by
        // this method.
        long lastScanId = sessionModel.getDeviceMediaScanId();
        long newScanId = deviceMediaModel.loadNewestMediaId();
        if (newScanId > lastScanId) {
            List<LocalMedia> scanMediaList = deviceMediaModel.loadNewMediaList(lastScanId);
            int scanMediaCount = scanMediaList.size();
            Set<String> scanPathSet = new HashSet<>();

            ImportResult ret = new ImportResult();

            for (LocalMedia media : scanMediaList) {
                // The set collapses many files into their distinct parent directories, so
                // directory checks and location reporting run once per folder.
                scanPathSet.add(PathUtils.getDirPath(media.localPath));
            }

            // The location is reported at most once per import, as soon as any scanned folder
            // counts as a photo path.
            for (String p : scanPathSet) {
                if (pathModel.isPhoto(p)) {
                    locationReporter.reportLocation();
                    break;
                }
            }

            if (scanPathSet.size() > 0) {
                // filterNewPath keeps only directories the device model has not recorded. Each one
                // starts with its backup flag set to 1 if it is a default backup path, and 0
                // otherwise.
                List<String> newPathList = deviceMediaModel.filterNewPath(scanPathSet);

                List<MediaDir> newDirs = new ArrayList<>();
                for (String path : newPathList) {
                    Log.i(TAG, "find new media dir path " + path);
                    MediaDir dir = new MediaDir(path);
                    if (pathModel.isPathBackupDefault(dir.path)) {
                        dir.backupStatus = 1;
                    } else {
                        dir.backupStatus = 0;
                    }
                    newDirs.add(dir);
                }

                if (newDirs.size() > 0) {
                    // The new directories are saved before loadDirs below, so media in a freshly
                    // found default-backup folder can be accepted in this same pass.
                    deviceMediaModel.saveDirs(newDirs);
                }

                ret.newPathList = newPathList;
            }

            // completeMedia only accepts media inside a directory whose backupStatus is 1, so this
            // list decides which scanned items survive.
            List<MediaDir> mediaDirs = deviceMediaModel.loadDirs();

            Iterator<LocalMedia> it = scanMediaList.iterator();
            int i = 0;

            // Rejected items are removed through the iterator, so scanMediaList ends up holding
            // only accepted media. i counts every scanned item, including removed ones, and is
            // used only in log lines.
            while (it.hasNext()) {

                long ts = 0;

                // Timing is taken only when verbose logging is on, so a normal run skips the extra
                // clock reads and file length calls.
                if (L.isLoggable(Log.VERBOSE)) {
                    ts = System.currentTimeMillis();
                }
                LocalMedia media = it.next();

                // completeMedia may block for several seconds on a freshly captured file, and it
                // also fills in sourcePath, width and height on the accepted media.
                if (!completeMedia(mediaDirs, media)) {
                    L.v(TAG, "ignore local media " + i + ", " + DumpUtils.getLocalMediaString(media));
                    it.remove();
                } else {
                    if (L.isLoggable(Log.VERBOSE)) {
                        long size = media.localPath != null ? new File(media.localPath).length() : 0;
                        long ts1 = System.currentTimeMillis();
                        L.v(TAG, "complete local media " + i
                                + ", size: " + DumpUtils.getFileSizeString(size)
                                + ", duration: " + DumpUtils.getDurationString(ts, ts1)
                                + ", " + DumpUtils.getLocalMediaString(media));

                    }
                }
                i++;
            }

            int newProcessedMediaCount = scanMediaList.size();
            ret.newMediaCount = newProcessedMediaCount;
            L.i(TAG, "import new media to library" + ", import " + newProcessedMediaCount + ", ignore " + (scanMediaCount - newProcessedMediaCount)
                    + ", scan " + scanMediaCount + ", last scan id: " + lastScanId + ", new scan id: " + newScanId);

            // The scan id is advanced before the library insert, so if the insert throws, these
            // items are not picked up again by a later importMedia call.
            sessionModel.setDeviceMediaScanId(newScanId);

            if (newProcessedMediaCount > 0) {
                // addMediaToTagIfNecessary blocks until every per-folder tag add has finished, so
                // the import returns only after tag membership is written.
                libModel.insertLocalMedias(scanMediaList);
                addMediaToTagIfNecessary(scanMediaList);
            }

            // This runs on the first import that finds newer store ids, even when all of that
            // media was ignored.
            if (!sessionModel.isDeviceMediaInited()) {
                sessionModel.setDeviceMediaInited();
            }
            return ret;
        }

        // Nothing newer in the store: newMediaCount is 0 and newPathList stays null.
        ImportResult ret = new ImportResult();
        ret.newMediaCount = 0;
        return ret;
    }

    /**
     * Reconciles library rows with the file system. Rows whose file is gone are deleted, and their
     * non-empty md5 values are recorded as locally missing. Existing files that count as system
     * media are passed separately to deleteOrUpdateLocalMedia. Both calls still run when the lists
     * are empty.
     */
    public void consistenceCheck() {
        List<LocalMedia> localMedias = libModel.queryLocalMedia();
        List<LocalMedia> deletedList = new ArrayList<>();
        List<LocalMedia> systemMedia = new ArrayList<>();
        List<String> md5List = new ArrayList<>();

        // Each media falls into at most one list: a missing file is never checked for system
        // media.
        for (LocalMedia media : localMedias) {
            if (!FileUtils.exists(media.localPath)) {
                deletedList.add(media);
                // Rows that never had an md5 calculated are deleted, but they have no value to add
                // to the missing list.
                if (!TextUtils.isEmpty(media.md5)) {
                    md5List.add(media.md5);
                }
            } else {
                if (MediaExtension.isSystemMedia(media)) {
                    systemMedia.add(media);
                }
            }
        }

        L.i("Consistent", "delete " + deletedList.size());
        // The observer trigger reason is passed here even though this check is a full library
        // scan.
        libModel.deleteOrUpdateLocalMedia(deletedList, systemMedia, deviceMediaModel, TriggerReason.MEDIA_OBSERVER);

        // This runs after the deletion, so the consistence model learns which content hashes left
        // the device.
        consistenceModel.insertLocalMissing(md5List);
    }

    // imports media of dirs whose backup got enabled and removes media of dirs whose backup got disabled
    public ImportResult importDeltaDir(List<MediaDir> oldDirs, List<MediaDir> newDirs) {
        // Only directories present in both lists are compared; a path that appears only in newDirs
        // is ignored. For example, old A=1, B=0 and new A=0, B=1 give remove={A} and import={B}. A
        // path whose flag stays the same, or changes between two values other than 1, is in
        // neither set.
        Set<String> needImportDirPaths = new HashSet<>();
        Set<String> needRemoveDirPaths = new HashSet<>();

        // Keyed by path, so if oldDirs has duplicate paths, the last entry wins.
        HashMap<String, MediaDir> pathMediaMap = new HashMap<>(oldDirs.size());
        for (MediaDir dir : oldDirs) {
            pathMediaMap.put(dir.path, dir);
        }

        // The key in each entry is whether the backup flag moved from 1 to something else, or from
        // something else to 1.
        for (MediaDir key : newDirs) {
            MediaDir oldDir = pathMediaMap.get(key.path);
            if (null != oldDir) {
                if (oldDir.backupStatus == 1 && key.backupStatus != 1) {
                    needRemoveDirPaths.add(key.path);
                    Log.i(TAG, "remove dir: " + key.path);
                } else if (oldDir.backupStatus != 1 && key.backupStatus == 1) {
                    needImportDirPaths.add(key.path);
                    Log.i(TAG, "import dir: " + key.path);
                }
            }
        }

        // Loads every store item in the newly enabled directories, not only ones newer than the
        // scan id.
        List<LocalMedia> scanMediaList = deviceMediaModel.loadMediaInDirList(needImportDirPaths);
        int scanMediaCount = scanMediaList.size();

        Iterator<LocalMedia> it = scanMediaList.iterator();

        while (it.hasNext()) {
            LocalMedia media = it.next();

            // newDirs is used here, so an item is accepted only if its directory is enabled in the
            // new settings.
            if (!completeMedia(newDirs, media)) {
                L.e(TAG, "ignore local media: "
                        + DumpUtils.getLocalMediaString(media));
                it.remove();
            } else {
                L.v(TAG, "complete local media: " + DumpUtils.getLocalMediaString(media));
            }
        }

        int newProcessedMediaCount = scanMediaList.size();
        L.i(TAG, "import delta media to library" + ", import " + newProcessedMediaCount + ", ignore " + (scanMediaCount - newProcessedMediaCount)
                + ", scan " + scanMediaCount);

        // Media is inserted before media in disabled folders is removed, so a folder that appears
        // in both sets cannot occur.
        if (newProcessedMediaCount > 0) {
            libModel.insertLocalMedias(scanMediaList);
        }

        // Library rows in directories whose backup was switched off are removed by path.
        if (needRemoveDirPaths.size() > 0) {
            libModel.deleteLocalMediaInPaths(needRemoveDirPaths);
        }

        // new tag
        newTagFromDir(needImportDirPaths, scanMediaList);

        // newTagFromDir, called just above, only subscribes on the io scheduler and does not wait,
        // so this result can be returned before the folder tags exist.
        ImportResult ret = new ImportResult();
        ret.newMediaCount = newProcessedMediaCount;
        return ret;
    }

    /**
     * Returns without syncing when ZSet is disabled. Otherwise it first pushes local deltas, so
     * pending local edits reach the server before the cloud state is pulled back. Every branch
     * calls SelfUpdateHelper.update with the same arguments; only the not-yet-inited branch times
     * the call and then marks cloud media as inited.
     */
    public void downloadMedia(@Nullable Subscriber<? super Integer> progressSubscriber) {
        if (!sessionModel.isZSetEnable()) {
            L.w(TAG, "ZSet is not Enabled!");
            return;
        }
        // uploadDelta rethrows non-4xx failures, so a network error here stops downloadMedia
        // before any update runs.
        uploadDelta();
        // The condition reads the self-update init flag, but this branch sets the cloud-media init
        // flag.
        if (!sessionModel.isSelfUpdateInited()) {
            TimeLogger.begin("update");
            SelfUpdateHelper.update(sessionModel, api, libModel, consistenceModel, userModel, tagModel, faceModel, progressSubscriber);
            TimeLogger.end("update");
            sessionModel.setCloudMediaInited();
        } else if (sessionModel.isCloudMediaOutdated()) {
            SelfUpdateHelper.update(sessionModel, api, libModel, consistenceModel, userModel, tagModel, faceModel, progressSubscriber);
        } else {
            SelfUpdateHelper.update(sessionModel, api, libModel, consistenceModel, userModel, tagModel, faceModel, progressSubscriber);
        }
    }

    /**
     * Handles one item from queryNextLocalMediaToCalculateMd5. A null item is only logged, and a
     * missing file deletes its library row. Otherwise the hash is stored, and the item becomes
     * uploaded if cloud media with that hash exists, or waiting if it does not.
     */
    public void calculateMd5(LocalMedia media) {
        if (media == null) {
            L.e(TAG, "local media is null");
        } else {
            // check whether file exists
            if (!FileUtils.exists(media.localPath)) {
                // The row is deleted with the md5 trigger reason, and no hash is stored.
                libModel.deleteLocalMedia(media, deviceMediaModel, TriggerReason.SERVICE_MD5);
            } else {
                // The hash is written to the in-memory media before the lookup, because the cloud
                // match and the log both read media.md5.
                media.md5 = media.calculateMD5();

                syncModel.updateLocalMediaMd5(media.localId, media.md5);

                // check remote file, if exists, sync state -> sync success
                CloudMedia remoteMedia = libModel.queryCloudMediaByMd5(media.md5);
                // A match means the same content is already in the cloud, so it is linked without
                // any upload. The in-memory state is set as well as the stored one.
                if (remoteMedia != null) {
                    media.syncState = UploadState.STATE_UPLOADED;
                    syncModel.uploadLocalMediaSuccess(media, remoteMedia);
                } else {
                    syncModel.updateLocalMediaSyncState(media.localId, UploadState.STATE_WAITING);
                }

                L.i(TAG, "calculate md5: localId = " + media.localId
                        + ", filePath = " + media.localPath
                        + ", fileSize = " + media.fileSize
                        + ", generatedAt = " + media.generatedAt
                        + ", syncState = " + media.syncState + ", md5 = " + media.md5);
            }
            // Every non-null call, including one whose row was just deleted, waits 200 ms before
            // returning, which spaces out back-to-back hashing work.
            SystemClock.sleep(200);
        }
    }

    /**
     * Only images get cv id -2 before recognition; videos are left as they are, because
     * recognizeMedia gives them a fixed result without contacting the server.
     */
    public void setMediaRecognizing(LocalMedia localMedia) {
        if (!localMedia.isVideo()) {
            syncModel.updateLocalMediaCVId(localMedia.localId, -2L);
        }
    }

    /**
     * Returns true when the item needs no further recognition: its file is gone (the row is
     * deleted), it is a video (a fixed local result is saved), or the server returned a non-zero
     * id. Every other outcome stores cv id -1 and returns false, including any thrown error, so
     * this method never throws.
     */
    public boolean recognizeMedia(LocalMedia localMedia) {
        sessionModel.getCvDoneFirst();
        if (!FileUtils.exists(localMedia.localPath)) {
            libModel.deleteLocalMedia(localMedia, deviceMediaModel, TriggerReason.SERVICE_CV);
            return true;
        } else {
            // Videos get a CV with id -3 and the single tag 3. If cvId is already 72, that value
            // is kept in both the row and the saved result, instead of being overwritten with -3.
            if (localMedia.isVideo()) {
                CV cv = new CV();
                cv.id = -3L;
                cv.tags = new long[]{3};
                if (localMedia.cvId != 72L) {
                    syncModel.updateLocalMediaCVId(localMedia.localId, -3L);
                } else {
                    cv.id = 72L;
                }
                syncModel.saveLocalMediaCVResult(localMedia.localId, cv);
                return true;
            }
        }
        try {
            // isWebP tells the request builder which kind of thumb file is attached.
            File cvFile = null;
            boolean isWebP = false;
            // Only on Wi-Fi is an existing thumb looked up. On mobile data, cvFile is still null
            // here, so a thumb is always created and flagged as WebP.
            if (networkMonitor.isWifi()) {
                cvFile = cvThumbGenerator.getCVThumb(localMedia);
            }
            // A Wi-Fi lookup that finds nothing also falls through to creating a thumb.
            if (cvFile == null) {
                isWebP = true;
                cvFile = cvThumbGenerator.createCVThumb(localMedia);
            }
            // No usable thumb means no request is sent; the item is marked -1 and false is
            // returned.
            if (cvFile != null && cvFile.exists()) {
                NCVResponse response = RetrofitHelper.execute(api.cvMedia(MediaMultipartRequestBody.forCV(localMedia, cvFile, isWebP)));
                // A null response or null data throws here, and the catch below turns that into -1
                // and false.
                CV cv = response.data.toCV(MediaExtension.isSystemMedia(localMedia));

                boolean recognized;
                // An id of 0 is treated as not recognized: only -1 is stored, and no CV result is
                // saved.
                if (cv.id == 0) {
                    syncModel.updateLocalMediaCVId(localMedia.localId, -1L);
                    recognized = false;
                } else {
                    syncModel.updateLocalMediaCVId(localMedia.localId, cv.id);
                    syncModel.saveLocalMediaCVResult(localMedia.localId, cv);
                    recognized = true;
                }
                L.i(TAG, "cv success, localId = " + localMedia.localId + ", cv = " + cv);
                return recognized;
            } else {
                syncModel.updateLocalMediaCVId(localMedia.localId, -1L);
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.w(TAG, "cv fail, localId = " + localMedia.localId + e.toString());
            syncModel.updateLocalMediaCVId(localMedia.localId, -1L);
            return false;
        }
    }

    /**
     * Uploads one library item and returns the matching CloudMedia, or null. Null is returned when
     * the row was deleted, the file is over the size limit, a deleted cloud copy was recovered, a
     * chunk upload was stopped, or one of the handled server codes applies. A missing or empty
     * file deletes the row and returns null. An existing cloud copy with the same md5 is linked
     * without uploading. Any other failure is recorded on the row and then rethrown.
     */
    public CloudMedia uploadMedia(LocalMedia localMedia, PublishSubject<LocalMediaUploadEvent> mediaUploadEvent) {
        CloudMedia media = null;
        long startUploadTs = System.currentTimeMillis();

        String filePath = localMedia.localPath;
        // A row with no path cannot be uploaded, so it is deleted and null is returned because
        // media is still null.
        if (TextUtils.isEmpty(filePath)) {
            // media not found
            libModel.deleteLocalMedia(localMedia, deviceMediaModel, TriggerReason.SERVICE_UPLOAD);
        } else {
            File file = new File(filePath);
            // Zero-length files are treated like missing files and their rows are deleted, not
            // marked as failed.
            if (!file.exists() || file.length() == 0) {
                // missing or empty file
                libModel.deleteLocalMedia(localMedia, deviceMediaModel, TriggerReason.SERVICE_UPLOAD);
            } else {
                // The comparison is >=, so a file exactly at the configured limit is refused.
                // Failure reason 4 is stored and a waiting-to-failed style event goes out from the
                // uploading state.
                if (file.length() >= appModel.getLongProperty(AppModel.Property.FileSizeLimit)) {
                    syncModel.updateLocalMediaFailSyncState(localMedia.localId, 4, "文件太大,暂时无法上传");
                    mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, null, UploadState.STATE_UPLOADING, UploadState.STATE_UPLOADED_FAIL, 0));
                    return null;
                }
                // check md5
                if (TextUtils.isEmpty(localMedia.md5)) {
                    // The hash is needed for the cloud lookup and the chunk query, so a missing
                    // one is computed here and also persisted.
                    localMedia.md5 = localMedia.calculateMD5();
                    syncModel.updateLocalMediaMd5(localMedia.localId, localMedia.md5);
                }
                // check remote file
                media = libModel.queryCloudMediaByMd5(localMedia.md5);
                // The cloud copy found by hash is returned as the result, so callers see the same
                // value as after a real upload.
                if (media != null) {
                    // media already uploaded, update local media state
                    L.i(TAG, "upload meta (" + localMedia.md5 + ", " + localMedia.localId + ") skip, already uploaded as " + media.id);
                    syncModel.uploadLocalMediaSuccess(localMedia, media);
                    // The event is sent only when the item was not already uploaded or
                    // maybe-uploaded, so re-checking a known upload does not produce a second
                    // uploaded event.
                    if (localMedia.syncState != UploadState.STATE_MAYBE_UPLOADED && localMedia.syncState != UploadState.STATE_UPLOADED) {
                        mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, media, UploadState.STATE_WAITING, UploadState.STATE_UPLOADED, 0));
                    }
                } else {
                    // A hash on the cloud-deleted list is either asked back from the trash (status
                    // 404) or flagged for a forced upload (status 204) before uploading.
                    CloudDeleted cloudDeleted = consistenceModel.queryCloudDeleted(localMedia.md5);
                    if (cloudDeleted != null) {
                        // recovery from delete list if exists
                        if (cloudDeleted.status == 404) {
                            L.i(TAG, "before upload, try recovery deleted media " + cloudDeleted + ", local " + localMedia);
                            List<Long> list = Collections.singletonList(cloudDeleted.id);
                            // Only when some returned status has code 0 is the item marked
                            // uploaded and null returned. Otherwise control falls through to a
                            // normal upload.
                            NMediaStatus[] status = RetrofitHelper.execute(api.recoveryMedia(list)).data;
                            for (NMediaStatus s : status) {
                                if (s.code == 0) {
                                    // do not update trash delta, and set local media sync success
                                    syncModel.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADED);
                                    return null;
                                }
                            }
                        } else if (cloudDeleted.status == 204) {
                            // mark media for forced upload
                            L.i(TAG, "before upload, try set media forceUpload " + cloudDeleted + ", local " + localMedia);
                            // After flagging, the code still continues into the upload below.
                            libModel.forceUpload(localMedia);
                        }
                    }
                    // start upload
                    try {
                        L.i(TAG, "start upload media file " + localMedia.localId);
                        // The state is set to 5 in the database and on localMedia, since
                        // canContinueUploadChunk reads the in-memory localMedia.syncState and
                        // stops chunk upload with 17004 whenever that field is not 5.
                        syncModel.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADING);
                        localMedia.syncState = UploadState.STATE_UPLOADING;

                        // These tag ids are sent with the upload as its tag list.
                        long[] tagIds = syncModel.queryLocalMediaTagIds(localMedia.localId);
                        mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, null, UploadState.STATE_WAITING, UploadState.STATE_UPLOADING, 0));
                        // Chooses whole or chunked upload by file size and retries once on a
                        // network error; any failure lands in the catch below.
                        media = uploadMediaInternal(localMedia, tagIds, file, mediaUploadEvent);
                        // With a whole upload, the returned media can be null when the response
                        // had no data, and it is still passed here.
                        syncModel.uploadLocalMediaSuccess(localMedia, media);

                        mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, media, UploadState.STATE_UPLOADING, UploadState.STATE_UPLOADED, 0));

                        long endUploadTs = System.currentTimeMillis();
                        L.i(TAG, "upload media file (" + localMedia.md5 + ", " + localMedia.localId + ") success"
                                + ", size " + DumpUtils.getFileSizeString(file.length())
                                + ", duration " + DumpUtils.getDurationString(startUploadTs, endUploadTs));
                    } catch (Throwable e) {
                        L.i(TAG, "upload media file e=" + e.toString());

                        // 17004 comes from canContinueUploadChunk when the in-memory state is no
                        // longer uploading. For these two codes, null is returned without writing
                        // a failure state or sending an event.
                        if (e instanceof EPClientError) {
                            EPClientError error = ((EPClientError) e);
                            if (error.getCode() == 17004) {
                                return null;
                            } else if (error.getCode() == 17005) {
                                return null;
                            }
                        }

                        long endUploadTs = System.currentTimeMillis();

                        // Server errors use their message text, while other throwables use
                        // toString, which includes the class name.
                        String message;
                        int reason;
                        if (e instanceof EPServerError) {
                            message = e.getMessage();
                        } else {
                            message = e.toString();
                        }

                        // The failure type stored on the row is 1 for a network error, 2 for a
                        // server error, and 3 for anything else, including non-EPError throwables.
                        if (e instanceof EPError) {
                            if (((EPError) e).isNetworkError()) {
                                reason = 1;
                            } else if (((EPError) e).isServerError()) {
                                reason = 2;
                            } else {
                                reason = 3;
                            }
                        } else {
                            reason = 3;
                        }

                        // The failure is stored first; some server codes below then replace it
                        // with another state and return instead of rethrowing.
                        syncModel.updateLocalMediaFailSyncState(localMedia.localId, reason, message);
                        // In this branch media is still null, because the hash lookup found
                        // nothing and the upload threw before assigning it.
                        journalManager.writeLog(LogsJournal.fromMediaUploadError(message, media));

                        mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, media, UploadState.STATE_UPLOADING, UploadState.STATE_UPLOADED_FAIL, 0));

                        L.w(TAG, "upload media file (" + localMedia.localId + ", " + localMedia.localPath + ") fail"
                                + ", size " + DumpUtils.getFileSizeString(file.length())
                                + ", duration " + DumpUtils.getDurationString(startUploadTs, endUploadTs)
                                + ", failType " + reason + ", failInfo " + message);

                        // For server codes 20206 and 20217 the row becomes uploaded, for 20209
                        // no-backup, and for 20202 uploaded. All of these return null.
                        if (e instanceof EPServerError) {
                            if (((EPServerError) e).getCode() == 20206 || ((EPServerError) e).getCode() == 20217) {
                                libModel.updateLocalMediaState(localMedia.localId, UploadState.STATE_UPLOADED);
                                return null;
                            } else if (((EPServerError) e).getCode() == 20209) {
                                libModel.updateLocalMediaState(localMedia.localId, UploadState.STATE_NO_BACKUP);
                                return null;
                            } else if (((EPServerError) e).getCode() == 20202) {
                                // image exists, mark synced without rethrowing
                                L.w(TAG, "media image already uploaded, id=" + localMedia.localId + ", md5=" + localMedia.md5);
                                syncModel.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADED);
                                return null;
                            } else if (((EPServerError) e).getCode() == 20201) {
                                // md5 exists, look up the cloud media by the returned id
                                L.w(TAG, "media image md5 already exist, id=" + localMedia.localId + ", md5=" + localMedia.md5);
                                syncModel.updateLocalMediaSyncState(localMedia.localId, UploadState.STATE_UPLOADED);
                                EPServerError error = ((EPServerError) e);
                                // For code 20201 the row is already set to uploaded. The cloud
                                // media is linked only if the error carries a positive id under
                                // the key data and that id is found in the local cloud cache.
                                if (error.data == null) {
                                    return null;
                                }
                                // Any id not above zero, or one missing from the cache, leaves the
                                // row marked uploaded with no link and returns null.
                                long id = error.data.optLong("data");
                                if (id > 0) {
                                    CloudMedia cloudMedia = libModel.queryCloudMediaById(id);
                                    if (cloudMedia != null) {
                                        syncModel.uploadLocalMediaSuccess(localMedia, cloudMedia);
                                        return cloudMedia;
                                    }
                                }
                                return null;
                            }
                        }
                        else if (e instanceof EPClientError && ((EPClientError) e).getCode() == 17101) {
                            libModel.enableBackup(Lists.newArrayList(new Media[]{localMedia}), true);
                        }
                        // Every case not handled above, including 17101, reaches the caller after
                        // the failure has been recorded and announced.
                        throw e;
                    }
                }
            }
        }
        // Reached after a deleted row (null) or an upload or match that succeeded.
        return media;
    }

    /**
     * Decides whether recognition may run now. With no network it returns WAIT_NETWORK; on Wi-Fi
     * it returns OK. On mobile data, at most 1000 recognitions per calendar day are allowed. This
     * method only reads the count and resets it on a new day; incTodayMobileCVCount increments it.
     */
    public CVCheckResult canCV() {
        if (!networkMonitor.isOn()) {
            return CVCheckResult.WAIT_NETWORK;
        }
        if (networkMonitor.isWifi()) {
            return CVCheckResult.OK;
        }

        // The stored day is a Julian day number, so comparing it with today detects a date change
        // whatever the time of day.
        int days = sessionModel.getCVMobileLastDay();
        int count = sessionModel.getCVTodayMobileCount();
        int today = DateHelper.getJulianDay(System.currentTimeMillis());

        L.i(TAG, String.format(Locale.getDefault(), "CV, today %d last day %d, day count %d", today, days, count));

        // On the first call of a new day, the counter is reset to 0 and OK is returned without
        // checking the count.
        if (today != days) {
            sessionModel.setCVMobileLastDay(today);
            sessionModel.setCVTodayMobileCount(0);
            return CVCheckResult.OK;
        } else {
            // For example, a count of 999 returns OK, while 1000 or more returns WAIT_WIFI until
            // the day changes or Wi-Fi returns.
            if (count < 1000) {
                return CVCheckResult.OK;
            }
            return CVCheckResult.WAIT_WIFI;
        }
    }

    /**
     * Only recognitions done while connected but not on Wi-Fi count toward the daily mobile limit
     * checked in canCV.
     */
    public void incTodayMobileCVCount() {

        if (networkMonitor.isOn() && !networkMonitor.isWifi()) {
            sessionModel.setCVTodayMobileCount(sessionModel.getCVTodayMobileCount() + 1);
        }
    }

    /**
     * Last refusal reason set by canUpload: 2 no network, 6 unplugged while charging is required,
     * 1 battery not ok, 5 sync off, 3 mobile sync off, 4 unexpected state. It is not cleared when
     * canUpload returns true.
     */
    private int pauseReason;

    /**
     * Checks run in this order: network, item state, priority, power, then user switches. Priority
     * 100 or more skips power and settings. Priority 1 to 99 skips them only on Wi-Fi. For
     * example, priority 0 on mobile, plugged in, sync on and mobile sync off gives false with
     * reason 3.
     */
    public boolean canUpload(LocalMedia item) {

        boolean isCanUpload = false;

        // Being offline refuses every item, whatever its priority.
        if (!networkMonitor.isOn()) {
            pauseReason = 2;
        } else if (UploadState.STATE_WAITING == item.syncState || UploadState.STATE_MAYBE_UPLOADED == item.syncState) {
            // Only waiting and maybe-uploaded items get this far; any other state sets reason 4.
            if (item.syncPriority >= 100) {
                isCanUpload = true;
            } else {
                boolean wifi = networkMonitor.isWifi();
                // Priority 0 on Wi-Fi falls through to the power and settings checks.
                if (item.syncPriority >= 1 && wifi) {
                    isCanUpload = true;
                } else {

                    // Power checks apply only when unplugged. The charge-only setting wins over
                    // battery level, so with that setting on, reason 6 is returned even with a
                    // good battery.
                    if (!powerMonitor.isPowerConnected()) {
                        if (sessionModel.isSyncPowerPluginEnable()) {
                            pauseReason = 6;
                            return false;
                        }

                        if (!powerMonitor.isBatteryOk()) {
                            pauseReason = 1;
                            return false;
                        }
                    }

                    // Returning false here leaves pauseReason at 5 or 3; the final return gives
                    // isCanUpload, which is still false.
                    if (!sessionModel.isSyncEnable()) {
                        pauseReason = 5;
                    } else if (!sessionModel.isSyncInMobileEnable() && !wifi) {
                        pauseReason = 3;
                    } else {
                        isCanUpload = true;
                    }
                }
            }
        } else {
            // Returns false with reason 4 and logs the unexpected state value.
            Log.e(TAG, "local media status error: " + item.syncState);
            pauseReason = 4;
        }

        return isCanUpload;
    }

    /**
     * Meaningful only right after a canUpload call that returned false, because a later true
     * result does not clear it.
     */
    public int getPauseReason() {
        return pauseReason;
    }

    /**
     * The sync model decides which item needs hashing next; it may return null when none is left.
     */
    public LocalMedia queryNextLocalMediaToCalculateMd5() {
        return syncModel.queryNextLocalMediaToCalculateMd5();
    }

    public LocalMedia queryNextLocalMediaToUpload() {
        return syncModel.queryNextLocalMediaToUpload();
    }

    public LocalMedia queryNextLocalMediaForCV() {
        return syncModel.queryNextLocalMediaForCV();
    }

    /**
     * Sends the library change event even when no failed item was reset, and returns how many were
     * reset.
     */
    public int resetFailMedia() {
        int count = syncModel.resetAllFailMedia();
        libModel.emitLibChangeEvent(TriggerReason.USER_ENABLE_UPLOAD);
        return count;
    }

    /**
     * The library model decides when nothing remains to upload.
     */
    public boolean isUploadComplete() {
        return libModel.isUploadComplete();
    }

    /**
     * Accepts media only when the first backup-enabled directory containing its path also holds an
     * existing file; media with no enabled directory returns false. On acceptance it fills in
     * sourcePath, plus width and height from the image header when they are not positive. A
     * capture less than 10 s old may block here for 10 s or more.
     */
    private boolean completeMedia(List<MediaDir> dirs, LocalMedia media) {
        // Directories with backupStatus other than 1 are skipped, so a file inside a disabled
        // folder is rejected even if an enabled parent folder also contains it, as long as the
        // disabled one comes first and the enabled one does not also match.
        for (MediaDir dir : dirs) {
            if (dir.backupStatus != 1) {
                continue;
            }

            // The first enabled directory that contains the path decides the result; later ones
            // are not looked at.
            if (dir.contain(media.localPath)) {
                // 避免相机直接捕获的图片在未写入磁盘就被EP读取，已图片创建时间来判断是否捕获
                File f = new File(media.localPath);
                // createdAt is compared with the current wall clock in milliseconds, so an item
                // created 3,000 ms ago waits, while one created 12,000 ms ago does not.
                if (System.currentTimeMillis() - media.createdAt < 10000) {
                    L.v(TAG, "media " + media.localId + " is captured in 10 seconds, wait a moment for file write complete");

                    waitMediaFileReady(f);
                }

                if (!f.exists()) {
                    Log.w(TAG, "media " + media.localId + " file not exist, import fail");
                    return false;
                }
                // sourcePath combines the origin reported by the path model with the bare file
                // name.
                media.sourcePath = AndroidSourcePaths.encode(pathModel.getFromPath(media.localPath), f.getName());

                // Setting inJustDecodeBounds reads only the image header, so dimensions are filled
                // in without decoding pixels. Videos and undecodable files leave whatever values
                // BitmapFactory sets in the options.
                if (media.width <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    try {
                        // Any exception is only printed, and the media is still accepted.
                        BitmapFactory.decodeFile(media.localPath, options);
                        media.width = options.outWidth;
                        media.height = options.outHeight;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        }
        // No enabled directory contains the path.
        return false;
    }

    /**
     * Only the file name is checked, not its directory.
     */
    private boolean canImportQuickly(File file) {
        return file.getName().contains("_lorriren_");
    }

    /**
     * First waits for the file to appear, polling every 2 s for up to 5 tries, about 10 s in all.
     * Then, unless the name allows a quick import, it waits until the length stops growing over a
     * 500 ms interval. A still-missing file reads as length 0, so that second wait ends after one
     * interval.
     */
    private void waitMediaFileReady(File file) {

        int i = 0;
        // If the file already exists, this loop does not sleep at all.
        while (!file.exists()) {
            SystemClock.sleep(2000);
            i++;
            // The counter reaches 5 after the fifth 2-second sleep, so the method gives up on
            // existence after about 10 s and moves on.
            if (i >= 5) {
                break;
            }
        }

        // Names containing "_lorriren_" skip the size-stable wait.
        if (canImportQuickly(file)) {
            // ep file, not wait
        } else {
            // other file, wait file size unchanged in 500 ms
            boolean isSizeChange = true;
            // This loop has no iteration cap; it runs for as long as every 500 ms interval shows
            // growth.
            while (isSizeChange) {
                long oldSize = file.length();
                SystemClock.sleep(500);
                long newSize = file.length();
                // Only growth keeps the wait going. For example, lengths 1000, then 3000, then
                // 3000 end after two intervals (about 1 s), and a shrinking length also ends it.
                if (newSize > oldSize) {
                    isSizeChange = true;
                } else {
                    isSizeChange = false;
                }
            }
        }
    }

    /**
     * Strictly greater than 2,097,152 bytes goes by chunk; a file of exactly that size or smaller
     * goes in one request.
     */
    private boolean useChunkUpload(@NonNull File file) {
        return file.length() > CHUNK_UPLOAD_THRESHOLD;
    }

    /**
     * Sends the whole file in one multipart request. A null response becomes an empty-response
     * client error. A data status of 204 throws client error 17101, which uploadMedia catches to
     * switch backup back on. A response with null data returns null instead of throwing.
     */
    private CloudMedia uploadMediaWhole(@NonNull LocalMedia localMedia, @Nullable long[] tagDirList) {
        NMediaResponse response = RetrofitHelper.execute(api.newMedia(MediaMultipartRequestBody.forWholeUpload(localMedia, tagDirList)));

        if (response == null) {
            throw EPClientError.emptyResponse();
        }

        CloudMedia mediaItem = null;
        // Status 204 is checked before conversion, so a 204 reply never produces a CloudMedia.
        if (response.data != null) {
            if (response.data.status == 204) {
                throw EPClientError.of(17101);
            }
            mediaItem = response.data.toCloudMedia();
        }
        return mediaItem;
    }

    /**
     * Resumable upload. The server reports an upload id and the byte ranges it still lacks, only
     * those ranges are sent, and a completion request then builds the media. Before each chunk,
     * canContinueUploadChunk can stop the upload between chunks, never in the middle of one.
     * Progress events carry the percent of the whole file.
     */
    private CloudMedia uploadMediaByChunk(@NonNull LocalMedia localMedia, @Nullable long[] tagDirList, @NonNull File file, @NonNull PublishSubject<LocalMediaUploadEvent> mediaUploadEvent) {
        long total = file.length();

        // Querying by md5 and total size lets a later attempt for the same file resume, because
        // the gaps show what earlier attempts already delivered.
        NQueryChunkResponse queryResponse = RetrofitHelper.execute(api.queryMediaChunk(localMedia.md5, total));
        long uploadId = queryResponse.data.id;
        long[][] gaps = queryResponse.data.gaps;

        // Progress starts at the bytes the server already holds, so a resumed upload reports where
        // it left off instead of at 0.
        long progress = FileChunks.getUploadedSizeByGaps(total, gaps);

        // With no gaps (null or empty), no chunk is sent and the code goes straight to completion.
        if (gaps != null && gaps.length > 0) {
            List<FileChunk> chunks = FileChunks.createChunkListFromGaps(total, gaps, CHUNK_SIZE);

            for (FileChunk chunk : chunks) {
                // Checked before every chunk, so a pause, a settings change or a state change away
                // from uploading takes effect at the next chunk boundary.
                int checkResult = canContinueUploadChunk(localMedia);

                if (checkResult != 0) {
                    throw EPClientError.of(checkResult);
                }

                // The chunk is placed by its start offset, so chunks do not depend on one
                // another's order at the server.
                RetrofitHelper.execute(api.uploadMediaChunk(uploadId, chunk.start, new MediaChunkRequestBody(file, chunk)));

                progress += chunk.length;
                // The percent is computed in long arithmetic before the int cast. For example,
                // 2,000,000 of 3,000,000 bytes gives 200,000,000 / 3,000,000 = 66. total is above
                // 2 MB here, so the division is never by zero.
                mediaUploadEvent.onNext(new LocalMediaUploadEvent(localMedia, null, UploadState.STATE_UPLOADING, UploadState.STATE_UPLOADING, (int) (100 * progress / total)));
            }
        }

        // Completion is always requested, even when no chunk was needed because the server already
        // held the whole file.
        NMediaResponse response = RetrofitHelper.execute(api.completeMediaChunk(MediaMultipartRequestBody.forChunkUpload(localMedia, tagDirList, uploadId)));

        CloudMedia mediaItem = null;
        if (response.data != null) {
            if (response.data.status == 204) {
                throw EPClientError.of(17101);
            }
            mediaItem = response.data.toCloudMedia();
        }
        return mediaItem;
    }

    /**
     * Tries the upload at most twice. A first network error waits 1 s and retries. A second
     * network error waits 1 s and rethrows. Server errors rethrow at once, after a 1 s wait when
     * the HTTP status is 500 or above. Unknown errors rethrow at once. Throwables that are not
     * EPError are not caught here and propagate without a retry.
     */
    private CloudMedia uploadMediaInternal(@NonNull LocalMedia localMedia, @Nullable long[] tagDirList, @NonNull File file, @NonNull PublishSubject<LocalMediaUploadEvent> mediaUploadEvent) throws EPError {
        int retryCount = 0;
        // A retry reruns the full choice of upload path, so a chunked retry queries the gaps again
        // and resumes from whatever arrived.
        while (true) {
            retryCount += 1;
            try {
                if (useChunkUpload(file)) {
                    return uploadMediaByChunk(localMedia, tagDirList, file, mediaUploadEvent);
                } else {
                    return uploadMediaWhole(localMedia, tagDirList);
                }
            } catch (EPError ex) {
                // network error, retry once after one second
                if (ex.isNetworkError()) {
                    // retryCount is 1 on the first failure, which retries, and 2 on the second,
                    // which rethrows.
                    if (retryCount > 1) {
                        L.w(TAG, "update fail: network and retried, wait 1 second and next " + localMedia.localId);
                        SystemClock.sleep(1000);
                        throw ex;
                    }

                    L.w(TAG, "update media fail: network, wait 1 second and retry " + localMedia.localId);
                    // After this sleep, the loop runs again for the single retry.
                    SystemClock.sleep(1000);
                }
                // server error
                else if (ex.isServerError()) {
                    // Server errors are never retried here. The 1 s wait on 5xx only delays the
                    // rethrow, and 4xx rethrows at once.
                    if (((EPServerError) ex).statusCode >= 500) {
                        L.w(TAG, "update media fail: http 5xx, wait 1 second and next " + localMedia.localId);
                        SystemClock.sleep(1000);
                    } else {
                        L.w(TAG, "update media fail: http 4xx, next " + localMedia.localId);
                    }
                    throw ex;
                }
                // unknown error
                else {
                    L.w(TAG, "update media fail: unknown error, next " + localMedia.localId);
                    throw ex;
                }
            }
        }
    }

    /**
     * Returns 0 to go on with the next chunk, otherwise a client error code for uploadMediaByChunk
     * to throw. 17004 means the in-memory state is no longer uploading. 17002 means unplugged
     * while charging is required or the battery is not ok. 17003 means sync is switched off. 17001
     * means mobile sync is off while not on Wi-Fi.
     */
    private int canContinueUploadChunk(LocalMedia localMedia) {
        int ret = 0;

        // This reads the in-memory field, not the database, so only code holding this same
        // LocalMedia object can stop an upload this way.
        if (localMedia.syncState != UploadState.STATE_UPLOADING) {
            ret = 17004;
        } else if (localMedia.syncPriority < 100) {

            // The priority rules match canUpload: 100 or more never pauses, and 1 to 99 pauses
            // only when off Wi-Fi.
            boolean wifi = networkMonitor.isWifi();
            if (localMedia.syncPriority < 1 || !wifi) {
                // Unlike canUpload, the charge-only setting and a low battery share one code here,
                // 17002.
                if (!powerMonitor.isPowerConnected()
                        && (sessionModel.isSyncPowerPluginEnable() || !powerMonitor.isBatteryOk())) {
                    ret = 17002;
                } else if (!sessionModel.isSyncEnable()) {
                    ret = 17003;
                } else if (!sessionModel.isSyncInMobileEnable() && !wifi) {
                    ret = 17001;
                }
            }
        }

        return ret;
    }

    /**
     * Runs in a fixed order: tags, then cloud media changes, then media-tag links. Each step
     * rethrows any failure that is not a 4xx, so one such failure skips the remaining steps. Those
     * deltas stay stored and are tried again on the next call.
     */
    public void uploadDelta() {
        uploadTagDelta();
        uploadCloudMediaDelta();
        uploadMediaTagDelta();
    }

    /**
     * Sends each tag change in the order the tag model returns them. Each handler clears its delta
     * on success or on a 4xx, and rethrows anything else, leaving the delta and every later one
     * for the next run.
     */
    private void uploadTagDelta() {
        List<Pair<Tag, Operation>> operations = tagModel.queryTagDelta();
        if (Lists.isEmpty(operations)) {
            return;
        }

        for (Pair<Tag, Operation> operation : operations) {
            Tag tag = operation.first;
            if (operation.second == Operation.DELETE) {
                deleteTagInternally(tag);
            } else if (operation.second == Operation.CREATE) {
                newTagInternally(tag);
            } else if (operation.second == Operation.UPDATE) {
                updateTagInternally(tag);
            } else if (operation.second == Operation.HIDE_PEOPLE) {
                hidePeople(tag);
            } else {
                // An unknown operation stops the loop and leaves this delta and the later ones in
                // place.
                throw new IllegalArgumentException("unexpected operation: " + operation.second.getName());
            }
        }
    }

    /**
     * Splits pending cloud media changes by type. Every operation other than DELETE or NO_BACKUP
     * is treated as an update. Each group is sent in batches of 100, deletes first, then
     * no-backup, then updates. For example, 250 deletes become batches of 100, 100 and 50.
     */
    private void uploadCloudMediaDelta() {
        List<Pair<Long, Operation>> operations = libModel.queryCloudMediaDelta();

        List<Pair<Long, Operation>> pairsOfDelete = new ArrayList<>(2);
        List<Pair<Long, Operation>> pairsOfNoBackup = new ArrayList<>(2);
        List<Pair<Long, Operation>> pairsOfUpdate = new ArrayList<>(2);

        // The returned list is iterated without a null check.
        for (Pair<Long, Operation> operation : operations) {
            if (operation.second == Operation.DELETE) {
                pairsOfDelete.add(operation);
            } else if (operation.second == Operation.NO_BACKUP) {
                pairsOfNoBackup.add(operation);
            } else {
                pairsOfUpdate.add(operation);
            }
        }

        if (!Lists.isEmpty(pairsOfDelete)) {
            // A 4xx on one batch drops that whole batch of up to 100 changes, while the other
            // batches are still sent.
            List<List<Pair<Long, Operation>>> partitions = Lists.partition(pairsOfDelete, 100);
            for (List<Pair<Long, Operation>> partition : partitions) {
                trashMediaInternally(partition);
            }
        }

        if (!Lists.isEmpty(pairsOfNoBackup)) {
            List<List<Pair<Long, Operation>>> partitions = Lists.partition(pairsOfNoBackup, 100);
            for (List<Pair<Long, Operation>> partition : partitions) {
                noBackupInternally(partition);
            }
        }

        if (!pairsOfUpdate.isEmpty()) {
            List<List<Pair<Long, Operation>>> partitions = Lists.partition(pairsOfUpdate, 100);
            for (List<Pair<Long, Operation>> partition : partitions) {
                updateMediaInternally(partition);
            }
        }
    }

    /**
     * Rebuilds pending media-tag changes as per-tag lists of media ids. The secret add and remove
     * variants are merged with the plain ones. All adds are sent before any removes, in batches of
     * 100 ids per request.
     */
    private void uploadMediaTagDelta() {
        List<Tuple3<Long, Long, Operation>> operations = libModel.queryCloudMediaTagDelta();
        if (Lists.isEmpty(operations)) {
            return;
        }

        HashMap<Long, List<Long>> tagToAddMedias = new HashMap<>();
        HashMap<Long, List<Long>> tagToRemoveMedias = new HashMap<>();
        // Each tuple holds the media id, then the tag id, then the operation.
        for (Tuple3<Long, Long, Operation> operation : operations) {
            Long mediaId = operation.first;
            Long tagId = operation.second;
            // Adding the same media twice to one tag keeps both copies in the list, so the id is
            // sent twice.
            if (operation.third == Operation.ADD || operation.third == Operation.SECRET_ADD) {
                List<Long> collection = tagToAddMedias.get(tagId);
                if (collection == null) {
                    collection = new ArrayList<>();
                    tagToAddMedias.put(tagId, collection);
                }
                collection.add(mediaId);
            } else if (operation.third == Operation.REMOVE || operation.third == Operation.SECRET_REMOVE) {
                List<Long> collection = tagToRemoveMedias.get(tagId);
                if (collection == null) {
                    collection = new ArrayList<>();
                    tagToRemoveMedias.put(tagId, collection);
                }
                collection.add(mediaId);
            } else {
                throw new IllegalArgumentException("unexpected operation: " + operation.third.getName());
            }
        }

        // HashMap key order is unspecified, so the order of tags between requests is arbitrary;
        // only adds-before-removes is fixed.
        for (Long tagId : tagToAddMedias.keySet()) {
            List<Long> mediaIds = tagToAddMedias.get(tagId);
            if (!Lists.isEmpty(mediaIds)) {
                List<List<Long>> partitions = Lists.partition(mediaIds, 100);
                for (List<Long> partition : partitions) {
                    addMediaToTagInternally(tagId, partition);
                }
            }
        }

        // If a media was both added to and removed from the same tag, the add is sent first and
        // the remove second.
        for (Long tagId : tagToRemoveMedias.keySet()) {
            List<Long> mediaIds = tagToRemoveMedias.get(tagId);
            if (!Lists.isEmpty(mediaIds)) {
                List<List<Long>> partitions = Lists.partition(mediaIds, 100);
                for (List<Long> partition : partitions) {
                    removeCloudMediaTagInternally(tagId, partition);
                }
            }
        }
    }

    /**
     * Creates the tag on the server, then updates the local tag from the server's reply and clears
     * the delta. If the server rejects the tag with a 4xx, the local tag is deleted along with its
     * delta, so a tag the server refuses does not stay only on this device.
     */
    private void newTagInternally(@NonNull Tag tag) {
        Log.i(TAG, "newTagInternally");
        try {
            NTagResponse response = RetrofitHelper.execute(
                    api.newTag(tag.type, tag.source, tag.style, tag.getName(), IsoDateUtils.toIsoDateFormat(tag.createdAt), tag.localPath));
            // The local tag is refreshed from the server reply before the delta is cleared, so the
            // stored tag matches the server even if the delete below fails.
            tagModel.refreshTag(tag, response.data.toTag());

            tagModel.deleteTagDelta(tag);
        } catch (Exception e) {
            e.printStackTrace();
            // Non-4xx failures (network, 5xx, anything else) rethrow and keep the delta for the
            // next uploadDelta call.
            if (isAppError(e)) {
                tagModel.deleteTag(Collections.singletonList(tag.id));
                tagModel.deleteTagDelta(tag);
            } else {
                throw e;
            }
        }
    }

    /**
     * A 4xx clears the delta but leaves the local tag unchanged, so the edit stays only on this
     * device.
     */
    private void updateTagInternally(@NonNull Tag tag) {
        Log.i(TAG, "updateTagInternally");
        try {
            RetrofitHelper.execute(api.updateTag(tag.id, tag.source, tag.style, tag.getName()));

            tagModel.deleteTagDelta(tag);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure other than a 4xx keeps the delta for the next run.
            if (isAppError(e)) {
                tagModel.deleteTagDelta(tag);
            } else {
                throw e;
            }
        }
    }

    /**
     * Clears the delta on success or on a 4xx, such as a tag the server no longer has.
     */
    private void deleteTagInternally(@NonNull Tag tag) {
        Log.i(TAG, "deleteTagInternally");
        try {
            RetrofitHelper.execute(api.deleteTag(tag.id));

            tagModel.deleteTagDelta(tag);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                tagModel.deleteTagDelta(tag);
            } else {
                throw e;
            }
        }
    }

    /**
     * Only tags of type 200 are turned into people and sent to the server. For other types the
     * delta is just cleared, with no request.
     */
    private void hidePeople(@NonNull Tag tag) {
        try {
            List<Long> list = new ArrayList<>();
            // Only a tag of this type holds a people record to convert.
            if (tag.type == 200) {
                People people = tag.toPeople();
                list.add(people.id);
                // A visible person sends 0 and a hidden person sends 1.
                RetrofitHelper.execute(api.hidePeople(list, people.visible ? 0 : 1));
            }
            tagModel.deleteTagDelta(tag);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                tagModel.deleteTagDelta(tag);
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends one trash request for up to 100 ids with 0 as the second argument, then clears those
     * deltas. A 4xx also clears the whole batch.
     */
    private void trashMediaInternally(@NonNull List<Pair<Long, Operation>> operations) {
        Log.i(TAG, "trashMediaInternally");

        // mapper takes the media id out of each (id, operation) pair.
        List<Long> ids = CommonUtils.mapAll(operations, mapper);
        try {
            // noBackupInternally sends the same request with 1 as the second argument.
            RetrofitHelper.execute(api.trashMedia(ids, 0));

            libModel.deleteCloudMediaDelta(operations);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                libModel.deleteCloudMediaDelta(operations);
            } else {
                throw e;
            }
        }
    }

    /**
     * Same as trashMediaInternally except for the second argument, which is 1.
     */
    private void noBackupInternally(@NonNull List<Pair<Long, Operation>> operations) {
        Log.i(TAG, "noBackupInternally");

        List<Long> ids = CommonUtils.mapAll(operations, mapper);
        try {
            // Clearing happens only after the request returns; other failures keep the batch for
            // the next run.
            RetrofitHelper.execute(api.trashMedia(ids, 1));

            libModel.deleteCloudMediaDelta(operations);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                libModel.deleteCloudMediaDelta(operations);
            } else {
                throw e;
            }
        }
    }

    /**
     * Sends the (id, operation) pairs themselves in one request body, so all updates in a batch
     * succeed or fail together.
     */
    private void updateMediaInternally(@NonNull List<Pair<Long, Operation>> operations) {
        Log.i(TAG, "updateMediaInternally");
        try {
            // Any operation type that reached the update group is sent here, since the grouping
            // step sends all others this way.
            RetrofitHelper.execute(api.mediaUpdate(new MediaUpdateRequestBody(operations)));

            libModel.deleteCloudMediaDelta(operations);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                libModel.deleteCloudMediaDelta(operations);
            } else {
                throw e;
            }
        }
    }

    /**
     * Links up to 100 media ids to one tag, then clears exactly those pairs from the media-tag
     * delta. A 4xx also clears them, and other failures rethrow.
     */
    private void addMediaToTagInternally(long tagId, List<Long> media) {
        Log.i(TAG, "addMediaToTagInternally");
        try {
            RetrofitHelper.execute(api.addMediaToTag(tagId, media));
            libModel.deleteCloudMediaTagDelta(media, tagId);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                libModel.deleteCloudMediaTagDelta(media, tagId);
            } else {
                throw e;
            }
        }
    }

    /**
     * Same as addMediaToTagInternally, but the request removes the media from the tag.
     */
    private void removeCloudMediaTagInternally(long tagId, List<Long> media) {
        Log.i(TAG, "removeCloudMediaTagInternally");
        try {
            RetrofitHelper.execute(api.removeMediaFromTag(tagId, media));
            libModel.deleteCloudMediaTagDelta(media, tagId);
        } catch (Exception e) {
            e.printStackTrace();
            if (isAppError(e)) {
                libModel.deleteCloudMediaTagDelta(media, tagId);
            } else {
                throw e;
            }
        }
    }

    /**
     * True only for a server error with status 400 to 499. For example, 404 gives true, 500 gives
     * false, and a network error gives false. These rejections are treated as permanent, so
     * callers drop the delta instead of retrying it forever.
     */
    private boolean isAppError(Exception e) {
        return e instanceof EPServerError && ((EPServerError) e).statusCode >= 400 && ((EPServerError) e).statusCode < 500;
    }

    /**
     * Groups media by parent folder and keeps only folders in dirs that the path model does not
     * yet know. For each of those it creates a tag named from the folder and adds that folder's
     * media to it. The chain runs on the io scheduler and is not waited for, so the caller
     * continues before the tags exist.
     */
    private void newTagFromDir(@NonNull final Set<String> dirs, @NonNull List<LocalMedia> localMedias) {
        // subscribeOn with a plain subscribe makes this fire-and-forget, unlike
        // addMediaToTagIfNecessary, which blocks.
        Observable.from(localMedias)
                .groupBy(new Func1<LocalMedia, String>() {
                    @Override
                    public String call(LocalMedia localMedia) {
                        return PathUtils.getDirPath(localMedia.localPath);
                    }
                })
                .filter(new Func1<GroupedObservable<String, LocalMedia>, Boolean>() {
                    @Override
                    public Boolean call(GroupedObservable<String, LocalMedia> group) {
                        // Folders that got media but were not newly enabled are skipped.
                        return dirs.contains(group.getKey());
                    }
                })
                .flatMap(new Func1<GroupedObservable<String, LocalMedia>, Observable<Pair<String, List<Media>>>>() {
                    @Override
                    public Observable<Pair<String, List<Media>>> call(final GroupedObservable<String, LocalMedia> group) {
                        // Each group is collected into a list inside flatMap, which also
                        // subscribes the group as groupBy requires.
                        return group.toList().flatMap(new Func1<List<LocalMedia>, Observable<Pair<String, List<Media>>>>() {
                            @Override
                            public Observable<Pair<String, List<Media>>> call(List<LocalMedia> localMedias) {
                                // A List<LocalMedia> is not a List<Media> in Java generics, so the
                                // items are copied into a new list of the type the tag model
                                // takes.
                                List<Media> medias = new ArrayList<>(localMedias.size());
                                for (LocalMedia localMedia : localMedias) {
                                    medias.add(localMedia);
                                }
                                return Observable.just(Pair.create(group.getKey(), medias));
                            }
                        });
                    }
                })
                .filter(new Func1<Pair<String, List<Media>>, Boolean>() {
                    @Override
                    public Boolean call(Pair<String, List<Media>> dirAndLocalMedia) {
                        // Known folders are skipped, so a folder that already has a tag does not
                        // get a second one from this path.
                        return !pathModel.isPathKnown(dirAndLocalMedia.first);
                    }
                })
                .flatMap(new Func1<Pair<String, List<Media>>, Observable<List<Media>>>() {
                    @Override
                    public Observable<List<Media>> call(final Pair<String, List<Media>> pair) {
                        // Tag creation and adding media are chained, so the media is added only
                        // after the tag exists and has an id.
                        return tagModel.newTagFromDir(pair.first, 0)
                                .flatMap(new Func1<Tag, Observable<List<Media>>>() {
                                    @Override
                                    public Observable<List<Media>> call(Tag tag) {
                                        return tagModel.addMediaToTag2(pair.second, tag.id);
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptySubscriber());
    }

    /**
     * Puts newly imported media into an existing tag for their folder. It first looks up a tag
     * tied to the folder path, and falls back to the first tag of the group's first media. A
     * folder with neither is skipped, and no tag is created. This method blocks until all adds
     * finish.
     */
    private void addMediaToTagIfNecessary(@NonNull List<LocalMedia> localMedias) {
        // toBlocking makes importMedia wait for every add, even though the work runs on the io
        // scheduler.
        Observable.from(localMedias)
                .groupBy(new Func1<LocalMedia, String>() {
                    @Override
                    public String call(LocalMedia localMedia) {
                        return PathUtils.getDirPath(localMedia.localPath);
                    }
                })
                .flatMap(new Func1<GroupedObservable<String, LocalMedia>, Observable<Pair<Long /* tagId */, List<Media>>>>() {
                    @Override
                    public Observable<Pair<Long, List<Media>>> call(final GroupedObservable<String, LocalMedia> group) {
                        return group.toList().flatMap(new Func1<List<LocalMedia>, Observable<Pair<Long /* tagId */, List<Media>>>>() {
                            @Override
                            public Observable<Pair<Long, List<Media>>> call(List<LocalMedia> localMedias) {
                                List<Media> medias = new ArrayList<>(localMedias.size());
                                for (LocalMedia localMedia : localMedias) {
                                    medias.add(localMedia);
                                }

                                // The folder path is the group key, so the lookup is per folder,
                                // not per file.
                                Tag tag = tagModel.queryTagByLocalPath(group.getKey());
                                if (tag == null) {
                                    if (localMedias.size() > 0) {
                                        // Only the first media in the group is checked, and only
                                        // its first tag id is used for the whole folder.
                                        List<Long> tags = tagModel.queryTagByLocalMedia(localMedias.get(0));
                                        if (tags != null && tags.size() > 0) {
                                            return Observable.just(Pair.create(tags.get(0), medias));
                                        }
                                    }

                                    // An empty observable drops this folder without adding
                                    // anything.
                                    return Observable.empty();
                                } else {
                                    return Observable.just(Pair.create(tag.id, medias));
                                }
                            }
                        });
                    }
                })
                .flatMap(new Func1<Pair<Long, List<Media>>, Observable<List<Media>>>() {
                    @Override
                    public Observable<List<Media>> call(Pair<Long /* tagId */, List<Media>> pair) {
                        // The tag id and media list come from the pair built per folder above.
                        return tagModel.addMediaToTag2(pair.second, pair.first);
                    }
                })
                .subscribeOn(Schedulers.io())
                .toBlocking()
                .subscribe(new EmptySubscriber());
    }

    /**
     * Takes the media id out of an (id, operation) pair; it is shared by the trash and no-backup
     * batch methods.
     */
    private Func1<Pair<Long, Operation>, Long> mapper = new Func1<Pair<Long, Operation>, Long>() {
        @Override
        public Long call(Pair<Long, Operation> pair) {
            return pair.first;
        }
    };

    /**
     * Result of importMedia and importDeltaDir.
     */
    public static class ImportResult {
        /**
         * Counts accepted media after rejected items are removed, not the number scanned.
         */
        public int newMediaCount;
        /**
         * Set only by importMedia when the scan found at least one folder; it can be an empty list
         * when none of those folders is new, and it stays null in every other case.
         */
        public List<String> newPathList;
    }
}
