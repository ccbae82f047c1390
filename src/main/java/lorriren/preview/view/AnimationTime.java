package lorriren.preview.view;

import android.os.SystemClock;

/**
 * The time of the frame being drawn. PhotoView updates it once at the start of each frame, so
 * every animation stepped in that frame reads the same time.
 */
public class AnimationTime {
    private static volatile long sTime = SystemClock.uptimeMillis();

    public static void update() {
        sTime = SystemClock.uptimeMillis();
    }

    public static long get() {
        return sTime;
    }
}
