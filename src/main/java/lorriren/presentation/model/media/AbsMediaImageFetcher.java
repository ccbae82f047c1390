/*
 * Supplies Glide with an InputStream for a media item by trying three sources in order: a cached
 * file chosen by the subclass, then a local copy (the media itself or one found through the
 * session library model), then, for cloud media, an HTTP download through the shared OkHttp
 * client. Subclasses supply the cache file, the local stream and the URL. loadData keeps the
 * opened resources in a CleanUpData holder. cleanup() later closes them and, for a local source,
 * deletes its JPEG thumb file.
 */
package lorriren.presentation.model.media;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.ContentLengthInputStream;

import lorriren.model.SLibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.error.EPClientError;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import solid.util.IOUtils;

abstract class AbsMediaImageFetcher implements DataFetcher<InputStream> {
    private final Context context;
    private final Media media;
    protected int minWidth;
    protected int minHeight;
    /**
     * Resources of the last successful load; replaced only when loadData succeeds and set back to
     * null by cleanup().
     */
    private CleanUpData data;

    AbsMediaImageFetcher(Context context, Media media, String tag, int minWidth, int minHeight) {
        this.context = context;
        this.media = media;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        // Any exception from the lookup, including HTTP failures and missing previews, is printed
        // and reported to Glide through onLoadFailed instead of propagating.
        try {
            data = loadData();
            callback.onDataReady(data.data);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoadFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        if (data != null) {
            data.cleanup();
            data = null;
        }
    }

    /**
     * Falls through each source when it yields nothing; media that is neither resolvable to a
     * local copy nor a CloudMedia ends in IllegalStateException.
     */
    private CleanUpData loadData() throws Exception {
        File cache = detectBiggerCache(context, media, minWidth, minHeight);
        if (cache != null && cache.exists()) {
            return new CleanUpData(new FileInputStream(cache));
        }
        LocalMedia local = null;
        if (media instanceof LocalMedia) {
            local = (LocalMedia) this.media;
        } else {
            SLibModel sLibModel = (SLibModel) BeanManager.getInstance().opt("session_lib_model");
            if (sLibModel != null) {
                local = sLibModel.queryLocalMediaByMedia(this.media);
            }
        }
        if (local != null) {
            InputStream fetchLocal = fetchLocal(context, local);
            // A null stream from the subclass is not an error: cloud media still gets a download
            // attempt.
            if (fetchLocal != null) {
                return new CleanUpData(fetchLocal, local);
            }
        }
        if (media instanceof CloudMedia) {
            String url = getUrl(context, media);
            if (TextUtils.isEmpty(url)) {
                throw EPClientError.noPreview();
            }
            OkHttpClient client = HttpUtils.provideMediaImageHttpClient();
            Response response = client.newCall(new Request.Builder().url(url).build())
                    .execute();
            // Each failing branch closes the response before throwing so its connection is
            // released.
            if (!response.isSuccessful()) {
                response.close();
                throw EPClientError.noPreview();
            }
            String contentLengthStr = response.header("Content-Length");
            if (TextUtils.isEmpty(contentLengthStr)) {
                response.close();
                throw EPClientError.noPreview();
            } else {
                // A header such as "abc" fails parsing and "0" throws inside the try; both are
                // caught, the response is closed and noPreview is thrown.
                try {
                    if (Integer.valueOf(contentLengthStr) == 0) {
                        throw EPClientError.noPreview();
                    }
                } catch (Exception e) {
                    response.close();
                    throw EPClientError.noPreview();
                }
            }
            ResponseBody body = response.body();
            // The body is kept alongside the stream so cleanup() closes both after Glide has read
            // the data.
            return new CleanUpData(ContentLengthInputStream.obtain(body.byteStream(), contentLengthStr), body);
        }
        throw new IllegalStateException("Unknown media: " + media);
    }

    protected abstract File detectBiggerCache(Context context, Media media, int minWidth, int minHeight);

    protected abstract InputStream fetchLocal(Context context, LocalMedia localMedia);

    protected abstract String getUrl(Context context, Media media);

    protected abstract boolean isThumb();

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    /**
     * Reported as REMOTE for every source, including the cache file and local copies.
     */
    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    public final void cancel() {
    }

    private static class CleanUpData {
        LocalMedia localMedia;
        InputStream data;
        ResponseBody responseBody;

        CleanUpData(InputStream data) {
            this.data = data;
        }

        CleanUpData(InputStream data, LocalMedia localMedia) {
            this.data = data;
            this.localMedia = localMedia;
        }

        CleanUpData(InputStream data, ResponseBody responseBody) {
            this.data = data;
            this.responseBody = responseBody;
        }

        /**
         * Closes the body before the stream and clears both; the thumb file is removed only when
         * the data came from a LocalMedia.
         */
        void cleanup() {
            IOUtils.close(responseBody);
            IOUtils.close(data);
            responseBody = null;
            data = null;
            if (localMedia != null) {
                File file = MediaManager.getInstance().getJpegThumbFilePath(localMedia);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }
}
