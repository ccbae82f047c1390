/*
 * Measures wall-clock time between Begin and End and logs both at error level.
 */
package com.arcsoft.utils;

import com.arcsoft.framework.AISFLog;

public class AISFAutoTimePrint {
	private long mBeginTime;
	private String mFunName;
	
	private static final String TAG = "AISFAutoTimePrint";
	
	public void Begin(String FuncName) {
		mFunName = FuncName;
		mBeginTime = System.currentTimeMillis();
		AISFLog.e(TAG, "AUTO_PERFORMANCE_TEST : " + mFunName + ", begin");
	}
	
	public void End(int result){
		// If Begin starts at 1000 ms and End runs at 1250 ms, the log shows 250ms. End without
		// Begin counts from 0.
		long endTime = System.currentTimeMillis();
		AISFLog.e(TAG, "AUTO_PERFORMANCE_TEST : " + mFunName + ",  end cost time " + (endTime - mBeginTime) + "ms,result= "+result);
	}
}
