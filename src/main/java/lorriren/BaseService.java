/*
 * Runs onStartCommand2 only once App is initialized. Before that, it returns the framework
 * default, which is START_STICKY or its compatibility variant.
 */
package lorriren;

import android.app.Service;
import android.content.Intent;

public abstract class BaseService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return App.getInstance().isInitialize()
                ? onStartCommand2(intent, flags, startId)
                : super.onStartCommand(intent, flags, startId);
    }

    protected abstract int onStartCommand2(Intent intent, int flags, int startId);
}
