package lorriren.component.privacy.port;

import android.content.ContentValues;
import android.database.Cursor;

import lorriren.model.data.PrivacyMedia;

import java.util.List;

/**
 * An interceptor for privacy media rows in the database.
 * It declares extra columns and reads or writes their values for a privacy media item.
 */
public interface PrivacyImageInterceptor {

    /**
     * The names returned here are the columns that the two handlers below read and write.
     */
    List<String> getExtraColumnList();

    void handleReadExtraColumn(Cursor cursor, PrivacyMedia dstSingle);

    void handleWriteExtraColumn(ContentValues values, PrivacyMedia srcSingle);
}
