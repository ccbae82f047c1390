/*
 * Abstract base for a photo or video entry. It maps format names and MIME types to byte format
 * codes, holds the file's metadata, and stores extra feature flags in one string. buildExtra
 * writes that string as "2:" followed by key=value pairs joined by &, and getExtraValue parses it
 * back, so both sides must keep that layout. Identity is the MediaKey alone, which equals and
 * hashCode share.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import lorriren.model.util.FileFormat;
import lorriren.model.util.IsoDateUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class Media {
    public static final long INVALID_ID = 0;

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_CLOUD = 2;
    public static final int TYPE_STREAM = 3;
    public static final int TYPE_RECYCLER = 4;
    public static final int TYPE_PRIVACY = 5;

    public static final byte FORMAT_UNKNOWN = 1;
    public static final byte FORMAT_JPG = 2;
    public static final byte FORMAT_PNG = 3;
    public static final byte FORMAT_GIF = 4;
    public static final byte FORMAT_WEBP = 5;
    public static final byte FORMAT_VIDEO = 6;
    public static final byte FORMAT_LIVE_PHOTO = 7;

    public static final String STRING_JPG = "jpg";
    public static final String STRING_PNG = "png";
    public static final String STRING_GIF = "gif";
    public static final String STRING_WEBP = "webp";
    public static final String STRING_JPEG = "jpeg";
    public static final String STRING_VIDEO = "video";
    public static final String STRING_LIVE_PHOTO = "livephoto";

    // 占格信息，不持久化
    public transient int colSpan = 1;
    public transient int rowSpan = 1;

    /**
     * Matching is exact and case-sensitive; jpg and jpeg both give FORMAT_JPG, and null or any
     * other text gives FORMAT_UNKNOWN.
     */
    public static byte getFormatByString(String source) {
        byte result;
        if (STRING_JPG.equals(source) || STRING_JPEG.equals(source)) {
            result = FORMAT_JPG;
        } else if (STRING_PNG.equals(source)) {
            result = FORMAT_PNG;
        } else if (STRING_GIF.equals(source)) {
            result = FORMAT_GIF;
        } else if (STRING_WEBP.equals(source)) {
            result = FORMAT_WEBP;
        } else if (STRING_VIDEO.equals(source)) {
            result = FORMAT_VIDEO;
        } else if (STRING_LIVE_PHOTO.equals(source)) {
            result = FORMAT_LIVE_PHOTO;
        } else {
            result = FORMAT_UNKNOWN;
        }
        return result;
    }

    /**
     * The jpg and jpeg MIME types share FORMAT_JPG, and any type containing "video/", such as
     * video/mp4, gives FORMAT_VIDEO. No MIME type yields FORMAT_LIVE_PHOTO.
     */
    public static byte getFormatByMimeType(String mime) {
        if ("image/jpg".equals(mime) || "image/jpeg".equals(mime)) {
            return FORMAT_JPG;
        } else if ("image/png".equals(mime)) {
            return FORMAT_PNG;
        } else if ("image/gif".equals(mime)) {
            return FORMAT_GIF;
        } else if ("image/webp".equals(mime)) {
            return FORMAT_WEBP;
        } else if (mime.contains("video/")) {
            return FORMAT_VIDEO;
        } else {
            return FORMAT_UNKNOWN;
        }

    }

    /**
     * Inverse of getFormatByString, except that FORMAT_JPG always maps back to "jpg" and unknown
     * codes give the literal "FORMAT_UNKNOWN" rather than an extension.
     */
    public String getFormatString() {
        switch (format) {
            case FORMAT_JPG: {
                return STRING_JPG;
            }
            case FORMAT_PNG: {
                return STRING_PNG;
            }
            case FORMAT_GIF: {
                return STRING_GIF;
            }
            case FORMAT_WEBP: {
                return STRING_WEBP;
            }
            case FORMAT_VIDEO: {
                return STRING_VIDEO;
            }
            case FORMAT_LIVE_PHOTO: {
                return STRING_LIVE_PHOTO;
            }
        }
        return "FORMAT_UNKNOWN";
    }

    /**
     * Sole basis of equality and hashing; being final, an instance's identity never changes.
     */
    private final MediaKey key;
    @Nullable
    public String md5;
    public long generatedAt;
    /**
     * One of the FORMAT_ byte codes; drives isVideo, isGif, isLivePhoto, getFormatString and
     * getMime.
     */
    protected final byte format;
    public final long fileSize;
    public long createdAt;
    public String sourcePath;
    public long takenAt;
    public int width;
    public int height;
    /**
     * EXIF orientation code; values above 4 make getWidth and getHeight swap the stored
     * dimensions.
     */
    public int orientation;
    public final double latitude;
    public final double longitude;
    public final long duration;
    /**
     * JSON text of a Location, parsed on demand by getStructLocation.
     */
    public String location = "";
    public boolean secret;

    /**
     * Feature string in the "2:k=v&k=v" layout written by buildExtra and read by getExtraValue.
     */
    public String extra;

    protected Media(
            MediaKey key,
            long generatedAt,
            byte format,
            long fileSize,
            long createdAt,
            long takenAt,
            double latitude,
            double longitude,
            String location,
            long duration,
            int width,
            int height,
            int orientation) {
        this.key = key;
        this.generatedAt = generatedAt;
        this.format = format;
        this.fileSize = fileSize;
        this.createdAt = createdAt;
        this.takenAt = takenAt;
        this.latitude = latitude;
        this.longitude = longitude;
        this.location = location;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    /**
     * Parses the JSON afresh on every call; null when the string is empty or parsing yields
     * nothing.
     */
    @Nullable
    public Location getStructLocation() {
        return !TextUtils.isEmpty(location) ? Location.create(location) : null;
    }

    public final MediaKey getKey() {
        return key;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Media{");
        sb.append("key=").append(key);
        sb.append(", md5='").append(md5).append('\'');
        sb.append(", generatedAt=").append(IsoDateUtils.toIsoDateFormat(generatedAt));
        sb.append(", createdAt=").append(IsoDateUtils.toIsoDateFormat(createdAt));
        sb.append(", sourcePath='").append(sourcePath).append('\'');
        sb.append(", takenAt=").append(IsoDateUtils.toIsoDateFormat(takenAt));
        sb.append(", width=").append(width);
        sb.append(", height=").append(height);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // Exact class comparison means two different subclasses with the same key are not equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Media media = (Media) o;

        if (key != null ? !key.equals(media.key) : media.key != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return key != null ? key.hashCode() : 0;
    }

    public boolean isVideo() {
        return FORMAT_VIDEO == format;
    }

    public boolean isLivePhoto() {
        return format == FORMAT_LIVE_PHOTO;
    }

    public boolean isGif() {
        return FORMAT_GIF == format;
    }

    public String getSuffix() {
        return MimeTypeMap.getFileExtensionFromUrl(sourcePath);
    }

    public String getMime() {
        return FileFormat.getMimeByFormat(this.format);
    }

    /**
     * EXIF orientations 5 to 8 involve a 90-degree turn, so the displayed width is the stored
     * height.
     */
    public int getWidth() {
        return orientation > 4 ? height : width; //exif
    }

    public int getHeight() {
        return orientation > 4 ? width : height;
    }

    /**
     * Replaces extra with "2:" and each entry as key=value, joined by & in map iteration order; an
     * empty map leaves extra unchanged. Example: {a=1} gives "2:a=1".
     */
    public void buildExtra(@NonNull
                           HashMap<String, String> featureMap) {

        if (featureMap.size() > 0) {
            Set<Map.Entry<String, String>> set = featureMap.entrySet();
            Iterator<Map.Entry<String, String>> iterator = set.iterator();
            StringBuffer buffer = new StringBuffer("2:");
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (buffer.length() > "2:".length()) {
                    buffer.append("&");
                }
                buffer.append(entry.getKey());
                buffer.append("=");
                buffer.append(entry.getValue());
            }
            extra = buffer.toString();
        }

    }

    /**
     * Appends the text verbatim after the existing extra, or after a fresh "2:" when none exists.
     * No & is inserted, so the caller supplies any separator. Empty input changes nothing.
     */
    public void buildExtra(String extras) {
        if (!TextUtils.isEmpty(extras)) {
            StringBuffer sbr;
            if (TextUtils.isEmpty(extra)) {
                sbr = new StringBuffer("2:");
            } else {
                sbr = new StringBuffer(extra);
            }
            sbr.append(extras);
            extra = sbr.toString();

        }
    }


    /**
     * True only when the stored value is exactly "1"; missing keys and other values give false.
     */
    public boolean isExtraEnable(@NonNull String key) {
        return "1".equals(getExtraValue(key));
    }

    /**
     * Rebuilds a map from extra on every call. Text after the first "2:" is split on & and each
     * piece on =, keeping only pieces with a non-empty value. Example: "2:a=1&b=&c" maps only a to
     * 1. A later duplicate key overwrites an earlier one, and "a=1=2" gives "1". An empty extra or
     * key gives null.
     */
    public String getExtraValue(@NonNull String key) {
        String value = null;
        if (!TextUtils.isEmpty(extra) && !TextUtils.isEmpty(key)) {
            int start = extra.indexOf("2:");
            String valueString = extra.substring(start + "2:".length());
            String[] extras = valueString.split("&");
            HashMap<String, String> featureMap = new HashMap<>();
            for (String feature : extras) {
                if (!TextUtils.isEmpty(feature)) {
                    String[] featureString = feature.split("=");

                    if (featureString.length > 1) {
                        featureMap.put(featureString[0], featureString[1]);
                    }
                }
            }

            value = featureMap.get(key);

        }

        return value;
    }

    /**
     * True when the extra string sets this feature's key to exactly "1".
     */
    public boolean isFyuseMedia() {
        return isExtraEnable("fyuse");
    }
}
