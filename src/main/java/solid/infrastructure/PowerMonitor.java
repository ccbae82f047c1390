/*
 * Watches charger and battery broadcasts and republishes them as deduplicated status codes on two
 * PublishSubjects. onCreate registers the receiver and onDestroy unregisters it, so nothing is
 * observed outside that window. Every broadcast goes through powerStatusChanged or
 * batteryStatusChanged, which update the cached status and emit only when the new value differs,
 * so isPowerConnected and isBatteryOk reflect the latest change.
 */
package solid.infrastructure;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import rx.subjects.PublishSubject;

public class PowerMonitor extends AbsBean {
    private static final String TAG = "EPG_PowerMonitor";

    public static final int POWER_CONNECTED = 0;
    public static final int POWER_DISCONNECTED = 1;

    public static final int BATTERY_STATUS_LOW = 2;
    public static final int BATTERY_STATUS_OK = 3;

    private final int batteryLevelThreshold;  //电池低电量的阀值, 0～100

    private final Context context;
    private BroadcastReceiver powerReceiver;

    /**
     * Starts as disconnected and OK, so a first broadcast that matches these defaults emits
     * nothing.
     */
    private int powerStatus = POWER_DISCONNECTED;
    private int batteryStatus = BATTERY_STATUS_OK;

    //power status event: POWER_xxx
    private PublishSubject<Integer> powerStatusEvent = PublishSubject.create();

    //battery status event: BATTERY_xxx
    private PublishSubject<Integer> batteryStatusEvent = PublishSubject.create();

    public PowerMonitor(Context context, int batteryLevelThreshold) {
        this.context = context;
        this.batteryLevelThreshold = batteryLevelThreshold;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        IntentFilter intentFilter = new IntentFilter();
        powerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                    powerStatusChanged(POWER_CONNECTED);
                } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                   powerStatusChanged(POWER_DISCONNECTED);
                } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                    int level = intent.getIntExtra("level", 0);
                    int scale = intent.getIntExtra("scale", 100);

                    Log.i(TAG, "battery changed: level: " + level + ", scale: " + scale);

                    // Converts to a percentage with integer division: level 45 and scale 50 give
                    // 45*100/50 = 90.
                    int batteryLevel = level * 100 / scale;
                    // A level exactly at the threshold counts as OK; with a threshold of 15, a
                    // level of 14 reports LOW.
                    if (batteryLevel >= batteryLevelThreshold) {
                        batteryStatusChanged(BATTERY_STATUS_OK);
                    } else {
                        batteryStatusChanged(BATTERY_STATUS_LOW);
                    }
                }
            }
        };

        intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so registration returns the last battery intent, which
        // seeds the charging state right away.
        Intent intent = context.registerReceiver(powerReceiver, intentFilter);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Only CHARGING marks the power as connected here; any other status leaves the
        // disconnected default.
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            powerStatusChanged(POWER_CONNECTED);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subjects are never completed, so subscribers get no terminal event after destroy.
        context.unregisterReceiver(powerReceiver);
    }

    public PublishSubject<Integer> powerStatusEvent() {
        return powerStatusEvent;
    }

    public PublishSubject<Integer> batteryStatusEvent() {
        return batteryStatusEvent;
    }

    public boolean isPowerConnected() {
        return powerStatus == POWER_CONNECTED;
    }

    public boolean isBatteryOk() {
        return batteryStatus == BATTERY_STATUS_OK;
    }

    private void powerStatusChanged(int newPowerStatus) {
        // A repeated POWER_CONNECTED broadcast changes nothing and emits nothing.
        if (powerStatus != newPowerStatus) {

            powerStatus = newPowerStatus;
            powerStatusEvent.onNext(powerStatus);
        }
    }

    private void batteryStatusChanged(int newBatteryStatus) {
        // Battery events fire only on a crossing: level readings of 50 and then 40 against a
        // threshold of 15 emit nothing after the first OK.
        if (batteryStatus != newBatteryStatus) {
            batteryStatus = newBatteryStatus;
            batteryStatusEvent.onNext(batteryStatus);
        }
    }

}
