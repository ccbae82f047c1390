/*
 * Starts the app's own launch activity from any context, adding the launcher category if it is
 * missing, with flags that bring back or reset the existing task and clear activities above it.
 */
package lorriren.util;

import android.content.Context;
import android.content.Intent;

public final class NavUtils {
    private NavUtils() {
    }

    public static void openApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (!intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
