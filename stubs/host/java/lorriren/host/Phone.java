package lorriren.host;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** The phone's own state that the system keeps: storage and battery. */
public final class Phone {
    private Phone() {
    }

    /** External storage mounted with 8 GB free, battery at 80% and not charging. */
    public static void start() {
        mountStorage(8_000_000_000L);
        battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
    }

    public static void mountStorage(long freeBytes) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int blocks = (int) (freeBytes / 4096);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), Math.max(blocks, 1) * 2, blocks, blocks);
    }

    /** The system's sticky battery broadcast. */
    public static void battery(int percent, int status) {
        battery(RuntimeEnvironment.getApplication(), percent, status);
    }

    static void battery(Context context, int percent, int status) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, percent)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED,
                        status == BatteryManager.BATTERY_STATUS_CHARGING ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }
}
