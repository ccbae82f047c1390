/*
 * Describes a push channel registration and converts a map of registrations to and from one JSON
 * object whose members are keyed by the map keys. Each new entry starts with isOnline set to true.
 */
package lorriren.model.data;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public class PushInfo {
    public String channel;
    public String id;
    public boolean isOnline = true;

    public PushInfo() {
    }

    public static PushInfo createPushInfo(String channel, String id) {
        PushInfo push = new PushInfo();
        push.channel = channel;
        push.id = id;
        return push;
    }

    /**
     * Returns null for a null map or when any step throws, and an empty map gives "{}". Each
     * value's channel, id and isOnline become one nested object under its map key.
     */
    public static String listToJson(HashMap<String, PushInfo> listPushInfo) {
        String jsonString = null;
        if (listPushInfo != null) {
            try {
                JSONObject jsonCollection = new JSONObject();
                Set<String> keySet = listPushInfo.keySet();
                for (String key : keySet) {
                    PushInfo push = listPushInfo.get(key);
                    JSONObject jsonPush = new JSONObject();
                    jsonPush.put("channel", push.channel);
                    jsonPush.put("id", push.id);
                    jsonPush.put("isOnline", push.isOnline);
                    jsonCollection.put(key, jsonPush);
                }
                jsonString = jsonCollection.toString();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return jsonString;
    }

    /**
     * Returns an empty map for null or empty input. Each nested object must hold channel, id and
     * isOnline, because the strict getters throw otherwise. An error stops parsing and keeps the
     * entries read so far.
     */
    public static HashMap<String, PushInfo> jsonToHashMap(String jsonString) {
        HashMap<String, PushInfo> pushMap = new HashMap<>();
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonCollection = new JSONObject(jsonString);
                Iterator<String> jsonKeySet = jsonCollection.keys();
                while (jsonKeySet.hasNext()) {
                    String key = jsonKeySet.next();
                    JSONObject jsonPush = jsonCollection.getJSONObject(key);
                    String channel = jsonPush.getString("channel");
                    String id = jsonPush.getString("id");
                    boolean isOnline = jsonPush.getBoolean("isOnline");

                    PushInfo push = createPushInfo(channel, id);
                    push.isOnline = isOnline;

                    // The result is keyed by each entry's channel rather than by its JSON key, so
                    // entries sharing a channel collapse to the last one read.
                    pushMap.put(channel, push);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return pushMap;
    }
}
