/*
 * Decides whether a media item comes from bundled system resources. The static initializer builds
 * a list of path fragments once, when the class loads. The list holds two fixed directories plus
 * whichever of three public external-storage directories exist at that moment. isSystemMedia
 * matches local items by substring against that list and cloud items by a fixed marker in their
 * source path.
 */
package lorriren.model.media;

import android.os.Environment;
import android.text.TextUtils;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaExtension {

    public static final String AMIGO_PICTURE_TYPE = "amigo_picture";
    public static final String AMIGO_WALLPAPER_TYPE = "amigo_wallpaper";
    public static final String AMIGO_VIDEO_TYPE = "amigo_video";

    private MediaExtension() {
    }

    private static final List<String> systemMediaPathList = new ArrayList<>();

    /**
     * For example, a LocalMedia at "/system/media/gn_resources/a.jpg" contains the second fixed
     * fragment and counts as system media. Items that are neither LocalMedia nor CloudMedia, or
     * that have an empty local path, return false.
     */
    public static boolean isSystemMedia(Media media) {
        boolean isSystem = false;

        if (media instanceof LocalMedia) {
            String localPath = ((LocalMedia) media).localPath;
            if (!TextUtils.isEmpty(localPath)) {
                for (String path : systemMediaPathList) {
                    if (localPath.contains(path)) {
                        isSystem = true;
                        break;
                    }
                }
            }
        } else if (media instanceof CloudMedia) {
            String sourcePath = media.sourcePath;
            isSystem = sourcePath != null && sourcePath.contains("android://sdcard/gn_resources");
        }

        return isSystem;
    }

    static {
        systemMediaPathList.add("/data/vendor/resources");
        systemMediaPathList.add("/system/media/gn_resources");

        tryAddSystemMediaPath(AMIGO_PICTURE_TYPE);
        tryAddSystemMediaPath(AMIGO_WALLPAPER_TYPE);
        tryAddSystemMediaPath(AMIGO_VIDEO_TYPE);
    }

    /**
     * A directory that is missing when the class loads is never added later. Media placed there
     * afterwards is not treated as system media until the process restarts.
     */
    private static void tryAddSystemMediaPath(String type) {
        File file = Environment.getExternalStoragePublicDirectory(type);
        if (file != null && file.exists()) {
            systemMediaPathList.add(file.getAbsolutePath());
        }
    }
}
