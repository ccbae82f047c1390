package com.beltevik.sdk.common.ext.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.zip.ZipFile;

/**
 * Stand-in for the 3-D photo SDK's capture helpers. A capture is a folder, or a zip archive, that
 * holds the metadata file {@link #METADATA} (JSON) and its frames as JPEG files, shown in the order
 * of their names.
 */
public final class FyuseUtils {
    public static final String METADATA = "fyuse.json";

    private FyuseUtils() {
    }

    public static boolean isFrameName(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return !lower.endsWith("/") && (lower.endsWith(".jpg") || lower.endsWith(".jpeg"));
    }

    /**
     * True when the file is a capture: a folder or zip archive holding the metadata file.
     */
    public static boolean isTaggedAsFyuse(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return new File(file, METADATA).isFile();
        }
        if (!isZip(file)) {
            return false;
        }
        try (ZipFile zip = new ZipFile(file)) {
            return zip.getEntry(METADATA) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean isZip(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return in.read() == 'P' && in.read() == 'K' && in.read() == 3 && in.read() == 4;
        } catch (IOException e) {
            return false;
        }
    }
}
