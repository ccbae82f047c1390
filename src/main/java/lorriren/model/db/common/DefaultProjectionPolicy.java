package lorriren.model.db.common;

import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;

import lorriren.model.data.LocalMedia;
import lorriren.model.util.FileFormat;

import solid.util.MediaStoreUtils;

/**
 * Reads media store rows by column position. The image and video projections are the leading
 * columns of BaseDirDao's grouped dir projections, so rows of those queries convert the same way.
 * Dates added are seconds in the store and milliseconds in LocalMedia; orientation is stored as
 * degrees and kept as an EXIF orientation value.
 */
public class DefaultProjectionPolicy extends ProjectionPolicy {

    private static final String[] IMAGE_PROJECTION = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.ORIENTATION,
    };

    private static final String[] VIDEO_PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.Media.DATE_TAKEN,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.LATITUDE,
            MediaStore.Video.Media.LONGITUDE,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
    };

    private static final String[] MEDIA_PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Video.Media.DURATION,
            MediaStore.Files.FileColumns.WIDTH,
            MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
    };

    @NonNull
    @Override
    public String[] imageProjection() {
        return IMAGE_PROJECTION;
    }

    @NonNull
    @Override
    public String[] videoProjection() {
        return VIDEO_PROJECTION;
    }

    @NonNull
    @Override
    String[] mediaProjection() {
        return MEDIA_PROJECTION;
    }

    @NonNull
    @Override
    public LocalMedia toImageItem(@NonNull Cursor c) {
        return create(c, 0, MediaStoreUtils.convertOrientation(c.getInt(10)));
    }

    @NonNull
    @Override
    public LocalMedia toVideoItem(@NonNull Cursor c) {
        return create(c, c.getLong(8), 9, 0);
    }

    /**
     * Rows of the files table hold both kinds; MEDIA_TYPE tells them apart.
     */
    @NonNull
    @Override
    LocalMedia toMediaItem(@NonNull Cursor c) {
        if (c.getInt(12) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            return create(c, c.getLong(8), 9, 0);
        }
        return create(c, 0, 9, MediaStoreUtils.convertOrientation(c.getInt(11)));
    }

    private static LocalMedia create(Cursor c, long duration, int orientation) {
        return create(c, duration, 8, orientation);
    }

    /**
     * Columns 0-7 are the same in every projection; width and height follow at sizeCol.
     */
    private static LocalMedia create(Cursor c, long duration, int sizeCol, int orientation) {
        long id = c.getLong(0);
        String path = c.getString(1);
        long createdAt = c.getLong(2) * 1000L;
        long takenAt = c.getLong(3);
        String mime = c.getString(4);
        double latitude = c.getDouble(5);
        double longitude = c.getDouble(6);
        long fileSize = c.getLong(7);
        int width = c.getInt(sizeCol);
        int height = c.getInt(sizeCol + 1);
        // Without a taken date the media sorts by the date it was added.
        long generatedAt = takenAt > 0 ? takenAt : createdAt;
        return new LocalMedia(id, path, generatedAt, createdAt, FileFormat.getFormatByMime(mime, path), fileSize,
                takenAt, latitude, longitude, duration, width, height, orientation);
    }
}
