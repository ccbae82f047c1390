/*
 * Shares the app's photos with other apps through content URIs made of a fixed base plus a
 * MediaKey string: getUriFromMedia builds such a URI and getMediaKeyFromUri reverses it by cutting
 * off the base. query describes a cloud item whose original file exists on disk as a one-row
 * cursor, and openFile opens read-only descriptors for local or cloud items. Both resolve records
 * through getLibModel, which checks login state on every call to choose between the session and
 * guest libraries. Inserts, updates, deletes and getType do nothing.
 */
package lorriren.component.pick;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import lorriren.model.AppModel;
import lorriren.model.ILibModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaLoader;

import java.io.File;
import java.io.FileNotFoundException;

public class PickFileProvider extends ContentProvider {

    /**
     * The length of contentUri's string is what getMediaKeyFromUri strips, so changing this name
     * changes both the URIs handed out and how they are parsed; the key follows the trailing
     * "/images/".
     */
    private static String providerName = "gioneegallery";
    public static Uri contentUri = Uri.parse("content://" + providerName + "/images/");

    @Override
    public boolean onCreate() {
        // No setup is needed because the library models are fetched from BeanManager on each call.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Stays null for an unparseable URI, a local item, a missing cloud record or a missing
        // file, so callers get no cursor in those cases.
        MatrixCursor cursor = null;
        MediaKey mediaKey = getMediaKeyFromUri(uri);
        if (mediaKey == null) {
            return cursor;
        }
        long localId = mediaKey.getLocalId();
        long mediaId = mediaKey.getMediaId();
        // Local ids are tested first, so a key with both ids above zero takes this branch and
        // query returns null.
        if (localId > 0) {
            // local media is not described through query
        } else if (mediaId > 0) {
            CloudMedia cloudMedia = getLibModel().queryCloudMediaById(mediaId);
            File finalFile = cloudMedia != null ? MediaLoader.getOriginalFile(cloudMedia) : null;
            if (finalFile != null && finalFile.exists()) {
                // A null projection means the caller wants every column, so the standard
                // MediaStore image columns are used as the default set.
                if (projection == null) {
                    projection = new String[]{
                            MediaStore.Images.Media._ID,                    // 0
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.TITLE,
                            MediaStore.Images.Media.DATE_MODIFIED,
                            MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.DATA,                   // 5
                            MediaStore.Images.Media.WIDTH,
                            MediaStore.Images.Media.HEIGHT,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media.SIZE,
                            MediaStore.Images.Media.DESCRIPTION,            // 10
                            MediaStore.Images.Media.PICASA_ID,
                            MediaStore.Images.Media.IS_PRIVATE,
                            MediaStore.Images.Media.LATITUDE,
                            MediaStore.Images.Media.LONGITUDE,
                            MediaStore.Images.Media.DATE_TAKEN,             //15
                            MediaStore.Images.Media.ORIENTATION,
                            MediaStore.Images.Media.MINI_THUMB_MAGIC,
                            MediaStore.Images.Media.BUCKET_ID,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                    };
                }
                // The cursor holds exactly one row with the caller's columns in the caller's
                // order; a requested column that no case below matches is left null in that row.
                cursor = new MatrixCursor(projection);
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (String projectionField : projection) {
                    switch (projectionField) {
                        case MediaStore.Images.Media._ID:
                            // The id, display name and title columns all carry the numeric cloud
                            // media id.
                            builder.add(MediaStore.Images.Media._ID, mediaId);
                            break;
                        case MediaStore.Images.Media.DISPLAY_NAME:
                            builder.add(MediaStore.Images.Media.DISPLAY_NAME, mediaId);
                            break;
                        case MediaStore.Images.Media.TITLE:
                            builder.add(MediaStore.Images.Media.TITLE, mediaId);
                            break;
                        case MediaStore.Images.Media.DATE_MODIFIED:
                            builder.add(MediaStore.Images.Media.DATE_MODIFIED, finalFile.lastModified());
                            break;
                        case MediaStore.Images.Media.MIME_TYPE:
                            builder.add(MediaStore.Images.Media.MIME_TYPE, cloudMedia.getMime());
                            break;
                        case MediaStore.Images.Media.DATA:
                            // Callers that read this column receive the absolute path of the
                            // locally cached original file.
                            builder.add(MediaStore.Images.Media.DATA, finalFile.getAbsolutePath());
                            break;
                        case MediaStore.Images.Media.WIDTH:
                            builder.add(MediaStore.Images.Media.WIDTH, cloudMedia.getWidth());
                            break;
                        case MediaStore.Images.Media.HEIGHT:
                            builder.add(MediaStore.Images.Media.HEIGHT, cloudMedia.getHeight());
                            break;
                        case MediaStore.Images.Media.DATE_ADDED:
                            builder.add(MediaStore.Images.Media.DATE_ADDED, cloudMedia.getGeneratedAt());
                            break;
                        case MediaStore.Images.Media.SIZE:
                            builder.add(MediaStore.Images.Media.SIZE, finalFile.length());
                            break;
                        case MediaStore.Images.Media.DESCRIPTION:
                            // From here on, columns that the cloud record does not supply get
                            // fixed placeholder values.
                            builder.add(MediaStore.Images.Media.DESCRIPTION, "");
                            break;
                        case MediaStore.Images.Media.PICASA_ID:
                            builder.add(MediaStore.Images.Media.PICASA_ID, 0);
                            break;
                        case MediaStore.Images.Media.IS_PRIVATE:
                            builder.add(MediaStore.Images.Media.IS_PRIVATE, false);
                            break;
                        case MediaStore.Images.Media.LATITUDE:
                            builder.add(MediaStore.Images.Media.LATITUDE, 0);
                            break;
                        case MediaStore.Images.Media.LONGITUDE:
                            builder.add(MediaStore.Images.Media.LONGITUDE, 0);
                            break;
                        case MediaStore.Images.Media.DATE_TAKEN:
                            builder.add(MediaStore.Images.Media.DATE_TAKEN, cloudMedia.getGeneratedAt());
                            break;
                        case MediaStore.Images.Media.ORIENTATION:
                            builder.add(MediaStore.Images.Media.ORIENTATION, 0);
                            break;
                        case MediaStore.Images.Media.MINI_THUMB_MAGIC:
                            builder.add(MediaStore.Images.Media.MINI_THUMB_MAGIC, -1);
                            break;
                        case MediaStore.Images.Media.BUCKET_ID:
                            builder.add(MediaStore.Images.Media.BUCKET_ID, -1);
                            break;
                        case MediaStore.Images.Media.BUCKET_DISPLAY_NAME:
                            builder.add(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "");
                            break;
                    }
                }
            }
        }
        return cursor;
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider only reads: insert returns null, and delete and update report zero rows
        // changed.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Remains null when the record is missing or the cloud file is absent, so those cases
        // return null rather than throwing; only an unparseable URI throws here.
        ParcelFileDescriptor fileDescriptor = null;

        MediaKey mediaKey = getMediaKeyFromUri(uri);
        if (mediaKey == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        long localId = mediaKey.getLocalId();
        long mediaId = mediaKey.getMediaId();
        // The mode argument is not consulted; every descriptor is opened read-only.
        if (localId > 0) {
            LocalMedia localMedia = getLibModel().queryLocalMediaById(localId);
            if (localMedia != null) {
                // The local path is not checked for existence first, so ParcelFileDescriptor.open
                // throws FileNotFoundException when the file is gone.
                File file = new File(localMedia.localPath);
                fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            }
        } else if (mediaId > 0) {
            CloudMedia cloudMedia = getLibModel().queryCloudMediaById(mediaId);
            if (cloudMedia != null) {
                File finalFile = MediaLoader.getOriginalFile(cloudMedia);
                if (finalFile != null && finalFile.exists()) {
                    fileDescriptor = ParcelFileDescriptor.open(finalFile, ParcelFileDescriptor.MODE_READ_ONLY);
                }
            }
        }

        return fileDescriptor;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal signal) throws FileNotFoundException {
        // Delegates to the two-argument form without using the cancellation signal.
        return openFile(uri, mode);
    }

    private ILibModel getLibModel() {
        // Because login is checked per call, the same URI may resolve against the guest library
        // before login and the session library after it.
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        return appModel.hasLoggedIn()
                ? (ILibModel) BeanManager.getInstance().get("session_lib_model")
                : (ILibModel) BeanManager.getInstance().get("guest_lib_model");
    }

    public static Uri getUriFromMedia(Media media) {
        // Plain concatenation relies on contentUri ending in a slash, giving base plus the key's
        // string form.
        return Uri.parse(contentUri + media.getKey().toString());
    }

    private static MediaKey getMediaKeyFromUri(Uri uri) {
        MediaKey mediaKey = null;
        if (uri != null) {
            String uriString = uri.toString();
            int baseLength = contentUri.toString().length();
            // Only the base's length is compared, not its text: the key is whatever follows the
            // first baseLength characters, and shorter URIs yield null.
            if (uriString.length() >= baseLength) {
                String keyString = uriString.substring(baseLength);
                try {
                    mediaKey = MediaKey.fromString(keyString);
                } catch (RuntimeException e) {
                    mediaKey = null;
                }
            }
        }
        return mediaKey;
    }
}
