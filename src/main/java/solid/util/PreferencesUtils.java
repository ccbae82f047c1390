package solid.util;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class PreferencesUtils {
    private static final String TAG = "EPG_PreferencesUtils";

    private PreferencesUtils() {
    }

    /**
     * The list stored under key, in its order; empty when none is stored or it cannot be read.
     */
    public static List<String> getStringList(SharedPreferences pref, String key) {
        List<String> list = new ArrayList<>();
        String json = pref.getString(key, null);
        if (json != null) {
            try {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : array.getString(i));
                }
            } catch (JSONException e) {
                L.w(TAG, "bad list under " + key + ": " + e);
            }
        }
        return list;
    }

    /**
     * Stores the list under key as a JSON array; a null list removes the key.
     */
    public static void putStringList(SharedPreferences pref, String key, List<String> list) {
        SharedPreferences.Editor editor = pref.edit();
        if (list == null) {
            editor.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String s : list) {
                array.put(s == null ? JSONObject.NULL : s);
            }
            editor.putString(key, array.toString());
        }
        editor.apply();
    }
}
