package lorriren.util.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.umeng.analytics.AnalyticsConfig;

import lorriren.B;
import lorriren.host.HostRunner;
import lorriren.model.AppModel;
import lorriren.service.internal.sync.SyncTestPhone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

/**
 * The app reports to the analytics SDK under the channel it derives from the phone's model;
 * an activity's resume opens the SDK's session and its pause closes it (the YouJu agent is absent and
 * is skipped softly, as are the app's own events).
 */
@RunWith(HostRunner.class)
public class AnalyticsTest {
    @After
    public void endApp() throws Exception {
        SyncTestPhone.endApp();
    }

    /** What the analytics SDK keeps of its session. */
    private static SharedPreferences sdkState() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("umeng_general_config", 0);
    }

    @Test
    public void theChannelComesFromTheModelAndResumeAndPauseReachTheSdk() {
        ShadowBuild.setModel("GN 5001");
        SyncTestPhone.mountStorage();
        SyncTestPhone.startApp();
        assertEquals("xc_gionee_gn5001", B.appModel().getStringProperty(AppModel.Property.Channel));
        assertEquals("xc_gionee_gn5001", AnalyticsConfig.getChannel(RuntimeEnvironment.getApplication()));
        assertTrue(sdkState().getString("session_id", "").isEmpty());

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        SyncTestPhone.waitFor("the session start", 10_000, () -> !sdkState().getString("session_id", "").isEmpty());
        long started = sdkState().getLong("session_start_time", 0);
        assertTrue(started > 0);

        screen.pause();
        SyncTestPhone.waitFor("the session end", 10_000, () -> sdkState().getLong("a_end_time", 0) >= started);
        AnalyticKit.album("clickPersonal", 1L);
        YouJuUtils.youjuEvent(screen.get(), "clickPersonal");
    }
}
