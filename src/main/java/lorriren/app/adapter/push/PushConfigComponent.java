/*
 * Connects push to the app with two registrations: a listener under "page.main.resume" that starts
 * PushManager, and a handler under "push.handler" that shows a notification for alert-type JSON
 * payloads.
 */
package lorriren.app.adapter.push;

import android.app.Activity;
import android.util.Log;

import lorriren.App;
import lorriren.component.EPComponent;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.notification.NotifyKit;
import lorriren.component.push.PushDataHandler;
import lorriren.component.push.PushManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import solid.util.SetUtils;

public class PushConfigComponent implements EPComponent {
    public static class AlertPushHandler implements PushDataHandler {
        private static final String TAG = "EPG_AlertPushHandler";

        @Override
        public void handlePushData(String data) {
            try {
                JSONObject obj = new JSONObject(data);
                // optString does not throw when "type" is missing, so such payloads fall through
                // without a notification, like any other non-alert type.
                if ("alert".equals(obj.optString("type"))) {
                    NotifyKit.getInstance().showAlertNotification(App.getInstance(), obj);
                }
            } catch (Throwable e) {
                Log.e(TAG, "ignore push, parse error: " + data + ", " + e.toString());
            }
        }
    }

    public static class StartPushListener implements MainResumeListener {
        @Override
        public void onResume(Activity activity, boolean first) {
            // Starts push only on the first resume, so later resumes do not call start again.
            if (first) {
                PushManager.getInstance().start();
            }
        }
    }

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> map = new HashMap<>();
        map.put("page.main.resume",
                SetUtils.newHashSet(StartPushListener.class));
        map.put("push.handler",
                SetUtils.newHashSet(AlertPushHandler.class));
        return map;
    }
}
