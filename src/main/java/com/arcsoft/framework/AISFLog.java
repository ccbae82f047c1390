/*
 * Wraps android.util.Log so that every message is dropped while AISFFramework's log switch is off.
 * Each tag gets a fixed suffix appended, so the tag "AISFFramework" logs as
 * "AISFFramework_Arcsoft_Java_V3_0".
 */
package com.arcsoft.framework;

import android.util.Log;

public class AISFLog {
	private static final String TAG = "_Arcsoft_Java_V3_0";
	
	public static void i(String strTag, String msg){
		if( AISFFramework.GetIfLogPrint()){
			Log.i(strTag +TAG, msg);
		}
	}
	
	public static void d(String strTag, String msg){
		if( AISFFramework.GetIfLogPrint()){
			Log.d(strTag +TAG, msg);
		}
	}
	
	public static void v(String strTag, String msg){
		if( AISFFramework.GetIfLogPrint()){
			Log.v(strTag +TAG, msg);
		}
	}
	
	public static void e(String strTag, String msg){
		if( AISFFramework.GetIfLogPrint()){
			Log.e(strTag +TAG, msg);
		}
	}
	
	
	public static void w(String strTag, String msg){
		if( AISFFramework.GetIfLogPrint()){
			Log.w(strTag +TAG, msg);
		}
	}
}
