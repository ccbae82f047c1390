/*
 * Checks the path from the phone's launcher: the launcher intent must resolve to exactly one
 * activity, the splash. The splash must start MainActivity and finish. The main screen then shows
 * a three-page pager, no up arrow, and tab components named photo, album and mine in that order.
 * nextStarted polls the main looper because the splash only moves on once the app's threads are
 * done.
 */
package lorriren.component.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import lorriren.component.EPComponents;
import lorriren.component.main.port.MainTabComponent;
import lorriren.host.HostRunner;
import lorriren.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app starts from the phone's launcher to the main screen with its three tabs. */
@RunWith(HostRunner.class)
public class StartTest {

    /** Runs the main looper until the activity has started another one (the splash waits on the app's threads). */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // At most 100 rounds of 50 ms looper time plus a 20 ms real sleep: about 5 s of looper
        // time and at least 2 s of wall time before it gives up and returns null.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity removes the intent from the shadow's queue, so it is returned
            // at once instead of being read again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // idleFor only advances the main looper; the real sleep gives the app's other threads
            // time to run between rounds.
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void launcherOpensMainScreenWithPhotoAlbumAndMineTabs() throws Exception {
        Phone.start();
        // setPackage narrows the query to this app, so launcher activities of other packages
        // cannot spoil the count of one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        // setup() carries the splash through create, start and resume, after which it can start
        // the next screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent next = nextStarted(splash);
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must end itself once it has handed over, so that back does not return to it.
        assertTrue(splash.isFinishing());

        // The main screen is built from the very intent the splash sent, so any extras it set
        // reach it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work posted during setup before the pager and the action bar are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Masking with DISPLAY_HOME_AS_UP keeps that one bit; 0 means it is clear whatever the
        // other display options are.
        assertEquals("the main screen shows no up arrow", 0,
                main.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        List<String> tabs = new ArrayList<>();
        // The tabs come from the UI_MAIN_TAB set in the order UI_MAIN_TAB_SORTER gives, so a
        // change to the sorter shows up in the list check below.
        for (Object tab : EPComponents.newComponentList(MainComponent.UI_MAIN_TAB, MainComponent.UI_MAIN_TAB_SORTER)) {
            tabs.add(((MainTabComponent) tab).getName());
        }
        assertEquals(List.of("page.main.tab.photo", "page.main.tab.album", "page.main.tab.mine"), tabs);
    }
}
