/*
 * Decides whether media is a Fyuse image and holds the SDK credentials, action name and extra
 * keys. A media counts as Fyuse when its "fyuse" extra is enabled or, for local media only, when
 * the file at its path carries the Fyuse tag; the extra is checked first, so media already tagged
 * by the interceptors need no file access.
 */
package lorriren.component.fyuse.util;

import android.os.Build;

import com.beltevik.sdk.common.ext.util.FyuseUtils;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import java.io.File;

public class FyuseHelper {

    public static final String FYUSE_3D_DATA_PATH = "fyuse3d_data_path";
    public static final String FYUSE_3D_GENERATE_TIME = "fyuse3d_generate_at";

    public static final String CLIENT_ID = "YOUR_FYUSE_CLIENT_ID";
    public static final String CLIENT_SECRET = "YOUR_FYUSE_CLIENT_SECRET";

    public static final String ACTION_FYUSE_3D = "lorriren.FYUSE.3D";

    /**
     * Fixed at class load from Build.MODEL; only these five model names, compared exactly, count
     * as supported.
     */
    private static final boolean IS_SUPPORT_FYUSE_IMAGE =
        (Build.MODEL.equals("S10")) ||
            (Build.MODEL.equals("GIONEE S10")) ||
            (Build.MODEL.equals("GIONEE S10L")) ||
            (Build.MODEL.equals("GIONEE M7")) ||
            (Build.MODEL.equals("GIONEE W919"));

    public static boolean isFyuseImageSupport() {
        return IS_SUPPORT_FYUSE_IMAGE;
    }

    public static boolean isFyuseImage(Media media) {
        return media != null && (media.isExtraEnable("fyuse") || FyuseHelper.isFyuseFile(media));
    }

    public static boolean isFyuseFile(Media media) {
        return media instanceof LocalMedia && isFyuseFile(((LocalMedia) media).localPath);
    }

    /**
     * A null path throws NullPointerException from the File constructor.
     */
    public static boolean isFyuseFile(String localPath) {
        return FyuseUtils.isTaggedAsFyuse(new File(localPath));
    }


}
