package lorriren.host;

import android.os.BatteryManager;

import lorriren.GioneeApp;

/**
 * The app as the phone starts it (named in robolectric.properties): every Application that
 * Robolectric creates is a new start of the app's process, so the process-wide state of the one
 * class loader that Robolectric keeps for all tests is dropped first, and the phone has its sticky
 * battery broadcast, as a phone always has.
 */
public class HostApp extends GioneeApp {
    @Override
    public void onCreate() {
        try {
            HostRunner.newProcess(HostApp.class.getClassLoader());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Phone.battery(this, 80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        super.onCreate();
    }
}
