/*
 * Holds one shared Gson instance and wraps it in helpers that turn JSON text into objects and
 * objects into JSON. A null input or any parse failure yields null, with the failure printed
 * rather than thrown. provideGson builds the configured instance and is public, so other code can
 * build a Gson with the same settings.
 */
package lorriren.model.util;

import android.support.annotation.Nullable;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import lorriren.model.api.response.NJsonObjectString;

import java.lang.reflect.Type;

public final class Jsons {

    private static Gson sGson = provideGson();

    @Nullable
    public static <T> T parse(String json, Class<T> cls) {
        T t = null;
        if (json != null) {
            try {
                t = sGson.fromJson(json, cls);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    @Nullable
    public static <T> T parse(String json, Type type) {
        T t = null;
        if (json != null) {
            try {
                t = sGson.fromJson(json, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return t;
    }

    public static String toJson(Object object, Class<?> clazz) {
        return sGson.toJson(object, clazz);
    }

    public static Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Java field names are read and written as lower-case words joined by underscores, so a
        // field takenAt matches the key "taken_at".
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        gsonBuilder.registerTypeAdapter(NJsonObjectString.class, new JsonDeserializer<NJsonObjectString>() {
            @Override
            public NJsonObjectString deserialize(JsonElement json, Type typeOfT,
                                                 JsonDeserializationContext context) throws JsonParseException {
                // Whatever JSON shape arrives is kept as text: arrays and objects as their JSON
                // source, primitives as their plain value, so the number 5 becomes "5" and the
                // string "abc" becomes abc without quotes.
                if (json.isJsonArray()) {
                    return new NJsonObjectString(json.getAsJsonArray().toString());
                } else if (json.isJsonPrimitive()) {
                    return new NJsonObjectString(json.getAsString());
                } else {
                    return new NJsonObjectString(json.getAsJsonObject().toString());
                }
            }
        });
        return gsonBuilder.create();
    }
}
