/*
 * Holds app-wide settings and session state in a private SharedPreferences file, reading and
 * writing them through a PropertyStore keyed by the Property enum. Construction opens the
 * preferences, migrates stored keys according to the session version passed in, stamps the
 * app-version key and bumps a launch counter, in that order. Typed getters and setters are
 * synchronized on this instance, and each typed setter emits the changed Property on a subject
 * after writing. Login, logout and profile updates write session keys on the store directly and
 * announce themselves on separate token, profile and cluster-threshold subjects.
 */
package lorriren.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import lorriren.model.data.Profile;
import lorriren.model.data.PushInfo;
import lorriren.model.data.User;
import lorriren.model.util.PropertyStore;
import lorriren.model.util.UriTemplate;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsSingletonBean;
import solid.profiler.Profiler;
import solid.profiler.Profilers;

public final class AppModel extends AbsSingletonBean {
    /**
     * Sort-type codes stored in TagEntitySortType and TagLocationSortType; TAG_SORT_TYPE_COUNT (2)
     * is the default for both.
     */
    public static final int TAG_SORT_TYPE_COUNT = 2;
    public static final int TAG_SORT_TYPE_LATEST = 1;

    private static final String PREF_NAME = "settings";
    /**
     * These reserved keys live in the same preference file as the Property keys, so no Property
     * key may reuse them.
     */
    private static final String VERSION = "_version_";
    private static final String APP_VERSION = "_app_version_";
    private SharedPreferences pref;
    /**
     * In this class the token and cluster-threshold subjects only ever publish null, as a bare
     * signal that something changed.
     */
    private PublishSubject<PushInfo> tokenEvent = PublishSubject.create();
    private PublishSubject<Profile> profileEvent = PublishSubject.create();
    private PublishSubject<Void> clusterThresholdChangeEvent = PublishSubject.create();
    /**
     * Receives the Property after each typed setter writes it; login, logout and the profile
     * methods write to the store directly and do not pass through it.
     */
    private PublishSubject<Property> propertyChangedEvent = PublishSubject.create();
    private List<Property> whitelist = new ArrayList<Property>();

    /**
     * Each constant binds a preference key to its value type, default and persistence flag;
     * supportPersist is false only for EnterForegroundTime.
     */
    public enum Property implements PropertyStore.IProperty {
        Channel("channel", PropertyStore.PropertyType.String, "", true),
        PushId("client.push_id", PropertyStore.PropertyType.String, null, true),
        PushAlertID("client.push_alert_id", PropertyStore.PropertyType.String, null, true),
        CurrentUid("session.uid", PropertyStore.PropertyType.Long, -1L, true),
        CurrentAccessToken("session.access_token", PropertyStore.PropertyType.String, null, true),
        CurrentProfile("session.profile", PropertyStore.PropertyType.Profile, null, true),
        CurrentAccessTokenInvalid("session.access_token.invalid", PropertyStore.PropertyType.Boolean, false, true),

        /**
         * The host part of every URI template default comes from the lorriren.media_host system
         * property, read once when the enum is initialized, with a built-in fallback; the
         * angle-bracket segment is the placeholder the template fills.
         */
        TemplateAvatarUri("template.avatar_uri", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/avatar/<user_id>.webp", true),
        TemplateMediaOriginal("template.media_original_uri", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/origin/<media_id>", true),
        TemplateVideoUrl("template.video_uri", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/video/<media_id>", true),
        TemplateMediaP1080("template.media_preview_uri_1080", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/1080p/<media_id>.webp", true),
        TemplateMedia720P("template.media_preview_uri_720", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/720p/<media_id>.webp", true),
        TemplateMedia360P("template.media_thumb_uri", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/360p/<media_id>.webp", true),
        TemplateMedia240P("template.media_thumb_uri_240", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/240p/<media_id>.webp", true),
        TemplateMediaS240("template.media_s240_uri", PropertyStore.PropertyType.UriTemplate,
                System.getProperty("lorriren.media_host", "https://media.photo-host.example") + "/<media_id>_240x240.webp", true),
        TagEntitySortType("tag.entity.sort", PropertyStore.PropertyType.Integer, TAG_SORT_TYPE_COUNT, true),
        TagLocationSortType("tag.location.sort", PropertyStore.PropertyType.Integer, TAG_SORT_TYPE_COUNT, true),

        AppLastSyncTime("app.last_sync_time", PropertyStore.PropertyType.Long, 0L, true),
        PushIdLastSyncTime("pushId.last_sync_time", PropertyStore.PropertyType.Long, 0L, true),
        EnterForegroundTime("app.enter_foreground_time", PropertyStore.PropertyType.Long, 0L, false),

        SmsCodeNumber("setting.sms_code_number", PropertyStore.PropertyType.String, "", true),

        PushChannelLastSyncTime("pushChannel.last_sync_time", PropertyStore.PropertyType.Long, 0L, true),
        EnableStoryHardwareAcceleration("settings.story_hardware_acceleration", PropertyStore.PropertyType.Boolean,
                false, true),
        GioneeLaunchTipDialogShow("show.gionee.launch.tip.dialog.show", PropertyStore.PropertyType.Boolean, true, true),

        /**
         * Starts at -1 and is decremented by nextTagId, so the ids it hands out are negative.
         */
        NextTagId("tag.next_id", PropertyStore.PropertyType.Long, -1L, true),

        /**
         * Default is 500 * 1024 * 1024 = 524,288,000 bytes; the L suffix makes the stored value a
         * long.
         */
        FileSizeLimit("settings.file_size_limit", PropertyStore.PropertyType.Long, 500 * 1024 * 1024L, true),

        /**
         * Older numeric key; upgradeTo copies a nonzero value into DeviceId as decimal text.
         */
        DeviceOldId("device_id",PropertyStore.PropertyType.Long,0L,true),
        DeviceId("device_new_id",PropertyStore.PropertyType.String,"",true),

        SysPermsGranted("system_permissions_granted", PropertyStore.PropertyType.Integer, 0, true),

        GioneeRid("gionee_rid", PropertyStore.PropertyType.String, "", true),

        /**
         * Older numeric key; upgradeTo copies a nonzero value into InstallId as decimal text.
         */
        InstallOldId("install_id",PropertyStore.PropertyType.Long,0L,true),
        InstallId("install_new_id",PropertyStore.PropertyType.String,"",true),

        /**
         * Used as a counter that addStartTime raises by one on each AppModel construction.
         */
        AppStartTime("app_start_time",PropertyStore.PropertyType.Integer,0,true),
        GioneeUid("account_gionee.uid",PropertyStore.PropertyType.String,"", true);

        private final String key;
        private final Object defVal;
        private final PropertyStore.PropertyType type;
        private final boolean supportPersist;

        Property(String key, PropertyStore.PropertyType type, Object defVal, boolean supportPersist) {
            this.key = key;
            this.type = type;
            this.defVal = defVal;
            this.supportPersist = supportPersist;
        }

        @Override
        public String key() {
            return this.key;
        }

        @Override
        public PropertyStore.PropertyType type() {
            return this.type;
        }

        @Override
        public Object defValue() {
            return this.defVal;
        }

        @Override
        public boolean supportPersist() {
            return supportPersist;
        }
    }

    private PropertyStore propertyStore;

    public AppModel(Context context, int sessionVersion) {
        whitelist.add(Property.GioneeLaunchTipDialogShow);

        Profiler profiler = Profilers.startup();
        profiler.into("AppModel");
        // The preferences must exist before the PropertyStore and the migration, since both work
        // on this same instance.
        this.pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        profiler.split("get pref");
        this.propertyStore = new PropertyStore(this.pref);
        profiler.split("new property store");
        // Migration runs before addStartTime, so a full clear for very old stored versions happens
        // before the counter is read and raised.
        upgradeTo(sessionVersion);
        upgradeAppVersion();
        profiler.split("upgrade");
        addStartTime();
        profiler.out();
    }

    private void addStartTime(){
        // Read, add one, write back: on a fresh install the default 0 becomes 1.
        propertyStore.setIntProperty(Property.AppStartTime,propertyStore.getIntProperty(Property.AppStartTime)+1);
    }

    /**
     * Returned as Observable so callers can subscribe but cannot emit on the subject.
     */
    public Observable<PushInfo> accessTokenEvent() {
        return tokenEvent;
    }

    public Observable<Profile> profileEvent() {
        return profileEvent;
    }

    public Observable<Void> clusterThresholdChangeEvent() {
        return clusterThresholdChangeEvent;
    }

    /**
     * Every typed accessor locks this instance, so a setter's write and its change event are not
     * interleaved with another accessor call.
     */
    public synchronized boolean getBooleanProperty(Property prop) {
        return propertyStore.getBooleanProperty(prop);
    }

    /**
     * The change event fires after the store write, so a subscriber reading the property back sees
     * the new value.
     */
    public synchronized void setBooleanProperty(Property prop, boolean val) {
        propertyStore.setBooleanProperty(prop, val);
        propertyChangedEvent.onNext(prop);
    }

    public synchronized int getIntProperty(Property prop) {
        return propertyStore.getIntProperty(prop);
    }

    public synchronized void setIntProperty(Property prop, int val) {
        propertyStore.setIntProperty(prop, val);
        propertyChangedEvent.onNext(prop);
    }

    public synchronized long getLongProperty(Property prop) {
        return propertyStore.getLongProperty(prop);
    }

    public synchronized void setLongProperty(Property prop, long val) {
        propertyStore.setLongProperty(prop, val);
        propertyChangedEvent.onNext(prop);
    }

    public synchronized String getStringProperty(Property property) {
        return propertyStore.getStringProperty(property);
    }

    public synchronized void setStringProperty(Property prop, String val) {
        propertyStore.setStringProperty(prop, val);
        propertyChangedEvent.onNext(prop);
    }

    public synchronized UriTemplate getUriTemplate(Property prop) {
        return propertyStore.getUriTemplate(prop);
    }

    public synchronized void setUriTemplate(Property prop, UriTemplate val) {
        propertyStore.setUriTemplate(prop, val);
        propertyChangedEvent.onNext(prop);
    }

    public synchronized User getUserProperty(Property prop) {
        return propertyStore.getUserProperty(prop);
    }

    /**
     * Reads CurrentUid, whose declared default is -1.
     */
    public synchronized long getUid() {
        return getLongProperty(Property.CurrentUid);
    }

    synchronized public String getGioneeRid(){
        return  getStringProperty(Property.GioneeRid);
    }

    synchronized public void setGioneeRid(String rid){
        setStringProperty(Property.GioneeRid, rid);
    }


    /**
     * Login state depends only on a non-empty access token; null and the empty string both count
     * as logged out, whatever CurrentUid holds.
     */
    public synchronized boolean hasLoggedIn() {
        return !TextUtils.isEmpty(getStringProperty(Property.CurrentAccessToken));
    }

    /**
     * Removes the four session keys on the store directly, so propertyChangedEvent is not emitted;
     * subscribers learn of the logout from the null on the token subject.
     */
    public synchronized void logout() {
        propertyStore.removeProperty(Property.CurrentAccessTokenInvalid);
        propertyStore.removeProperty(Property.CurrentUid);
        propertyStore.removeProperty(Property.CurrentAccessToken);
        propertyStore.removeProperty(Property.CurrentProfile);
        tokenEvent.onNext(null);
    }

    /**
     * The type argument is not read. Profile must be non-null because its id becomes CurrentUid,
     * and the invalid flag is reset to false for the new token. Token subscribers are notified
     * before profile subscribers, both after all four writes.
     */
    public synchronized void login(int type, String token, Profile profile) {
        propertyStore.setStringProperty(Property.CurrentAccessToken, token);
        propertyStore.setProfileProperty(Property.CurrentProfile, profile);
        propertyStore.setLongProperty(Property.CurrentUid, profile.id);
        propertyStore.setBooleanProperty(Property.CurrentAccessTokenInvalid, false);

        tokenEvent.onNext(null);
        profileEvent.onNext(profile);
    }

    public synchronized Profile getProfile() {
        return propertyStore.getProfileProperty(Property.CurrentProfile);
    }

    public synchronized void setProfile(Profile profile) {
        // The threshold event fires before the new profile is stored, and only when a previous
        // profile exists and Double.compareTo finds the two thresholds different, so 0.5 replaced
        // by 0.5 stays silent.
        Profile oldProfile = getProfile();
        if (oldProfile != null) {
            Double a = oldProfile.clusterThreshold;
            Double b = profile.clusterThreshold;
            if (b.compareTo(a) != 0) {
                clusterThresholdChangeEvent.onNext(null);
            }
        }

        propertyStore.setProfileProperty(Property.CurrentProfile, profile);
        profileEvent.onNext(profile);
    }

    /**
     * Merges the user into the stored profile when one exists, otherwise builds a new Profile from
     * it; both paths go through setProfile, so the threshold check and profile event still run.
     */
    public synchronized void updateProfileUser(User user) {
        Profile profile = getProfile();
        if (profile != null) {
            profile.update(user);
            setProfile(profile);
        } else {
            setProfile(new Profile(user));
        }
    }

    /**
     * Returns the current value and stores one less: from the default -1, successive calls yield
     * -1, -2, -3. The lock keeps two callers from receiving the same id.
     */
    public synchronized long nextTagId() {
        long id = getLongProperty(Property.NextTagId);
        setLongProperty(Property.NextTagId, id - 1);
        return id;
    }

    private synchronized void upgradeTo(int sessionVersion) {
        // With no version key this is a first run: the current version is recorded and no
        // migration step is applied.
        if (!pref.contains(VERSION)) {
            // first time setup
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt(VERSION, sessionVersion);
            edit.apply();
        } else {
            // upgrade
            int prevVersion = pref.getInt(VERSION, 0);
            // Steps are cumulative: a stored version of 2 is cleared, loses the template keys and
            // gets the id copies, while 35 runs only the id step. Editor.clear takes effect before
            // the puts of the same editor, so the final VERSION put survives a clear.
            if (sessionVersion > prevVersion) {
                SharedPreferences.Editor edit = pref.edit();
                if (prevVersion < 4) {
                    edit.clear();
                }
                if (prevVersion < 33) {
                    // Removing these keys discards the URI templates stored by versions below 33.
                    edit.remove(Property.TemplateAvatarUri.key);
                    edit.remove(Property.TemplateMediaOriginal.key);
                    edit.remove(Property.TemplateMediaP1080.key);
                    edit.remove(Property.TemplateMedia360P.key);
                    edit.remove(Property.TemplateMedia240P.key);
                    edit.remove(Property.TemplateMediaS240.key);
                    edit.remove(Property.TemplateVideoUrl.key);
                }
                if(prevVersion < 39){
                    // A stored id of 12345 becomes the string "12345"; zero is treated as absent
                    // and not copied, and the old long keys are left in place.
                    long oldDeviceId = pref.getLong(Property.DeviceOldId.key,0L);
                    if(oldDeviceId != 0L){
                        edit.putString(Property.DeviceId.key,String.valueOf(oldDeviceId));
                    }
                    long oldInstallId = pref.getLong(Property.InstallOldId.key,0L);
                    if(oldInstallId != 0L){
                        edit.putString(Property.InstallId.key,String.valueOf(oldInstallId));
                        edit.apply();
                    }
                }

                edit.putInt(VERSION, sessionVersion);
                edit.apply();
            }
        }
    }

    private synchronized void upgradeAppVersion() {
        SharedPreferences.Editor edit = pref.edit();
        // Overwrites the app-version key with -1 on every construction.
        edit.putInt(APP_VERSION, -1);
        edit.apply();
    }
}
