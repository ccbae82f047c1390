/*
 * Builds user-action log entries. Each static factory fills the public fields for one event kind
 * and stamps it with the current wall-clock time and a fresh random UUID. toJsonObject then turns
 * the entry into JSON with snake_case keys and copies the properties map into a nested properties
 * object.
 */
package lorriren.model.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsJournal implements Journal {

    public long sessionId;
    public String event;
    public long targetId;
    public String targetType;
    /**
     * Values are written as they are into the nested properties object; the factories store
     * booleans, strings and one JSONArray.
     */
    public HashMap<String, Object> properties;
    public float duration;
    public long timestamp;
    public String eventId;

    @Override
    public JSONObject toJsonObject() {
        try {
            JSONObject propertyObject = new JSONObject();
            // Reads properties without a null check, so any entry passed to toJsonObject must have
            // the map set; every factory here sets it.
            for (String key : properties.keySet()) {
                propertyObject.put(key, properties.get(key));
            }
            JSONObject rootObject = new JSONObject();
            rootObject.put("session_id", sessionId);
            rootObject.put("event", event);
            // Zero or empty optional fields are left out of the JSON rather than written as 0 or
            // "", so a movie event, which has no target, has no target_id or target_type keys.
            if (targetId != 0) rootObject.put("target_id", targetId);
            if (!TextUtils.isEmpty(targetType)) rootObject.put("target_type", targetType);
            rootObject.put("properties", propertyObject);
            // A duration of 0 is treated as absent; only fromViewPreview sets a duration.
            if (duration != 0) rootObject.put("duration", duration);
            rootObject.put("timestamp", timestamp);
            rootObject.put("event_id", eventId);
            return rootObject;

        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException yields null instead of a partial object, and callers must handle
            // that.
            return null;
        }
    }

    /**
     * The secret flag is stored under the key "enlarge" and the source under "way"; this is the
     * only factory that records a duration.
     */
    public static EventsJournal fromViewPreview(long id, float duration, boolean secret, String source, long sessionId) {
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "photo_view";
        journal.targetId = id;
        journal.targetType = "media";
        journal.properties = new HashMap<>();
        journal.properties.put("way", source);
        journal.properties.put("enlarge", secret);
        journal.duration = duration;
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }


    /**
     * This and the next two share factories differ only in event name and target type; each writes
     * the secret flag under "public" and the share type under "channel".
     */
    public static EventsJournal fromSharePhotos(long id, String type, boolean secret, long sessionId) {
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "media_share_outer";
        journal.targetId = id;
        journal.targetType = "media";
        journal.properties = new HashMap<>();
        journal.properties.put("public", secret);
        journal.properties.put("channel", type);
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }

    public static EventsJournal fromShareStory(long id, String type, boolean secret, long sessionId) {
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "story_share_outer";
        journal.targetId = id;
        journal.targetType = "story";
        journal.properties = new HashMap<>();
        journal.properties.put("public", secret);
        journal.properties.put("channel", type);
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }

    public static EventsJournal fromShareStream(long id, String type, boolean secret, long sessionId) {
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "stream_share_outer";
        journal.targetId = id;
        journal.targetType = "stream";
        journal.properties = new HashMap<>();
        journal.properties.put("public", secret);
        journal.properties.put("channel", type);
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }

    /**
     * Has no single target, so targetId stays 0 and targetType stays null, and both are omitted on
     * output; the ids go into a JSONArray under "media_ids" and autoplay goes under "save".
     */
    public static EventsJournal fromMakeMovie(List<Long> mediaIds, boolean autoplay, long sessionId) {
        JSONArray jsonArray = new JSONArray();
        for (long id : mediaIds)
            jsonArray.put(id);
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "photo_movie";
        journal.properties = new HashMap<>();
        journal.properties.put("media_ids", jsonArray);
        journal.properties.put("save", autoplay);
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }

    /**
     * The blur flag is written under the key "crop".
     */
    public static EventsJournal fromEditPhoto(long id, boolean blur, boolean filter, boolean save, long sessionId) {
        EventsJournal journal = new EventsJournal();
        journal.sessionId = sessionId;
        journal.event = "post_processing_inner";
        journal.targetId = id;
        journal.targetType = "media";
        journal.properties = new HashMap<>();
        journal.properties.put("save", save);
        journal.properties.put("crop", blur);
        journal.properties.put("filter", filter);
        journal.timestamp = System.currentTimeMillis();
        journal.eventId = UUID.randomUUID().toString();
        return journal;
    }


}
