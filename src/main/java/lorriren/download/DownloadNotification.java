/*
 * Builds the download notifications, all posted under one id, so each call replaces the one before
 * it. notifyDownloadStart shows the counts and a toast, notifyFileFinish refreshes the counts and
 * scans media entries, and notifyDownloadComplete shows the outcome. newBuilder supplies the
 * shared icon, ticker and flags.
 */
package lorriren.download;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import lorriren.App;
import lorriren.component.base.R;
import lorriren.model.data.Media;
import lorriren.util.Config;

import solid.util.MediaStoreUtils;
import solid.util.ToastUtils;

public class DownloadNotification {
  /**
   * A resource id reused as the notification id and shared by all three notifications.
   */
  private static int mediaNotificationId = R.id.notification_media;

  public static void notifyDownloadStart(DownloadTask task) {
    Context context = App.getInstance();
    NotificationManager nm = (NotificationManager) App.getInstance()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationCompat.Builder nb = newBuilder();

    nb.setContentTitle(context.getString(R.string.download_media_start_title));
    nb.setContentText(context.getString(R.string.download_media_start_text, task.getSuccessCount(),
        task.getTotalCount()));

    // Dismissing the notification starts DownloadService with its cancel action, and that action
    // quits the DownloadKit.
    Intent deleteIntent = new Intent(context, DownloadService.class);
    deleteIntent.setAction(DownloadService.getCancelAction(context));
    PendingIntent deletePI =
        PendingIntent.getService(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    nb.setDeleteIntent(deletePI);

    // The content intent names no component, only an action string. The same intent is built in
    // all three methods.
    Intent intent = new Intent();
    intent.setAction("fake action");
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    nb.setContentIntent(pendingIntent);

    nb.setWhen(System.currentTimeMillis());

    nm.notify(mediaNotificationId, nb.build());

    ToastUtils.show(context, R.string.download_media_start_toast);
  }

  public static void notifyFileFinish(DownloadEntry entry) {
    Context context = App.getInstance();
    NotificationManager nm = (NotificationManager) App.getInstance()
        .getSystemService(Context.NOTIFICATION_SERVICE);
    NotificationCompat.Builder nb = newBuilder();

    // The entry's task must be set, because the counts come from getDownloadTask(). No title is
    // set here, unlike in the other two notifications.
    nb.setContentText(
        context.getString(R.string.download_media_start_text, entry.getDownloadTask().getSuccessCount(),
            entry.getDownloadTask().getTotalCount()));

    Intent intent = new Intent();
    intent.setAction("fake action");
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    nb.setContentIntent(pendingIntent);

    nb.setWhen(System.currentTimeMillis());

    nm.notify(mediaNotificationId, nb.build());

    Media media = entry.getMedia();
    // Only entries created from a Media are scanned into the media store. They are scanned by
    // destination path, with no MIME type given.
    if (media != null) {
      MediaStoreUtils.mediaScan(context, new String[] { entry.destFile.getAbsolutePath() },
          new String[] { null }, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
          });
    }
  }

  public static void notifyDownloadComplete(DownloadTask task) {
    //notification
    Context context = App.getInstance();
    NotificationManager nm = (NotificationManager) App.getInstance()
        .getSystemService(Context.NOTIFICATION_SERVICE);

    String contentText;
    // This branch runs when at least one file did not fail. For example, total 5 and failed 2
    // gives the complete text with 5 and 2, while total 3 and failed 3 falls to the failure text.
    if (task.getTotalCount() > task.getFailCount()) {
      contentText =
          context.getString(R.string.download_media_complete_text, task.getTotalCount(), task.getFailCount());
      ToastUtils.show(context,
          context.getString(R.string.download_media_complete_toast, task.getTotalCount(), task.getFailCount()));
    } else {
      contentText = context.getString(R.string.download_fail);
      ToastUtils.show(App.getInstance(), contentText);
    }

    NotificationCompat.Builder nb = newBuilder();

    nb.setContentTitle(context.getString(R.string.download_media_complete_title));
    nb.setContentText(contentText);

    Intent intent = new Intent();
    intent.setAction("fake action");
    PendingIntent pendingIntent =
        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    nb.setContentIntent(pendingIntent);

    nb.setWhen(System.currentTimeMillis());

    nm.notify(mediaNotificationId, nb.build());
  }

  private static NotificationCompat.Builder newBuilder() {
    Context context = App.getInstance();
    NotificationCompat.Builder nb = new NotificationCompat.Builder(context);

    // Auto-cancel removes the notification when it is tapped. Alert-once keeps repeated updates
    // under the shared id from alerting again.
    nb.setSmallIcon(Config.SMALL_ICON)
        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher))
        .setTicker(context.getString(R.string.download_start))
        .setAutoCancel(true)
        .setOnlyAlertOnce(true);

    return nb;
  }
}
