/*
 * Builds the cache file locations for media previews and thumbnails. A single instance, built from
 * the application context, fixes preview target sizes from the screen width and the thumbnail
 * width from the small mosaic column. Paths are formed by turning a media item plus a size into a
 * text key, hashing that key with SHA-256 and placing the result in the Glide cache directory, so
 * the same media and size always map to the same file name.
 */
package lorriren.presentation.bean;

import android.content.Context;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.PrivacyMedia;
import lorriren.presentation.PresentationApp;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicSize;

import java.io.File;

import solid.util.DigestUtils;
import solid.util.FileUtils;

/**
 * 管理缓存图，包括预览图和缩略图
 */
public final class ThumbnailManager {
    private static ThumbnailManager thumbnailManager = null;
    private static final int SHORT_LENGTH_720P = 720;
    private static final int LONG_LENGTH_720P = 1280;
    private static final int SHORT_LENGTH_1080P = 1080;
    private static final int LONG_LENGTH_1080P = 1920;
    private final static String DIR_CACHE_TASK = "cachetask";
    private Context context;
    private MediaManager mediaManager;
    private int previewLongLength;
    private int previewShortLength;
    private int thumbColWidth;

    private ThumbnailManager(Context context){
        this.context = context.getApplicationContext();
        mediaManager = MediaManager.getInstance();

        // Screens wider than 720 pixels get 1080p preview bounds (1920 by 1080), others get 720p
        // bounds (1280 by 720).
        previewLongLength = context.getResources().getDisplayMetrics().widthPixels>SHORT_LENGTH_720P?LONG_LENGTH_1080P:LONG_LENGTH_720P;
        previewShortLength = context.getResources().getDisplayMetrics().widthPixels>SHORT_LENGTH_720P?SHORT_LENGTH_1080P:SHORT_LENGTH_720P;
        thumbColWidth = MosaicAdapter.getColWidth(this.context, MosaicSize.SMALL);

        // The cachetask subdirectory is created up front under the media cache directory if it is
        // absent.
        File jobDir = new File(mediaManager.getCacheDir(), DIR_CACHE_TASK);
        if (!jobDir.exists()) {
            jobDir.mkdirs();
        }
    }

    /**
     * Lazily creates the shared instance on the first call; later calls ignore the context
     * argument.
     */
    public static ThumbnailManager getInstance(Context context) {
        if (thumbnailManager == null) {
            thumbnailManager = new ThumbnailManager(context);
        }
        return thumbnailManager;
    }


    public static String getFileName(Media media, int width, int height) {
        return DigestUtils.getStringSha256(getKey(media, width, height)) + ".0";
    }

    /**
     * Appends a size suffix to the media prefix: a zero side gives the other side plus p, so 300
     * by 0 gives 300p; equal sides give 500p for 500 by 500; otherwise 1440 by 1080 gives
     * 1440x1080.
     */
    public static String getKey(Media media, int width, int height) {
        StringBuilder sb = getKeyPrefix(media);
        if (width == 0 || height == 0) {
            sb.append(width + height).append('p');
        } else if (width == height) {
            sb.append(width).append('p');
        } else {
            sb.append(width).append('x').append(height);
        }
        return sb.toString();
    }

    /**
     * The prefix identifies the media kind and item: p- or l- plus the local id, the title
     * extracted from the path and the current file size for local files, so a changed file size
     * yields a new key; c- plus the id for cloud media. Unknown types, including null, throw in
     * debug builds and otherwise become the fixed prefix invalid.
     */
    private static StringBuilder getKeyPrefix(Media media) {
        StringBuilder sb;
        if (media instanceof PrivacyMedia) {
            PrivacyMedia localPhoto = (PrivacyMedia) media;
            sb = new StringBuilder("p-");
            sb.append(localPhoto.localId).append('-');
            if (!TextUtils.isEmpty(localPhoto.localPath)) {
                String extractTitle = FileUtils.extractTitle(localPhoto.localPath);
                if (!TextUtils.isEmpty(extractTitle)) {
                    sb.append(extractTitle).append('-');
                }
                sb.append(new File(localPhoto.localPath).length()).append('-');
            }
        } else if (media instanceof LocalMedia) {
            LocalMedia localPhoto = (LocalMedia) media;
            sb = new StringBuilder("l-");
            sb.append(localPhoto.localId).append('-');
            if (!TextUtils.isEmpty(localPhoto.localPath)) {
                String extractTitle = FileUtils.extractTitle(localPhoto.localPath);
                if (!TextUtils.isEmpty(extractTitle)) {
                    sb.append(extractTitle).append('-');
                }
                sb.append(new File(localPhoto.localPath).length()).append('-');
            }
        } else if (media instanceof CloudMedia) {
            sb = new StringBuilder("c-");
            CloudMedia remotePhoto = (CloudMedia) media;
            sb.append(remotePhoto.id).append('-');
        } else {
            if(PresentationApp.debug) {
                throw new IllegalStateException("Unknown type of media: " + media);
            }else{
                sb = new StringBuilder("invalid");
            }
        }
        return sb;
    }

    public Context getContext(){
        return context;
    }

    public int getThumbColWidth(){
        return thumbColWidth;
    }

    public File getFilePath(Media media, int width, int height){
        return new File(mediaManager.getGlideCacheDir(), getFileName(media, width, height));
    }

    public File getThumbFilePath(Media media){
        return getThumbFilePath(media, thumbColWidth);
    }

    /**
     * Thumbnails pass a height of 0, so their key uses only the column width.
     */
    private File getThumbFilePath(Media media, int thumbLength){
        return getFilePath(media, thumbLength, 0);
    }

    public File getPreviewFilePath(Media media){
        Pair<Integer, Integer> res = getPreviewLength(media.getWidth(), media.getHeight());
        int width = res.first;
        int height = res.second;
        return getFilePath(media, width, height);
    }

    /**
     * Scales the media size so its fitting side meets the preview bound, never enlarging. With
     * 1920 by 1080 bounds, a 4000 by 3000 photo has ratio 1.33, so rate is 1080/3000 = 0.36,
     * giving 1440 by 1080; a 640 by 480 photo gets rate 2.25, above 1, so it keeps its own size.
     */
    private Pair<Integer, Integer> getPreviewLength(int width, int height){
        float rate;
        float ratio = (float)width/(float)height;
        if(ratio > 16f/9f)
            rate = (float)previewLongLength/width;
        else if(ratio > 1)
            rate = (float)previewShortLength/(float)height;
        else if(ratio > 9f/16f)
            rate = (float)previewShortLength/(float)width;
        else
            rate = (float)previewLongLength/(float)height;

        if(rate>1)
            return new Pair<>(width, height);
        else
            return new Pair<>((int)(width*rate), (int)(height*rate));
    }
}
