/*
 * Schema action that opens the app unless the activity monitor reports state 3; it always returns
 * true and always lets the chain continue.
 */
package lorriren.component.schema.port;

import android.content.Context;

import lorriren.presentation.BeanManager;
import lorriren.util.NavUtils;

import solid.infrastructure.ActivityMonitor;

public class AppOpener extends SchemaAction {

    @Override
    public boolean act(Context context, SchemaActionParam params) {
        openApp(context);
        next();
        return true;
    }

    private void openApp(Context context) {
        ActivityMonitor activityMonitor =
            (ActivityMonitor) BeanManager.getInstance().get("activity_monitor");
        if (activityMonitor.currentAppState() != 3) {
            NavUtils.openApp(context);
        }
    }
}
