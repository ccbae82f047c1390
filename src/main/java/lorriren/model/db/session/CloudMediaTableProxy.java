/*
 * Wraps CloudMediaTable with an in-memory map of every CloudMedia keyed by id, loaded in full on
 * the first call to any public method. Reads are answered from the map, except the md5 and
 * file-size lookups, which ask the table for an id and then return the cached object with that id.
 * Writes change the map first and then the database. The two stay in step only while every write
 * goes through this class.
 */
package lorriren.model.db.session;

import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.LongSparseArray;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class CloudMediaTableProxy {

    private CloudMediaTable cloudMediaTable;

    /**
     * Null until first loaded, then kept sorted by id ascending. It holds the very objects handed
     * out by the list and find methods, so changes made to them show in later reads.
     */
    private LongSparseArray<CloudMedia> cloudMediaIdIndexMap;

    public CloudMediaTableProxy() {
        cloudMediaTable = new CloudMediaTable();
    }

    @NonNull
    public List<CloudMedia> list(SQLiteDatabase db) {
        ensureCache(db);

        // Returns the cached values in ascending id order, the reverse of CloudMediaTable.list,
        // which orders by id DESC.
        int s = cloudMediaIdIndexMap.size();
        List<CloudMedia> list = new ArrayList<>(cloudMediaIdIndexMap.size());
        for (int i = 0; i < s; i++) {
            list.add(cloudMediaIdIndexMap.valueAt(i));
        }

        return list;
    }

    @NonNull
    public List<CloudMedia> listWithSecret(SQLiteDatabase db, boolean secret) {
        ensureCache(db);

        int s = cloudMediaIdIndexMap.size();
        List<CloudMedia> list = new ArrayList<>(s);
        CloudMedia cloudMedia;
        for (int i = 0; i < s; i++) {
            cloudMedia = cloudMediaIdIndexMap.valueAt(i);
            if (cloudMedia.secret == secret) {
                list.add(cloudMedia);
            }
        }
        return list;
    }

    @NonNull
    public List<CloudMedia> listAllCloudMedia(SQLiteDatabase db, long lastMediaId) {
        ensureCache(db);

        int s = cloudMediaIdIndexMap.size();
        List<CloudMedia> list = new ArrayList<>(s);
        CloudMedia cloudMedia;
        for (int i = 0; i < s; i++) {
            cloudMedia = cloudMediaIdIndexMap.valueAt(i);
            if (cloudMedia.id < lastMediaId) {
                list.add(cloudMedia);
            }
        }
        return list;
    }

    @Nullable
    public CloudMedia findPossibleByLocalMedia(SQLiteDatabase db, @NonNull LocalMedia localMedia) {
        ensureCache(db);

        long cloudMediaId = cloudMediaTable.findPossibleIdByLocalMedia(db, localMedia);
        // The table supplies an id, and the object is returned only if the cache holds that id, so
        // a row written outside this class yields null.
        return (cloudMediaId == CloudMediaTable.ID_NOT_EXIST) ? null : cloudMediaIdIndexMap.get(cloudMediaId);
    }

    @Nullable
    public CloudMedia findByMd5(SQLiteDatabase db, @NonNull String md5) {
        ensureCache(db);

        long cloudMediaId = cloudMediaTable.findIdByMd5(db, md5);
        return (cloudMediaId == CloudMediaTable.ID_NOT_EXIST) ? null : cloudMediaIdIndexMap.get(cloudMediaId);
    }

    @Nullable
    public CloudMedia findById(SQLiteDatabase db, long id) {
        ensureCache(db);

        return cloudMediaIdIndexMap.get(id);
    }

    public void save(SQLiteDatabase db, @NonNull CloudMedia cloudMedia) {
        ensureCache(db);

        // The given object itself goes into the cache, replacing any earlier object with the same
        // id, and then the row is upserted.
        cloudMediaIdIndexMap.put(cloudMedia.id, cloudMedia);
        cloudMediaTable.save(db, cloudMedia);
    }

    public void save(SQLiteDatabase db, @NonNull List<CloudMedia> cloudMediaList) {
        ensureCache(db);

        for (CloudMedia cloudMedia : cloudMediaList) {
            cloudMediaIdIndexMap.put(cloudMedia.id, cloudMedia);
        }
        cloudMediaTable.save(db, cloudMediaList);
    }

    public void updateSecret(SQLiteDatabase db, long mediaId, boolean secret) {
        ensureCache(db);

        // Mutates the cached object in place, so lists returned earlier see the new flag. The
        // database update runs even when the id is not cached.
        CloudMedia cloudMedia = cloudMediaIdIndexMap.get(mediaId);
        if (cloudMedia != null) {
            cloudMedia.secret = secret;
        }
        cloudMediaTable.updateSecret(db, mediaId, secret);
    }

    public void updateSimilarIgnore(SQLiteDatabase db, long mediaId, boolean similarIgnore) {
        ensureCache(db);

        CloudMedia cloudMedia = cloudMediaIdIndexMap.get(mediaId);
        if (cloudMedia != null) {
            cloudMedia.similarIgnore = similarIgnore;
        }
        cloudMediaTable.updateSimilarIgnore(db, mediaId, similarIgnore);
    }

    public void deleteById(SQLiteDatabase db, long mediaId) {
        ensureCache(db);

        // Removing an absent key does nothing, and the row delete runs either way.
        cloudMediaIdIndexMap.remove(mediaId);
        cloudMediaTable.deleteById(db, mediaId);
    }

    private void ensureCache(SQLiteDatabase db) {
        if (!isCached()) {
            initCache(db);
        }
    }

    private void initCache(SQLiteDatabase db) {
        // Capacity 1024 only sizes the backing arrays; the map grows as needed.
        cloudMediaIdIndexMap = new LongSparseArray<>(1024);

        List<CloudMedia> cloudMediaList = cloudMediaTable.list(db);
        for (CloudMedia cloudMedia : cloudMediaList) {
            // Rows arrive in descending id order. LongSparseArray.append falls back to a normal
            // put when a key is not larger than the last one, so the map still ends up sorted
            // ascending.
            cloudMediaIdIndexMap.append(cloudMedia.id, cloudMedia);
        }
    }

    private boolean isCached() {
        // The map is never cleared or reloaded, so once loaded it lasts as long as this proxy.
        return cloudMediaIdIndexMap != null;
    }

}
