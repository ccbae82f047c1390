/*
 * Extracts capture metadata from a local media file into a MediaInfo and registers a LocalMedia
 * with the platform media store. Images are read through EXIF tags; videos through
 * MediaMetadataRetriever keys, parsing date, size, duration, rotation and a location string. Date
 * helpers turn the two on-disk timestamp layouts into ISO strings through IsoDateUtils, and
 * convertExposureTime turns seconds into a fraction. Failures are swallowed, so callers always
 * receive a MediaInfo, possibly only partly filled.
 */
package lorriren.model.util;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaInfo;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import solid.util.MediaStoreUtils;

public class MediaUtils {

    public static final String EXTRA_COMMA = "&";
    public static final String EXTRA_VALUE_MARK = "=";
    public static final String EXTRA_VERSION = "2:";

    /**
     * Matches a signed decimal such as "+39.9042" or "-116.4074"; a dot is required, so a
     * coordinate written without one is not matched.
     */
    private static final Pattern GEO_PATTERN = Pattern.compile("[+-][0-9]*\\.[0-9]*");

    @NonNull
    public static MediaInfo getMediaInfo(String pathToOriginal, boolean isVideo) {
        MediaInfo mediaInfo = new MediaInfo();
        MediaMetadataRetriever retriever = null;
        try {
            if (!isVideo) {
                ExifInterface exifInterface = new ExifInterface(pathToOriginal);
                // An EXIF timestamp that is absent or fails to parse becomes an empty string
                // rather than null.
                mediaInfo.taken = convertExifTakenTimeToISOFormat(exifInterface.getAttribute(ExifInterface.TAG_DATETIME));
                mediaInfo.make = exifInterface.getAttribute(ExifInterface.TAG_MAKE);
                mediaInfo.model = exifInterface.getAttribute(ExifInterface.TAG_MODEL);
                float[] latLon = new float[2];
                // getLatLong fills the array as latitude then longitude and returns false when the
                // GPS tags are absent, leaving both fields unchanged.
                if (exifInterface.getLatLong(latLon)) {
                    mediaInfo.latitude = latLon[0];
                    mediaInfo.longitude = latLon[1];
                }
                mediaInfo.focalLength = exifInterface.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0);
                mediaInfo.aperture = exifInterface.getAttributeDouble(ExifInterface.TAG_APERTURE, 0);
                mediaInfo.exposureTime = convertExposureTime(exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME));
                mediaInfo.iso = exifInterface.getAttributeInt(ExifInterface.TAG_ISO, 0);

                // Flash is read only when the tag exists, so an image without it keeps the field's
                // default instead of being forced to 0.
                if (exifInterface.getAttribute(ExifInterface.TAG_FLASH) != null) {
                    mediaInfo.flash = exifInterface.getAttributeInt(ExifInterface.TAG_FLASH, 0);
                }
                mediaInfo.width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                mediaInfo.height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                mediaInfo.orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                mediaInfo.fromMediaId = getContentFromUserComment(exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT));
            } else {
                retriever = new MediaMetadataRetriever();
                retriever.setDataSource(pathToOriginal);
                String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                if (!TextUtils.isEmpty(time)) {
                    mediaInfo.taken = convertVideoTakenTimeToISOFormat(time);
                }

                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

                String durationLongValue = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                // Both dimensions must be present; a video reporting only one keeps width and
                // height unset.
                if (!TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {

                    mediaInfo.width = Integer.parseInt(width);
                    mediaInfo.height = Integer.parseInt(height);
                }

                if (!TextUtils.isEmpty(durationLongValue)) {
                    mediaInfo.duration = Long.parseLong(durationLongValue);
                }

                // The guard keeps these two reads off devices below API level 15.
                if (Build.VERSION.SDK_INT >= 15) {
                    String orientation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    if (!TextUtils.isEmpty(orientation)) {
                        mediaInfo.orientation = MediaStoreUtils.convertOrientation(orientation);
                    }

                    String locationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
                    if (!TextUtils.isEmpty(locationStr)) {
                        Matcher matcher = GEO_PATTERN.matcher(locationStr);
                        String longitude = null;
                        String latitude = null;
                        int index = 0;
                        // The first matched number is taken as latitude and the second as
                        // longitude, later matches are ignored; "+39.9042+116.4074/" gives
                        // latitude +39.9042 and longitude +116.4074, and both must be found to be
                        // stored.
                        while (matcher.find()) {
                            if (index == 0) {
                                latitude = locationStr.substring(matcher.start(), matcher.end());
                            } else if (index == 1) {
                                longitude = locationStr.substring(matcher.start(), matcher.end());
                            }
                            index++;
                        }

                        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                            mediaInfo.longitude = Double.parseDouble(longitude);
                            mediaInfo.latitude = Double.parseDouble(latitude);
                        }
                    }

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (retriever != null) {
                // release() declares IOException on newer platforms
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return mediaInfo;
        }
    }

    /**
     * Splits on every colon and returns the second piece, so "2:12345" gives "12345" and "a:b:c"
     * gives "b"; null, empty, colon-free input and "2:" alone all give an empty string.
     */
    public static String getContentFromUserComment(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }

        String[] split = str.split(":");
        if (split.length < 2) {
            return "";
        }

        return split[1];
    }

    /**
     * Parses the EXIF layout of colon-separated date and time in the device's default time zone;
     * the ParsePosition form returns null instead of throwing on bad text, and a failed parse, or
     * one landing exactly on epoch zero, yields an empty string.
     */
    private static String convertExifTakenTimeToISOFormat(String takenTime) {
        if (takenTime == null) {
            return "";
        }
        long ms = 0L;

        try {
            SimpleDateFormat sFormatter = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
            ParsePosition position = new ParsePosition(0);
            Date datetime = sFormatter.parse(takenTime, position);
            if (datetime != null) {
                ms = datetime.getTime();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ms == 0L ? "" : IsoDateUtils.toIsoDateFormat(ms);
    }

    private static String convertVideoTakenTimeToISOFormat(String takenTime) {
        if (takenTime == null) {
            return "";
        }
        long ms = 0L;

        try {
            SimpleDateFormat sFormatter = new SimpleDateFormat("yyyyMMdd'T'HHmmss.SSSZ", Locale.getDefault());
            ParsePosition position = new ParsePosition(0);
            // A trailing "Z" is rewritten to "+0000" so the UTC suffix reads as a numeric zero
            // offset for the Z pattern letter.
            Date datetime = sFormatter.parse(takenTime.replaceAll("Z$", "+0000"), position);
            if (datetime != null) {
                ms = datetime.getTime();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ms == 0L ? "" : IsoDateUtils.toIsoDateFormat(ms);
    }

    private static String convertExposureTime(String exposureTimeString) {
        try {
            // A null or non-numeric string throws here and the method returns an empty string.
            double doubleValue = Double.valueOf(exposureTimeString);
            if (doubleValue < 1) {
                // Sub-second times become 1/N with N rounded from the reciprocal: 0.008 gives
                // 1/125.
                int value = (int) (1.0 / doubleValue + 0.5);
                return String.format(Locale.getDefault(), "%d/%d", 1, value);
            } else {
                // Longer times print whole seconds followed by two apostrophes, plus a fraction
                // for any remainder above 0.0001: 2.5 gives "2'' 1/2" and 1.0 gives "1''".
                int l = (int) doubleValue;
                doubleValue -= l;
                StringBuilder builder = new StringBuilder();
                builder.append(String.valueOf(l)).append("''");
                if (doubleValue > 0.0001) {
                    int b = (int) (1.0 / doubleValue + 0.5);
                    builder.append(String.format(Locale.getDefault(), " %d/%d", 1, b));
                }
                return builder.toString();
            }
        } catch (Throwable e) {
            return "";
        }
    }

    public static Uri insertMedia2MediaStore(@NonNull Context context, @NonNull LocalMedia media) {
        Uri uri;
        // Videos go in with size, times, MIME, dimensions and duration only; rotation and location
        // are passed just for images.
        if (media.isVideo()) {
            uri = MediaStoreUtils.insertVideoIntoMediaStore(context,
                    media.localPath, media.fileSize, media.createdAt, media.takenAt, media.getMime(),
                    media.width, media.height, media.duration);
        } else {
            int degree;
            // EXIF orientation codes 3, 6 and 8 are the rotated cases and map to 180, 90 and 270
            // degrees; every other code, including the mirrored ones, inserts with 0.
            switch (media.orientation) {
                case 3:
                    degree = 180;
                    break;
                case 6:
                    degree = 90;
                    break;
                case 8:
                    degree = 270;
                    break;
                default:
                    degree = 0;
            }

            uri = MediaStoreUtils.insertIntoMediaStore(context,
                    media.localPath, media.fileSize, media.createdAt, media.takenAt, media.getMime(),
                    media.width, media.height, degree, media.longitude, media.latitude);

        }


        return uri;
    }

}
