/*
 * Callback that receives the owning activity and returns an ActivityResultHandler.
 */
package lorriren.component.main.port;

import android.app.Activity;

import lorriren.presentation.ActivityResultHandler;

public interface MainDoublePullDownListener {
    ActivityResultHandler onDoublePullDown(Activity owner);
}
