/*
 * Serves ISyncModel callers by forwarding each call to LibDao. The calls cover picking the next
 * local media for CV, MD5 calculation and upload, and recording their results and failure states.
 * The only state it holds is the DAO.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.CV;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.internal.dao.LibDao;

import solid.infrastructure.AbsBean;
import solid.util.Lists;

public class SSyncModel extends AbsBean implements ISyncModel {
    private final LibDao libDao;

    public SSyncModel(LibDao libDao) {
        this.libDao = libDao;
    }

    @Override
    public void resetCVError() {
        libDao.resetCVError();
    }

    @Override
    @Nullable
    public LocalMedia queryNextLocalMediaForCV() {
        return libDao.queryNextLocalMediaForCV();
    }

    @Override
    public void updateLocalMediaCVId(long localId, long cvId) {

        libDao.updateLocalMediaCVId(localId, cvId);
    }

    @Override
    public void saveLocalMediaCVResult(long localId, @NonNull CV cv) {
        libDao.saveLocalMediaCVResult(localId, cv);
    }

    @Override
    @Nullable
    public LocalMedia queryNextLocalMediaToCalculateMd5() {
        return libDao.queryNextLocalMediaToCalculateMd5();
    }

    @Override
    public void updateLocalMediaMd5(long localId, String md5) {
        libDao.updateLocalMediaMd5(localId, md5);
    }

    @Override
    @Nullable
    public LocalMedia queryNextLocalMediaToUpload() {
        return libDao.queryNextLocalMediaToUpload();
    }

    @Override
    public int resetAllFailMedia() {
        // Returns the DAO's count unchanged.
        return libDao.resetAllFailMedia();
    }

    @Override
    public void updateLocalMediaSyncState(long localId, int syncState) {
        libDao.updateLocalMediaSyncState(localId, syncState);
    }

    @Override
    public void uploadLocalMediaSuccess(LocalMedia localMedia, CloudMedia cloudMedia) {
        // Records the upload first and then passes the cloud media, as a one-element list, to
        // handleRecycleLocalMedia, in that order.
        libDao.uploadLocalMediaSuccess(localMedia, cloudMedia);
        libDao.handleRecycleLocalMedia(Lists.newArrayList(cloudMedia));
    }

    @Override
    public void updateLocalMediaFailSyncState(long localId, int failType, String failInfo) {
        // Always passes the fixed sync state 4 with failType and failInfo, so callers supply only
        // the failure details.
        libDao.updateLocalMediaFailSyncState(localId, 4, failType, failInfo);
    }

    @Override
    @Nullable
    public long[] queryLocalMediaTagIds(long localId) {
        return libDao.queryLocalMediaTagIds(localId);
    }

}
