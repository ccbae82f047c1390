/*
 * Tags privacy media as Fyuse images while they are read from a cursor, the same way as the
 * local-media interceptor: a tagged file gets extra "fyuse" = "1". Writing stores nothing extra,
 * so the tag is recomputed from the file on each read.
 */
package lorriren.component.fyuse.privacy;

import android.content.ContentValues;
import android.database.Cursor;

import lorriren.component.fyuse.util.FyuseHelper;
import lorriren.component.privacy.port.PrivacyImageInterceptor;
import lorriren.model.data.PrivacyMedia;

import java.util.HashMap;
import java.util.List;

public class FyusePrivacyImageInterceptor implements PrivacyImageInterceptor {
    @Override public List<String> getExtraColumnList() {
        return null;
    }

    @Override public void handleReadExtraColumn(Cursor cursor, PrivacyMedia media) {
        boolean isFyuse = FyuseHelper.isFyuseFile(media.localPath);
        if (isFyuse) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put("fyuse", "1");
            media.buildExtra(extra);
        }
    }

    @Override public void handleWriteExtraColumn(ContentValues values, PrivacyMedia media) {
    }
}
