package lorriren.service.internal.sync;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtatec.account.sdk.GioneeAccount;

import lorriren.App;
import lorriren.component.account.AccountPresenter;
import lorriren.host.HostMediaProvider;
import lorriren.host.Phone;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/**
 * The phone side of the sync and clean tests: storage with a camera folder listed by the media
 * store, the app started as its splash screen starts it, and the phone account signed in.
 */
public final class SyncTestPhone {

    private SyncTestPhone() {
    }

    /** Mounts storage with free space; the battery (as every phone has one) at 80%, not charging. */
    public static void mountStorage() {
        Phone.mountStorage(8_000_000_000L);
        battery(RuntimeEnvironment.getApplication(), 80, false);
    }

    /** Lists the camera folder (the photos written so far) in the media store. */
    public static HostMediaProvider mediaStore() {
        File dir = cameraDir();
        dir.mkdirs();
        return HostMediaProvider.register(dir);
    }

    /** Adds a photo to the media store as its scanner does (the store notifies its observers). */
    public static Uri addToMediaStore(Context context, File file) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        values.put("_display_name", file.getName());
        values.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        values.put("mime_type", "image/jpeg");
        values.put("date_added", file.lastModified() / 1000);
        values.put("date_modified", file.lastModified() / 1000);
        values.put("datetaken", file.lastModified());
        values.put("bucket_id", String.valueOf(file.getParentFile().getAbsolutePath().toLowerCase(Locale.ROOT).hashCode()));
        values.put("bucket_display_name", file.getParentFile().getName());
        values.put("width", 320);
        values.put("height", 240);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Deletes a photo through the media store (it deletes the file too), as a file manager does. */
    public static void removeFromMediaStore(Context context, File file) {
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?",
                new String[]{file.getAbsolutePath()});
    }

    /** The camera folder: DCIM/Camera of the system's public DCIM folder. */
    public static File cameraDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    /** Initialises the app (its beans and idle initializers) as the splash screen does. */
    public static App startApp() {
        App app = App.getInstance();
        app.tryInitializeAppBeans();
        app.tryInitialize();
        idle();
        return app;
    }

    /**
     * Ends the app of a test: its beans (the sync service stops with them) and the singletons that
     * hold them, so the next test's app starts afresh in the same process; the account stand-in
     * keeps its sign-in across tests, so the phone signs out first.
     */
    public static void endApp() throws ReflectiveOperationException {
        GioneeAccount.getInstance(RuntimeEnvironment.getApplication()).logout();
        idle();
        for (BeanManager.BeanScope scope : BeanManager.BeanScope.values()) {
            BeanManager.getInstance().removeAll(scope);
        }
        for (String singleton : new String[]{"lorriren.component.photoprovider.GPhotoProviderImpl",
                "lorriren.component.duplicate.SimilarDetector", "lorriren.util.precondition.ActivityPrecondition"}) {
            java.lang.reflect.Field instance = Class.forName(singleton).getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** Signs the phone account in; the app logs itself in with it (POST /auth/gionee). */
    public static SyncManager signIn(App app, String name) {
        // the app listens to the account once its start has registered its listener (on an io thread)
        long listening = System.currentTimeMillis() + 10_000;
        while (field(GioneeAccount.class, null, "listenersOwner") != app && System.currentTimeMillis() < listening) {
            idle();
        }
        GioneeAccount.getInstance(app).signIn(name);
        long end = System.currentTimeMillis() + 60_000;
        while (BeanManager.getInstance().opt("sync_spirit") == null && System.currentTimeMillis() < end) {
            idle();
        }
        if (BeanManager.getInstance().opt("session_db") == null) {
            // the account's login event was not delivered to this app: it signs in as on its start
            new AccountPresenter().login(app).toBlocking().single();
        }
        waitFor("the app's sign-in", 20_000, () -> BeanManager.getInstance().opt("sync_spirit") != null);
        return (SyncManager) BeanManager.getInstance().get("sync_spirit");
    }

    /**
     * Writes a JPEG into the camera folder: a pattern of bands and a disc; variant shifts the
     * brightness a little (a near-copy), pattern 1 draws another picture. Taken ageMs ago.
     */
    public static File photo(String name, int pattern, int variant, long ageMs) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        if (pattern == 0) {
            for (int i = 0; i < 8; i++) {
                int v = Math.min(255, i * 30 + variant);
                paint.setColor(Color.rgb(v, 120 + variant, 255 - i * 30));
                canvas.drawRect(i * 40, 0, i * 40 + 40, 240, paint);
            }
            paint.setColor(Color.rgb(250, 250 - variant, 20));
            canvas.drawCircle(160, 120, 60, paint);
        } else {
            for (int y = 0; y < 6; y++) {
                for (int x = 0; x < 8; x++) {
                    paint.setColor((x + y) % 2 == 0 ? Color.BLACK : Color.rgb(30, 200, 60));
                    canvas.drawRect(x * 40, y * 40, x * 40 + 40, y * 40 + 40, paint);
                }
            }
        }
        File file = new File(cameraDir(), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(System.currentTimeMillis() - ageMs);
        return file;
    }

    /** The active network: Wi-Fi or mobile data, connected. */
    public static void network(Context context, boolean wifi) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** No active network. */
    public static void offline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The battery as the system reports it (a sticky broadcast), level in percent. */
    public static void battery(Context context, int level, boolean charging) {
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING));
        idle();
    }

    /** A photo of random pixels, large enough (over 2 MB) to be uploaded in chunks. */
    public static File bigPhoto(String name, long ageMs) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(7);
        int[] row = new int[2000];
        for (int y = 0; y < 1500; y++) {
            for (int x = 0; x < row.length; x++) {
                row[x] = 0xff000000 | random.nextInt(0x1000000);
            }
            bitmap.setPixels(row, 0, row.length, 0, y, row.length, 1);
        }
        File file = new File(cameraDir(), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        file.setLastModified(System.currentTimeMillis() - ageMs);
        return file;
    }

    /** The replacement server's data folder (see HostRunner). */
    public static File serverDir() {
        return new File(System.getProperty("launch.server", "target/launch-server"));
    }

    /** The md5 of the media the replacement server keeps for the user. */
    public static java.util.Set<String> serverMd5s(long uid) throws IOException {
        java.util.Set<String> md5s = new java.util.HashSet<>();
        File db = new File(serverDir(), "db.json");
        if (!db.exists()) {
            return md5s;
        }
        JsonObject root = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(db.toPath()),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement media : root.getAsJsonArray("media")) {
            JsonObject m = media.getAsJsonObject();
            if (m.get("owner").getAsLong() == uid && m.has("md5")) {
                md5s.add(m.get("md5").getAsString());
            }
        }
        return md5s;
    }

    /** A setting the user's phone reported to the server (PATCH /users/self/settings), or null. */
    public static Integer serverSetting(long uid, String name) throws IOException {
        File db = new File(serverDir(), "db.json");
        JsonObject root = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(db.toPath()),
                java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        for (java.util.Map.Entry<String, JsonElement> user : root.getAsJsonObject("users").entrySet()) {
            JsonObject u = user.getValue().getAsJsonObject();
            if (u.get("id").getAsLong() == uid && u.has("settings") && u.getAsJsonObject("settings").has(name)) {
                return u.getAsJsonObject("settings").get(name).getAsInt();
            }
        }
        return null;
    }

    /** The events the user's phone reported (POST /application/event), as JSON text. */
    public static java.util.List<String> serverEvents(long uid) throws IOException {
        java.util.List<String> events = new java.util.ArrayList<>();
        File file = new File(serverDir(), "events.jsonl");
        if (!file.exists()) {
            return events;
        }
        for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
            if (line.isEmpty()) {
                continue;
            }
            JsonObject event = JsonParser.parseString(line).getAsJsonObject();
            if (event.get("uid").getAsLong() == uid) {
                events.add(event.get("event").toString());
            }
        }
        return events;
    }

    public static String md5(File file) throws IOException {
        try {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(java.nio.file.Files.readAllBytes(file.toPath()));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /** Runs the main looper and lets the app's threads work until the condition holds. */
    public static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 4 * timeoutMs; // room for a loaded machine
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until the sync service has nothing left to do: no task queued, no throttled import or
     * cloud update pending, and its thread waiting for the next task, seen three times in a row.
     */
    public static void waitForSyncIdle(SyncManager syncManager) {
        Object spirit = field(syncManager, "syncSpirit");
        java.util.concurrent.BlockingQueue<?> queue = (java.util.concurrent.BlockingQueue<?>) field(spirit, "syncTaskQueue");
        Object importThrottle = field(spirit, "importThrottle");
        Object updateThrottle = field(spirit, "updateThrottle");
        Thread coordinator = (Thread) field(spirit, "syncCoordinator");
        int[] calm = {0};
        waitFor("the sync service to be idle", 15_000, () -> {
            boolean idle = queue.isEmpty() && (int) field(importThrottle, "state") == 0
                    && (int) field(updateThrottle, "state") == 0 && coordinator.getState() == Thread.State.WAITING;
            calm[0] = idle ? calm[0] + 1 : 0;
            return calm[0] >= 3;
        });
    }

    private static Object field(Object owner, String name) {
        return field(owner.getClass(), owner, name);
    }

    private static Object field(Class<?> type, Object owner, String name) {
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a query that the app keeps off the main thread, on a thread of its own. */
    public static <T> T offMain(java.util.concurrent.Callable<T> query) {
        java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return executor.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            executor.shutdown();
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
