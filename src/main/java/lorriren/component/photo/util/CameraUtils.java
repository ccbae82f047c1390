package lorriren.component.photo.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import lorriren.component.photo.R;

/**
 * Opens the phone's camera from the photo tab.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Starts the system still-image camera; a toast tells the user when no camera app answers.
     */
    public static void openSystemCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.start_camera_activity_fail, Toast.LENGTH_SHORT).show();
        }
    }
}
