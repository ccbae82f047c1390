/*
 * Finds local media that can be cleared from the device because a cloud copy exists. An item
 * qualifies only when it has an md5, its sync state is uploaded, and a cloud record with the same
 * md5 is found.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.UploadState;
import lorriren.model.internal.dao.LibDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

import solid.infrastructure.AbsBean;

public class SCleanModel extends AbsBean{

    private final LibDao libDao;

    public SCleanModel(@NonNull LibDao libDao) {
        this.libDao = libDao;
    }

    public Observable<List<LocalMedia>> queryCleanableMediaList() {
        // Runs on subscription, not when this method is called. It makes one cloud lookup for each
        // local item that passes the md5 and state checks.
        return Observable.fromCallable(new Callable<List<LocalMedia>>() {
            @Override
            public List<LocalMedia> call() throws Exception {
                List<LocalMedia> cleanableMediaList = new ArrayList<>();
                List<LocalMedia> localMediaList = libDao.queryLocalMedia();
                for (LocalMedia localMedia : localMediaList) {
                    if (!TextUtils.isEmpty(localMedia.md5) && localMedia.syncState == UploadState.STATE_UPLOADED) {
                        CloudMedia cloudMedia = libDao.queryCloudMediaByMd5(localMedia.md5);
                        if (cloudMedia != null) {
                            cleanableMediaList.add(localMedia);
                        }
                    }
                }
                return cleanableMediaList;
            }
        });
    }
}
