/*
 * Starts a service from an Intent, logging and swallowing a SecurityException so the caller goes
 * on; any other exception still propagates.
 */
package solid.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class ServiceUtils {

  private static final String TAG = "EPG_ServiceUtils";

  private ServiceUtils() {
  }

  public static void start(Context context, Intent intent) {
    try {
      context.startService(intent);
    } catch (SecurityException se) {
      Log.e(TAG, "start service fail: " + intent, se);
    }
  }
}
