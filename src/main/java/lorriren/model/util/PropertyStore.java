/*
 * Keeps typed app properties in an in-memory map backed by SharedPreferences. Each getter first
 * checks that the property's declared type matches the getter. It then returns the cached value if
 * there is one; otherwise it reads from preferences (persistable properties) or takes the default,
 * and caches the result. Setters update the cache first and, for persistable properties, queue an
 * apply() write to preferences. UriTemplate, User and Profile values pass through a Stringer that
 * converts them to and from a stored string, so those properties need a String default.
 */
package lorriren.model.util;

import android.content.SharedPreferences;
import android.support.v4.util.ArrayMap;

import lorriren.model.data.Profile;
import lorriren.model.data.User;

import solid.util.Preconditions;

public class PropertyStore {
    /**
     * Selects which getter/setter pair a property may be used with; calling any other pair fails
     * the checkArgument at the top of each method.
     */
    public static enum PropertyType {
        Boolean, Integer, Long, String, User, Profile, UriTemplate
    }

    /**
     * key() is used both as the cache key and as the preferences key, so two properties with the
     * same key share one cached value and one stored entry.
     */
    public static interface IProperty {
        public String key();

        /**
         * Must be of the Java type matching type(): a Boolean, Integer or Long for those types (it
         * is unboxed, so null fails), and a String for String, User, Profile and UriTemplate.
         */
        public Object defValue();

        /**
         * When false, values live only in this store's cache and never reach SharedPreferences.
         */
        public boolean supportPersist();

        public PropertyType type();
    }

    /**
     * The persisted form is the raw template text.
     */
    private static Stringer<UriTemplate> sUriTemplateStringer = new Stringer<UriTemplate>() {

        @Override
        public String writeToString(UriTemplate object) {
            return object.getTemplate();
        }

        @Override
        public UriTemplate readFromString(String string) {
            return new UriTemplate(string);
        }

    };
    /**
     * Stores a User as its JSON text; reading swallows any failure from parsing and yields null
     * instead of throwing.
     */
    private static Stringer<User> sUserStringer = new Stringer<User>() {
        @Override
        public String writeToString(User object) {
            return object.toJson();
        }

        @Override
        public User readFromString(String string) {
            User user = null;
            try {
                user = User.fromJson(string);
            } catch (Throwable e) {
            }
            return user;
        }
    };
    /**
     * Same scheme as the User stringer: JSON text out, null back when parsing fails for any
     * reason.
     */
    private static Stringer<Profile> sProfileStringer = new Stringer<Profile>() {
        @Override
        public String writeToString(Profile object) {
            return object.toJson();
        }

        @Override
        public Profile readFromString(String string) {
            Profile profile = null;
            try {
                profile = Profile.fromJson(string);
            } catch (Throwable e) {
            }
            return profile;
        }
    };

    /**
     * Converts an object type to and from the single string kept under its key in preferences.
     */
    interface Stringer<T> {
        String writeToString(T object);

        T readFromString(String string);
    }

    private SharedPreferences pref;
    /**
     * Holds the last value read or written for each key. A null entry counts as not loaded, so a
     * null result is looked up again on every get.
     */
    private ArrayMap<String, Object> cachePropertyMap = new ArrayMap<>();

    public PropertyStore(SharedPreferences pref) {
        this.pref = pref;
    }

    public boolean getBooleanProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.Boolean);
        Boolean val = (Boolean) cachePropertyMap.get(property.key());
        // Cache miss: load once from preferences or the default, then serve later calls from
        // memory.
        if (val == null) {
            if (property.supportPersist()) {
                // Unboxing the default means defValue() must be a non-null Boolean here.
                val = pref.getBoolean(property.key(), (Boolean) property.defValue());
            } else {
                val = (Boolean) property.defValue();
            }
            // Cached even when equal to the default, so preferences are read at most once per key
            // until removeProperty clears it.
            cachePropertyMap.put(property.key(), val);
        }
        return val;
    }

    public void setBooleanProperty(IProperty property, boolean val) {
        Preconditions.checkArgument(property.type() == PropertyType.Boolean);
        // The cache is written before the apply() call, so a get right after a set sees the new
        // value even though apply() writes to disk in the background.
        cachePropertyMap.put(property.key(), val);
        if (property.supportPersist()) {
            pref.edit().putBoolean(property.key(), val).apply();
        }
    }

    public int getIntProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.Integer);
        Integer val = (Integer) cachePropertyMap.get(property.key());
        if (val == null) {
            if (property.supportPersist()) {
                val = pref.getInt(property.key(), (Integer) property.defValue());
            } else {
                val = (Integer) property.defValue();
            }
            cachePropertyMap.put(property.key(), val);
        }
        return val;
    }

    public void setIntProperty(IProperty property, int val) {
        Preconditions.checkArgument(property.type() == PropertyType.Integer);
        cachePropertyMap.put(property.key(), val);
        if (property.supportPersist()) {
            pref.edit().putInt(property.key(), val).apply();
        }
    }

    public long getLongProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.Long);
        Long val = (Long) cachePropertyMap.get(property.key());
        if (val == null) {
            if (property.supportPersist()) {
                val = pref.getLong(property.key(), (Long) property.defValue());
            } else {
                val = (Long) property.defValue();
            }
            cachePropertyMap.put(property.key(), val);
        }
        return val;
    }

    public void setLongProperty(IProperty property, long val) {
        Preconditions.checkArgument(property.type() == PropertyType.Long);
        cachePropertyMap.put(property.key(), val);
        if (property.supportPersist()) {
            pref.edit().putLong(property.key(), val).apply();
        }
    }

    public String getStringProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.String);
        String val = (String) cachePropertyMap.get(property.key());
        // If nothing is stored and the default is null, null is cached, which reads as a miss;
        // every call then reads preferences again.
        if (val == null) {
            if (property.supportPersist()) {
                val = pref.getString(property.key(), (String) property.defValue());
            } else {
                val = (String) property.defValue();
            }
            cachePropertyMap.put(property.key(), val);
        }
        return val;
    }

    public void setStringProperty(IProperty property, String val) {
        Preconditions.checkArgument(property.type() == PropertyType.String);
        // SharedPreferences treats putString with null like remove, so setting null clears the
        // stored entry as well as caching null.
        cachePropertyMap.put(property.key(), val);
        if (property.supportPersist()) {
            pref.edit().putString(property.key(), val).apply();
        }
    }

    public UriTemplate getUriTemplate(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.UriTemplate);
        // The type check runs here; the shared helper below does not repeat it.
        return getObjectProperty(property, sUriTemplateStringer);
    }

    public void setUriTemplate(IProperty property, UriTemplate val) {
        Preconditions.checkArgument(property.type() == PropertyType.UriTemplate);
        setObjectProperty(property, val, sUriTemplateStringer);
    }

    public User getUserProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.User);
        return getObjectProperty(property, sUserStringer);
    }

    public void setUserProperty(IProperty property, User val) {
        Preconditions.checkArgument(property.type() == PropertyType.User);
        setObjectProperty(property, val, sUserStringer);
    }

    public Profile getProfileProperty(IProperty property) {
        Preconditions.checkArgument(property.type() == PropertyType.Profile);
        return getObjectProperty(property, sProfileStringer);
    }

    public void setProfileProperty(IProperty property, Profile val) {
        Preconditions.checkArgument(property.type() == PropertyType.Profile);
        setObjectProperty(property, val, sProfileStringer);
    }

    /**
     * After removal, the next get falls back to the stored value if one survives, else to the
     * default.
     */
    public void removeProperty(IProperty property) {
        cachePropertyMap.remove(property.key());
        if (property.supportPersist()) {
            pref.edit().remove(property.key()).apply();
        }
    }

    /**
     * Example for a persisted User property: a cache miss reads the JSON string, parses it into a
     * User and caches that object. A parse failure returns null, which is cached as a miss and
     * retried on the next call.
     */
    private <T> T getObjectProperty(IProperty property, Stringer<T> stringer) {
        T obj = (T) cachePropertyMap.get(property.key());
        if (obj == null) {
            if (property.supportPersist()) {
                obj = stringer.readFromString(pref.getString(property.key(), (String) property.defValue()));
            } else {
                obj = stringer.readFromString((String) property.defValue());
            }
            cachePropertyMap.put(property.key(), obj);
        }
        return obj;
    }

    private <T> void setObjectProperty(IProperty property, T val, Stringer<T> stringer) {
        // The object itself is cached, so later gets return this same instance without converting
        // it back from the string.
        cachePropertyMap.put(property.key(), val);
        if (property.supportPersist()) {
            pref.edit().putString(property.key(), stringer.writeToString(val)).apply();
        }
    }
}
