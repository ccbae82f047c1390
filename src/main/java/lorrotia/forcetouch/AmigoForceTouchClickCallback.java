/*
 * Callbacks that handle light and force touch clicks on a view.
 */
package lorrotia.forcetouch;

import android.view.View;

public interface AmigoForceTouchClickCallback {
   
    boolean onLightTouchClick(View v, float force);
    boolean onForceTouchClick(View v);
    void onForceTouchClickView(View v);
}
