/*
 * Maps a size choice and the screen width in dp to square cell spans.
 */
package lorriren.presentation.widget.mosaic;

import android.content.Context;
import android.util.DisplayMetrics;

public enum MosaicSize {
    SMALL, NORMAL;

    // default cell size = 4 x 4
    static int[] convert(Context context, MosaicSize size) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Rounds the width to the nearest dp: 1080 px at density 3 gives 360 dp.
        int dpWidth = (int) (dm.widthPixels / dm.density + 0.5f);

        int span = 4;
        // Wider screens get smaller spans. SMALL gives 2 above 640 dp, 3 above 360 dp and
        // otherwise 4, so 360 dp gives 4; NORMAL gives 3, 4 and 4.
        switch (size) {
            case SMALL:
                if (dpWidth > 640) {
                    span = 2;
                } else if (dpWidth > 360) {
                    span = 3;
                }
                break;

            case NORMAL:

                if (dpWidth > 640) {
                    span = 3;
                } else if (dpWidth > 360) {
                    span = 4;
                }
                break;
        }
        return new int[]{span, span};
    }
}
