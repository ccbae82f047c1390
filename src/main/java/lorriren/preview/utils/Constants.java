package lorriren.preview.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Sizes shared by the viewer. WIDTH and HEIGHT are the screen size in portrait (WIDTH the shorter
 * side); init replaces the system values with the real size of the context's display.
 */
public class Constants {
    public static final int SIZE_UNKNOWN = -1;
    /**
     * Edge in pixels of the bitmap of every tile, at every level.
     */
    public static final int TILE_WIDTH = 256;

    public static int WIDTH;
    public static int HEIGHT;

    static {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        setScreenSize(dm.widthPixels, dm.heightPixels);
    }

    public static void init(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm != null ? wm.getDefaultDisplay() : null;
        if (display != null) {
            display.getRealMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        setScreenSize(dm.widthPixels, dm.heightPixels);
    }

    private static void setScreenSize(int w, int h) {
        if (w > 0 && h > 0) {
            WIDTH = Math.min(w, h);
            HEIGHT = Math.max(w, h);
        }
    }
}
