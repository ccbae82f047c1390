/*
 * Tests the rules behind app start-up under HostRunner. Low storage keeps the splash screen from
 * opening the app, a slow free-space lookup still answers on the main thread, a signed-in phone
 * account carries the splash screen on to MainActivity, and the manifest's component declarations
 * all resolve to registered EPComponent classes. nextStarted and the slow-storage loop both poll
 * the main looper rather than waiting on fixed delays, and SlowStatFs is installed only for the
 * test that names it in @Config.
 */
package lorriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.StatFs;

import com.obtatec.account.sdk.GioneeAccount;

import lorriren.component.EPComponent;
import lorriren.component.EPComponentRegistry;
import lorriren.component.account.adapter.main.AutoLoginPrecondition;
import lorriren.component.main.MainActivity;
import lorriren.component.main.MainComponent;
import lorriren.component.main.SplashActivity;
import lorriren.host.HostRunner;
import lorriren.host.Phone;
import lorriren.util.precondition.ActivityPrecondition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the start rests on: preconditions, the component policy, registration from the manifest. */
@RunWith(HostRunner.class)
public class StartRulesTest {

    /**
     * Up to 100 rounds, each running 50 ms of main-looper time and then sleeping 20 ms; returns
     * the first started activity, or null if none appears.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void fullStorageKeepsTheAppFromOpening() throws Exception {
        // Only 500000 bytes of storage, with the battery at 80% and discharging, so storage is the
        // condition under test.
        Phone.mountStorage(500_000);
        Phone.battery(80, BatteryManager.BATTERY_STATUS_DISCHARGING);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ActivityPrecondition.getInstance().isSatisfied());
        assertFalse(App.getInstance().isInitialize());
        // The dialog shown last is the exit prompt; its positive button finishes the splash screen
        // without starting any activity.
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** A storage whose free-space lookup takes 300 ms (a busy card). */
    @Implements(StatFs.class)
    public static class SlowStatFs extends ShadowStatFs {
        @Implementation
        @Override
        protected long getAvailableBlocksLong() {
            // Sleeps 300 ms before returning the normal answer, restoring the interrupt flag if
            // the sleep is interrupted.
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return super.getAvailableBlocksLong();
        }
    }

    @Test
    @Config(shadows = SlowStatFs.class)
    public void slowStorageLookupAnswersTheActivityOnTheMainThread() throws Exception {
        Phone.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<Thread> answeredOn = new AtomicReference<>();
        // The callback records the thread it runs on, which is checked against the main looper's
        // thread.
        ActivityPrecondition.getInstance().startRequest(activity, ok -> answeredOn.set(Thread.currentThread()));
        // Stops polling as soon as an answer arrives, or after 100 rounds.
        for (int i = 0; i < 100 && answeredOn.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertTrue(ActivityPrecondition.getInstance().isSatisfied());
        assertEquals(Looper.getMainLooper().getThread(), answeredOn.get());
    }

    @Test
    public void phoneAccountSignsTheAppInOnTheWayToTheMainScreen() throws Exception {
        Phone.start();
        // The account is signed in before the splash screen is built, so the start-up sees it.
        GioneeAccount.getInstance(RuntimeEnvironment.getApplication()).signIn("alice");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(App.getInstance().isInitialize());
        // The account sign-in carried through to the app model, with the profile showing the
        // account's name.
        assertTrue(B.appModel().hasLoggedIn());
        assertEquals("alice", B.appModel().getProfile().getShowName());
    }

    @Test
    public void manifestDeclaredComponentsAreRegistered() throws Exception {
        // GioneeApp skips a declared class it cannot load, so a wrong name would only lose a feature
        Application app = RuntimeEnvironment.getApplication();
        // Reads the manifest's application meta-data to get the declared components.
        Bundle metaData = app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String declaration = app.getString(R.string.lorriren_component_declaration);
        int declared = 0;
        for (String key : metaData.keySet()) {
            // Every meta-data key whose value equals the declaration string is a class name;
            // Class.forName throws if it is missing, which fails the test.
            if (declaration.equals(metaData.get(key))) {
                assertTrue(key, EPComponent.class.isAssignableFrom(Class.forName(key)));
                declared++;
            }
        }
        // The manifest must declare exactly 35 components.
        assertEquals(35, declared);

        EPComponentRegistry registry = EPComponentRegistry.getInstance();
        // The registry must hold the auto-login precondition and 3 main tabs, so registration ran
        // over the declared components.
        assertTrue(registry.querySet(MainComponent.UI_MAIN_EXTRA_PRECONDITION).contains(AutoLoginPrecondition.class));
        assertEquals(3, registry.querySet(MainComponent.UI_MAIN_TAB).size());
    }
}
