/*
 * Forwards toast requests to whichever Toaster configure installed. While none is set, or when the
 * context is null, every call does nothing. The resource-id overloads resolve the string through
 * the context and then delegate to the CharSequence overloads. shortShow passes Toast.LENGTH_SHORT
 * and show passes Toast.LENGTH_LONG.
 */
package solid.util;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public interface Toaster {
        public void show(Context context, CharSequence text, int duration);

        public void dismiss(Context context);
    }

    /**
     * Stays null until configure runs, and configure(null) turns all showing and dismissing off
     * again.
     */
    private static Toaster sToaster = null;

    public static void configure(Toaster toaster) {
        sToaster = toaster;
    }

    public static void shortShow(Context context, int resId) {
        if (context != null) {
            // The context is checked here because getString needs it before the text overload can
            // check again.
            shortShow(context, context.getString(resId));
        }
    }

    public static void show(Context context, int resId) {
        if (context != null) {
            show(context, context.getString(resId));
        }
    }

    public static void shortShow(Context context, CharSequence res) {
        if (context != null && sToaster != null) {
            sToaster.show(context, res, Toast.LENGTH_SHORT);
        }
    }

    public static void show(Context context, CharSequence res) {
        if (context != null && sToaster != null) {
            sToaster.show(context, res, Toast.LENGTH_LONG);
        }
    }

    public static void dismiss(Context context) {
        if (context != null && sToaster != null) {
            // The Toaster decides what dismissing means for this context.
            sToaster.dismiss(context);
        }
    }

    private ToastUtils() {}
}
