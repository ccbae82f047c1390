package lorriren.component.account.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.util.FileUtils;
import solid.util.L;

/**
 * The avatar's sources outside the app: the photo picker and the camera. Their results reach the
 * activity that started them, which hands them to onActivityResult; each image then comes out of
 * fileUpdateEvent as a file of the app's cache.
 */
public final class ExternalUtils {

    private static final String TAG = "EPG_ExternalUtils";

    private static final int REQUEST_SELECT_PHOTO = 0x4101;
    private static final int REQUEST_OPEN_CAMERA = 0x4102;

    private static final PublishSubject<File> fileUpdateEvent = PublishSubject.create();

    // the file the camera writes into, set while the camera is open
    private static File cameraFile;

    private ExternalUtils() {
    }

    public static Observable<File> fileUpdateEvent() {
        return fileUpdateEvent;
    }

    public static void selectPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_SELECT_PHOTO);
    }

    public static void openCamera(Activity activity) {
        cameraFile = new File(activity.getExternalCacheDir(), "avatar_camera.jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getFileProviderUri(activity, cameraFile));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_OPEN_CAMERA);
    }

    /**
     * Returns true when the result was the picker's or the camera's; a cancelled or unreadable
     * result gives no file.
     */
    public static boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_OPEN_CAMERA) {
            File file = cameraFile;
            cameraFile = null;
            if (resultCode == Activity.RESULT_OK && file != null && file.length() > 0) {
                fileUpdateEvent.onNext(file);
            }
            return true;
        }
        if (requestCode == REQUEST_SELECT_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                File file = new File(activity.getCacheDir(), "avatar_selected.jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException | RuntimeException e) {
                    L.w(TAG, "cannot read %s: %s", data.getData(), e.getMessage());
                    return true;
                }
                fileUpdateEvent.onNext(file);
            }
            return true;
        }
        return false;
    }
}
