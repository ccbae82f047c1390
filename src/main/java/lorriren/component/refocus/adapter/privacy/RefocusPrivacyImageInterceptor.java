/*
 * Handles the camera_refocus column for privacy media in both directions. On read, a value of 1
 * becomes an "r" extra on the media. On write, an enabled "r" extra is copied back into the
 * column, so the flag survives storage.
 */
package lorriren.component.refocus.adapter.privacy;

import android.content.ContentValues;
import android.database.Cursor;

import lorriren.component.privacy.port.PrivacyImageInterceptor;
import lorriren.model.data.PrivacyMedia;

import java.util.HashMap;
import java.util.List;

import solid.util.Lists;

public class RefocusPrivacyImageInterceptor implements PrivacyImageInterceptor {
    @Override
    public List<String> getExtraColumnList() {
        return Lists.newArrayList("camera_refocus");
    }

    @Override
    public void handleReadExtraColumn(Cursor cursor, PrivacyMedia media) {
        int index = cursor.getColumnIndex("camera_refocus");
        if (index >= 0) {
            int refocus = cursor.getInt(index);
            if (refocus == 1) {
                HashMap<String, String> extra = new HashMap<>();
                extra.put("r", String.valueOf(refocus));
                media.buildExtra(extra);
            }
        }
    }

    @Override
    public void handleWriteExtraColumn(ContentValues values, PrivacyMedia media) {
        // Media without an enabled "r" extra leave camera_refocus absent from the ContentValues,
        // so no value is written for that column.
        if (media.isExtraEnable("r")) {
            values.put("camera_refocus", media.getExtraValue("r"));
        }
    }
}
