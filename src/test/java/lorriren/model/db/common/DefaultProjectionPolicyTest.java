/*
 * Fills Robolectric MatrixCursors with rows laid out like the policy's own image, video and files
 * projections, then checks the LocalMedia that toImageItem, toVideoItem and toMediaItem build from
 * them. Row values follow the projection order; image rows get three extra columns (bucket id,
 * bucket name, count) appended, as a per-folder query returns them. The checks cover the
 * seconds-to-milliseconds conversion, the fallback of generatedAt to the added date when there is
 * no taken date, orientation degrees mapped to EXIF constants, and a files-table row read as a
 * video or an image according to its media-type column.
 */
package lorriren.model.db.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.provider.MediaStore;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Media store rows turned into LocalMedia by the default policy, including rows of the grouped
 * per-folder queries (their leading columns, then bucket and count columns).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultProjectionPolicyTest {
    private final DefaultProjectionPolicy policy = new DefaultProjectionPolicy();

    /**
     * Appends bucket_id, bucket_display_name and count after the policy's own columns, so the
     * policy's columns keep their positions.
     */
    private static String[] withBucketAndCount(String[] projection) {
        String[] cols = new String[projection.length + 3];
        System.arraycopy(projection, 0, cols, 0, projection.length);
        cols[projection.length] = "bucket_id";
        cols[projection.length + 1] = "bucket_display_name";
        cols[projection.length + 2] = "count";
        return cols;
    }

    @Test
    public void imageRowOfAFolderQuery() {
        MatrixCursor c = new MatrixCursor(withBucketAndCount(policy.imageProjection()));
        // added 1000 s after the epoch, no taken date, rotated 90 degrees
        c.addRow(new Object[]{5L, "/sdcard/DCIM/a.jpg", 1000L, 0L, "image/jpeg", 39.9, 116.4, 2048L, 640, 480, 90, 7, "DCIM", 12});
        c.moveToFirst();
        // The extra bucket and count columns must not disturb the reading of the leading image
        // columns.
        LocalMedia m = policy.toImageItem(c);
        assertEquals(5, m.localId);
        assertEquals("/sdcard/DCIM/a.jpg", m.localPath);
        // The added date is in seconds: 1000 s × 1000 gives 1000000 ms.
        assertEquals(1000000L, m.createdAt);
        // With a taken date of 0, generatedAt falls back to the added date.
        assertEquals(1000000L, m.generatedAt);
        assertEquals(0L, m.takenAt);
        assertEquals(Media.STRING_JPG, m.getFormatString());
        assertEquals(2048, m.fileSize);
        assertEquals(640, m.width);
        assertEquals(480, m.height);
        // The 90 in the orientation column maps to ExifInterface.ORIENTATION_ROTATE_90.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, m.orientation);
        assertEquals(39.9, m.latitude, 0);
        assertFalse(m.isVideo());
    }

    @Test
    public void videoRowsOfTheVideoAndFilesTables() {
        MatrixCursor c = new MatrixCursor(policy.videoProjection());
        // The video row has a duration (3000) after the size, and a taken date of 5000000.
        c.addRow(new Object[]{6L, "/sdcard/DCIM/v.mp4", 1000L, 5000000L, "video/mp4", 0.0, 0.0, 4096L, 3000L, 1920, 1080});
        c.moveToFirst();
        LocalMedia v = policy.toVideoItem(c);
        assertTrue(v.isVideo());
        // A non-zero taken date is used as generatedAt as it is.
        assertEquals(5000000L, v.generatedAt);
        assertEquals(3000L, v.duration);
        assertEquals(1920, v.width);
        assertEquals(1080, v.height);

        // The files projection adds an orientation and a media-type column after the video
        // columns.
        MatrixCursor files = new MatrixCursor(policy.mediaProjection());
        files.addRow(new Object[]{6L, "/sdcard/DCIM/v.mp4", 1000L, 5000000L, "video/mp4", 0.0, 0.0, 4096L, 3000L, 1920, 1080,
                0, MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
        files.addRow(new Object[]{8L, "/sdcard/DCIM/b.png", 1000L, 0L, "image/png", 0.0, 0.0, 10L, null, 30, 20,
                180, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
        files.moveToFirst();
        // A media type of MEDIA_TYPE_VIDEO makes the row a video with its duration and size.
        LocalMedia fv = policy.toMediaItem(files);
        assertEquals(3000L, fv.duration);
        assertEquals(1080, fv.height);
        files.moveToNext();
        // An image row in the files table has a null duration, which becomes 0, and its 180 maps
        // to ORIENTATION_ROTATE_180.
        LocalMedia fi = policy.toMediaItem(files);
        assertEquals(Media.STRING_PNG, fi.getFormatString());
        assertEquals(0L, fi.duration);
        assertEquals(20, fi.height);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_180, fi.orientation);
    }
}
