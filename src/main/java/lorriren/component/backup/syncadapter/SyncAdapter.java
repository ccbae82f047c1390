/*
 * Runs when the platform starts a sync for this adapter. After a chain of guard checks, it flags
 * the sync manager to recheck device media, cloud changes, local state and pending uploads, each
 * tagged with the sync-adapter trigger reason. Each guard logs and returns early, so a request
 * that fails any check changes nothing. syncResult is never written.
 */
package lorriren.component.backup.syncadapter;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;
import android.util.Log;

import lorriren.App;
import lorriren.model.AppModel;
import lorriren.model.SStatusModel;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import solid.infrastructure.NetworkMonitor;
import solid.infrastructure.PowerMonitor;

/**
 * Constructed by SyncService, which hands its binder to the platform.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {	// 同步器（通用属性）

    private static final String TAG = "EPG_SyncAdapter";

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    /**
     * @param account           Account对象。
     * @param extras            SyncAdapter可用的一组键值对
     * @param authority         将要同步的内容的authority
     * @param provider          内容提供者的客户端
     * @param syncResult        一组错误信息
     */
    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
        // Returns before any bean lookup while the app has not finished initializing.
        if (!App.getInstance().isInitialize()) {
            return;
        }

        Log.i(TAG, "authority: " + authority);

        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        if (!appModel.hasLoggedIn()) {
            Log.e(TAG, "not login");
            return;
        }

        PowerMonitor powerMonitor = (PowerMonitor) BeanManager.getInstance().get("power_monitor");
        NetworkMonitor networkMonitor = (NetworkMonitor) BeanManager.getInstance().get("network_monitor");

        // Fetched with opt and null-checked, unlike the two monitors fetched with get just above.
        SStatusModel sessionModel = (SStatusModel) BeanManager.getInstance().opt("session_model");
        if (sessionModel == null) {
            Log.e(TAG, "session model is null");
            return;
        }

        if (!sessionModel.isSyncEnable()) {
            Log.e(TAG, "sync is disabled");
            return;
        }

        // When charging-only sync is on, an unplugged device ends the sync here.
        if (sessionModel.isSyncPowerPluginEnable()) {
            if (!powerMonitor.isPowerConnected()) {
                Log.e(TAG, "sync when power plugin is enabled");
                return;
            }
        }

        // Off Wi-Fi, sync goes on only if mobile sync is enabled; on Wi-Fi this setting is not
        // checked.
        if (!networkMonitor.isWifi() && !sessionModel.isSyncInMobileEnable()) {
            Log.e(TAG, "sync in mobile is disabled");
            return;
        }

        SyncManager syncManager = (SyncManager) BeanManager.getInstance().opt("sync_spirit");
        if (syncManager == null) {
            Log.e(TAG, "sync manager is null");
            return;
        }

			// Only flags are set; the method returns without waiting for the sync manager to act
			// on them.
			syncManager.setDeviceMediaChanged(TriggerReason.SYNC_ADAPTER);
			syncManager.setCloudMayChanged(TriggerReason.SYNC_ADAPTER);
			syncManager.setCheckLocal(TriggerReason.SYNC_ADAPTER);
			syncManager.setCheckUpload(TriggerReason.SYNC_ADAPTER);
    }
}
