/*
 * Gives access to media on the local device: directory listings, media lists by directory or id, a
 * filtered list of camera files, file details and a playable file URI. Nearly every query is
 * passed straight to the GDirDao; the GLibDao is asked only for a library record by local id,
 * whose location feeds the details built in loadExifInfo. loadDirs and loadExifInfo hand their
 * work to ObservableUtils.async, loadPlayUri runs when subscribed, and the remaining methods run
 * on the caller's thread.
 */
package lorriren.model;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.api.response.NJsonObjectString;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;
import lorriren.model.data.MediaInfo;
import lorriren.model.db.guest.GDirDao;
import lorriren.model.db.guest.GLibDao;
import lorriren.model.util.IsoDateUtils;
import lorriren.model.util.MediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.FileUtils;
import solid.util.NumberUtils;
import solid.util.PathUtils;
import solid.util.Preconditions;

public class GDeviceMediaModel extends AbsBean implements IMediaModel, IDeviceMediaModel {
    @NonNull
    private final GDirDao dirDao;
    @NonNull
    private final GLibDao libDao;

    public GDeviceMediaModel(@NonNull GDirDao dirDao, @NonNull GLibDao libDao) {
        this.dirDao = dirDao;
        this.libDao = libDao;
    }

    /**
     * Wraps the dao's bucket import and count in ObservableUtils.async; loadDirsSync instead calls
     * the dao's loadDirs.
     */
    public Observable<List<MediaDir>> loadDirs() {
        return ObservableUtils.async(new Func0<List<MediaDir>>() {
            @Override
            public List<MediaDir> call() {
                return dirDao.importDirsAndCountByBucket();
            }
        });
    }

    @Override
    public List<MediaDir> loadDirsSync() {
        // The thread check runs before the dao read, so the read only happens once it passes.
        Preconditions.checkOnAsyncThread();
        return dirDao.loadDirs();
    }

    public void saveDirs(@NonNull List<MediaDir> dirs) {
        dirDao.saveDirs(dirs);
    }

    @Override
    public void delete(@NonNull LocalMedia media) {
        dirDao.delete(media);
    }

    @Override
    public void deleteBatch(@NonNull List<LocalMedia> mediaList) {
        dirDao.deleteBatch(mediaList);
    }

    @Override
    public long loadNewestMediaId() {
        return dirDao.loadNewestMediaId();
    }

    @Override
    public LocalMedia loadLatestMedia() {
        return dirDao.loadLatestMedia();
    }

    @Override
    public LocalMedia loadMediaFromPath(String filePath, boolean isVideo) {
        return dirDao.loadMediaFromPath(filePath, isVideo);
    }

    public List<LocalMedia> loadMedias(long latestId) {
        return dirDao.loadNewMediaList(latestId);
    }

    public List<String> filterNewPaths(Set<String> paths) {
        return dirDao.filterNewPath(paths);
    }

    @Override
    public List<LocalMedia> loadMediaInDir(List<String> paths, boolean imageOnly) {
        return dirDao.loadMediaInDir(paths, imageOnly);
    }

    public List<LocalMedia> loadMediaInDir(List<String> paths, int sort, boolean imageOnly) {
        return dirDao.loadMediaInDir(paths, sort, imageOnly);
    }

    /**
     * A file counts only when it exists and has a length above zero, so empty files are rejected
     * as well as missing ones.
     */
    private boolean checkPath(String path) {
        final File media = new File(path);
        return media.exists() && media.length() > 0;
    }

    @Override
    public List<LocalMedia> loadKidsMediaList() {
        // Scans the DCIM camera folder with videos included, then keeps entries whose path
        // contains KidsMode and whose file still exists with data; an empty folder yields an empty
        // list.
        List<LocalMedia> list = loadMediaInDir(Collections.singletonList(PathUtils.getDCIMCameraPath()), false);
        List<LocalMedia> rt = new ArrayList<>();
        for(LocalMedia media:list){
            if(media.localPath != null
                    && media.localPath.contains("KidsMode")
                    && checkPath(media.localPath)){
                rt.add(media);
            }
        }
        return rt;
    }

    @Nullable
    @Override
    public LocalMedia loadLocalMedia(long localId) {
        return dirDao.loadLocalMedia(localId);
    }

    /**
     * Queries the library dao rather than the directory dao; loadExifInfo reads the location from
     * this record.
     */
    public LocalMedia loadGLibMedia(long localId) {
        return libDao.queryMedia(localId);
    }

    @Override
    public Observable<MediaInfo> loadExifInfo(final Media media) {
        return ObservableUtils.async(new Func0<MediaInfo>() {
            @Override
            public MediaInfo call() {
                // When non-null, media must be a LocalMedia; the casts below throw
                // ClassCastException otherwise.
                LocalMedia localMedia = null;
                File localFile = null;

                if (media != null) {
                    localMedia = loadGLibMedia(((LocalMedia) media).localId);
                    String localPath = ((LocalMedia) media).localPath;
                    if (!TextUtils.isEmpty(localPath)) {
                        File file = new File(localPath);
                        if (file.exists()) {
                            localFile = file;
                        }
                    }
                }

                // Null media, an empty path or a missing file all end here with null, before
                // MediaUtils is called.
                if (localFile == null) {
                    return null;
                }

                MediaInfo info = MediaUtils.getMediaInfo(localFile.getAbsolutePath(), media.isVideo());
                // Size and path come from the file itself, replacing whatever MediaUtils filled
                // in.
                info.size = localFile.length();
                info.filePath = localFile.getAbsolutePath();

                // Each fallback fills a field only when the file gave nothing: dimensions only
                // when both are 0, coordinates only when both are zero, so a photo at latitude 0
                // and longitude 12.5 keeps its own values.
                if (info.width == 0 && info.height == 0) {
                    info.width = media.getWidth();
                    info.height = media.getHeight();
                }

                // A location stored in the library record is wrapped as JSON text and replaces the
                // one read from the file.
                if (localMedia != null && !TextUtils.isEmpty(localMedia.location)) {
                    info.location = new NJsonObjectString(localMedia.location);
                }

                if (NumberUtils.isZero(info.latitude) && NumberUtils.isZero(info.longitude)) {
                    info.latitude = media.latitude;
                    info.longitude = media.longitude;
                }

                if (TextUtils.isEmpty(info.taken)) {
                    // A missing capture time is taken from generatedAt, formatted as ISO date
                    // text.
                    info.taken = IsoDateUtils.toIsoDateFormat(media.generatedAt);
                }

                return info;
            }
        });
    }

    public Observable<Uri> loadPlayUri(final Context context,final Media media) {
        // Observable.create defers the file check to subscription, on the subscriber's thread; it
        // emits one URI and completes, or errors when the file is gone or the media is not a
        // LocalMedia.
        return Observable.create(new Observable.OnSubscribe<Uri>() {
            @Override
            public void call(Subscriber<? super Uri> subscriber) {
                if (media instanceof LocalMedia) {
                    LocalMedia lmedia = (LocalMedia) media;
                    File f = new File(lmedia.localPath);
                    if (f.exists()) {
                        subscriber.onNext(FileUtils.getFileUri(context, f));
                        subscriber.onCompleted();
                    } else {
                        subscriber.onError(new RuntimeException());
                    }
                } else {
                    subscriber.onError(new RuntimeException());
                }

            }
        });
    }

    public int getMediaCount() {
        int mediaCount = 0;

        // Re-runs the bucket import on the caller's thread and sums the per-directory counts; no
        // directories gives 0.
        List<MediaDir> dirList = dirDao.importDirsAndCountByBucket();
        for (MediaDir dir : dirList) {
            mediaCount += dir.mediaCount;
        }

        return mediaCount;
    }

    @Override
    public List<MediaDir> importDirsAndCountByBucket() {
        return dirDao.importDirsAndCountByBucket();
    }

    @Nullable
    @Override
    public LocalMedia loadMediaFromUri(@Nullable Uri uri, boolean forVideo) {
        // forVideo selects the video or image lookup; the uri is passed through as given, null
        // included.
        return forVideo ? dirDao.loadVideoFromUri(uri) : dirDao.loadImageFromUri(uri);
    }
}
