package lorriren.component.model.port;

import android.database.Cursor;

import lorriren.model.data.LocalMedia;

import java.util.List;

public interface LocalImageInterceptor {

    /**
     * Extra projection column for local media database
     */
    List<String> getExtraColumnList();

    /**
     * Counterpart of getExtraColumnList: receives the cursor and the media to fill from those
     * extra columns.
     */
    void handleReadExtraColumn(Cursor cursor, LocalMedia media);

}
