/*
 * Hosts one SyncAdapter and returns its binder, so the system can bind to the service and run
 * syncs through it.
 */
package lorriren.component.backup.syncadapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class SyncService extends Service {

    private static final Object S_SYNC_ADAPTER_LOCK = new Object();

    private SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Builds the adapter under a class-wide lock, and only when it is not already set.
        synchronized (S_SYNC_ADAPTER_LOCK) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(this, true);
            }
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Relies on onCreate having run, which the service lifecycle ensures before onBind.
        return syncAdapter.getSyncAdapterBinder();
    }
}
