/*
 * Supplies a blurred bitmap, and a bitmap for a view given two points.
 */
package lorrotia.forcetouch;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

public interface AmigoForceTouchControllerCallback {
   
    Bitmap getBlurBitmap();
    Bitmap getForceTouchView(View v,Point size,Point location);

}
