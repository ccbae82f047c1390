package lorriren.component.account;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import com.obtatec.account.sdk.GioneeAccount;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.account.adapter.app.AccountChangeMonitorStarter;
import lorriren.component.base.port.IdleInitializer;
import lorriren.component.schema.SchemaKit;
import lorriren.host.Phone;
import lorriren.presentation.BeanManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The app as its start leaves it, talking to the replacement server on loopback (a fresh data
 * folder per test), with the phone's account stand-in.
 */
public final class AppUnderTest {

    private static File serverDir;

    private AppUnderTest() {
    }

    /** Starts the server, points the app at it and initialises the app as SplashActivity does. */
    public static void start(File dataDir) throws IOException {
        prepare(dataDir);
        App app = App.getInstance();
        app.tryInitializeAppBeans();
        app.tryInitialize();
        if (!EPComponents.contain("app.initializer.idle", AccountChangeMonitorStarter.class)) {
            new AccountChangeMonitorStarter().init(app, IdleInitializer.Phase.PermissionRequired);
        }
        // the monitor registers its listener on the io scheduler
        sleep(500);
        idle();
    }

    /** The phone and the server, before anything starts the app. */
    public static void prepare(File dataDir) throws IOException {
        serverDir = dataDir;
        int port = StubServer.start(0, dataDir);
        System.setProperty("lorriren.api_host", "http://127.0.0.1:" + port);
        System.setProperty("lorriren.media_host", "http://127.0.0.1:" + port);
        App app = App.getInstance();
        // the phone: storage mounted, a battery reading (a sticky broadcast the app reads at start)
        Phone.mountStorage(8_000_000_000L);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /**
     * Stops the server and drops the app's beans: the bean registry outlives the test's
     * application, and the next test's application registers its own.
     */
    public static void stop() {
        StubServer.stop();
        // the schema router, too, is built once per process
        try {
            java.lang.reflect.Field router = SchemaKit.class.getDeclaredField("sInstance");
            router.setAccessible(true);
            router.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        for (BeanManager.BeanScope scope : BeanManager.BeanScope.values()) {
            BeanManager.getInstance().removeAll(scope);
        }
    }

    /** Signs the phone's account of this name in and waits for the app to follow. */
    public static void signIn(String name) {
        GioneeAccount.getInstance(App.getInstance()).signIn(name);
        waitFor(() -> B.appModel().hasLoggedIn() && BeanManager.getInstance().opt("session_data_loader") != null);
        // the account monitor takes one event at a time: let this sign-in's flow end
        sleep(300);
        idle();
    }

    /** Signs the phone's account out and waits for the app to follow (its session's beans stay until the next login). */
    public static void signOut() {
        GioneeAccount.getInstance(App.getInstance()).logout();
        waitFor(() -> !B.appModel().hasLoggedIn());
        // the account monitor takes one event at a time: let this sign-out's flow end
        sleep(300);
        idle();
    }

    /** The replacement server's stored state (db.json). */
    public static String serverDb() throws IOException {
        return new String(Files.readAllBytes(new File(serverDir, "db.json").toPath()), StandardCharsets.UTF_8);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's threads run meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            sleep(20);
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
