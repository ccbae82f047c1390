/*
 * Reads and writes a string for each media id in the app database through a MediaInfoTable, with
 * every call locked on this instance.
 */
package lorriren.model.internal.dao;

import lorriren.model.db.app.AppDb;
import lorriren.model.db.app.MediaInfoTable;

public final class MediaInfoDao extends AbsDao {

    private final AppDb db;
    private final MediaInfoTable mediaInfoTable;

    public MediaInfoDao(AppDb db) {
        this.db = db;
        this.mediaInfoTable = new MediaInfoTable();
    }

    public synchronized String queryMediaInfo(long mediaId) {
        return this.mediaInfoTable.findById(this.db.getDb(), mediaId);
    }

    /**
     * Writes directly rather than through runInTransaction, so there is no open check or
     * transaction around the save.
     */
    public synchronized void saveMediaInfo(long id, String data) {
        this.mediaInfoTable.save(this.db.getDb(), id, data);
    }
}
