package solid.compat;

import android.graphics.Point;
import android.view.Display;

/**
 * Display size in pixels (the app's usable area, without system decorations).
 */
public final class DisplayCompat {

    private DisplayCompat() {
    }

    public static int getWidth(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public static int getHeight(Display display) {
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }
}
