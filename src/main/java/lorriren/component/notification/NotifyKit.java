/*
 * Turns a pushed alert, given as JSON, into a system notification that opens the schema activity.
 * Missing fields get defaults: the app name for the title, the alert text for the content, and the
 * current time for the timestamp. When a big picture URL is present and the device is not MIUI,
 * Glide loads the image and the notification is posted from its callback, with or without the
 * picture. Otherwise the notification is posted at once. Posting also logs an impression when a
 * stat key or push type is present, and alerts carrying a URL are remembered with their id in a
 * bounded queue.
 */
package lorriren.component.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import lorriren.B;
import lorriren.component.Singleton;
import lorriren.component.schema.SchemaActivity;
import lorriren.model.data.LogsJournal;
import lorriren.model.util.CommonUtils;
import lorriren.presentation.glide.GlideUtils;
import lorriren.service.JournalManager;
import lorriren.util.Config;
import lorriren.util.analytics.AnalyticKit;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class NotifyKit implements Singleton {

    /**
     * Alert ids count up from here, one per alert, and serve as notification ids so each alert
     * gets its own entry.
     */
    private static final int ALERT_ID_START = 10000;

    private static NotifyKit sInstance;

    /**
     * Created on the first call and reused afterwards.
     */
    public static NotifyKit getInstance() {
        if (sInstance == null) {
            sInstance = new NotifyKit();
        }
        return sInstance;
    }

    private static class NotificationRecord {
        public int id;
        public String url;
    }

    /**
     * Holds at most 50 records; showAlertNotification drops the oldest to make room for a new one.
     */
    private LinkedBlockingQueue<NotificationRecord> alertRecords = new LinkedBlockingQueue<>(50);
    private AtomicInteger alertNotificationSequenceId = new AtomicInteger(ALERT_ID_START);
    /**
     * Each PendingIntent gets a fresh request code, so the intents of different alerts are kept
     * apart rather than updated in place under FLAG_UPDATE_CURRENT.
     */
    private AtomicInteger requestCodeSequenceId = new AtomicInteger(0);

    public void showAlertNotification(final Context context, JSONObject alert) {

        String title = alert.optString("title");
        if (TextUtils.isEmpty(title)) {
            title = context.getString(lorriren.component.base.R.string.app_name);
        }

        String content = alert.optString("content");
        if (TextUtils.isEmpty(content)) {
            content = alert.optString("alert");
        }

        long ts = alert.optLong("timestamp");
        String statKey = alert.optString("stat_key");
        String push_type = alert.optString("push_type");
        // The payload timestamp is scaled from seconds to milliseconds, so 1500 becomes 1500000. A
        // missing or zero value stays 0 after scaling and falls back to now.
        ts *= 1000L;
        if (ts == 0) {
            ts = System.currentTimeMillis();
        }

        String oUrl = alert.optString("o_url");
        final Intent resultIntent = getSchemaIntent(context, oUrl);
        resultIntent.putExtra("push_type", push_type);
        resultIntent.putExtra("push_time", System.currentTimeMillis());

        // The id is taken before any image load, so the asynchronous path posts under this same
        // id.
        final int notificationId = alertNotificationSequenceId.getAndIncrement();

        String bigPictureUrl = alert.optString("big_picture_url");
        // MIUI devices skip the image and get a plain notification.
        if (!TextUtils.isEmpty(bigPictureUrl) && !CommonUtils.isMiUI()) {

            loadImageAndNotify(bigPictureUrl, context, notificationId, resultIntent, title, content, ts, statKey);

        } else {

            showEPNotification(context, notificationId, resultIntent, title, content, null, ts, statKey);
        }

        if (!TextUtils.isEmpty(oUrl)) {
            NotificationRecord r = new NotificationRecord();
            r.id = notificationId;
            r.url = oUrl;
            // bounded queue: drop the oldest record when full
            if (!alertRecords.offer(r)) {
                alertRecords.poll();
                alertRecords.offer(r);
            }
        }
    }

    private void showEPNotification(final Context context, int id, Intent intent, final String contentTitle, final String contentText,
            @Nullable final Bitmap bigPicture, final long ts, String statKey) {

        // stat_key travels in the intent extras alongside the push_type and push_time set by the
        // caller.
        intent.putExtra("stat_key", statKey);

        final PendingIntent resultPendingIntent =
                PendingIntent.getActivity(context, requestCodeSequenceId.getAndIncrement(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(Config.SMALL_ICON)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setWhen(ts);
        // The launcher icon is decoded anew for every notification posted.
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                lorriren.component.base.R.drawable.ic_launcher);
        mBuilder.setLargeIcon(largeIcon);
        mBuilder.setContentIntent(resultPendingIntent);
        // Tapping the notification also dismisses it.
        mBuilder.setAutoCancel(true);

        // Without a picture, the notification keeps the default style.
        if (bigPicture != null) {
            mBuilder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bigPicture)
                    .setBigContentTitle(contentTitle)
                    .setSummaryText(contentText));
        }

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(id, mBuilder.build());

        // With a stat key, an impression entry is journaled and reportNow(0) is called straight
        // away.
        if (!TextUtils.isEmpty(statKey)) {
            JournalManager jm = B.journalManager();
            jm.writeLog(LogsJournal.fromAlert(statKey, "impression"));
            jm.reportNow(0);
        }

        // push_type comes from the extra set in showAlertNotification; an empty value skips the
        // analytics call.
        String pushType = intent.getStringExtra("push_type");
        if (!TextUtils.isEmpty(pushType)) {
            AnalyticKit.push("impression", pushType, statKey);
        }
    }

    private void loadImageAndNotify(final String url, final Context context, final int id,
                                    final Intent resultIntent, final String title, final String content,
                                    final long timestamp, final String statKey) {

        // On success the drawable becomes a bitmap for the big picture style. On failure the
        // notification still appears without it, so the alert is posted on either outcome.
        GlideUtils.loadUrl(context, url, GlideUtils.getRequestOptionsCacheResource(), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                final Bitmap bitmap = GlideUtils.getBitmapFromDrawable(resource);
                showEPNotification(context, id, resultIntent, title, content, bitmap, timestamp, statKey);
            }
        }, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                showEPNotification(context, id, resultIntent, title, content, null, timestamp, statKey);
                // Returning false leaves Glide's normal failure handling in place after the plain
                // notification is posted.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide hand the resource on to the target above, which posts
                // the notification.
                return false;
            }
        });
    }

    private Intent getSchemaIntent(final Context context, @NonNull final String url) {
        Intent resultIntent;
        resultIntent = new Intent(context, SchemaActivity.class);

        // Without a URL, the intent still opens SchemaActivity, just with no data URI.
        if (!TextUtils.isEmpty(url)) {
            resultIntent.setData(Uri.parse(url));
        }
        return resultIntent;
    }
}
