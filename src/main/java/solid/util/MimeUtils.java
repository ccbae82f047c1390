/*
 * Identifies an image format from a file's first bytes rather than its name. It recognizes GIF,
 * JPEG, PNG and WebP and returns MIME_UNKNOWN otherwise. guessMimeOfFile reads a 12-byte header
 * once and tests it against each stored signature in turn, using checkSignature or
 * checkWebpSignature.
 */
package solid.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public final class MimeUtils {

    public static final String MIME_UNKNOWN = "";
    public static final String MIME_JPG = "image/jpeg";
    public static final String MIME_PNG = "image/png";
    public static final String MIME_GIF = "image/gif";
    public static final String MIME_WEBP = "image/webp";
    public static final String MIME_FYUSE = "fyuse/fyuse";

    /**
     * Leading-byte signatures compared against the file header; none is longer than the 12 bytes
     * read.
     */
    private static final byte[] JPEG = {(byte) 0xff, (byte) 0xd8, (byte) 0xff};
    private static final byte[] PNG = {(byte) 0x89, (byte) 0x50, (byte) 0x4e, (byte) 0x47, (byte) 0x0d, (byte) 0x0a,
            (byte) 0x1a, (byte) 0x0a};
    private static final byte[] GIF87A = {(byte) 0x47, (byte) 0x49, (byte) 0x46, (byte) 0x38, (byte) 0x37, (byte) 0x61};
    private static final byte[] GIF89A = {(byte) 0x47, (byte) 0x49, (byte) 0x46, (byte) 0x38, (byte) 0x39, (byte) 0x61};
    private static final byte[] WEBP = {(byte) 0x52, (byte) 0x49, (byte) 0x46, (byte) 0x46, (byte) 0x57, (byte) 0x45, (byte) 0x42, (byte) 0x50};

    public static String guessMimeOfFile(final String filePath) {
        return guessMimeOfFile(new File(filePath));
    }

    public static String guessMimeOfFile(final File imageFile) {
        InputStream is = null;

        try {
            is = new BufferedInputStream(new FileInputStream(imageFile));

            final byte[] bytes = new byte[12];
            // A short file may fill fewer than 12 bytes; unread positions stay 0 and are still
            // compared. A missing or unreadable file is caught and gives MIME_UNKNOWN.
            is.read(bytes);

            if (checkSignature(bytes, GIF89A) || checkSignature(bytes, GIF87A)) {
                return MIME_GIF;
            } else if (checkSignature(bytes, JPEG)) {
                return MIME_JPG;
            } else if (checkSignature(bytes, PNG)) {
                return MIME_PNG;
            } else if (checkWebpSignature(bytes)) {
                return MIME_WEBP;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(is);
        }

        return MIME_UNKNOWN;
    }

    /**
     * Prefix match: true when the first signature.length bytes agree, so the buffer must be at
     * least that long.
     */
    private static boolean checkSignature(byte[] fileSignature, byte signature[]) {
        if (fileSignature == null || signature == null) {
            return false;
        }
        for (int i = 0; i < signature.length; i++) {
            if (fileSignature[i] != signature[i]) {
                return false;
            }
        }
        return true;
    }

    // WEBP 检测
    // Check first 4 and last 4 bytes, signature = "RIFF????WEBP"
    private static boolean checkWebpSignature(byte data[]) {
        byte[] sign = WEBP;
        // Only a buffer of exactly 12 bytes is accepted. The tail loop compares bytes 8 to 11, and
        // bytes 4 to 7 are never checked.
        if (data == null || data.length != 12) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            if (data[i] != sign[i]) {
                return false;
            }

        }
        for (int i = 0; i < 4; i++) {
            if (data[data.length - i - 1] != sign[sign.length - i - 1]) {
                return false;
            }
        }
        return true;
    }

    private MimeUtils() {
    }
}
