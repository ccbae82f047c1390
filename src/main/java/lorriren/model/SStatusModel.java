/*
 * Stores per-account settings and progress markers in a SharedPreferences file named after the
 * uid, one key per value, behind synchronized accessors. The constructor migrates the stored data
 * to the given version before anything else reads it. Two values also fan out as Rx events:
 * setInitPhase publishes on initPhaseChangeEvent, and setCvDoneFirst emits on cvDoneFirstEvent.
 * Setters use apply, so the new value is visible in memory at once and reaches disk later.
 */
package lorriren.model;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;
import solid.util.PreferencesUtils;

public final class SStatusModel extends AbsBean implements IStatusModel {

    /**
     * Phases stored under INIT_PHASE; getInitPhase falls back to INIT_PHASE_DIR when nothing is
     * stored, and upgradeTo can force INIT_PHASE_UPGRADE.
     */
    public static final int INIT_PHASE_DIR = 0;
    public static final int INIT_PHASE_MEDIA = 1;
    public static final int INIT_PHASE_UPGRADE = 50;
    public static final int INIT_PHASE_DONE = 100;
    private static final String KEY_CV_DONE_FIRST = "cv.done.first";
    // key
    private static final String KEY_AUTO_ORIENTATION = "session.auto_orientation";
    private static final String KEY_TAG_VERSION = "session.tag_version";
    private static final String KEY_SIMILAR_DETECTION_LAST_ID = "similar.last_id";
    private static final String KEY_CV_MOBILE_DAY_COUNT = "cv.mobile_day_count";
    private static final String KEY_CV_MOBILE_LAST_DAY = "cv.mobile_last_day";
    private static final String KEEP_LASTEST_WEEK_WHEN_CLEAN = "clean.keep_latest_week";

    private static final String KEY_ENABLE_SYNC = "setting.enable_sync";
    private static final String KEY_ENABLE_SYNC_IN_MOBILE = "setting.enable_sync_in_mobile";
    private static final String KEY_ENABLE_SYNC_POWER_PLUGIN = "setting.enable_sync_power_plugin";

    private static final String RECYCLER_FIRST_DIALOG = "recycler_first_dialog";
    private static final String RELEASE_HISTORY = "clean_release_history";

    private static final String INIT_PHASE = "init.phase";
    private static final String CLOUD_MEDIA_INITED = "cloud_media.inited";

    private static final String SEARCH_HISTORY = "search.history";

    private static final String LIBRARY_SCAN_MEDIA_ID = "library.scan_media_id";
    private static final String LIBRARY_DEVICE_INITED = "library.device_inited";
    private static final String LIBRARY_INVALID = "library.invalid";

    private static final String SELFUPDATE_PREV_ZSET = "selfupdate_prev_zset";
    private static final String LOCATION_UNUPLOAD = "location.unupload";
    private static final String KEY_ZSET_ENABLE = "session.zset.enable";
    /**
     * Holds the version this file was last migrated to; upgradeTo compares it with the constructor
     * argument.
     */
    private static final String VERSION = "_version_";

    private final SharedPreferences pref;

    public SStatusModel(Context context, AppModel appModel, long uid, int version) {

        // Each uid gets its own file, so different accounts never share keys; MODE_PRIVATE limits
        // the file to this app.
        this.pref = context.getSharedPreferences("account_" + uid, Context.MODE_PRIVATE);

        // Runs inside the constructor, so every caller sees values that are already migrated.
        upgradeTo(version, appModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Resetting here makes the next session start from the first phase, and subscribers of
        // initPhaseChangeEvent receive INIT_PHASE_DIR.
        setInitPhase(INIT_PHASE_DIR);
    }

    public synchronized String getLocationUnupload() {

        return getPrefString(LOCATION_UNUPLOAD);
    }

    public synchronized void setLocationUnupload(String locationUnupload) {

        setPrefString(LOCATION_UNUPLOAD, locationUnupload);
    }

    public synchronized boolean isSyncEnable() {
        // The sync flags default to off until set; isZSetEnable, by contrast, defaults to on.
        return pref.getBoolean(KEY_ENABLE_SYNC, false);
    }

    public synchronized void setSyncEnable(boolean enable) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_ENABLE_SYNC, enable);
        edit.apply();
    }

    public synchronized void setZSetEnable(boolean enable) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_ZSET_ENABLE, enable);
        edit.apply();
    }

    public synchronized boolean isZSetEnable() {
        return pref.getBoolean(KEY_ZSET_ENABLE, true);
    }

    public synchronized boolean isSyncInMobileEnable() {
        return pref.getBoolean(KEY_ENABLE_SYNC_IN_MOBILE, false);
    }

    public synchronized void setSyncInMobileEnable(boolean enable) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_ENABLE_SYNC_IN_MOBILE, enable);
        edit.apply();
    }

    public synchronized boolean isSyncPowerPluginEnable() {
        return pref.getBoolean(KEY_ENABLE_SYNC_POWER_PLUGIN, false);
    }

    public synchronized void setSyncPowerPluginEnable(boolean enable) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(KEY_ENABLE_SYNC_POWER_PLUGIN, enable);
        edit.apply();
    }

    public synchronized List<String> getSearchHistory() {
        // The whole list lives in one preferences entry through PreferencesUtils;
        // SSearchModel.saveQuery is a caller that caps it at 8.
        return PreferencesUtils.getStringList(pref, SEARCH_HISTORY);
    }

    public synchronized void setSearchHistory(List<String> history) {
        PreferencesUtils.putStringList(pref, SEARCH_HISTORY, history);
    }

    public synchronized long getReleaseHistory() {
        return getPrefLong(RELEASE_HISTORY, 0L);
    }

    public synchronized void setReleaseHistory(long history) {
        setPrefLong(RELEASE_HISTORY, history);
    }

    public synchronized int getInitPhase() {
        return getPrefInt(INIT_PHASE, INIT_PHASE_DIR);
    }

    public synchronized void setInitPhase(int phase) {
        // Persists before publishing, and apply updates memory at once, so a subscriber that calls
        // getInitPhase in its callback sees the new phase.
        setPrefInt(INIT_PHASE, phase);

        initPhaseChangeEvent.onNext(phase);
    }

    public synchronized boolean isSelfUpdateInited() {
        // Reads the key that setCloudMediaInited writes, so it stays false until that setter has
        // run.
        return getPrefBoolean(CLOUD_MEDIA_INITED);
    }

    public synchronized void setCloudMediaInited() {
        setPrefBoolean(CLOUD_MEDIA_INITED, true);
    }

    public synchronized boolean isRecyclerFirstDialog() {
        // Defaults to true, so the dialog counts as pending until setRecyclerFirstDialogHide
        // stores false.
        return pref.getBoolean(RECYCLER_FIRST_DIALOG, true);
    }

    public synchronized void setRecyclerFirstDialogHide() {
        setPrefBoolean(RECYCLER_FIRST_DIALOG, false);
    }

    @Override
    public synchronized long getDeviceMediaScanId() {
        // -1 means that no scan position has been stored yet.
        return getPrefLong(LIBRARY_SCAN_MEDIA_ID, -1L);
    }

    @Override
    public synchronized void setDeviceMediaScanId(long id) {
        setPrefLong(LIBRARY_SCAN_MEDIA_ID, id);
    }

    public synchronized boolean isDeviceMediaInited() {
        return getPrefBoolean(LIBRARY_DEVICE_INITED);
    }

    public synchronized void setDeviceMediaInited() {
        setPrefBoolean(LIBRARY_DEVICE_INITED, true);
    }

    public synchronized boolean isCloudMediaOutdated() {
        return getPrefBoolean(LIBRARY_INVALID);
    }

    public synchronized void setCloudMediaOutdated(boolean dirty) {
        setPrefBoolean(LIBRARY_INVALID, dirty);
    }

    public synchronized String getSelfUpdatePrevZSET() {
        return getPrefString(SELFUPDATE_PREV_ZSET);
    }

    public synchronized void setSelfUpdatePrevZSET(String prev) {
        setPrefString(SELFUPDATE_PREV_ZSET, prev);
    }

    public synchronized int getCVTodayMobileCount() {
        return getPrefInt(KEY_CV_MOBILE_DAY_COUNT, 0);
    }

    public synchronized void setCVTodayMobileCount(int count) {
        setPrefInt(KEY_CV_MOBILE_DAY_COUNT, count);
    }

    public synchronized int getCVMobileLastDay() {
        return getPrefInt(KEY_CV_MOBILE_LAST_DAY, 0);
    }

    public synchronized void setCVMobileLastDay(int lastDay) {
        setPrefInt(KEY_CV_MOBILE_LAST_DAY, lastDay);
    }

    public synchronized boolean shouldKeepLatestWeekWhenClean() {
        // Defaults to true when the key is absent, as isAutoOrientation does.
        return getPrefBoolean(KEEP_LASTEST_WEEK_WHEN_CLEAN, true);
    }

    public synchronized void setKeepLatestWeekWhenClean(boolean flag) {
        setPrefBoolean(KEEP_LASTEST_WEEK_WHEN_CLEAN, flag);
    }

    public synchronized boolean isAutoOrientation() {
        return getPrefBoolean(KEY_AUTO_ORIENTATION, true);
    }

    public synchronized void setAutoOrientation(boolean auto) {
        setPrefBoolean(KEY_AUTO_ORIENTATION, auto);
    }

    @Override
    public synchronized long getSimilarDetectionLastId() {
        return getPrefLong(KEY_SIMILAR_DETECTION_LAST_ID, 0L);
    }

    @Override
    public synchronized void setSimilarDetectionLastId(long id) {
        setPrefLong(KEY_SIMILAR_DETECTION_LAST_ID, id);
    }

    @Override
    public synchronized boolean getCvDoneFirst() {
        return getPrefBoolean(KEY_CV_DONE_FIRST, false);
    }

    private final PublishSubject<Void> cvDoneFirstEvent = PublishSubject.create();

    /**
     * PublishSubject delivers only events emitted after subscription, so a late subscriber should
     * read getInitPhase for the current phase.
     */
    public PublishSubject<Integer> initPhaseChangeEvent = PublishSubject.create();

    @Override
    public synchronized void setCvDoneFirst() {
        setPrefBoolean(KEY_CV_DONE_FIRST, true);

        // A PublishSubject of Void carries no value, so null is the only item it can emit.
        cvDoneFirstEvent.onNext(null);
    }

    ////////////////////////////////////////////////////////////////////////
    // private

    private String getPrefString(String key) {
        // Absent keys yield null rather than an empty string.
        return pref.getString(key, null);
    }

    private void setPrefString(String key, String value) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, value);
        edit.apply();
    }

    private boolean getPrefBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    private boolean getPrefBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    private void setPrefBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    private int getPrefInt(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    private void setPrefInt(String key, int value) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    private long getPrefLong(String key, long defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    private void setPrefLong(String key, long value) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * A fresh file only records the version. Otherwise each step whose threshold exceeds
     * oldVersion runs in ascending order, and the version is stored last. Example: migrating
     * oldVersion 38 to 40 runs the steps for 39 and 40: the prev ZSET is cleared twice, the tag
     * version drops by one and INIT_PHASE becomes INIT_PHASE_UPGRADE. An equal or lower version
     * changes nothing.
     */
    private void upgradeTo(int version, AppModel appModel) {
        if (!pref.contains(VERSION)) {
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt(VERSION, version);
            edit.apply();
        } else {
            int oldVersion = pref.getInt(VERSION, 0);

            if (version > oldVersion) {
                SharedPreferences.Editor edit = pref.edit();

                //1 小于14的版本的需要重新初始化
                if (oldVersion < 14) {
                    edit.clear();
                    // commit applies the clear immediately, before the later steps write through
                    // their own editors, so the final apply on this editor cannot wipe those keys.
                    // The puts that follow on this editor take effect with that final apply.
                    edit.commit();
                    edit.putInt(INIT_PHASE, INIT_PHASE_UPGRADE);
                }

                if (oldVersion < 16) {
                    setCloudMediaOutdated(true);
                }

                if (oldVersion < 37) {
                    setSelfUpdatePrevZSET("");
                    edit.putInt(INIT_PHASE, INIT_PHASE_UPGRADE);
                }

                if (oldVersion < 39) {
                    degradeTagVersion();
                    setSelfUpdatePrevZSET("");
                    edit.putInt(INIT_PHASE, INIT_PHASE_UPGRADE);
                }

                if (oldVersion < 40) {
                    setSelfUpdatePrevZSET("");
                    edit.putInt(INIT_PHASE, INIT_PHASE_UPGRADE);
                }

                // cv_done_first 做特殊处理
                edit.putBoolean(KEY_CV_DONE_FIRST, true);
                // Written on every upgrade, including one that cleared the file, so getCvDoneFirst
                // then reads true; VERSION is rewritten in the same apply.
                edit.putInt(VERSION, version);
                edit.apply();
            }
        }
    }

    /**
     * Lowers the stored tag version by one but never below zero: 3 becomes 2, and 0 stays 0.
     */
    private void degradeTagVersion() {
        int tagVersion = getTagVersion();
        if (tagVersion > 0) {
            setTagVersion(tagVersion - 1);
        }
    }

    /**
     * Returns 0 when no tag version has been stored.
     */
    public int getTagVersion() {
        return getPrefInt(KEY_TAG_VERSION, 0);
    }

    public void setTagVersion(int version) {
        setPrefInt(KEY_TAG_VERSION, version);
    }
}
