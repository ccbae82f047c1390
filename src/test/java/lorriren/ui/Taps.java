package lorriren.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import lorriren.component.folder.Screens;
import lorriren.preview.view.PhotoView;
import lorriren.ui.widget.TextTitleCustomView;
import lorriren.ui.widget.mosaic.MosaicMediaViewHolder;

/**
 * What a user's finger does on a screen: a long press on a grid's cell, a tap on the viewer, a tap
 * on a menu item or a dialog's row.
 */
public final class Taps {
    private Taps() {
    }

    /** Holds a finger on the cell until it takes the long press, then lets the screen settle. */
    public static void longPress(MosaicMediaViewHolder cell) {
        cell.itemView.performLongClick();
        Screens.settle();
    }

    /** Taps the cell (in selection mode this selects or unselects it). */
    public static void tap(MosaicMediaViewHolder cell) {
        cell.itemView.performClick();
        Screens.settle();
    }

    /** The selection mode's title ("2 selected"), or null outside selection mode. */
    public static String selectionTitle(Activity activity) {
        TextTitleCustomView title = Screens.find(activity.getWindow().getDecorView(), TextTitleCustomView.class);
        return title == null ? null : title.title.getText().toString();
    }

    /**
     * A single tap on the open viewer, above its middle (where a video's play button is), once the
     * double tap's wait is over.
     */
    public static void tapViewer(Activity activity) {
        tapViewerAt(activity, 0.25f);
    }

    /** A single tap on the open viewer's middle column, at that fraction of its height from the top. */
    public static void tapViewerAt(Activity activity, float fromTop) {
        PhotoView photo = Screens.find(Screens.viewer(activity), PhotoView.class);
        Screens.drawFrames(photo);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t + 50, action, photo.getWidth() / 2f, photo.getHeight() * fromTop, 0);
            photo.dispatchTouchEvent(e);
            e.recycle();
        }
        Screens.settle();
    }

    /** Taps the shown menu item with that title (see {@link #menuItem}). */
    public static void tapMenuItem(Activity activity, String title) {
        View item = menuItem(activity, title);
        if (item == null) {
            throw new AssertionError("no menu item \"" + title + "\" shows: "
                    + Screens.texts(activity.getWindow().getDecorView()));
        }
        tap(item);
    }

    /**
     * The shown menu item with that title: an action mode's icon (named by its description) or a
     * bar's text button; if it is not among them, the row of the list that the action mode's "More
     * options" or the bar's "More" opens; or null.
     */
    public static View menuItem(Activity activity, String title) {
        View decor = activity.getWindow().getDecorView();
        View item = shown(decor, title);
        View more = shown(decor, "More");
        if (item == null && more != null) {
            more.performClick();
            item = shown(decor, title);
        }
        View overflow = shown(decor, "More options");
        if (item == null && overflow != null) {
            overflow.performClick();
            Screens.settle();
            item = row(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView(), title);
        }
        return item;
    }

    /** Taps the row of the dialog's list that shows the text. */
    public static void tapRow(Dialog dialog, String text) {
        View row = row(dialog.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row \"" + text + "\" shows");
        }
        tap(row);
    }

    /** The row of the list under root that shows the text, or null. */
    private static View row(View root, String text) {
        ListView list = Screens.find(root, ListView.class, false);
        Screens.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A tap on a view: a list's row is tapped through its list. */
    private static void tap(View view) {
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        Screens.settle();
    }

    private static View shown(View view, String title) {
        if (!view.isShown()) {
            return null;
        }
        CharSequence description = view.getContentDescription();
        if (view.isClickable() && (description != null && title.contentEquals(description)
                || view instanceof TextView && title.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
