package lorriren.component.base.port;

import android.app.Activity;

/**
 * A standard interface for post resume event callback
 */
public interface PostResumeListener {
    /**
     * Post Resume Callback
     * @param activity The activity instance which calls the callback function
     */
    void onPostResume(Activity activity);
}
