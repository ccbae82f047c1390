/*
 * Push agent used when the gpe package is a system app. Registration requests, and tag requests on
 * current gpe versions, go to that package as service intents. When gpe's versionCode is below
 * NEW_VERSION, tags are instead kept in the push_tag preferences, each key mapped to TYPE_SET_TAGS
 * or TYPE_DEL_TAGS. Tag changes also call checkNotify, which starts UpgradeService at most once
 * per interval chosen from gpe's version. The push_data preferences hold the rid and the last
 * notify time.
 */
package com.obtatec.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import com.obtatec.cloud.gpe.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

class GioneeRomAgent extends AbstractPushAgent {

	private static final String TAG = GioneeRomAgent.class.getSimpleName();

	private static final String KEY_NOTIFY_TIME = "notify";
	private static final String PREFERENCES_NAME = "push_data";
	private static final String PREFERENCES_TAG_NAME = "push_tag";
	private static final String KEY_RID = "rid";
	static final int TYPE_SET_TAGS = 0;
	static final int TYPE_DEL_TAGS = 1;
	/**
	 * Throttle intervals in milliseconds, compared against currentTimeMillis: one day, three days
	 * and fourteen days.
	 */
	private static final long NOTIFY_TINES_LESS_THAN_NEW_VERSION = 86400000L;
	private static final long NOTIFY_TINES_LESS_THAN_SDK_VERSION = 259200000L;
	private static final long NOTIFY_TINES_MORE_THAN_SDK_VERSION = 1209600000L;

	/**
	 * gpe versionCode threshold: below it, tag requests stay local and the one-day interval
	 * applies.
	 */
	static final int NEW_VERSION = 20000000;
	
	private Context mContext;
	private SharedPreferences mPref;
	private SharedPreferences mTagPref;

	public GioneeRomAgent(Context context) {
		mContext = context.getApplicationContext();
		mPref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public void register() {
		LogUtils.trace();
		Intent intent = new Intent("com.obtatec.cloud.intent.REGISTER");
		intent.setPackage("com.obtatec.cloud.gpe");
		intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
		mContext.startService(intent);
	}

	@Override
	public void unregister() {
		LogUtils.trace();
		Intent intent = new Intent("com.obtatec.cloud.intent.UNREGISTER");
		intent.setPackage("com.obtatec.cloud.gpe");
		intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
		mContext.startService(intent);
	}

	@Override
	public void setTags(String... tags) {
		LogUtils.trace();
		if (isOldVersion()) {
			changeTags(tags, TYPE_SET_TAGS);
		} else {
			sendTagsToGpe("com.obtatec.cloud.intent.SET_TAGS", tags);
		}
	}

	@Override
	public void setTags(Collection<String> tags) {
		LogUtils.trace();
		setTags(toArray(tags));
	}

	@Override
	public void delTags(String... tags) {
		LogUtils.trace();
		if (isOldVersion()) {
			changeTags(tags, TYPE_DEL_TAGS);
		} else {
			sendTagsToGpe("com.obtatec.cloud.intent.DEL_TAGS", tags);
		}
	}

	@Override
	public void delAllTags() {
		LogUtils.trace();
		if (isOldVersion()) {
			SharedPreferences pref = getTagPreferences();
			// The old path marks every stored tag as deleted rather than clearing the file, so the
			// keys remain with value TYPE_DEL_TAGS.
			String[] tags = pref.getAll().keySet().toArray(new String[0]);
			changeTags(tags, TYPE_DEL_TAGS);
		} else {
			sendTagsToGpe("com.obtatec.cloud.intent.DEL_ALL_TAGS");
		}

	}

	@Override
	public void getAllTags() {
		LogUtils.trace();
		if (isOldVersion()) {
			// Keeps only keys whose value is TYPE_SET_TAGS; deleted tags stay stored and are
			// filtered out here.
			List<String> current = new ArrayList<String>();
			for (Map.Entry<String, Integer> entry : getTags().entrySet()) {
				if (entry.getValue().intValue() == TYPE_SET_TAGS) {
					current.add(entry.getKey());
				}
			}
			String[] set = current.toArray(new String[0]);
			// Builds the same TAGS broadcast with resultcode 26 that AbstractPushReceiver routes
			// to onGetAllTags, aimed at the host app's own package.
			Intent intent = new Intent();
			intent.setAction("com.obtatec.cloud.intent.TAGS");
			intent.setPackage(mContext.getPackageName());
			intent.putExtra("resultcode", 26);
			intent.putExtra("success_tags", set);
			mContext.sendBroadcast(intent);
			LogUtils.d(TAG, "getAllTags isOldVersion");
		} else {
			sendTagsToGpe("com.obtatec.cloud.intent.GET_ALL_TAGS");
		}
	}

	private void sendTagsToGpe(String action, String... tags) {
		Intent intent = new Intent(action);
		intent.putExtra("tags", tags);
		intent.setPackage("com.obtatec.cloud.gpe");
		intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
		mContext.startService(intent);
		// Each request to gpe also gives UpgradeService a chance to start, subject to the checks
		// in checkNotify.
		notifyService();
	}

	private void sendTagsToGpe(String action) {
		Intent intent = new Intent(action);
		intent.setPackage("com.obtatec.cloud.gpe");
		intent.putExtra(REGISTERATION_KEY_PACKAGENAME, mContext.getPackageName());
		mContext.startService(intent);
		notifyService();
	}

	@Override
	public void delTags(Collection<String> tags) {
		LogUtils.trace();
		delTags(toArray(tags));
	}

	private String[] toArray(Collection<String> tags) {
		int size = tags.size();
		String[] array = new String[size];
		return tags.toArray(array);
	}

	boolean isOldVersion() {
		boolean oldVersion = false;
		try {
			// If gpe is not installed, the exception leaves oldVersion false, so tag calls take
			// the gpe intent path.
			PackageInfo info = mContext.getPackageManager().getPackageInfo(
					"com.obtatec.cloud.gpe", PackageManager.GET_ACTIVITIES);
			int version = info.versionCode;
			LogUtils.d(TAG, "GPE versionCode = " + version);
			if (version < NEW_VERSION) {
				oldVersion = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return oldVersion;
	}

	private void changeTags(String[] tags, int type) {
		LogUtils.trace(String.valueOf(type));
		// Locked on the agent, like notifyService, so that reading the last notify time and
		// updating it in checkNotify cannot interleave between threads.
		synchronized (this) {
			SharedPreferences pref = getTagPreferences();
			SharedPreferences.Editor edit = pref.edit();
			for (String tag : tags) {
				// The tag name is the key and the operation type is the value; repeating a tag
				// overwrites its earlier state, so set then delete leaves 1.
				edit.putInt(tag, type);
			}
			edit.commit();
			checkNotify();
		}
	}

	void notifyService() {
		synchronized (this) {
			checkNotify();
		}
	}

	private void checkNotify() {
		long lastNotify = mPref.getLong(KEY_NOTIFY_TIME, 0);
		long current = System.currentTimeMillis();
		long notifyTime = getNotifyTime();
		LogUtils.d(TAG, "last time: " + lastNotify
				+ ", current time: " + current + ", notify time: "
				+ notifyTime);
		// Example: a last notify at T with a gpe versionCode below NEW_VERSION gives an interval
		// of 86400000, so calls before T + 86400000 stop here; with no stored time, the default 0
		// lets the first call through.
		if (current < lastNotify + notifyTime) {
			LogUtils.wApcLog(TAG, "Interrupt upgrade: time!");
			return;
		}
		String state = Environment.getExternalStorageState();
		LogUtils.d(TAG, "mount state: " + state);
		if (!state.equals(Environment.MEDIA_MOUNTED)) {
			LogUtils.wApcLog(TAG, "Interrupt upgrade: no storage!");
			return;
		}
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		// true when there is no active connection
		boolean isConnected = network == null || !network.isConnected();
		LogUtils.d(TAG, "isConnected: " + isConnected);
		if (isConnected) {
			LogUtils.wApcLog(TAG, "Interrupt upgrade: no connect!");
			return;
		}
		// The notify time is saved only after UpgradeService is started, so the early returns
		// above leave the interval unstarted and the next call retries.
		Intent intent = new Intent(mContext, UpgradeService.class);
		mContext.startService(intent);
		SharedPreferences.Editor edit = mPref.edit();
		edit.putLong(KEY_NOTIFY_TIME, current);
		edit.commit();
	}

	private long getNotifyTime() {
		// Fourteen days is the default, kept when gpe's versionCode is at least this SDK's
		// getVersionCode or when the package lookup throws.
		long notifyTime = NOTIFY_TINES_MORE_THAN_SDK_VERSION;
		try {
			PackageInfo info = mContext.getPackageManager().getPackageInfo("com.obtatec.cloud.gpe", 0);
			int version = info.versionCode;
			LogUtils.d(TAG, "GPE versionCode = " + version);
			if (version < NEW_VERSION) {

				notifyTime = NOTIFY_TINES_LESS_THAN_NEW_VERSION;
			} else if (version >= NEW_VERSION
					&& version < getVersionCode()) {

				// Between NEW_VERSION inclusive and getVersionCode exclusive, for example
				// 20100000, the interval is three days.
				notifyTime = NOTIFY_TINES_LESS_THAN_SDK_VERSION;
			} else if (version >= getVersionCode()) {
				;
			}
		} catch (Exception e) {
		}
		return notifyTime;
	}

	Map<String, Integer> getTags() {
		SharedPreferences pref = getTagPreferences();
		Set<String> keys = pref.getAll().keySet();
		Map<String, Integer> map = new HashMap<String, Integer>(keys.size());
		for (String key : keys) {
			map.put(key, Integer.valueOf(pref.getInt(key, TYPE_SET_TAGS)));
		}
		return map;
	}

	void removeAllTags() {
		SharedPreferences pref = getTagPreferences();
		SharedPreferences.Editor edit = pref.edit();
		edit.clear();
		edit.commit();
	}
	
	private SharedPreferences getTagPreferences() {
		if (mTagPref == null) {
			mTagPref = mContext.getSharedPreferences(PREFERENCES_TAG_NAME, Context.MODE_PRIVATE);
		}
		return mTagPref;
	}

	@Override
	public String getRid() {
		// Returns an empty string, not null, when no rid is stored or after delRid.
		return mPref.getString(KEY_RID, "");
	}

	@Override
	void delRid() {
		LogUtils.trace();
		SharedPreferences.Editor edit = mPref.edit();
		// clear empties all of push_data, removing the last notify time along with the rid, so the
		// next checkNotify passes its time check.
		edit.clear();
		edit.commit();
	}
	
	@Override
	void setRid(String rid) {
		LogUtils.trace();
		SharedPreferences.Editor edit = mPref.edit();
		edit.putString(KEY_RID, rid);
		edit.commit();
	}
}
