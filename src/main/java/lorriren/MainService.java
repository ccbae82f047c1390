/*
 * Service that starts app initialization when bound or started. If the app is already initialized
 * it stops itself at once. Otherwise it runs the bean stage and then the main stage, and keeps a
 * static reference so tryStopSelf can stop it later. onDestroy clears that reference.
 */
package lorriren;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import solid.util.L;

public class MainService extends Service {
	private final static String TAG = "EPG_MainService";
	private static MainService sInstance;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		L.i(TAG, "MainService started,method is bindService");
		if (App.getInstance().isInitialize()) {
			stopSelf();
		} else {
			// The bean stage runs before the main stage, the same order Initializer's flags
			// assume.
			App.getInstance().tryInitializeAppBeans();
			App.getInstance().tryInitialize();
			sInstance = this;
		}
		// Returns null, so a binding client receives no interface.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		L.i(TAG, "onStartCommand started,method is startService");
		if (App.getInstance().isInitialize()) {
			stopSelf();
			return super.onStartCommand(intent, flags, startId);
		} else {
			App.getInstance().tryInitializeAppBeans();
			App.getInstance().tryInitialize();
			sInstance = this;
			return super.onStartCommand(intent, flags, startId);
		}
	}

	@Override
	public void onDestroy() {
		sInstance = null;
		super.onDestroy();
	}

	/**
	 * Does nothing when no instance is recorded.
	 */
	public static void tryStopSelf() {
		if (sInstance != null) {
			sInstance.stopSelf();
		}
	}

}
