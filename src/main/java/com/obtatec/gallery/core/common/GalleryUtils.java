package com.obtatec.gallery.core.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.StatFs;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import lorriren.component.editor.R;

/**
 * Editor-wide screen and storage helpers.
 */
public class GalleryUtils {
    private static final String TAG = "EPG_GalleryUtils";
    /** Below this many free bytes an edited image is not saved. */
    private static final long MIN_FREE_SPACE = 20L * 1024 * 1024;

    /** Height of the status bar in pixels, known after initialize(). */
    public static int sStatusBarHeight;

    public static void initialize(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            sStatusBarHeight = context.getResources().getDimensionPixelSize(id);
        }
    }

    /**
     * Lets the view with the given id lay out under a transparent status bar.
     */
    public static void fullLayout(Activity activity, int viewId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * True (and a toast says so) when the storage holding path has too little free space.
     */
    public static boolean isNoSpaceToSave(String path, Context context) {
        long available;
        try {
            available = new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "cannot stat " + path, e);
            return false;
        }
        if (available < MIN_FREE_SPACE) {
            Toast.makeText(context, R.string.storage_has_no_space, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }
}
