/*
 * Reads the camera_refocus column for local images and, when a row holds 1 there, stores an extra
 * on the media under key "r" with value "1".
 */
package lorriren.component.refocus.adapter.model;

import android.database.Cursor;

import lorriren.component.model.port.LocalImageInterceptor;
import lorriren.model.data.LocalMedia;

import java.util.HashMap;
import java.util.List;

import solid.util.Lists;

public class RefocusLocalImageInterceptor implements LocalImageInterceptor {

    private static final String MTK_CAMERA_REFOCUS = "camera_refocus";

    @Override
    public List<String> getExtraColumnList() {
        return Lists.newArrayList(MTK_CAMERA_REFOCUS);
    }

    @Override
    public void handleReadExtraColumn(Cursor cursor, LocalMedia media) {
        // camera_refocus
        int index = cursor.getColumnIndex(MTK_CAMERA_REFOCUS);
        // getColumnIndex returns -1 when the query lacks the column, so such rows get no extra;
        // any value other than 1 also leaves the media unchanged.
        if (index >= 0) {
            int refocus = cursor.getInt(index);
            if (refocus == 1) {
                HashMap<String, String> extra = new HashMap<>();
                extra.put("r", String.valueOf(refocus));
                media.buildExtra(extra);
            }
        }
    }
}
