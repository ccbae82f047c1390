/*
 * Applies server-reported deleted and no-backup media to the local library. For each entry, the
 * local media with the same md5 gets a new sync state, the entries themselves are saved, and the
 * cloud media with those ids is deleted. The two insert methods differ only in the sync state they
 * set.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import lorriren.model.data.CloudDeleted;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.UploadState;
import lorriren.model.internal.dao.LibDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import solid.infrastructure.AbsBean;
import solid.util.Lists;
import solid.util.Preconditions;

public class SConsistenceModel extends AbsBean implements IConsistenceModel {
    private final SLibModel libModel;
    private final LibDao libDao;

    public SConsistenceModel(@NonNull SLibModel libModel, @NonNull LibDao libDao) {
        this.libModel = libModel;
        this.libDao = libDao;
    }

    @Override
    public void insertCloudDeleted(@Nullable List<CloudDeleted> cloudDeletedList) {
        if (!Lists.isEmpty(cloudDeletedList)) {
            ArrayList<Long> cloudMediaIds = new ArrayList<>(8);
            ArrayList<LocalMedia> localMedias = new ArrayList<>(8);
            for (CloudDeleted cloudDeleted : cloudDeletedList) {
                cloudMediaIds.add(cloudDeleted.id);
                // An entry with no local match still adds its id for cloud deletion and is still
                // saved in the list below.
                LocalMedia localMedia = libModel.queryLocalMediaByMd5(cloudDeleted.md5);
                if (localMedia != null) {
                    localMedias.add(localMedia);
                }
            }
            libDao.updateLocalMediaSyncState(localMedias, UploadState.STATE_UPLOADED);
            libDao.saveCloudDeletedList(cloudDeletedList);
            libModel.deleteCloudMedia(cloudMediaIds, false);
        }
    }

    @Override
    public void insertNoBackup(@Nullable List<CloudDeleted> noBackupMedias) {
        if (!Lists.isEmpty(noBackupMedias)) {
            ArrayList<Long> cloudMediaIds = new ArrayList<>(8);
            ArrayList<LocalMedia> localMedias = new ArrayList<>(8);
            for (CloudDeleted cloudDeleted : noBackupMedias) {
                cloudMediaIds.add(cloudDeleted.id);
                LocalMedia localMedia = libModel.queryLocalMediaByMd5(cloudDeleted.md5);
                if (localMedia != null) {
                    localMedias.add(localMedia);
                }
            }
            libDao.updateLocalMediaSyncState(localMedias, UploadState.STATE_NO_BACKUP);
            libDao.saveCloudDeletedList(noBackupMedias);
            libModel.deleteCloudMedia(cloudMediaIds, false);
        }
    }

    @Override
    public CloudDeleted queryCloudDeleted(@Nullable String md5) {
        // Returns null for a null or empty md5 without querying the database.
        if (TextUtils.isEmpty(md5)) {
            return null;
        }
        return libDao.queryCloudDeleted(md5);
    }

    @Override
    public void insertLocalMissing(Collection<String> md5List) {
        // Must be called off the main thread; an empty or null collection is skipped after this
        // check.
        Preconditions.checkOnAsyncThread();
        if (!Lists.isEmpty(md5List)) {
            libDao.insertLocalMissing(md5List);
        }
    }

}
