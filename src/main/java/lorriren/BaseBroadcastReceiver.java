/*
 * Drops any broadcast that arrives before App has finished initializing: onReceive2 is called only
 * once isInitialize returns true.
 */
package lorriren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (App.getInstance().isInitialize()) {
            onReceive2(context, intent);
        }
    }

    public abstract void onReceive2(Context context, Intent intent);
}
