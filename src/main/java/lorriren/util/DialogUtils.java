/*
 * Shows and dismisses dialogs without throwing. Each call returns early for a null dialog or for
 * an activity that is finishing or destroyed. Any Throwable is printed and swallowed, and postShow
 * defers show to the decor view's message queue.
 */
package lorriren.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

public class DialogUtils {
    public static void dismiss(Activity activity, Dialog dialog) {
        // A null activity does not stop the call; only a finishing or destroyed one does.
        if (activity != null && (activity.isFinishing() || activity.isDestroyed()))
            return;
        if (dialog == null)
            return;

        try {
            // Only a dialog that is showing is dismissed.
            if (dialog.isShowing())
                dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void dismiss(Activity activity, DialogInterface dialog) {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed()))
            return;
        if (dialog == null)
            return;

        try {
            // A plain DialogInterface has no isShowing, so anything that is not a Dialog is
            // dismissed without checking.
            if(dialog instanceof  Dialog){
                if(((Dialog)dialog).isShowing()){
                    dialog.dismiss();
                }
            }else{
                dialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void show(Activity activity, Dialog dialog) {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed()))
            return;
        if (dialog == null)
            return;

        try {
            // A failure here is printed and the dialog simply stays hidden.
            dialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void postShow(final Activity activity, final Dialog dialog) {
        if (activity != null && (activity.isFinishing() || activity.isDestroyed()))
            return;
        if (dialog == null)
            return;

        try {
            // Showing is deferred to the decor view's message queue. The finishing check runs
            // before posting and again when the Runnable runs. A null activity ends in the catch below.
            activity.getWindow().getDecorView().post(new Runnable() {
                public void run() {
                    show(activity, dialog);
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
