/*
 * Searches a view tree depth-first and stops at the first shown TextView whose text equals the
 * given text exactly. A view that is not shown cuts off its whole subtree.
 */
package lorriren.service.internal.sync;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What a screen shows: whether a shown view has the given text. */
public final class ScreenText {
    private ScreenText() {
    }

    public static boolean shows(View view, CharSequence text) {
        if (!view.isShown()) {
            return false;
        }
        // The comparison is exact and case-sensitive; text contained in a longer string does not
        // match.
        if (view instanceof TextView && text.toString().contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
