/*
 * Marks local images as Fyuse captures while the media cursor is read: the file at media.localPath
 * is checked for the Fyuse tag and, when tagged, an extra "fyuse" set to "1" is attached, which
 * FyuseHelper.isFyuseImage tests before reading the file.
 */
package lorriren.component.fyuse.adapter;

import android.database.Cursor;

import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.component.model.port.LocalImageInterceptor;
import lorriren.model.data.LocalMedia;

import java.util.HashMap;
import java.util.List;

public class FyuseImageInterceptor implements LocalImageInterceptor {
    private static final String CAMERA_EXTRA = "camera_extra";
    @Override
    public List<String> getExtraColumnList() {
        // No extra columns are named; the check below uses only the file path, not the cursor.
        return null;
    }

    @Override
    public void handleReadExtraColumn(Cursor cursor, LocalMedia media) {
        boolean isFyuse = FyuseHelper.isFyuseFile(media.localPath);
        if (isFyuse) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put("fyuse", "1");
            media.buildExtra(extra);
        }

    }
}
