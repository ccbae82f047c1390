/*
 * Builds log entries for upload and download failures, sharing and editing, push and alert events,
 * usage time and startup errors, and serialises them to JSON. Each static factory fills a fresh
 * instance with a type, the current time in milliseconds and, for most, a params map. toJsonObject
 * then writes type, an ISO-formatted ctime, message and params as a nested object.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;

import lorriren.model.util.IsoDateUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class LogsJournal
        implements Journal {

    // notification
    public static final String ACTION_SHOW_NOTIFICATION = "impression";
    public static final String ACTION_CLICK_NOTIFICATION = "click";
    // card
    public static final String ACTION_SHOW_CARD = "card_show";
    public static final String ACTION_CLICK_CARD = "card_click";
    public static final String ACTION_SAVE_CARD = "card_save";
    public static final String ACTION_CLOSE_CARD = "card_close";
    // hint
    public static final String ACTION_SHOW_HINT = "hint_show";
    public static final String ACTION_CLICK_HINT = "hint_click";

    public String type;
    public long ctime;
    public String message;
    /**
     * May be null, as fromInfo leaves it; toJsonObject then omits the params object.
     */
    public Map<String, Object> params;

    /**
     * A null cloudMedia is logged as post_media; otherwise put_media with the media id as a
     * string.
     */
    public static LogsJournal fromMediaUploadError(String message, CloudMedia cloudMedia) {
        LogsJournal journal = new LogsJournal();
        journal.type = "error";
        journal.ctime = System.currentTimeMillis();
        journal.message = message;
        if(cloudMedia != null) {
            journal.params = new HashMap<>();
            journal.params.put("type", "put_media");
            journal.params.put("media_id", String.valueOf(cloudMedia.id));
        } else {
            journal.params = new HashMap<>();
            journal.params.put("type", "post_media");
        }
        return journal;
    }

    /**
     * The message comes from the exception and may be null; key and file size are stored as
     * strings.
     */
    public static LogsJournal fromDownloadMedia(@NonNull Exception e, @NonNull Media media) {
        LogsJournal journal = new LogsJournal();
        journal.type = "error";
        journal.ctime = System.currentTimeMillis();
        journal.message = e.getMessage();
        journal.params = new HashMap<>();
        journal.params.put("type", "download_media");
        journal.params.put("media_key", media.getKey().toString());
        journal.params.put("media_size", String.valueOf(media.fileSize));
        return journal;
    }

    public static LogsJournal fromInfo(String message) {
        LogsJournal journal = new LogsJournal();
        journal.type = "info";
        journal.ctime = System.currentTimeMillis();
        journal.message = message;
        return journal;
    }

    public static LogsJournal fromShareMedia(@NonNull String mediaIds) {
        LogsJournal journal = new LogsJournal();
        journal.type = "media_share";
        journal.ctime = System.currentTimeMillis();
        journal.message = "";
        journal.params = new HashMap<>();
        journal.params.put("media_list", mediaIds);
        return journal;
    }

    public static LogsJournal fromEditMedia(@NonNull String editMedia) {
        LogsJournal journal = new LogsJournal();
        journal.type = "media_edit";
        journal.ctime = System.currentTimeMillis();
        journal.message = "";
        journal.params = new HashMap<>();
        journal.params.put("media_list", editMedia);
        return journal;
    }

    /**
     * device_id is added only when non-null; the other four values are stored as given, even if
     * null.
     */
    public static LogsJournal fromPush(
            String deviceId,
            String channel,
            String alertId,
            String statKey,
            String action) {

        LogsJournal journal = new LogsJournal();
        journal.type = "alert";
        journal.ctime = System.currentTimeMillis();
        journal.params = new HashMap<>();
        journal.params.put("channel", channel);
        journal.params.put("alert_id", alertId);
        journal.params.put("stat_key", statKey);
        journal.params.put("action", action);
        if (deviceId != null) {
            journal.params.put("device_id", deviceId);
        }
        return journal;
    }

    /**
     * Converts to whole seconds rounding up: 1 ms and 1000 ms give 1, 1500 ms gives 2, 0 gives 0;
     * the value is stored as a Long.
     */
    public static LogsJournal fromUseDuration(long useDurationInMillis) {
        LogsJournal journal = new LogsJournal();
        journal.type = "info";
        journal.ctime = System.currentTimeMillis();
        journal.params = new HashMap<>(1);
        journal.params.put("use_duration", (999 + useDurationInMillis) / 1000);
        return journal;
    }

    public static LogsJournal fromAlert(String statKey, String action) {
        LogsJournal journal = new LogsJournal();
        journal.type = "alert";
        journal.ctime = System.currentTimeMillis();
        journal.params = new HashMap<>();
        journal.params.put("stat_key", statKey);
        journal.params.put("action", action);
        return journal;
    }

    /**
     * Records a startup failure with its stack trace text under params; no message is set.
     */
    public static LogsJournal fromInitError(String stack) {
        LogsJournal journal = new LogsJournal();
        journal.type = "error";
        journal.ctime = System.currentTimeMillis();
        journal.params = new HashMap<>(2);
        journal.params.put("type", "init_error");
        journal.params.put("stacktrace", stack);
        return journal;
    }

    /**
     * Catches any Throwable while building and returns null instead, so callers must handle a null
     * result.
     */
    @Override
    public JSONObject toJsonObject() {
        JSONObject object;
        try {
            object = new JSONObject();
            object.put("type", type);
            // ctime is kept in milliseconds and only converted to ISO form here.
            object.put("ctime", IsoDateUtils.toIsoDateFormat(ctime));
            // JSONObject.put with a null value removes the key, so a null message or null param
            // values do not appear in the output.
            object.put("message", message);
            if (params != null) {
                // This local shadows the field; the loop reads the field through this.params.
                JSONObject params = new JSONObject();
                for (String key : this.params.keySet()) {
                    params.put(key, this.params.get(key));
                }
                object.put("params", params);
            }
        } catch (Throwable e) {
            object = null;
        }
        return object;
    }


    @Override
    public String toString() {
        return "LogsJournal{" +
                "type='" + type + '\'' +
                ", ctime=" + ctime +
                ", message='" + message + '\'' +
                ", params=" + params +
                '}';
    }
}
