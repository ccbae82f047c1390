/*
 * Builds a MediaInfo for a media item and resolves URIs that can play it. For cloud items the
 * details come first from server JSON, cached through mediaInfoDao and fetched when the cache is
 * empty. When that yields nothing, the local file found through libDao is read, and gaps are
 * filled from fields of the Media itself. Play URIs use a local library file first, then a fully
 * downloaded copy; for cloud items a server-issued URL is used, falling back to a URL template
 * from AppModel.
 */
package lorriren.model;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.api.Api;
import lorriren.model.api.response.NJsonObjectString;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaInfo;
import lorriren.model.db.app.AppDb;
import lorriren.model.internal.dao.LibDao;
import lorriren.model.internal.dao.MediaInfoDao;
import lorriren.model.util.CommonUtils;
import lorriren.model.util.IsoDateUtils;
import lorriren.model.util.Jsons;
import lorriren.model.util.MediaUtils;
import lorriren.model.util.RetrofitHelper;

import java.io.File;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.schedulers.Schedulers;

import solid.infrastructure.AbsBean;
import solid.util.FileUtils;
import solid.util.L;
import solid.util.NumberUtils;
import solid.util.PathUtils;

public class SMediaModel extends AbsBean implements IMediaModel {

    private static final String TAG = "EPG_SMediaModel";
    private final Api api;
    /**
     * Created over appDb in the constructor, so this model owns it.
     */
    private final MediaInfoDao mediaInfoDao;
    private final LibDao libDao;
    private final AppModel appModel;

    public SMediaModel(AppDb appDb, LibDao libDao, Api api, AppModel appModel) {
        this.api = api;
        this.mediaInfoDao = new MediaInfoDao(appDb);
        this.libDao = libDao;
        this.appModel = appModel;
    }

    /**
     * Runs on the io scheduler. Cloud items try the remote details first, and any null result
     * falls through to local extraction. If the local result still has no location and the item is
     * a LocalMedia, its library row is re-read by localId and that row's location is used.
     */
    @Override
    public Observable<MediaInfo> loadExifInfo(final Media media) {
        return Observable.fromCallable(new Callable<MediaInfo>() {
            @Override
            public MediaInfo call() throws Exception {
                MediaInfo mediaInfo = null;
                if (media instanceof CloudMedia) {
                    L.i(TAG, "loadRemoteExifInfo");
                    mediaInfo = loadRemoteExifInfoMap(media);
                    L.i(TAG, "load remote end");
                }

                if (mediaInfo == null) {
                    L.i(TAG, "loadLocalExif");
                    mediaInfo = loadLocalExifInfoMap(media);
                    L.i(TAG, "load local exif end");
                    if (mediaInfo != null && mediaInfo.location == null) {
                        if (media instanceof LocalMedia) {
                            L.i(TAG, "queryLocalMediaById:%s", ((LocalMedia) media).localId);
                            LocalMedia gLocalMedia = libDao.queryLocalMediaById(((LocalMedia) media).localId);
                            L.i(TAG, "queryLocal finished");
                            if (gLocalMedia != null && !TextUtils.isEmpty(gLocalMedia.location)) {
                                mediaInfo.location = new NJsonObjectString(gLocalMedia.location);
                            }
                        }
                    }
                }
                return mediaInfo;
            }
        }).subscribeOn(Schedulers.io());
    }

    private String queryMediaInfo(long mediaId) {
        return mediaInfoDao.queryMediaInfo(mediaId);
    }

    private void saveMediaInfo(long id, String str) {
        mediaInfoDao.saveMediaInfo(id, str);
    }

    /**
     * A non-cloud media uses id 0. The cached string is used when present; otherwise it is fetched
     * from the server. A non-empty string is parsed and then saved, so even a cache hit is written
     * back. Any failure, whether network, parse or store, is logged and yields null, which makes
     * the caller fall back to local extraction.
     */
    @Nullable
    private MediaInfo loadRemoteExifInfoMap(Media media) {
        long id = media instanceof CloudMedia ? ((CloudMedia) media).id : 0;
        String str = null;
        MediaInfo mediaInfo = null;
        try {
            str = queryMediaInfo(id);
            if (TextUtils.isEmpty(str)) {
                L.i(TAG, "execute exif request");
                str = RetrofitHelper.execute(api.getInfo(id)).data.str;
            }
            if (!TextUtils.isEmpty(str)) {
                mediaInfo = Jsons.parse(str, MediaInfo.class);
                saveMediaInfo(id, str);
            }
        } catch (Throwable e) {
            L.e(TAG, Log.getStackTraceString(e));
            e.printStackTrace();
            mediaInfo = null;
        }
        return mediaInfo;
    }

    /**
     * Without a local file, the info is built only from the Media's own fields. With a file, size
     * and path always come from the file. Width and height fall back to the Media's only when both
     * are zero, and latitude and longitude likewise. A non-empty Media.location always replaces
     * any location the file gave, and the taken time falls back to generatedAt when empty.
     */
    @Nullable
    private MediaInfo loadLocalExifInfoMap(Media media) {
        File localFile = getLocalFile(media);
        MediaInfo mediaInfo;
        if (localFile == null) {
            mediaInfo = new MediaInfo();
            mediaInfo.size = media.fileSize;
            mediaInfo.filePath = media.sourcePath;
            mediaInfo.width = media.getWidth();
            mediaInfo.height = media.getHeight();
            mediaInfo.taken = IsoDateUtils.toIsoDateFormat(media.generatedAt);
            if (!TextUtils.isEmpty(media.location)) {
                mediaInfo.location = new NJsonObjectString(media.location);
            }
        } else {
            mediaInfo = MediaUtils.getMediaInfo(localFile.getAbsolutePath(),
                    media.isVideo());
            mediaInfo.size = localFile.length();
            mediaInfo.filePath = localFile.getAbsolutePath();

            if ((mediaInfo.width == 0) && (mediaInfo.height == 0)) {
                mediaInfo.width = media.getWidth();
                mediaInfo.height = media.getHeight();
            }
            if (!TextUtils.isEmpty(media.location)) {
                mediaInfo.location = new NJsonObjectString(media.location);
            }
            if (NumberUtils.isZero(mediaInfo.latitude) && NumberUtils.isZero(mediaInfo.longitude)) {
                mediaInfo.latitude = media.latitude;
                mediaInfo.longitude = media.longitude;
            }
            if (TextUtils.isEmpty(mediaInfo.taken)) {
                mediaInfo.taken = IsoDateUtils.toIsoDateFormat(media.generatedAt);
            }
        }
        return mediaInfo;
    }

    /**
     * Returns null when the library has no row for the media, the row's path is empty, or the file
     * no longer exists.
     */
    private File getLocalFile(Media media) {
        LocalMedia localMedia = libDao.queryLocalMediaByMedia(media);
        if (localMedia != null) {
            String localPath = localMedia.localPath;
            if (!TextUtils.isEmpty(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    return file;
                }
            }
        }
        return null;
    }

    /**
     * Synchronous store and file lookup. A library file is tried first. The download-folder copy
     * is accepted only when its length equals media.fileSize, so a partial download is skipped.
     * Otherwise the result is null.
     */
    public Uri getLocalMediaPlayUri(Context context, Media media) {
        LocalMedia localMedia = libDao.queryLocalMediaByMedia(media);
        if (localMedia != null && !TextUtils.isEmpty(localMedia.localPath)) {
            File localFile = new File(localMedia.localPath);
            if (localFile.exists()) {
                return FileUtils.getFileUri(context, localFile);
            }
        }

        File file = getDownloadOriginalFile(media);
        if (file.exists() && file.length() == media.fileSize) {
            return FileUtils.getFileUri(context, file);
        }

        return null;
    }

    /**
     * Non-cloud media give null. Any failure of the token request switches to the template URL,
     * and an empty URL from either source gives null.
     */
    public Uri getCloudMediaPlayUri(Context context, Media media) {
        Uri uri = null;
        if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = ((CloudMedia) media);
            String url;
            try {
                url = RetrofitHelper.execute(api.getMediaToken(cloudMedia.id)).data.url;
            } catch (Throwable throwable) {
                url = getDefaultVideoUrl(cloudMedia);
            }
            uri = TextUtils.isEmpty(url) ? null : Uri.parse(url);
        }

        return uri;
    }

    private File getDownloadOriginalFile(Media media) {
        return new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(media));
    }

    /**
     * The access token is appended with "&", so the resolved template is expected to already carry
     * a query part. An empty template result is returned unchanged.
     */
    private String getDefaultVideoUrl(Media media) {
        String url = appModel.getUriTemplate(AppModel.Property.TemplateVideoUrl).resolve(media);
        if (!TextUtils.isEmpty(url)) {
            String accessToken = appModel.getStringProperty(AppModel.Property.CurrentAccessToken);
            url += "&user_token=" + accessToken;
        }
        return url;
    }
}
