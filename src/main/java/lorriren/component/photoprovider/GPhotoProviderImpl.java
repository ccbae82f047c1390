/*
 * Imports new device media into the guest library. importMedia reads media newer than the stored
 * scan id, registers new directories, keeps only items inside directories with backup status 1
 * whose files exist, inserts them, deletes or updates library entries whose files are gone, stores
 * the new scan id and then notifies every registered listener with the result. prepare runs the
 * registered guest photo preparers one after another. A single lazily created instance holds the
 * listener set, guarded by its own lock, and the status model used by isPrepared.
 */
package lorriren.component.photoprovider;

import android.os.SystemClock;

import lorriren.component.EPComponents;
import lorriren.component.photoprovider.port.ImportResult;
import lorriren.component.photoprovider.port.PhotoProviderPreparer;
import lorriren.model.GDeviceMediaModel;
import lorriren.model.GLibModel;
import lorriren.model.GStatusModel;
import lorriren.model.MediaPathModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.media.MediaExtension;
import lorriren.model.util.AndroidSourcePaths;
import lorriren.model.util.DumpUtils;
import lorriren.presentation.BeanManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.Completable;

import solid.util.FileUtils;
import solid.util.L;
import solid.util.PathUtils;

class GPhotoProviderImpl implements PhotoProvider {

    private static final String TAG = "EPG_GPhotoProvider";

    private static GPhotoProviderImpl sInstance;

    private final Set<OnMediaImportListener> listenerSet = new HashSet<>();

    private final GStatusModel statusModel;

    private GPhotoProviderImpl() {
        // isPrepared checks this field for null, so a missing model reads as not prepared.
        statusModel = (GStatusModel) BeanManager.getInstance().opt("guest_model");
    }

    static synchronized GPhotoProviderImpl getInstance() {
        if (sInstance == null) {
            sInstance = new GPhotoProviderImpl();
        }
        return sInstance;
    }

    @Override
    public boolean isPrepared() {
        return statusModel != null && statusModel.isInitialized();
    }

    @Override
    public Completable prepare() {
        // A new preparer list is created on each call; concat subscribes to each completable only
        // after the previous one completes and stops at the first error, and an empty list
        // completes at once.
        List<PhotoProviderPreparer> preparerList = EPComponents.newComponentList(PhotoProviderComponent.GUEST_PHOTO_PREPARER);

        List<Completable> completableList = new ArrayList<>();

        for (PhotoProviderPreparer preparer : preparerList) {
            completableList.add(preparer.prepare());
        }

        return Completable.concat(completableList);
    }

    @Override
    public void registerMediaImportListener(OnMediaImportListener l) {
        // Registration and removal share the set's lock with the notification loop in importMedia,
        // so the set cannot change while listeners are being iterated.
        synchronized (listenerSet) {
            listenerSet.add(l);
        }
    }

    @Override
    public void unregisterMediaImportListener(OnMediaImportListener l) {
        synchronized (listenerSet) {
            listenerSet.remove(l);
        }
    }

    /**
     * 从系统数据库中导入媒体信息
     */
    @Override
    public ImportResult importMedia() {
        L.i(TAG, "importMedia");

        GStatusModel statusModel = (GStatusModel) BeanManager.getInstance().get("guest_model");
        GDeviceMediaModel deviceMediaModel = (GDeviceMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        MediaPathModel pathModel = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");

        // The newest id is read before the media list is loaded and is stored as the scan id once
        // the import is done, so the next call starts from it.
        long lastScanId = statusModel.getDeviceMediaScanId();
        long newScanId = deviceMediaModel.loadNewestMediaId();
        List<LocalMedia> medias = deviceMediaModel.loadMedias(lastScanId);
        int scanMediaCount = medias.size();

        Set<String> newPathSet = new HashSet<>();
        ImportResult result = new ImportResult();
        // Directory paths are collected into a set, so ten new photos in one folder yield one path
        // to check.
        for (LocalMedia localMedia : medias) {
            newPathSet.add(PathUtils.getDirPath(localMedia.localPath));
        }
        if (newPathSet.size() > 0) {
            List<String> newPaths = deviceMediaModel.filterNewPaths(newPathSet);
            List<MediaDir> newDirs = new ArrayList<>();
            for (String path : newPaths) {
                L.i(TAG, "find new media dir path " + path);
                MediaDir dir = new MediaDir(path);
                // Directories the path model marks as backed up by default get backupStatus 1,
                // others 0; completeMedia only accepts items in directories with status 1.
                if (pathModel.isPathBackupDefault(dir.path)) {
                    dir.backupStatus = 1;
                } else {
                    dir.backupStatus = 0;
                }
                newDirs.add(dir);
            }
            if (newDirs.size() > 0) {
                deviceMediaModel.saveDirs(newDirs);
            }
            result.newPathList = newPaths;
        }
        // The directory list is loaded after saving, so directories found in this call are
        // included when items are checked.
        List<MediaDir> mediaDirs = deviceMediaModel.loadDirsSync();
        int importCount = 0;
        // An iterator is used so rejected items can be removed during the loop; afterwards medias
        // holds only the items to insert.
        for (Iterator<LocalMedia> it = medias.iterator(); it.hasNext();) {
            long startTs = 0;
            // Timing and file size are measured only when verbose logging is on.
            if (L.isLoggable(2)) {
                startTs = System.currentTimeMillis();
            }
            LocalMedia item = it.next();
            if (!completeMedia(pathModel, mediaDirs, item)) {
                L.v(TAG, "ignore local media " + (importCount) + ", " + DumpUtils.getLocalMediaString(item));
                it.remove();
            } else {
                if (L.isLoggable(2)) {
                    long fileLength = item.localPath != null ? new File(item.localPath).length() : 0;
                    long endTs = System.currentTimeMillis();
                    L.v(TAG, "complete local media " + importCount + ", size: " + DumpUtils.getFileSizeString(fileLength) + ", duration: " + DumpUtils.getDurationString(startTs, endTs) + ", " + DumpUtils.getLocalMediaString(item));
                } else {
                    L.i(TAG, "complete local media " + importCount + ", " + DumpUtils.getLocalMediaString(item));
                }
            }
            // importCount counts every scanned item, kept or not, and appears only in log lines.
            importCount++;
        }
        // For example, 12 scanned items with 3 rejected give newMediaCount 9 and a log line
        // reading import 9, ignore 3, scan 12.
        int completeNewMediaCount = medias.size();
        result.newMediaCount = completeNewMediaCount;
        L.i(TAG, "import new media to library, import " + completeNewMediaCount + ", ignore "
                + (scanMediaCount - completeNewMediaCount) + ", scan " + scanMediaCount
                + ", last scan id: " + lastScanId + ", new scan id: " + newScanId);

        // The scan id is stored whether or not any item was kept.
        statusModel.setDeviceMediaScanId(newScanId);
        if (completeNewMediaCount > 0) {
            libModel.insertLocalMedias(medias);
        }
        // Missing-media detection runs on every import, even when no new media was found.
        detectMissingMedia(libModel, deviceMediaModel);
        if (!statusModel.isDeviceMediaInited()) {
            statusModel.setDeviceMediaInited();
        }

        // Listeners are called while the set's lock is held, on the thread that called
        // importMedia.
        synchronized (listenerSet) {
            for (OnMediaImportListener l : listenerSet) {
                l.onMediaImport(result);
            }
        }

        return result;
    }

    /**
     * Checks only the first directory with backup status 1 that contains the item's path, and
     * rejects the item when there is none. For an item created less than ten seconds ago it first
     * waits for the file; if the file then exists, the item's sourcePath is built from the path
     * model's from-path and the file name, otherwise the item is rejected.
     */
    private boolean completeMedia(MediaPathModel pathModel, List<MediaDir> mediaDirs, LocalMedia item) {
        boolean res = false;
        for (MediaDir dir : mediaDirs) {
            if (dir.backupStatus == 1 && dir.contain(item.localPath)) {
                res = true;
                File f = new File(item.localPath);
                // createdAt is compared in milliseconds, so an item created 4 seconds ago (4000 <
                // 10000) waits, and one created a minute ago does not.
                if (System.currentTimeMillis() - item.createdAt < 10 * 1000) {
                    waitMediaFileReady(f);
                }
                if (f.exists()) {
                    String fromPath = pathModel.getFromPath(item.localPath);
                    String fileName = f.getName();
                    item.sourcePath = AndroidSourcePaths.encode(fromPath, fileName);
                } else {
                    res = false;
                    L.w(TAG, "media " + item.localId + " file not exist, import fail");
                }
                break;
            }
        }
        return res;
    }

    /**
     * Library entries whose file no longer exists go to the deleting list, and existing files that
     * MediaExtension reports as system media go to the second list; both lists are handed to the
     * lib model in one call.
     */
    private void detectMissingMedia(GLibModel libModel, GDeviceMediaModel deviceMediaModel) {
        List<LocalMedia> localMediaList = libModel.querySync();
        List<LocalMedia> deletingLocalMediaList = new ArrayList<>();
        List<LocalMedia> systemMediaList = new ArrayList<>();
        for (LocalMedia media : localMediaList) {
            if (!FileUtils.exists(media.localPath)) {
                deletingLocalMediaList.add(media);
            } else if (MediaExtension.isSystemMedia(media)) {
                systemMediaList.add(media);
            }
        }
        libModel.deleteOrUpdateMediasSync(deletingLocalMediaList, systemMediaList, deviceMediaModel);
    }

    /**
     * Polls up to five times, two seconds apart, for the file to appear, so about ten seconds at
     * most; then, unless canImportQuickly allows skipping, it samples the length every half second
     * and returns once it stops growing.
     */
    private void waitMediaFileReady(File file) {
        int i = 0;
        // check exists
        while (!file.exists()) {
            SystemClock.sleep(2000);
            i++;
            if (i >= 5) {
                break;
            }
        }
        if (!canImportQuickly(file)) {
            boolean fileSizeIncrease = true;
            while (fileSizeIncrease) {
                // For example, lengths of 1 MB then 2 MB keep waiting, while 2 MB then 2 MB ends
                // the wait.
                long lastFileSize = file.length();
                SystemClock.sleep(500);
                long fileSize = file.length();
                if (fileSize > lastFileSize) {
                    fileSizeIncrease = true;
                } else {
                    fileSizeIncrease = false;
                }
            }
        }
    }

    /**
     * Names containing "_lorriren_" skip the size-stability wait.
     */
    private boolean canImportQuickly(File f) {
        String name = f.getName();
        if (name.contains("_lorriren_")) {
            return true;
        }
        return false;
    }
}
