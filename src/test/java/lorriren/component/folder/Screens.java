package lorriren.component.folder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

/** What the browse tests read off a screen: the app's threads are let run, then views are found. */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts the activity that the app's manifest gives for the intent, as the phone would for the
     * app that sends it, and lets it settle.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(android.content.Intent intent) {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            List<android.content.pm.ResolveInfo> found = org.robolectric.RuntimeEnvironment.getApplication()
                    .getPackageManager().queryIntentActivities(intent,
                            intent.hasCategory(android.content.Intent.CATEGORY_LAUNCHER) ? 0
                                    : android.content.pm.PackageManager.MATCH_DEFAULT_ONLY);
            if (found.isEmpty()) {
                throw new AssertionError("no activity of the app takes " + intent);
            }
            name = found.get(0).activityInfo.name;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that the given one started (the app's own), as the phone would. */
    public static Activity follow(Activity from) {
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        return launch(next);
    }

    /** Lets the app's background threads and the main looper run until the screen settles. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view of the given type under root that is shown, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return find(root, type, true);
    }

    /** The first view of the given type under root, shown or (if shown is false) not, or null. */
    public static <T extends View> T find(View root, Class<T> type, boolean shown) {
        if (type.isInstance(root) && (!shown || root.isShown())) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the window out at the phone's size. */
    public static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /**
     * Lays the view out and lets it draw the end of any running animation (the phone draws every
     * frame; Robolectric draws on request).
     */
    public static void drawFrames(View view) {
        layout(view);
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 3; i++) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            view.draw(canvas);
            settle();
        }
    }

    /** A quick swipe from right to left across the middle of the view, once it has drawn (drawFrames). */
    public static void swipeLeft(View view) {
        drawFrames(view);
        long t = android.os.SystemClock.uptimeMillis();
        float w = view.getWidth();
        float[] xs = {w * 0.8f, w * 0.6f, w * 0.4f, w * 0.2f};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 16, action, xs[i], view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Lays the list out at the window's size and gives its holders. */
    public static List<RecyclerView.ViewHolder> holders(RecyclerView list) {
        layout(list);
        List<RecyclerView.ViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            holders.add(list.getChildViewHolder(list.getChildAt(i)));
        }
        return holders;
    }

    /** The media cells the mosaic of the activity shows, in screen order. */
    public static List<MosaicMediaViewHolder> cells(Activity activity) {
        MosaicView mosaic = find(activity.getWindow().getDecorView(), MosaicView.class);
        List<MosaicMediaViewHolder> cells = new ArrayList<>();
        if (mosaic == null) {
            return cells;
        }
        for (RecyclerView.ViewHolder holder : holders(mosaic)) {
            if (holder instanceof MosaicMediaViewHolder) {
                cells.add((MosaicMediaViewHolder) holder);
            }
        }
        return cells;
    }

    /** File names of the media the cells show. */
    public static List<String> names(List<? extends Media> mediaList) {
        List<String> names = new ArrayList<>();
        for (Media media : mediaList) {
            names.add(media instanceof LocalMedia ? new java.io.File(((LocalMedia) media).localPath).getName()
                    : String.valueOf(media.getKey()));
        }
        return names;
    }

    public static List<Media> media(List<MosaicMediaViewHolder> cells) {
        List<Media> list = new ArrayList<>();
        for (MosaicMediaViewHolder cell : cells) {
            list.add(cell.media);
        }
        return list;
    }

    /** The texts of the visible text views under root (root itself may be hidden), in view order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) root).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE) {
                    texts.addAll(texts(group.getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The medium the open viewer shows. */
    public static Media shownInViewer(Activity activity) {
        lorriren.ui.controller.preview.AbsGioneePreviewView<?> viewer =
                (lorriren.ui.controller.preview.AbsGioneePreviewView<?>) viewer(activity);
        return ((lorriren.ui.controller.preview.GioneePreviewScreen) viewer.screen).getCurrentMedia();
    }

    /** The full-screen viewer laid over the activity's window, or null. */
    public static View viewer(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(lorriren.component.base.R.id.ep_preview_view);
    }
}
