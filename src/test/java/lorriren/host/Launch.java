package lorriren.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatec.account.sdk.GioneeAccount;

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
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as a phone would: the application from the manifest, the activity that the
 * manifest resolves for an intent (the launcher's by default), every activity it starts in turn;
 * then clicks views, prints what the screen shows and saves it as a PNG.
 *
 * mvn -B test -Dtest=Launch [-Dlaunch.media=DIR] [-Dlaunch.action=ACTION] [-Dlaunch.data=URI]
 *     [-Dlaunch.type=MIME] [-Dlaunch.extras=key=value,...] [-Dlaunch.click=TEXT_OR_ID,...]
 *     [-Dlaunch.account=NAME] [-Dlaunch.png=target/launch.png] [-Dlaunch.server=target/launch-server]
 * The phone's side: external storage mounted with free space, the media store listing DIR, the
 * phone's account NAME signed in (none by default), and the app's servers answered by the stand-in
 * server on this machine.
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
            HostMediaProvider.register(new File(media));
        }
        String account = System.getProperty("launch.account");
        if (account != null && !account.isEmpty()) {
            GioneeAccount.getInstance(RuntimeEnvironment.getApplication()).signIn(account);
        }
        start(intent());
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
        Intent next = shadowOf(current.get()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            start(next);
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
