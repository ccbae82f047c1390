/*
 * Supplies folder and media lists from the device media model. Each load is wrapped in an
 * Observable that runs its query on the IO scheduler once per subscription, emits a single list
 * and then completes. The path model gives folder titles and the known-path priorities used to
 * rank folders. The three models are looked up once, at construction.
 */
package lorriren.component.folder;

import lorriren.model.MediaPathModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.functor.MediaComparators;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SLocalPresenter implements ILocalPresenter {
    /**
     * Path model used for folder titles and for the known-path priority ranking in sortMediaDir.
     */
    private final MediaPathModel pathSpirit;
    private final SDeviceMediaModel deviceMediaModel;
    private final SLibModel sLibModel;

    public SLocalPresenter() {
        // The casts assume the beans under these keys have these types; a missing or mismatched
        // bean fails here, at construction.
        pathSpirit = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
        sLibModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
    }

    @Override
    public Observable<List<MediaDir>> loadDirList() {
        // Nothing is queried until something subscribes, and each subscription runs a new query on
        // an IO thread.
        return Observable.create(new Observable.OnSubscribe<List<MediaDir>>() {
            @Override
            public void call(Subscriber<? super List<MediaDir>> su) {
                List<MediaDir> dirList = deviceMediaModel.importDirsAndCountByBucket();
                sortMediaDir(dirList);
                su.onNext(dirList);
                su.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<? extends Media>> loadMediaListByDir(final List<String> dirPaths, final boolean imageOnly) {
        return Observable.create(new Observable.OnSubscribe<List<? extends Media>>() {
            @Override
            public void call(Subscriber<? super List<? extends Media>> su) {
                List<LocalMedia> list = deviceMediaModel.loadMediaInDir(dirPaths, imageOnly);
                // Every list is sorted by MediaComparators.byGeneratedAt, unlike the bucket
                // overload below.
                Collections.sort(list, MediaComparators.byGeneratedAt);

                su.onNext(list);
                su.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<? extends Media>> loadMediaListByDir(final List<String> dirPaths, final int bucketId, final boolean imageOnly) {
        return Observable.create(new Observable.OnSubscribe<List<? extends Media>>() {
            @Override
            public void call(Subscriber<? super List<? extends Media>> su) {
                List<LocalMedia> list = deviceMediaModel.loadMediaInDir(dirPaths, bucketId, imageOnly);

                // Only bucketId -1 triggers the sort; any other bucket id keeps the order the
                // model returned.
                if (bucketId == -1) {
                    Collections.sort(list, MediaComparators.byGeneratedAt);
                }

                su.onNext(list);
                su.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Media loadMediaByPath(String mPath, boolean video) {
        // Runs synchronously on the caller's thread, unlike the Observable-based loads.
        return deviceMediaModel.loadMediaFromPath(mPath, video);
    }

    @Override
    public String getDirTitle(String dirPath) {
        return pathSpirit.getPathName(dirPath);
    }

    // Known paths first, by descending priority, then by descending media count
    private void sortMediaDir(List<MediaDir> dirList) {
        // Traces: known A with priority 5 comes before known B with priority 3. Two known paths
        // with equal priority and counts 10 and 4 give 4 - 10 = -6, so the larger count comes
        // first. A known path always precedes an unknown one, whatever the counts. Unknown paths
        // get priority 0, but only counts rank them.
        Comparator<MediaDir> cmp = new Comparator<MediaDir>() {
            @Override
            public int compare(MediaDir lhs, MediaDir rhs) {
                boolean lKnown = pathSpirit.isPathKnown(lhs.path);
                boolean rKnown = pathSpirit.isPathKnown(rhs.path);
                int lPriority, rPriority;
                lPriority = lKnown ? pathSpirit.getPathPriority(lhs.path) : 0;
                rPriority = rKnown ? pathSpirit.getPathPriority(rhs.path) : 0;
                if (lKnown && rKnown) {
                    if (lPriority > rPriority)
                        return -1;
                    if (lPriority < rPriority)
                        return 1;
                    return rhs.mediaCount - lhs.mediaCount;
                } else if(!lKnown && !rKnown) {
                    return rhs.mediaCount - lhs.mediaCount;
                } else if(!lKnown) {
                    return 1;
                }
                return -1;
            }
        };
        // Collections.sort is stable, so folders that compare equal keep the order the model
        // returned them in.
        Collections.sort(dirList, cmp);
    }
}
