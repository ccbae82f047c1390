/*
 * Static helpers that open a video file with MediaMetadataRetriever to take a thumbnail frame or
 * read the recording time. Both helpers log any failure and return a default: null for the
 * thumbnail and 0 for the time.
 */
package solid.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class VideoUtils {
    private static final String TAG = "EPG_VideoUtils";

    private VideoUtils() {
        //cannot be instantiated
    }

    /**
     * Returns null when the file can't be opened or when no frame could be taken.
     */
    public static Bitmap extractThumbFromFilePath(String filePath) {
        Bitmap bm = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            long duration = 0;
            if (!TextUtils.isEmpty(durationStr)) {
                duration = Long.parseLong(durationStr);
            }
            // Duration is in milliseconds and getFrameAtTime takes microseconds. A 9000 ms video
            // gives 9000 * 1000 / 3 = 3000000 µs, the sync frame nearest 3 s; with no duration it
            // asks for time 0.
            bm = retriever.getFrameAtTime(duration * 1000 / 3, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (bm == null) {
                // Falls back to the retriever's default frame when no sync frame is found near the
                // one-third mark.
                bm = retriever.getFrameAtTime();
            }
            retriever.release();
        } catch (Exception ex) {
            Log.e(TAG, "cannot extract thumb from file " + filePath);
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                //ignored
            }
        }
        return bm;
    }

    /**
     * Returns epoch milliseconds, or 0 when the date is missing or doesn't match the pattern,
     * since parse(null) or a failed parse is caught.
     */
    public static long extractTakenFromFilePath(String filePath) {
        long takenTimeMillis = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String date = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US);
            // The date text is read as UTC, so the result does not depend on the device's time
            // zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            takenTimeMillis = format.parse(date).getTime();
        } catch (Exception ex) {
            Log.e(TAG, "cannot extract taken from file " + filePath);
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                //ignored
            }
        }
        return takenTimeMillis;
    }
}
