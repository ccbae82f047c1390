package lorriren.model.util;

import android.text.TextUtils;

/**
 * Builds the source path sent with an upload: where the file lies on the device, relative to the
 * storage root, as "android://sdcard/&lt;dir&gt;/&lt;file name&gt;".
 */
public final class AndroidSourcePaths {
    private static final String PREFIX = "android://sdcard/";

    private AndroidSourcePaths() {
    }

    /**
     * fromPath is the directory relative to the storage root (surrounding slashes are dropped); an
     * empty one puts the file directly under the root.
     */
    public static String encode(String fromPath, String fileName) {
        String dir = fromPath == null ? "" : fromPath;
        while (dir.startsWith("/")) {
            dir = dir.substring(1);
        }
        while (dir.endsWith("/")) {
            dir = dir.substring(0, dir.length() - 1);
        }
        return TextUtils.isEmpty(dir) ? PREFIX + fileName : PREFIX + dir + "/" + fileName;
    }
}
