/*
 * Analytics events that serialize to JSON: toJSONObject creates an empty object and lets each
 * subclass's bindData fill it, which here adds only a type string.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Event {
    @NonNull
    public final JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            // Any exception from bindData is printed and swallowed, so callers still get an
            // object, which may be empty or only partly filled.
            bindData(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    protected abstract void bindData(@NonNull JSONObject json) throws JSONException;

    public static class UploadAbortEvent extends Event {
        @Override
        protected void bindData(@NonNull JSONObject json) throws JSONException {
            json.put("type", "upload_abort");
        }
    }

    public static class UploadDoneEvent extends Event {
        @Override
        protected void bindData(@NonNull JSONObject json) throws JSONException {
            json.put("type", "upload_done");
        }
    }
}
