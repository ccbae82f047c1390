/*
 * Callback for an activity result; returns whether the result was handled.
 */
package lorriren.presentation;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultHandler {
    boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
