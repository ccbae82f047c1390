/*
 * Registers a post-resume listener for the main and settings activities. When one of them resumes,
 * the listener asks the account presenter whether to switch state and passes a callback that
 * restarts the app. The presenter is created once per listener instance and reused on every
 * resume.
 */
package lorriren.app.adapter.base;

import android.app.Activity;

import lorriren.component.EPComponent;
import lorriren.component.account.AccountPresenter;
import lorriren.component.account.MySettingActivity;
import lorriren.component.base.port.PostResumeListener;
import lorriren.component.main.MainActivity;
import lorriren.presentation.BeanManager;
import lorriren.util.NavUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import solid.infrastructure.ActivityMonitor;
import solid.util.SetUtils;

public class BaseActivityConfigComponent implements EPComponent {

    @Override
    public Map<String, Set<Class<?>>> getFactoryMap() {
        Map<String, Set<Class<?>>> componentMap = new HashMap<>();
        componentMap.put("baseactivity.listener.postresume",
                SetUtils.newHashSet(CheckStatePostResumeListener.class));
        return componentMap;
    }

    public static class CheckStatePostResumeListener implements PostResumeListener {
        private AccountPresenter accountPresenter;

        public CheckStatePostResumeListener() {
            accountPresenter = new AccountPresenter();
        }

        @Override
        public void onPostResume(Activity activity) {
            // Other activities are ignored. The second argument to switchStateIfNeeded is true
            // only when the resumed activity is the settings screen.
            if (activity instanceof MainActivity || activity instanceof MySettingActivity) {
                accountPresenter.switchStateIfNeeded(() -> {
                    // Inside the callback, every tracked activity is closed first, and only then
                    // is the app reopened from the resumed activity.
                    ActivityMonitor activityMonitor = (ActivityMonitor) BeanManager.getInstance().get("activity_monitor");
                    activityMonitor.closeAll();
                    NavUtils.openApp(activity);
                }, activity instanceof MySettingActivity);
            }
        }
    }
}
