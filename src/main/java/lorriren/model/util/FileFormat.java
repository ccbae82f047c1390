/*
 * Maps MIME type strings to small byte format codes and back, using two HashMaps filled once by
 * the static initializer. getFormatByMime trusts the given MIME only when the table knows it,
 * otherwise prefers a MIME guessed from the file path, and treats any "video/" type as video.
 * getMimeByFormat reverses the mapping and returns an empty string for unknown codes.
 */
package lorriren.model.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import solid.util.MimeUtils;

public final class FileFormat {
    /**
     * Several MIME strings share one code, so the reverse map keeps only the last one added:
     * FormatImage gives back "image/jpeg" and FormatVideo gives "video/ext-mp4".
     */
    private static Map<String, Byte> sMime2Format = new HashMap<>();
    private static Map<Byte, String> sFormat2Mime = new HashMap<>();

    static {
        addFormat(FileFormat.FormatImage, "image/*");
        addFormat(FileFormat.FormatImage, "image/jpg");
        addFormat(FileFormat.FormatImage, "image/jpeg");
        addFormat(FileFormat.FormatPNG, "image/png");
        addFormat(FileFormat.FormatGif, "image/gif");
        addFormat(FileFormat.FormatWebp, "image/webp");
        addFormat(FileFormat.FormatVideo, "video/mp4");
        addFormat(FileFormat.FormatVideo, "video/3gp");
        addFormat(FileFormat.FormatVideo, "video/mkv");
        addFormat(FileFormat.FormatVideo, "video/webm");
        addFormat(FileFormat.FormatVideo, "video/ext-mp4");
    }

    private FileFormat() {

    }

    private static void addFormat(byte format, String mime) {
        sFormat2Mime.put(format, mime);
        sMime2Format.put(mime, format);
    }

    public static byte getFormatByMime(String mime, String path) {
        if (mime == null || !sMime2Format.containsKey(mime)) {
            String realMime = MimeUtils.guessMimeOfFile(path);
            if (!TextUtils.isEmpty(realMime)) {
                mime = realMime;
            }
        }
        // Checked before the table lookup, so "video/quicktime" still yields FormatVideo, while an
        // image type absent from the table, such as "image/bmp", yields FormatUnknown.
        if (mime != null && mime.startsWith("video/")) {
            return FormatVideo;
        }
        Byte format = sMime2Format.get(mime);
        return format == null ? FormatUnknown : format;
    }

    public static String getMimeByFormat(byte format) {
        if (format == FormatUnknown) {
            return "";
        }
        String mime = sFormat2Mime.get(format);
        return mime == null ? "" : mime;
    }

    public static final byte FormatUnknown = 0x01;

    public static final byte FormatImage = 0x02;
    public static final byte FormatPNG = 0x03;
    public static final byte FormatGif = 0x04;
    public static final byte FormatWebp = 0x05;

    public static final byte FormatVideo = 0x06;
}
