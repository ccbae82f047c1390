package lorriren.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatec.account.sdk.GioneeAccount;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.R;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Starts the app as a phone would: the application from the manifest, the activity that the
 * manifest resolves for an intent (the launcher's by default), every activity it starts in turn;
 * then clicks views, prints what the screen shows and saves it as a PNG.
 *
 * mvn -B test -Dtest=Launch [-Dlaunch.media=DIR] [-Dlaunch.action=ACTION] [-Dlaunch.data=URI]
 *     [-Dlaunch.type=MIME] [-Dlaunch.extras=key=value,...] [-Dlaunch.click=TEXT_OR_ID,...]
 *     [-Dlaunch.account=NAME] [-Dlaunch.png=target/launch.png] [-Dlaunch.server=target/launch-server]
 * The phone's side: external storage mounted with free space, DIR's files copied into its camera folder
 * (DCIM/Camera) listed by the media store, the phone's account NAME signed in (none by default), and the app's
 * servers answered by the stand-in server on this machine. Where the screen shows a photo mosaic,
 * it waits for the app to have imported the camera folder and shown its photos.
 */
@RunWith(HostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    private ActivityController<? extends Activity> current;

    @Test
    public void launch() throws Exception {
        Phone.start();
        String media = System.getProperty("launch.media");
        if (media != null && !media.isEmpty()) {
            // DIR's files are copied into the phone's camera folder, whose pictures the app takes into
            // its library (a copy: a delete on the phone leaves DIR as it was)
            File camera = cameraDir();
            camera.mkdirs();
            File[] files = new File(media).listFiles(File::isFile);
            for (File file : files == null ? new File[0] : files) {
                Files.copy(file.toPath(), new File(camera, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            HostMediaProvider.register(camera);
        }
        String account = System.getProperty("launch.account");
        if (account != null && !account.isEmpty()) {
            GioneeAccount.getInstance(RuntimeEnvironment.getApplication()).signIn(account);
        }
        start(intent());
        boolean photosShown = awaitPhotos();
        String clicks = System.getProperty("launch.click", "");
        for (String target : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            View view = find(current.get().getWindow().getDecorView(), target.trim());
            if (view == null) {
                throw new AssertionError("no view shows \"" + target + "\"");
            }
            System.out.println("click " + describe(view));
            view.performClick();
            follow();
        }
        Activity activity = current.get();
        System.out.println("screen " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), 1);
        savePng(activity.getWindow().getDecorView(), new File(System.getProperty("launch.png", "target/launch.png")));
        if (!photosShown) {
            throw new AssertionError("the photo tab did not show the camera folder's photos within 120 s");
        }
    }

    private static File cameraDir() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    }

    /**
     * Where the screen has a photo mosaic, lets the app's threads and the main looper run until the
     * app's import of the camera folder has landed: the mosaic lists every photo that the media
     * store holds for the folder and its shown cells have their pictures. False if that takes too long.
     */
    private boolean awaitPhotos() {
        Set<String> expected = new HashSet<>();
        String camera = cameraDir().getAbsolutePath();
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Files.getContentUri("external"), new String[]{"_data"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (camera.equals(new File(cursor.getString(0)).getParent())) {
                    expected.add(cursor.getString(0));
                }
            }
        } catch (RuntimeException e) {
            return true; // no media store: nothing to wait for
        }
        long deadline = System.currentTimeMillis() + 120_000;
        while (true) {
            MosaicView mosaic = find(current.get().getWindow().getDecorView(), MosaicView.class);
            if (mosaic == null || expected.isEmpty()) {
                return true;
            }
            Set<String> listed = new HashSet<>();
            for (Media media : mosaic.getAdapter().getMediaList()) {
                if (media instanceof LocalMedia) {
                    listed.add(((LocalMedia) media).localPath);
                }
            }
            // a cell shows a placeholder (the Glide module's or the loader's own) until its thumbnail is decoded
            Drawable.ConstantState placeholder = mosaic.getContext().getDrawable(R.drawable.default_image).getConstantState();
            Drawable.ConstantState background = mosaic.getContext().getDrawable(R.drawable.media_bg).getConstantState();
            boolean drawn = true;
            int cells = 0;
            for (int i = 0; i < mosaic.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = mosaic.getChildViewHolder(mosaic.getChildAt(i));
                if (holder instanceof MosaicMediaViewHolder) {
                    cells++;
                    Drawable picture = ((MosaicMediaViewHolder) holder).image.getDrawable();
                    drawn &= picture != null && picture.getConstantState() != placeholder
                            && picture.getConstantState() != background;
                }
            }
            if (listed.containsAll(expected) && drawn) {
                System.out.println("photos: the mosaic lists the camera folder's " + expected.size() + ", " + cells + " cells drawn");
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                listed.retainAll(expected);
                System.out.println("photos " + listed.size() + " of " + expected.size() + " listed after 120 s");
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent intent() {
        String action = System.getProperty("launch.action");
        if (action == null || action.isEmpty()) {
            return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        }
        Intent intent = new Intent(action);
        String data = System.getProperty("launch.data");
        String type = System.getProperty("launch.type");
        Uri uri = data == null || data.isEmpty() ? null : Uri.parse(data);
        if (type != null && !type.isEmpty()) {
            intent.setDataAndType(uri, type);
        } else {
            intent.setData(uri);
        }
        String extras = System.getProperty("launch.extras", "");
        for (String pair : extras.isEmpty() ? new String[0] : extras.split(",")) {
            String[] kv = pair.split("=", 2);
            intent.putExtra(kv[0].trim(), kv.length > 1 ? kv[1].trim() : "");
        }
        return intent;
    }

    /** The activity the manifest gives for the intent, as the system would resolve it. */
    private static Intent resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent;
        }
        Application app = RuntimeEnvironment.getApplication();
        boolean launcher = intent.hasCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent,
                launcher ? 0 : PackageManager.MATCH_DEFAULT_ONLY);
        if (found.isEmpty()) {
            return null;
        }
        ResolveInfo info = found.get(0);
        return new Intent(intent).setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) throws ClassNotFoundException {
        Intent resolved = resolve(intent);
        if (resolved == null || !resolved.getComponent().getPackageName()
                .equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("started outside the app: " + intent);
            return;
        }
        System.out.println("start " + resolved.getComponent().getClassName() + " for " + intent);
        if (current != null) {
            if (current.get().isFinishing()) {
                current.pause().stop().destroy();
            } else {
                current.pause().stop();
            }
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(resolved.getComponent().getClassName());
        current = Robolectric.buildActivity(type, resolved).setup();
        follow();
    }

    /** Lets the app's threads and the main looper run, then starts what the activity started. */
    private void follow() throws ClassNotFoundException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        startServices();
        Intent next = shadowOf(current.get()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // earlier starts lie below the newest, as on a phone
        if (next != null) {
            start(next);
        }
    }

    /** Starts the services that the app started, as the phone does: the one the manifest gives for the intent. */
    @SuppressWarnings("unchecked")
    private static void startServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(started, 0);
            if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) {
                System.out.println("no service of the app takes " + started);
                continue;
            }
            System.out.println("start service " + info.serviceInfo.name + " for " + started);
            Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(info.serviceInfo.name), started)
                    .create().startCommand(0, 1);
        }
    }

    private static View find(View view, String target) {
        if (onScreen(view) && (target.equals(idName(view))
                || view instanceof TextView && target.contentEquals(((TextView) view).getText()))) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String describe(View view) {
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        String id = idName(view);
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        return line.toString();
    }

    /** Shown and at least partly inside the window (a pager's other pages are not). */
    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void print(View view, int depth) {
        if (!onScreen(view)) {
            return;
        }
        System.out.println("  ".repeat(depth) + describe(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static void savePng(View view, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
