/*
 * Shows toasts one at a time. Each show first cancels the toast still held, then creates a new
 * one; dismiss cancels the current toast and forgets it.
 */
package lorriren;

import android.content.Context;
import android.widget.Toast;

import solid.util.ToastUtils;

class GioneeToaster implements ToastUtils.Toaster {
	private Toast currentToast;

	@Override
	public void show(Context context, CharSequence text, int duration) {
		dismiss(context);
		// The application context is used so the toast holds no reference to the caller's
		// Activity.
		currentToast = Toast.makeText(context.getApplicationContext(), text, duration);
		currentToast.show();
	}

	@Override
	public void dismiss(Context context) {
		if(currentToast != null) {
			currentToast.cancel();
			currentToast = null;
		}
	}
}
