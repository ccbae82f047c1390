/*
 * Holds the layout preference and the visited flag for each of four shuffling views (personal
 * album, people, entity, location), plus two guide-shown flags. Only the four layout ints go
 * through a Parcel. toJson and fromJson carry all ten fields under matching keys.
 */
package lorriren.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class MosaicShuffling implements Parcelable {
    /**
     * Marks a view whose layout has not been chosen; all four preferences start at this value.
     */
    public static final int INVALID_PREF = -1;
    public boolean isGuideShown;
    public boolean isFullScreenGuideShown;

    public boolean isPeopleShufflingVisited;
    public boolean isEntityShufflingVisited;
    public boolean isLocationShufflingVisited;
    public boolean isPersonalAlbumShufflingVisited;

    public int personalAlbumLayoutPref = INVALID_PREF;
    public int peopleLayoutPref = INVALID_PREF;
    public int entityLayoutPref = INVALID_PREF;
    public int locationLayoutPref = INVALID_PREF;

    public MosaicShuffling() {

    }

    /**
     * Reads the ints in the same order writeToParcel writes them. The boolean flags are not
     * parceled, so they come back false.
     */
    protected MosaicShuffling(Parcel in) {
        personalAlbumLayoutPref = in.readInt();
        peopleLayoutPref = in.readInt();
        entityLayoutPref = in.readInt();
        locationLayoutPref = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay in step with the Parcel constructor, or the values land in the wrong
        // fields.
        dest.writeInt(personalAlbumLayoutPref);
        dest.writeInt(peopleLayoutPref);
        dest.writeInt(entityLayoutPref);
        dest.writeInt(locationLayoutPref);
    }

    public static final Parcelable.Creator<MosaicShuffling> CREATOR = new Creator<MosaicShuffling>() {
        @Override
        public MosaicShuffling createFromParcel(Parcel source) {
            return new MosaicShuffling(source);
        }

        @Override
        public MosaicShuffling[] newArray(int size) {
            return new MosaicShuffling[size];
        }
    };

    /**
     * Each key written here must match the key read in fromJson.
     */
    public final String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("personal", personalAlbumLayoutPref);
            object.put("people", peopleLayoutPref);
            object.put("entity", entityLayoutPref);
            object.put("location", locationLayoutPref);
            object.put("personal_visited", isPersonalAlbumShufflingVisited);
            object.put("people_visited", isPeopleShufflingVisited);
            object.put("entity_visited", isEntityShufflingVisited);
            object.put("location_visited", isLocationShufflingVisited);
            object.put("guide_shown", isGuideShown);
            object.put("full_screen_guide_shown", isFullScreenGuideShown);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Returns null for null or empty input. A missing key or a wrong type throws part way through.
     * Fields read before that keep their parsed values, the rest keep their defaults, and the
     * partly filled object is still returned. For example, JSON without "entity" gives personal
     * and people from the JSON, entity and location -1, and every flag false.
     */
    public static MosaicShuffling fromJson(String json) {
        MosaicShuffling shuffling = null;
        if (!TextUtils.isEmpty(json)) {
            shuffling = new MosaicShuffling();
            try {
                JSONObject object = new JSONObject(json);
                shuffling.personalAlbumLayoutPref = object.getInt("personal");
                shuffling.peopleLayoutPref = object.getInt("people");
                shuffling.entityLayoutPref = object.getInt("entity");
                shuffling.locationLayoutPref = object.getInt("location");
                shuffling.isPersonalAlbumShufflingVisited = object.getBoolean("personal_visited");
                shuffling.isPeopleShufflingVisited = object.getBoolean("people_visited");
                shuffling.isEntityShufflingVisited = object.getBoolean("entity_visited");
                shuffling.isLocationShufflingVisited = object.getBoolean("location_visited");
                shuffling.isGuideShown = object.getBoolean("guide_shown");
                shuffling.isFullScreenGuideShown = object.getBoolean("full_screen_guide_shown");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return shuffling;
    }
}
