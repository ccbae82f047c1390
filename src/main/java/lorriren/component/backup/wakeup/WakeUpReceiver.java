/*
 * Handles a broadcast by asking the sync manager to recheck local media, tagged with the wake-up
 * reason. It does this only when the network monitor exists and reports on, and a sync manager
 * exists. The action is only logged, so every action is handled the same way.
 */
package lorriren.component.backup.wakeup;

import android.content.Context;
import android.content.Intent;

import lorriren.BaseBroadcastReceiver;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import solid.infrastructure.NetworkMonitor;
import solid.util.L;

public class WakeUpReceiver extends BaseBroadcastReceiver {

    public static final String ACTION_ALARM = "lorriren.intent.action.ALARM";
	 /**
	  * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
	  */
	 public static final long INTERVAL_ALARM_TRIGGER = 60*60*1000L; //1小时

	 public static final String TAG = "EPG_WakeUpReceiver";

    @Override
    public void onReceive2(Context context, Intent intent) {
        L.d(TAG, intent.toString());

        NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().opt("network_monitor");
        // A missing monitor and a network that is off both end handling with no log line.
        if (networkMonitor == null || !networkMonitor.isOn()) {
            return;
        }

        SyncManager syncManager = (SyncManager) BeanManager.getInstance().opt("sync_spirit");
        if (syncManager == null) {
            return;
        }

        String action = intent.getAction();
        L.i(TAG, "trigger upload for " + action);

			syncManager.setCheckLocal(TriggerReason.WAKE_UP);
    }
}
