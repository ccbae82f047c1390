/*
 * Service whose only work is cancelling downloads. An intent with the cancel action quits the
 * DownloadKit bean, and every start ends with stopSelf.
 */
package lorriren.download;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import lorriren.BaseService;
import lorriren.presentation.BeanManager;

import solid.util.L;

public class DownloadService extends BaseService {

  public DownloadService() {
  }

  @Override
  public int onStartCommand2(Intent intent, int flags, int startId) {
    if (intent == null) {
      stopSelf();
    } else {
      // This is the same action string that DownloadNotification sets on its delete intent.
      if (getCancelAction(this).equals(intent.getAction())) {
        L.i(DownloadKit.TAG, "cancel Action in DownloadService");
        DownloadKit downloadKit =
            (DownloadKit) BeanManager.getInstance().get("download_kit");
        downloadKit.quit();
        stopSelf();
      } else {
        stopSelf();
      }
    }

    // Not sticky, so the system will not restart the service after killing it.
    return START_NOT_STICKY;
  }

  @Nullable @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  public static String getCancelAction(Context context) {
    // Prefixing the package name keeps the action specific to this app.
    return context.getPackageName() + ".ACTION_QUIT_DOWNLOAD";
  }
}
