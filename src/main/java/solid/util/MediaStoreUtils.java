/*
 * Registers image and video files with Android's media store and manages their EXIF metadata.
 * insertIntoMediaStoreByExif reads the capture date and GPS position from a file's EXIF. When that
 * date cannot be parsed, it reads them from the source item's media store row instead. Either way
 * it passes them through insertIntoMediaStoreTimeDelayed, which adds one second, to
 * insertIntoMediaStore, which builds the row and inserts it. copyExif and delayCreatedTime rewrite
 * EXIF tags on disk, and the mediaScan overloads hand files to the system scanner instead of
 * inserting rows directly. Every method is static and no state is kept between calls.
 */
package solid.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;

import lorriren.preview.utils.Utils;

public final class MediaStoreUtils {

    /**
     * Raw EXIF tag names that copyExif and delayCreatedTime write through
     * ExifInterface.setAttribute.
     */
    public static final String TAG_USER_COMMENT = "UserComment";
    public static final String TAG_DATETIME_DIGITIZED = "DateTimeDigitized";

    public static final String PREFIX_MD5 = "ep_md5:";
    public static final String PREFIX_MEDIA_ID = "ep_media_id:";

    private MediaStoreUtils() {
    }

    /**
     * Returns the inserted row's Uri, or null in three cases: the EXIF cannot be read, the
     * fallback finds no source row, or the insert itself yields null. The times reach
     * insertIntoMediaStore one second later than the recorded values.
     */
    public static Uri insertIntoMediaStoreByExif(Context context, String imageFilePath, final long imageSize,
                                                 String mimeType, int imageWidth, int imageHeight, int orientation,
                                                 Uri sourceUri) {
        Uri ret = null;
        // Parses EXIF DateTime values; with M and d, both one-digit and two-digit months and days
        // are accepted.
        final String dateFormat = "yyyy:M:d HH:mm:ss";
        //insert file into mediastore.
        try {
            ExifInterface exif = new ExifInterface(imageFilePath);
            // A missing or malformed DateTime tag makes parse throw ParseException, which switches
            // to the media store fallback below.
            String correctDateString = getNonNullString(exif.getAttribute(ExifInterface.TAG_DATETIME));
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.getDefault());
            Date date = format.parse(correctDateString);
            long timeMill = date.getTime();

            double longitude  = 0d;
            double latitude = 0d;
            float[] location = new float[2];
            // Without a GPS fix both coordinates stay 0, and insertIntoMediaStore then leaves the
            // LATITUDE and LONGITUDE columns unset.
            if (exif.getLatLong(location)) {
                latitude = location[0];
                longitude = location[1];
            }
            // EXIF gives one instant, so it serves as both the added time and the taken time.
            ret = insertIntoMediaStoreTimeDelayed(context, imageFilePath, imageSize, timeMill, timeMill,
                    mimeType, imageWidth, imageHeight, orientation, longitude, latitude);
        } catch (IOException e) {
            // An unreadable file ends here with no fallback, so the method returns null.
            e.printStackTrace();
        } catch (ParseException e) {
            // Exif date unusable: fall back to the source's media store record
            final String[] PROJECTION = new String[]{
                    MediaStore.Images.ImageColumns.DATE_ADDED,
                    MediaStore.Images.ImageColumns.DATE_TAKEN,
                    MediaStore.Images.ImageColumns.LATITUDE,
                    MediaStore.Images.ImageColumns.LONGITUDE,
            };
            // Any exception in the query or the insert is only logged, and ret then stays null.
            Cursor cursor = null;
            try {
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(sourceUri, PROJECTION, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // DATE_ADDED is stored in seconds and DATE_TAKEN in milliseconds, so only the
                    // first is scaled. For example, 1500000000 s becomes 1500000000000 ms; after
                    // the one-second delay and the division in insertIntoMediaStore it is written
                    // back as 1500000001.
                    long dateAdded = cursor.getLong(0) * 1000L;
                    long dateTaken = cursor.getLong(1);
                    double latitude = cursor.getDouble(2);
                    double longitude = cursor.getDouble(3);
                    // The fallback reuses the source row's coordinates; if both are 0, the new row
                    // gets no location columns.
                    ret = insertIntoMediaStoreTimeDelayed(context, imageFilePath, imageSize, dateAdded,
                            dateTaken, mimeType, imageWidth, imageHeight, orientation, longitude, latitude);
                }
            } catch (Exception ex) {
                L.w("ContentValues", "Failed to copy source " + ex.toString());
            } finally {
                Utils.closeSilently(cursor);
            }
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Shifts both times forward by one second before inserting. Both are milliseconds, so a
     * dateTaken of 5000 is stored as 6000.
     */
    public static Uri insertIntoMediaStoreTimeDelayed(Context context, String imageFilePath, final long imageSize,
                                                      long createdTime, long dateTaken, String mimeType,
                                                      int imageWidth, int imageHeight, int orientation,
                                                      double longitude, double latitude) {
        //创建时间与exif上的差1秒
        createdTime += 1000L;
        dateTaken += 1000L;
        return insertIntoMediaStore(context, imageFilePath, imageSize,
                createdTime, dateTaken, mimeType, imageWidth, imageHeight, orientation, longitude, latitude);
    }

    /**
     * Builds one Images row and inserts it under the external images Uri, returning the new row's
     * Uri or null from insert. createdTime is in milliseconds and is divided to seconds for
     * DATE_ADDED and DATE_MODIFIED, while dateTaken is stored in milliseconds unchanged.
     */
    @Nullable
    public static Uri insertIntoMediaStore(Context context, String imageFilePath, final long imageSize,
                                           long createdTime, long dateTaken, String mimeType,
                                           int imageWidth, int imageHeight, int orientation,
                                           double longitude, double latitude) {
        final File imageFile = new File(imageFilePath);
        final String fileName = imageFile.getName();
        final ContentValues values = new ContentValues();
        long dateSeconds = createdTime / 1000L;
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Images.ImageColumns.DATA, imageFilePath);
        values.put(MediaStore.Images.ImageColumns.SIZE, imageSize);

        values.put(MediaStore.Images.ImageColumns.TITLE, fileName);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, createdTime / 1000L);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, createdTime / 1000L);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, orientation);
        values.put(MediaStore.Images.ImageColumns.WIDTH, imageWidth);
        values.put(MediaStore.Images.ImageColumns.HEIGHT, imageHeight);

        final File targetFile = new File(imageFilePath);
        // Replaces the SIZE put above, so the row holds the file's length on disk rather than
        // imageSize; a missing file gives 0.
        values.put(MediaStore.Images.ImageColumns.SIZE, targetFile.length());
        // Coordinates within 1e-6 of zero are treated as no position and are left out of the row.
        if (!NumberUtils.isZero(latitude)) {
            values.put(MediaStore.Images.ImageColumns.LATITUDE, latitude);
        }
        if (!NumberUtils.isZero(longitude)) {
            values.put(MediaStore.Images.ImageColumns.LONGITUDE, longitude);
        }
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Video counterpart of insertIntoMediaStore: createdTime gets the same millisecond-to-second
     * handling, and DURATION is stored in milliseconds. It takes no orientation or location.
     */
    @Nullable
    public static Uri insertVideoIntoMediaStore(Context context, String videoFilePath, final long videoSize,
                                                long createdTime, long dateTaken, String mimeType,
                                                int videoWidth, int videoHeight, long durationMs) {
        final File videoFile = new File(videoFilePath);
        final String fileName = videoFile.getName();
        final ContentValues values = new ContentValues();
        ContentResolver resolver = context.getContentResolver();
        values.put(MediaStore.Video.VideoColumns.DATA, videoFilePath);
        values.put(MediaStore.Video.VideoColumns.SIZE, videoSize);

        values.put(MediaStore.Video.VideoColumns.TITLE, fileName);
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Video.VideoColumns.DATE_ADDED, createdTime / 1000L);
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, createdTime / 1000L);
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, mimeType);
        values.put(MediaStore.Video.VideoColumns.DURATION, durationMs);
        // WIDTH and HEIGHT are written only on API 16 and later; older rows get no dimensions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            values.put(MediaStore.Video.VideoColumns.WIDTH, videoWidth);
            values.put(MediaStore.Video.VideoColumns.HEIGHT, videoHeight);
        }
        final File targetFile = new File(videoFilePath);
        // As with images, the on-disk length replaces videoSize.
        values.put(MediaStore.Video.VideoColumns.SIZE, targetFile.length());
        return resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Each subscription starts a fresh scan of path and emits the single Uri the scanner reports,
     * then completes.
     */
    public static Observable<Uri> mediaScan(final Context context, final String path) {
        return Observable.create(new Observable.OnSubscribe<Uri>() {
            @Override
            public void call(final Subscriber<? super Uri> subscriber) {
                // The null entry in the MIME array leaves the type for the scanner to work out.
                // onNext and onCompleted run on whatever thread the scanner uses for its callback,
                // not on the subscribing thread.
                mediaScan(context, new String[]{path},
                        new String[]{null},
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                subscriber.onNext(uri);
                                subscriber.onCompleted();
                            }
                        });
            }
        });
    }

    /**
     * Asks the system scanner through a broadcast and gives back no result and no completion
     * signal.
     */
    public static void mediaScan(Context context, File file) {
        // Send broadcast to trigger media scan
        context.sendBroadcast(
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * path and mimeType are parallel arrays, and listener is called back for each scanned path.
     */
    public static void mediaScan(Context context, String[] path,
                                 String[] mimeType, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, path, mimeType, listener);
    }

    //create .NOMEDIA file if not exists
    public static boolean makeSureNoMedia(String directoryPath) {
        // Adds the separator only when it is missing, so both a/b and a/b/ give a/b/.nomedia. An
        // empty path throws StringIndexOutOfBoundsException here, before the try.
        String noMediaStr = (directoryPath.charAt(directoryPath.length() - 1) == '/') ? ".nomedia"
                : "/.nomedia";
        File f = new File(directoryPath + noMediaStr);
        try {
            // Equivalent to f.exists() || f.createNewFile(). It is true if the marker already
            // exists or is created now. It is false if creation fails or throws, for example when
            // the directory does not exist.
            return !(!f.exists() && !f.createNewFile());

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * File Uris give their path directly; any other Uri is looked up in the DATA column. Returns
     * null in three cases: the query finds no row, the stored path does not exist, or the query
     * throws.
     */
    public static String getPathByUri(Context context, Uri uri) {
        String local = null;
        if ("file".equals(uri.getScheme())) {
            local = uri.getPath();
        } else {
            final String[] PROJECTION = new String[]{
                    MediaStore.Images.ImageColumns.DATA,
            };
            Cursor cursor = null;
            try {
                ContentResolver cr = context.getContentResolver();
                cursor = cr.query(uri, PROJECTION, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    local = cursor.getString(0);
                    // Rows whose file has been removed are rejected. A null DATA value makes new
                    // File throw, and the catch below turns that into a null result.
                    if (!new File(local).exists()) {
                        local = null;
                    }
                }
            } catch (Exception ex) {
                L.w("ContentValues", "Failed to copy exif" + ex.toString());
            } finally {
                Utils.closeSilently(cursor);
            }
        }
        return local;
    }

    /**
     * A null aperture makes the five-argument form copy TAG_F_NUMBER from the input file.
     */
    public static boolean copyExif(String inputFilePath, String outputFilePath, boolean copyOrient, String userComment) {
        return copyExif(inputFilePath, outputFilePath, copyOrient, userComment, null);
    }

    /**
     * Copies a fixed list of camera, date and GPS tags from inputFilePath into outputFilePath's
     * EXIF and rewrites outputFilePath. Tags missing in the input are written as empty strings.
     * Returns true only if reading and saving both succeed. IOException and
     * IllegalArgumentException give false, and other exceptions propagate.
     */
    public static boolean copyExif(String inputFilePath, String outputFilePath, boolean copyOrient, String userComment, String aperture) {
        boolean result = false;
        try {
            ExifInterface oldExif = new ExifInterface(inputFilePath);
            ExifInterface newExif = new ExifInterface(outputFilePath);
            // A non-empty aperture overrides the input's F number.
            if (!TextUtils.isEmpty(aperture)) {
                newExif.setAttribute(ExifInterface.TAG_F_NUMBER, aperture);
            } else {
                newExif.setAttribute(ExifInterface.TAG_F_NUMBER, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_F_NUMBER)));
            }
            newExif.setAttribute(ExifInterface.TAG_DATETIME, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_DATETIME)));
            newExif.setAttribute(ExifInterface.TAG_EXPOSURE_TIME, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME)));
            newExif.setAttribute(ExifInterface.TAG_FLASH, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_FLASH)));
            newExif.setAttribute(ExifInterface.TAG_FOCAL_LENGTH, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH)));
            newExif.setAttribute(ExifInterface.TAG_IMAGE_LENGTH, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)));
            newExif.setAttribute(ExifInterface.TAG_IMAGE_WIDTH, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)));
            newExif.setAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS)));
            newExif.setAttribute(ExifInterface.TAG_MAKE, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_MAKE)));
            newExif.setAttribute(ExifInterface.TAG_MODEL, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_MODEL)));

            // Without copyOrient, the output keeps whatever orientation tag it already had.
            if (copyOrient) {
                newExif.setAttribute(ExifInterface.TAG_ORIENTATION, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_ORIENTATION)));
            }
            newExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE)));
            newExif.setAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_ALTITUDE_REF)));
            newExif.setAttribute(ExifInterface.TAG_GPS_DATESTAMP, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_DATESTAMP)));
            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE)));
            newExif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF)));
            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)));
            newExif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF)));
            newExif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD)));
            newExif.setAttribute(ExifInterface.TAG_GPS_TIMESTAMP, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_GPS_TIMESTAMP)));
            newExif.setAttribute(ExifInterface.TAG_WHITE_BALANCE, getNonNullString(oldExif.getAttribute(ExifInterface.TAG_WHITE_BALANCE)));
            // Unlike the copied tags, userComment is not passed through getNonNullString.
            newExif.setAttribute(TAG_USER_COMMENT, userComment);
            // Nothing reaches the file until this call, so an exception thrown earlier leaves
            // outputFilePath as it was.
            newExif.saveAttributes();
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Moves the EXIF DateTime one second later, sets DateTimeDigitized to the current time and
     * saves the file. If DateTime is missing or does not parse, it is written back unchanged and
     * only DateTimeDigitized changes. An IOException is only logged.
     */
    public static void delayCreatedTime(String inputFilePath) {
        // HH, mm and ss print zero-padded, e.g. 2020:03:07 09:05:59 is rewritten as 2020:03:07 09:06:00.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");

        try {
            ExifInterface oldExif = new ExifInterface(inputFilePath);
            String createTime = getNonNullString(oldExif.getAttribute(ExifInterface.TAG_DATETIME));

            // A default-locale DateFormat is given a new pattern. With H, m and s, single-digit
            // fields such as 9:5:59 are accepted.
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
            simpleDateFormat.applyPattern("yyyy:MM:dd H:m:s");
            try {
                Date date = simpleDateFormat.parse(createTime);
                long ms = date.getTime();
                ms += 1000L;
                date.setTime(ms);
                createTime = dateFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            oldExif.setAttribute(ExifInterface.TAG_DATETIME, createTime);
            // Uses the current wall-clock time in the default time zone, not the capture time.
            oldExif.setAttribute(TAG_DATETIME_DIGITIZED, dateFormat.format(new Date()));
            oldExif.saveAttributes();

        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * Maps a media store rotation in degrees to the EXIF orientation constant. Only 0, 90, 180 and
     * 270 are recognized, so -90 or 360 give ORIENTATION_UNDEFINED.
     */
    public static int convertOrientation(int orientationInDb) {
        int orientationInExif = ExifInterface.ORIENTATION_UNDEFINED;
        switch (orientationInDb) {
            case 0:
                orientationInExif = ExifInterface.ORIENTATION_NORMAL;
                break;
            case 90:
                orientationInExif = ExifInterface.ORIENTATION_ROTATE_90;
                break;
            case 180:
                orientationInExif = ExifInterface.ORIENTATION_ROTATE_180;
                break;
            case 270:
                orientationInExif = ExifInterface.ORIENTATION_ROTATE_270;
                break;
            default:
                orientationInExif = ExifInterface.ORIENTATION_UNDEFINED;
                break;
        }
        return orientationInExif;
    }

    /**
     * A null or non-numeric value such as "90deg" is caught and yields ORIENTATION_UNDEFINED, as
     * does any number outside the four listed degrees.
     */
    public static int convertOrientation(String orientationInMetaData) {
        int result;
        try {
            int realOrientation = Integer.valueOf(orientationInMetaData);
            result = convertOrientation(realOrientation);
        } catch (Throwable e) {
            e.printStackTrace();
            result = ExifInterface.ORIENTATION_UNDEFINED;
        }
        return result;
    }

    /**
     * Turns a missing EXIF attribute into an empty string before it is passed to setAttribute.
     */
    private static String getNonNullString(String string) {
        return string == null ? "" : string;
    }

}
