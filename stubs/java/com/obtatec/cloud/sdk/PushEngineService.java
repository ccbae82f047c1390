// Stand-in for the push SDK's engine service: on a phone without the ROM's push service
// (com.obtatec.cloud.gpe) com.obtatec.push.ExternalRomAgent starts the com.obtatec.cloud.sdk.intent.*
// actions in the app's own package, and the SDK's engine, which talks to the push server, answers them
// (outside code that no registry serves). Plain stand-in: REGISTER makes a registration id for the
// package named in the intent, keeps it in the SDK's gionee_push.db through RegisterDataManager (where
// ExternalRomAgent.getRid() reads it) and sends the package the com.obtatec.cloud.intent.REGISTRATION
// broadcast with registration_id, as the ROM's service does; UNREGISTER removes it. No push server, no
// messages of its own; the other actions are not answered.
package com.obtatec.cloud.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.obtatec.cloud.gpe.core.common.bean.RegisterData;
import com.obtatec.cloud.gpe.data.RegisterDataManager;
import com.obtatec.cloud.gpe.utils.LogUtils;
import com.obtatec.database.framework.Database;
import com.obtatec.database.framework.DatabaseFactory;
import com.obtatec.database.framework.DatabaseUtils;

import java.util.UUID;

public class PushEngineService extends Service {

    private static final String TAG = "PushEngineService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String packagename = intent == null ? null : intent.getStringExtra("packagename");
        if (packagename != null) {
            Database database = DatabaseFactory.newSQLDatabase(this, "gionee_push.db", 1);
            try {
                RegisterDataManager manager = new RegisterDataManager(database);
                RegisterData data = manager.queryByPackagename(packagename);
                if ("com.obtatec.cloud.sdk.intent.REGISTER".equals(intent.getAction())) {
                    if (data == null) {
                        data = new RegisterData();
                        data.setPackagename(packagename);
                        data.setRid(UUID.randomUUID().toString());
                        data.setState(RegisterData.STATE_REGISTERED);
                        manager.insert(data);
                    }
                    LogUtils.d(TAG, "registered " + data);
                    Intent registration = new Intent("com.obtatec.cloud.intent.REGISTRATION");
                    registration.setPackage(packagename);
                    registration.addCategory(packagename);
                    registration.putExtra("registration_id", data.getRid());
                    sendBroadcast(registration);
                } else if ("com.obtatec.cloud.sdk.intent.UNREGISTER".equals(intent.getAction()) && data != null) {
                    manager.delete(data);
                    LogUtils.d(TAG, "unregistered " + data);
                }
            } finally {
                DatabaseUtils.closeDatabase(database);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
