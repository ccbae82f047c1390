package com.obtatec.gallery.filtershow.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.obtatec.gallery.filtershow.cache.ImageLoader;
import com.obtatec.gallery.filtershow.pipeline.ImagePreset;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an edited image as a new JPEG beside its source and registers it with the media store.
 */
public class SaveImage {
    private static final String TAG = "EPG_SaveImage";
    /** Longest side the saved image is rendered at. */
    private static final int MAX_SAVE_SIDE = 4096;

    private final Context mContext;
    private final Uri mSourceUri;
    private File mDestination;

    public SaveImage(Context context, Uri sourceUri) {
        mContext = context;
        mSourceUri = sourceUri;
    }

    public File getDestination() {
        return mDestination;
    }

    /**
     * The folder of the source image when it is a local file, else null.
     */
    public static File getSaveDirectory(Context context, Uri sourceUri) {
        File source = getLocalFile(context, sourceUri);
        return source == null ? null : source.getParentFile();
    }

    private static File getLocalFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return new File(cursor.getString(0));
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "no path for " + uri, e);
            }
        }
        return null;
    }

    /**
     * A new, unused file name next to the source (or in Pictures), e.g. IMG_1_20171025_101010.jpg.
     */
    public static File getNewFile(Context context, Uri sourceUri) {
        File dir = getSaveDirectory(context, sourceUri);
        if (dir == null || !dir.canWrite()) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        File source = getLocalFile(context, sourceUri);
        String base = source == null ? "IMG" : source.getName().replaceFirst("\\.[^.]*$", "");
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(dir, base + "_" + stamp + ".jpg");
        for (int i = 1; file.exists(); i++) {
            file = new File(dir, base + "_" + stamp + "_" + i + ".jpg");
        }
        return file;
    }

    /**
     * Renders the preset on the source image (decoded at up to 4096 px; the preview image is used
     * if the source cannot be decoded) and saves it. Returns the new image's URI or null.
     */
    public Uri processAndSaveImage(ImagePreset preset, Bitmap previewImage, int quality) {
        int orientation = ImageLoader.getMetadataOrientation(mContext, mSourceUri);
        Bitmap bitmap = ImageLoader.loadOrientedConstrainedBitmap(mSourceUri, mContext,
                MAX_SAVE_SIDE, orientation, new Rect());
        if (bitmap == null) {
            bitmap = previewImage;
        }
        if (bitmap == null) {
            return null;
        }
        Bitmap result = preset == null ? bitmap : preset.apply(bitmap);
        mDestination = getNewFile(mContext, mSourceUri);
        return saveBitmap(mContext, result, mDestination, quality);
    }

    /**
     * Writes the bitmap as JPEG to the file and adds it to the media store; returns its content
     * URI, or the file URI when the media store does not take it, or null if writing fails.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, File file, int quality) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return null;
        }
        try (OutputStream os = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                file.delete();
                return null;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            file.delete();
            return null;
        }
        long now = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.TITLE, file.getName());
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, now);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, now / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, now / 1000);
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());
        values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
        values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        Uri uri = null;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            Log.w(TAG, "media store refused " + file, e);
        }
        return uri != null ? uri : Uri.fromFile(file);
    }
}
