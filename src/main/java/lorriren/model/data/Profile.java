/*
 * Extends User with storage quota and usage, achievements, auth flags and a cluster threshold, and
 * carries them across Parcel and JSON. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, after the User part. fromJson parses the User part first and
 * then reads the extra fields from the same string. update copies only User-level fields from
 * another User and leaves the Profile-specific ones untouched.
 */
package lorriren.model.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Profile extends User {
    public long quota;
    public long usage;
    public List<Achievement> achievementList = new ArrayList<>();
    public boolean weixinAuth;
    public boolean qqAuth;
    public double clusterThreshold;
    public boolean gioneeAuth;

    public Profile(long id) {
        super(id);
    }

    public Profile(User user) {
        super(user);
    }

    /**
     * Must mirror writeToParcel field for field. It reads an achievement count, then id, status,
     * reward, title and helpUrl for each achievement, then the three flags as bytes with
     * clusterThreshold between the second and third. A change to one side without the other
     * misaligns every later read.
     */
    protected Profile(Parcel in) {
        super(in);
        quota = in.readLong();
        usage = in.readLong();
        int achievementCount = in.readInt();
        for (int i = 0; i < achievementCount; i++) {
            Achievement ac = new Achievement();
            ac.id = in.readLong();
            ac.status = in.readInt();
            ac.reward = in.readLong();
            ac.title = in.readString();
            ac.helpUrl = in.readString();
            achievementList.add(ac);
        }
        weixinAuth = in.readByte() != 0;
        qqAuth = in.readByte() != 0;
        clusterThreshold = in.readDouble();
        gioneeAuth = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(quota);
        dest.writeLong(usage);
        dest.writeInt(achievementList.size());
        for (Achievement achievement : achievementList) {
            dest.writeLong(achievement.id);
            dest.writeInt(achievement.status);
            dest.writeLong(achievement.reward);
            dest.writeString(achievement.title);
            dest.writeString(achievement.helpUrl);
        }
        // Each boolean goes in as a single byte, 1 for true and 0 for false, and is read back with
        // a nonzero test.
        dest.writeByte((byte) (weixinAuth ? 1 : 0));
        dest.writeByte((byte) (qqAuth ? 1 : 0));
        dest.writeDouble(clusterThreshold);
        dest.writeByte((byte) (gioneeAuth ? 1 : 0));
    }

    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    @Override
    protected JSONObject toJsonObject() throws JSONException {
        JSONObject object = super.toJsonObject();
        object.put("quota", quota);
        object.put("usage", usage);

        JSONArray achievementArray = new JSONArray();
        for (Achievement achievement : achievementList) {
            JSONObject achievementJson = new JSONObject();
            achievementJson.put("id", achievement.id);
            achievementJson.put("status", achievement.status);
            achievementJson.put("reward", achievement.reward);
            achievementJson.put("title", achievement.title);
            achievementJson.put("help_url", achievement.helpUrl);
            achievementArray.put(achievementJson);
        }

        object.put("weixin_auth", weixinAuth);
        object.put("qq_auth", qqAuth);
        object.put("achievements", achievementArray);
        object.put("createdAt", createdAt);
        object.put("clusterThreshold", clusterThreshold);
        return object;
    }

    /**
     * Returns null when the string is not valid JSON or when an achievement lacks an id. In those
     * cases getJSONObject or getLong throws, and the catch discards the whole profile.
     */
    public static Profile fromJson(String json) {
        User user = User.fromJson(json);
        Profile profile = new Profile(user);
        try {
            JSONObject object = new JSONObject(json);
            // Absent quota and usage default to 1, not 0.
            profile.quota = object.optLong("quota", 1);
            profile.usage = object.optLong("usage", 1);

            JSONArray arrayAchievement = object.optJSONArray("achievements");
            if (arrayAchievement != null) {
                for (int i = 0; i < arrayAchievement.length(); i++) {
                    JSONObject acObj = arrayAchievement.getJSONObject(i);
                    Achievement ac = new Achievement();
                    ac.id = acObj.getLong("id");
                    // The other achievement fields are optional: status and reward fall back to 0,
                    // and title and help_url fall back to empty strings.
                    ac.status = acObj.optInt("status", 0);
                    ac.reward = acObj.optLong("reward", 0);
                    ac.title = acObj.optString("title");
                    ac.helpUrl = acObj.optString("help_url");
                    profile.achievementList.add(ac);
                }
            }

            profile.weixinAuth = object.optBoolean("weixin_auth");
            profile.qqAuth = object.optBoolean("qq_auth");
            profile.createdAt = object.optLong("createdAt");
            // optDouble yields NaN when clusterThreshold is absent, and optLong gives 0 for a
            // missing createdAt.
            profile.clusterThreshold = object.optDouble("clusterThreshold");
        } catch (JSONException e) {
            e.printStackTrace();
            profile = null;
        }
        return profile;
    }

    /**
     * Copies the name, pinyin, screen name, mobile, avatar, gender and secret fields. quota,
     * usage, achievements and the auth flags keep their current values.
     */
    public void update(User user) {
        this.name = user.name;
        this.namePinyin = user.namePinyin;
        this.screenName = user.screenName;
        this.screenNamePinyin = user.screenNamePinyin;
        this.mobile = user.mobile;
        this.avatarFid = user.avatarFid;
        this.gender = user.gender;
        this.secretDigitEnc = user.secretDigitEnc;
        this.secretType = user.secretType;
    }

    public boolean isPasswordEnabled() {
        return !TextUtils.isEmpty(secretDigitEnc);
    }

    public boolean isPasswordSet() {
        return !TextUtils.isEmpty(secretDigitEnc);
    }

    /**
     * Returns 2 only when secretType is 2 and returns 1 for any other value, so 0 and 3 both read
     * as 1.
     */
    public int getSecretType() {
        return secretType == 2 ? 2 : 1;
    }
}
