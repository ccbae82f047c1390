/*
 * Wraps a DirDao built in the constructor from the session database and import predicate, and
 * passes nearly every call straight to it. loadKidsMediaList has its own logic. It loads both
 * images and videos from the camera folder and keeps only items whose path contains "KidsMode" and
 * whose file still exists with a non-zero length. loadMediaFromUri picks the video or image lookup
 * from its flag, and loadDirsSync returns the same result as loadDirs.
 */
package lorriren.model;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.db.session.SessionDb;
import lorriren.model.internal.dao.DirDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import solid.infrastructure.AbsBean;
import solid.util.PathUtils;
import solid.util.Predicate;

public final class SDeviceMediaModel extends AbsBean implements IDeviceMediaModel {

    private final DirDao dirDao;

    public SDeviceMediaModel(Context context, SessionDb sessionDb, Predicate<LocalMedia> importPredicate) {
        // The DirDao is created here and owned by this instance, so each SDeviceMediaModel has its
        // own.
        this.dirDao = new DirDao(context, sessionDb, importPredicate);
    }

    public List<MediaDir> loadDirs() {
        return dirDao.loadDirs();
    }

    public List<LocalMedia> loadNewMediaList(long lastId) {
        return dirDao.loadNewMediaList(lastId);
    }

    public List<LocalMedia> loadMediaInDirList(Set<String> dirPaths) {
        return dirDao.loadMediaInDirList(dirPaths);
    }

    public List<MediaDir> importDirs() {
        return dirDao.importDirs();
    }

    @Nullable
    public Pair<Integer[], Long> loadMediaCount() {
        return dirDao.loadMediaCount();
    }

    public void saveDirs(List<MediaDir> dirInfos) {
        dirDao.saveDirs(dirInfos);
    }

    @Override
    public void delete(@NonNull LocalMedia localMedia) {
        dirDao.delete(localMedia);
    }

    @Override
    public void deleteBatch(@NonNull List<LocalMedia> localMedia){
        dirDao.deleteBatch(localMedia);
    }

    public List<String> filterNewPath(Set<String> pathSet) {
        return dirDao.filterNewPath(pathSet);
    }

    /**
     * 按bucketId加载文件夹，并计算文件夹下的图片数量和视频数量。
     */
    @Override
    public List<MediaDir> importDirsAndCountByBucket(){
        return dirDao.importDirsAndCountByBucket();
    }

    /**
     * 加载指定文件夹的多媒体文件，imageOnly为true时只加载图片。
     */
    @Override
    public List<LocalMedia> loadMediaInDir(List<String> dirPaths, boolean imageOnly){
        return dirDao.loadMediaInDir(dirPaths, imageOnly);
    }

    public List<LocalMedia> loadMediaInDir(List<String> dirPaths, int sort, boolean imageOnly){
        return dirDao.loadMediaInDir(dirPaths, sort, imageOnly);
    }

    @Override
    public List<LocalMedia> loadKidsMediaList() {

        // Only the camera folder is searched, and imageOnly false keeps videos as well.
        List<LocalMedia> list = loadMediaInDir(Collections.singletonList(PathUtils.getDCIMCameraPath()), false);
        List<LocalMedia> newList = new ArrayList<>();
        for(LocalMedia media : list){
            // The substring test is case-sensitive. For example, an item under the camera folder
            // named KidsMode_1.jpg is dropped if its file is gone or is 0 bytes long.
            if(media.localPath != null && media.localPath.contains("KidsMode") && checkPath(media.localPath)){
                newList.add(media);
            }
        }

        return newList;
    }

    @Nullable
    @Override
    public LocalMedia loadLocalMedia(long id) {
        return dirDao.loadLocalMedia(id);
    }

    @Nullable
    @Override
    public LocalMedia loadMediaFromUri(@Nullable Uri uri, boolean isVideo) {
        if (isVideo) {
            // The uri is passed on unchanged, even when null.
            return dirDao.loadVideoFromUri(uri);
        }
        return dirDao.loadImageFromUri(uri);
    }

    @Override
    public List<MediaDir> loadDirsSync() {
        return loadDirs();
    }

    @Override
    public long loadNewestMediaId() {
        return dirDao.loadNewestMediaId();
    }

    @Override
    public LocalMedia loadLatestMedia() {
        return dirDao.loadLatestMedia();
    }

    @Override
    public LocalMedia loadMediaFromPath(String localPath, boolean isVideo) {
        return dirDao.loadMediaFromPath(localPath, isVideo);
    }

    private boolean checkPath(String path) {
        // Both checks are kept, so a file that exists but is empty also fails and its media is
        // skipped.
        File file = new File(path);
        if (file.exists() && file.length() > 0) {
            return true;
        }

        return false;
    }

}
