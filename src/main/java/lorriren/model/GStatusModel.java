/*
 * Persists status flags, counters and ids in the private SharedPreferences file "guest", exposing
 * typed getters and setters over a few private read and write helpers. The constructor runs
 * upgradeTo on every construction, comparing the stored version with the passed one before any
 * accessor is used. Every write goes through an editor with apply, and setCvDoneFirst also signals
 * cvDoneFirstEvent after storing its flag.
 */
package lorriren.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;

public class GStatusModel extends AbsBean implements IStatusModel {

    /**
     * Holds the version number that upgradeTo compares against.
     */
    private static final String VERSION = "_version_";
    private static final String LIBRARY_DEVICE_INITED = "library.device_inited";
    private static final String LIBRARY_SCAN_MEDIA_ID = "library.scan_media_id";
    private static final String KEY_CV_MOBILE_DAY_COUNT = "cv.mobile_day_count";
    private static final String KEY_CV_MOBILE_LAST_DAY = "cv.mobile_last_day";
    private static final String KEY_SIMILAR_DETECTION_LAST_ID = "similar.last_id";
    private static final String INITIALIZED = "guest.initialized";
    private static final String KEY_TAG_VERSION = "guest.tag_version";
    private static final String KEY_AUTO_ORIENTATION = "session.auto_orientation";
    private static final String KEY_CV_DONE_FIRST = "cv.done.first";
    private final SharedPreferences pref;
    /**
     * Receives one null item each time setCvDoneFirst runs.
     */
    private final PublishSubject<Void> cvDoneFirstEvent = PublishSubject.create();

    public GStatusModel(@NonNull Context context, int version) {
        pref = context.getSharedPreferences("guest", Context.MODE_PRIVATE);
        // Must run before any accessor so that upgrade adjustments are in place first.
        upgradeTo(version);
    }

    public synchronized boolean isInitialized() {
        return getPrefBoolean(INITIALIZED, false);
    }

    public synchronized void setInitialized() {
        setPrefBoolean(INITIALIZED, true);
    }

    @Override
    public synchronized long getDeviceMediaScanId() {
        // Returns -1 when no scan id has been stored yet.
        return getPrefLong(LIBRARY_SCAN_MEDIA_ID, -1);
    }

    @Override
    public synchronized void setDeviceMediaScanId(long mediaId) {
        setPrefLong(LIBRARY_SCAN_MEDIA_ID, mediaId);
    }

    public synchronized boolean isDeviceMediaInited() {
        return getPrefBoolean(LIBRARY_DEVICE_INITED);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public synchronized void setDeviceMediaInited() {
        setPrefBoolean(LIBRARY_DEVICE_INITED, true);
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

    public synchronized void setCVMobileLastDay(int day) {
        setPrefInt(KEY_CV_MOBILE_LAST_DAY, day);
    }

    @Override
    public synchronized void setSimilarDetectionLastId(long lastId) {
        setPrefLong(KEY_SIMILAR_DETECTION_LAST_ID, lastId);
    }

    @Override
    public synchronized long getSimilarDetectionLastId() {
        // Returns 0 when no detection id has been stored yet.
        return getPrefLong(KEY_SIMILAR_DETECTION_LAST_ID, 0);
    }

    public int getTagVersion() {
        return getPrefInt(KEY_TAG_VERSION, 0);
    }

    public void setTagVersion(int tagVersion) {
        setPrefInt(KEY_TAG_VERSION, tagVersion);
    }

    public synchronized boolean isAutoOrientation() {
        // Defaults to true when the key is absent.
        return getPrefBoolean(KEY_AUTO_ORIENTATION, true);
    }

    public synchronized void setAutoOrientation(boolean autoOrientation) {
        setPrefBoolean(KEY_AUTO_ORIENTATION, autoOrientation);
    }

    @Override
    public synchronized boolean getCvDoneFirst() {
        return getPrefBoolean(KEY_CV_DONE_FIRST, false);
    }

    @Override
    public synchronized void setCvDoneFirst() {
        setPrefBoolean(KEY_CV_DONE_FIRST, true);
        // Emitted after the flag is written, so a subscriber reading getCvDoneFirst sees true.
        cvDoneFirstEvent.onNext(null);
    }

    private long getPrefLong(String key, long defaultValue) {
        return pref.getLong(key, defaultValue);
    }

    private void setPrefLong(String key, long value) {
        final SharedPreferences.Editor edit = pref.edit();
        edit.putLong(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        edit.apply();
    }

    private boolean getPrefBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    private boolean getPrefBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

    private void setPrefBoolean(String key, boolean value) {
        final SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    private int getPrefInt(String key, int defValue) {
        return pref.getInt(key, defValue);
    }

    private void setPrefInt(String key, int value) {
        final SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    private void upgradeTo(int newVersion) {
        // First run with no stored version: record it and lower the tag version, which on empty
        // preferences stays at 0.
        if (!pref.contains(VERSION)) {
            SharedPreferences.Editor edit = pref.edit();
            edit.putInt(VERSION, newVersion);
            edit.apply();
            degradeTagVersion();
        } else {
            int oldVersion = pref.getInt(VERSION, 0);
            // Only a higher version triggers changes; an equal or lower passed version leaves the
            // preferences untouched.
            if (newVersion > oldVersion) {
                // upgrade
                SharedPreferences.Editor edit = pref.edit();
                if (oldVersion < 39) {
                    // Uses its own editor and apply, separate from the editor opened above.
                    // Example: stored version 38, new 40, tag version 3 becomes 2.
                    degradeTagVersion();
                }
                // Every upgrade, whatever the old version, marks the first CV run as done without
                // emitting cvDoneFirstEvent.
                edit.putBoolean(KEY_CV_DONE_FIRST, true);

                // set new version
                edit.putInt(VERSION, newVersion);
                edit.apply();
            }
        }
    }

    // Lowers the stored tag version by one, never below zero
    private void degradeTagVersion() {
        // At 0 nothing is written, so repeated calls cannot make the value negative.
        int tagVersion = getTagVersion();
        if (tagVersion > 0) {
            setTagVersion(tagVersion - 1);
        }
    }
}
