/*
 * Picks and caches one PushAgent per process: GioneeRomAgent if the gpe package is installed as a
 * system app, else ExternalRomAgent.
 */
package com.obtatec.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.obtatec.cloud.gpe.utils.LogConfig;
import com.obtatec.cloud.gpe.utils.LogUtils;

public class PushAgentFactory {

	private static final String TAG = PushAgentFactory.class.getSimpleName();
	private static PushAgent sPushAgent;

	/**
	 * Synchronized so concurrent first calls build one agent; the first caller's context decides
	 * the variant, and later contexts are ignored.
	 */
	public static final synchronized PushAgent getInstance(Context context) {
		if (sPushAgent == null) {
			LogConfig.init(context, LogConfig.Type.SDK);
			if(isGioneeRom(context)) {
				LogUtils.d(TAG, "GioneeRomAgent");
				sPushAgent = new GioneeRomAgent(context);
			} else {
				LogUtils.d(TAG, "ExternalRomAgent");
				sPushAgent = new ExternalRomAgent(context);
			}
		}
		return sPushAgent;
	}

	private static final boolean isGioneeRom(Context context) {
		try {
			// Any failure, including a missing package, returns false and selects
			// ExternalRomAgent.
			ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.obtatec.cloud.gpe", 0);
			if (info != null && isSystemApp(info)) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
	
	private static final boolean isSystemApp(ApplicationInfo info) {
		return (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0 ;
	}

}
