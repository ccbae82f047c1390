/*
 * Models a person known to the app, built from server JSON, written back to JSON and passed
 * between Android components as a Parcelable. fromJson and toJsonObject use the same snake_case
 * keys, so text produced by toJson can be read back by fromJson. Identity is the numeric id alone,
 * because equals and hashCode ignore every other field. The parcel path writes and reads fields in
 * one fixed order, which must stay matched between writeToParcel and the Parcel constructor.
 */
package lorriren.model.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solid.util.PhoneUtils;

public class User implements Parcelable {
    public static final long INVALID_ID = -1;

    public static final int TYPE_BE_ADDED = 1; // 还没注册成为用户
    public static final int TYPE_SHARED_STREAM = 2; // 在一个共享相册内
    public static final int TYPE_PANDORA = 3; // 在一个共享相册内，但是是新增的，没有任何提示
    public static final int TYPE_MOBILE = 4; // 搜索用来填充
    public static final int TYPE_INVITE = 5; // 临时邀请

    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_UNKNOWN = 3;

    public static final int SECRET_TYPE_MEDIA = 1; // 已加密的媒体
    public static final int SECRET_TYPE_APP = 2; // 已加密的应用

    /**
     * The only final field and the sole basis of equals and hashCode; every other field is public
     * and mutable.
     */
    public final long id;

    public String name;
    public String countryCode;
    public String mobile;

    public String avatarFid;
    /**
     * No path in this class sets avatar; only avatarFid is parsed, serialized and parcelled.
     */
    public String avatar;

    public String[] namePinyin;

    public String screenName;
    public String[] screenNamePinyin;

    public int gender; // male: 1, female: 2, unknown: 3

    /**
     * accessTime and createdAt are not parsed, serialized or parcelled, so users produced by those
     * paths keep 0 here.
     */
    public long accessTime; // lastAccess
    public long createdAt;

    public String secretDigitEnc;
    public int secretType; // 1: media, 2: app

    /**
     * Not read by fromJson, toJsonObject, the copy constructor or the parcel code, so it keeps its
     * value only on the instance where it was set.
     */
    public boolean isContact;

    /**
     * Returns null for null or empty text, for text that is not a JSON object, or when "id" is
     * missing or not a number, because getLong throws and the catch resets user. Missing string
     * fields become empty strings, a missing secret_type becomes SECRET_TYPE_MEDIA and a missing
     * gender becomes GENDER_MALE.
     */
    public static User fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        User user = null;
        try {
            JSONObject rootJson = new JSONObject(json);
            long id = rootJson.getLong("id");
            String name = rootJson.optString("name", "");
            String nickName = rootJson.optString("screen_name", "");
            String countryCode = rootJson.optString("country_code", "");
            String mobile = rootJson.optString("mobile", "");
            String avatarFid = rootJson.optString("avatar_fid", "");
            String secretDigit = rootJson.optString("secret_digit_enc");
            int secretType = rootJson.optInt("secret_type", SECRET_TYPE_MEDIA);

            user = new User(id);
            user.name = name;
            user.screenName = nickName;
            user.countryCode = countryCode;
            user.mobile = mobile;
            user.avatarFid = avatarFid;
            user.secretDigitEnc = secretDigit;
            user.secretType = secretType;

            JSONArray pinyins = rootJson.optJSONArray("name_pinyin");
            // An absent or empty array leaves the field null, so [] yields null rather than a
            // zero-length array.
            if (pinyins != null && pinyins.length() > 0) {
                user.namePinyin = new String[pinyins.length()];
                for (int i = 0; i < user.namePinyin.length; i++) {
                    user.namePinyin[i] = pinyins.getString(i);
                }
            }

            pinyins = rootJson.optJSONArray("screen_name_pinyin");
            if (pinyins != null && pinyins.length() > 0) {
                user.screenNamePinyin = new String[pinyins.length()];
                for (int i = 0; i < user.screenNamePinyin.length; i++) {
                    user.screenNamePinyin[i] = pinyins.getString(i);
                }
            }

            user.gender = rootJson.optInt("gender", GENDER_MALE);

        } catch (JSONException e) {
            e.printStackTrace();
            user = null;
        }
        return user;
    }

    public User(long id) {
        this.id = id;
    }

    /**
     * Copies the listed fields only; avatar, accessTime, createdAt and isContact keep their
     * defaults. The pinyin arrays are shared by reference, so changing an element through one user
     * also changes it in the other.
     */
    protected User(User user) {
        this.id = user.id;
        this.name = user.name;
        this.namePinyin = user.namePinyin;
        this.screenName = user.screenName;
        this.screenNamePinyin = user.screenNamePinyin;
        this.countryCode = user.countryCode;
        this.mobile = user.mobile;
        this.avatarFid = user.avatarFid;
        this.gender = user.gender;
        this.secretDigitEnc = user.secretDigitEnc;
        this.secretType = user.secretType;
    }

    /**
     * Returns null if toJsonObject throws. The method is final, so subclasses can change the
     * output only by overriding toJsonObject.
     */
    public final String toJson() {
        String json = null;
        try {
            JSONObject json1 = toJsonObject();
            json = json1.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String getMaskedMobile() {
        return PhoneUtils.getMaskedMobile(this.mobile, this.countryCode);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof User)) {
            return false;
        } else {
            User u = (User) User.class.cast(o);
            return id == u.id;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode
        // does; for example, id 5 gives 5 and id 1L<<32 gives 1.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these values in exactly this order; a new field has to
        // be written and read at the same position in both.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(screenName);
        dest.writeString(countryCode);
        dest.writeString(mobile);
        dest.writeString(avatarFid);
        dest.writeStringArray(namePinyin);
        dest.writeStringArray(screenNamePinyin);
        dest.writeInt(gender);
        dest.writeString(secretDigitEnc);
        dest.writeInt(secretType);
    }

    /**
     * Reads values back in writeToParcel's order; fields that are not parcelled come back as 0,
     * null or false.
     */
    protected User(Parcel in) {
        id = in.readLong();
        name = in.readString();
        screenName = in.readString();
        countryCode = in.readString();
        mobile = in.readString();
        avatarFid = in.readString();
        namePinyin = in.createStringArray();
        screenNamePinyin = in.createStringArray();
        gender = in.readInt();
        secretDigitEnc = in.readString();
        secretType = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild Users from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", mobile='" + mobile + '\'' +
                ", avatarFid='" + avatarFid + '\'' +
                ", namePinyin=" + Arrays.toString(namePinyin) +
                ", screenName='" + screenName + '\'' +
                ", screenNamePinyin=" + Arrays.toString(screenNamePinyin) +
                ", gender=" + gender +
                ", accessTime=" + accessTime +
                ", createdAt=" + createdAt +
                ", secretDigitEnc='" + secretDigitEnc + '\'' +
                ", secretType=" + secretType +
                ", isContact=" + isContact +
                '}';
    }

    public String getShowName() {
        // A null or empty screenName falls back to name, which can itself be null on a user made
        // with User(long).
        return !TextUtils.isEmpty(screenName) ? screenName : name;
    }

    public String[] getShowNamePinyin() {
        // Follows the same preference as getShowName, but here an empty array also counts as
        // missing.
        return screenNamePinyin != null && screenNamePinyin.length > 0 ? screenNamePinyin : namePinyin;
    }

    /**
     * Putting a null value removes the key, so null strings are left out and fromJson later reads
     * them as empty strings.
     */
    protected JSONObject toJsonObject() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("id", id);
        root.put("name", name);
        root.put("screen_name", screenName);
        root.put("country_code", countryCode);
        root.put("mobile", mobile);
        root.put("avatar_fid", avatarFid);
        root.put("secret_digit_enc", secretDigitEnc);
        root.put("secret_type", secretType);
        if (namePinyin != null) {
            // The array is attached to root before it is filled; this works because root keeps a
            // reference to the same JSONArray, not a copy.
            JSONArray pinyins = new JSONArray();
            root.put("name_pinyin", pinyins);
            for (String pinyin : namePinyin) {
                pinyins.put(pinyin);
            }
        }
        if (screenNamePinyin != null) {
            JSONArray pinyins = new JSONArray();
            root.put("screen_name_pinyin", pinyins);
            for (String pinyin : screenNamePinyin) {
                pinyins.put(pinyin);
            }
        }
        root.put("gender", gender);
        return root;
    }

    /**
     * Source retention means the annotation is dropped at compile time and never appears in class
     * files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Reason {
    }
}
