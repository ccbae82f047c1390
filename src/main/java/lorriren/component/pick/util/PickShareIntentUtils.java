/*
 * Builds the result Intent returned when a local or cloud media item is picked, and tests an
 * Intent's MIME type. Both getPickResultIntent overloads follow the same order: mark the Intent as
 * video or image through IntentUtils, attach a downscaled, orientation-corrected bitmap of the
 * original file via putBitmap, then set the data URI. Local items get a MediaStore content URI,
 * and cloud items get one from PickFileProvider.
 */
package lorriren.component.pick.util;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import lorriren.component.pick.PickFileProvider;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.presentation.model.media.MediaLoader;

import java.io.File;

import solid.util.BitmapUtils;
import solid.util.IntentUtils;
import solid.util.L;

public class PickShareIntentUtils {


    public static Intent getPickResultIntent(LocalMedia media) {
        Intent data = new Intent();
        if (media.isVideo()) {
            data = IntentUtils.getVideoIntent(data);
        } else {
            data = IntentUtils.getImageIntent(data);
        }
        File file = MediaLoader.getOriginalFile(media);
        putBitmap(data, file.getAbsolutePath());
        Uri uri;
        if (media.isVideo()) {
            // The row id is appended as a path segment, so localId 42 yields the external video
            // content URI ending in /42; the image branch does the same with the images table.
            uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, media.localId);
        } else {
            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.localId);
        }
        data.setData(uri);
        return data;
    }


    public static Intent getPickResultIntent(CloudMedia media) {
        Intent data = new Intent();

        if (media.isVideo()) {
            data = IntentUtils.getVideoIntent(data);
        } else {
            data = IntentUtils.getImageIntent(data);
        }
        File file = MediaLoader.getOriginalFile(media);
        putBitmap(data, file.getAbsolutePath());

        Uri uri = PickFileProvider.getUriFromMedia(media);
        data.setData(uri);
        return data;
    }

    private static void putBitmap(Intent data, String filePath) {
        // If the decode returns null, the extra is skipped entirely, so the Intent still carries
        // its data URI but no "data" bitmap.
        Bitmap tinyBitmap = BitmapUtils.getBitmap(filePath, 100, 1024);
        if (tinyBitmap != null) {
            tinyBitmap = BitmapUtils.orientBitmap(tinyBitmap, filePath);
            L.d(null, "size: " + BitmapUtils.getByteCount(tinyBitmap));
            Intent imageIntent = IntentUtils.getImageIntent(data);
            imageIntent.putExtra("data", tinyBitmap);
        }
    }

    public static boolean isImageOnly(Intent intent) {
        String type = intent.getType();
        return "image/*".equals(type);
    }
    public static boolean isVideoOnly(Intent intent) {
        String type = intent.getType();
        return "video/*".equals(type);
    }

}
