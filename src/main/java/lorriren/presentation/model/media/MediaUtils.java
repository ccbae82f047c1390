/*
 * Reads a path or a numeric id out of either kind of media. LocalMedia yields its local path and
 * local id directly. CloudMedia yields its cloud id and a path resolved through the library model,
 * the download folders or the original URL. Any other Media subtype, or null, gives a null path or
 * an id of 0.
 */
package lorriren.presentation.model.media;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.B;
import lorriren.model.ILibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.util.CommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import solid.util.Lists;
import solid.util.PathUtils;

public class MediaUtils {

    @Nullable
    public static String getMediaPath(Media media) {
        // The library model is fetched before the type check, even when only the local branch uses
        // the result.
        ILibModel libModel = B.getLibModel();
        String path = null;

        if (media instanceof LocalMedia) {
            LocalMedia localMedia = (LocalMedia) media;
            path = localMedia.localPath;
        } else if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            path = getCloudMediaPath(libModel, cloudMedia);
        }
        return path;
    }

    public static long getMediaId(Media media) {
        long mediaId = 0;
        if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            mediaId = cloudMedia.id;
        } else if (media instanceof LocalMedia) {
            LocalMedia localMedia = (LocalMedia) media;
            mediaId = localMedia.localId;
        }
        return mediaId;
    }

    /**
     * Maps each element through getMediaId(Media), keeping order and size, so unknown types appear
     * as 0; an empty list gives an immutable empty list.
     */
    @NonNull
    public static List<Long> getMediaId(List<Media> mediaList) {
        if (Lists.isEmpty(mediaList)) {
            return Collections.emptyList();
        }
        List<Long> list = new ArrayList<>(mediaList.size());
        for (Media media : mediaList) {
            list.add(getMediaId(media));
        }
        return list;
    }

    /**
     * Type 1 keys use their local id and every other type uses the media id; a null key gives 0.
     */
    public static long getMediaId(MediaKey mk) {
        if (mk == null) {
            return 0;
        }
        long mediaId;
        switch (mk.getType()) {
            case 1:
                mediaId = mk.getLocalId();
                break;
            default:
                mediaId = mk.getMediaId();
                break;
        }
        return mediaId;
    }

    /**
     * Same mapping as getMediaId(Media): the cloud id for CloudMedia, the local id for LocalMedia,
     * otherwise 0.
     */
    public static long getCloudLocalMediaId(Media media) {
        long id = 0;
        if (media instanceof CloudMedia) {
            CloudMedia cloudMedia = (CloudMedia) media;
            id = cloudMedia.id;
        } else if (media instanceof LocalMedia) {
            LocalMedia localMedia = (LocalMedia) media;
            id = localMedia.localId;
        }
        return id;
    }


    /**
     * Order of preference: a non-slim local copy, then the file in the download folder, then the
     * file in the DCIM lorriren folder, and last the original URL. The result may therefore be a
     * URL rather than a file path.
     */
    private static String getCloudMediaPath(ILibModel libModel, CloudMedia cloudMedia) {
        // A linked local copy is used only when it is not slim; a slim copy falls through to the
        // folder checks.
        LocalMedia localMedia = libModel.queryLocalMediaByMedia(cloudMedia);
        if (localMedia != null && !localMedia.isSlim()) {
            return localMedia.localPath;
        }
        String path;
        // Both folders are probed with the same file name derived from the cloud media.
        File file = new File(PathUtils.getDownloadPath(), CommonUtils.getDownloadMediaFileName(cloudMedia));
        if (file.exists()) {
            path = file.getAbsolutePath();
        } else {
            file = new File(PathUtils.getDCIMLorrirenPath(), CommonUtils.getDownloadMediaFileName(cloudMedia));
            if (file.exists()) {
                path = file.getAbsolutePath();
            } else {
                path = MediaLoader.getOriginalUrl(cloudMedia);
            }
        }
        return path;
    }

}
