/*
 * Holds app-wide constants: API host, battery and fast-scroller thresholds, and a notification
 * small icon chosen once at class load.
 */
package lorriren.util;

import android.os.Build;
import android.support.annotation.DrawableRes;

import lorriren.component.base.R;

public final class Config {

    public static final String API_HOST = "https://api.gallery.example";

    public static final int BATTERY_LEVEL_THRESHOLD = 20;

    public static final int FASTSCROLLER_THRESHOLD = 30;

    @DrawableRes
    public final static int SMALL_ICON;

    static {
        // Lollipop and later use notification_small; older releases use the launcher icon.
        SMALL_ICON = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.notification_small
                : R.drawable.ic_launcher;
    }

}
