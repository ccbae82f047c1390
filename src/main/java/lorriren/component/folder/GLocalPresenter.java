/*
 * Implements ILocalPresenter on top of models fetched by name from BeanManager in the constructor.
 * Media queries run inside Observable.create on the io scheduler: each emits one list and then
 * completes. Directory lists are reordered so that known paths come first by descending priority,
 * and the rest follow by descending media count.
 */
package lorriren.component.folder;

import lorriren.model.GDeviceMediaModel;
import lorriren.model.GLibModel;
import lorriren.model.MediaPathModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.MediaDir;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.functor.MediaComparators;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class GLocalPresenter implements ILocalPresenter {
    private GDeviceMediaModel gDeviceMediaModel;
    private MediaPathModel pathSpirit;
    private GLibModel gLibModel;

    public GLocalPresenter() {
        gDeviceMediaModel =
                (GDeviceMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        pathSpirit = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        gLibModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
    }

    @Override public Observable<List<MediaDir>> loadDirList() {
        return gDeviceMediaModel.loadDirs().map(mediaDirs -> {
            sortMediaDir(mediaDirs);
            return mediaDirs;
        });
    }

    @Override public Observable<List<? extends Media>> loadMediaListByDir(List<String> dirPaths,
            boolean imageOnly) {
        return Observable.<List<? extends Media>>create(subscriber -> {
            // This runs on an io thread when subscribed, and the result is always sorted by
            // MediaComparators.byGeneratedAt before it is emitted.
            List<LocalMedia> mediaList = gDeviceMediaModel.loadMediaInDir(dirPaths, imageOnly);
            Collections.sort(mediaList, MediaComparators.byGeneratedAt);
            subscriber.onNext(mediaList);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<? extends Media>> loadMediaListByDir(List<String> dirPaths, int sort, boolean imageOnly) {
        return Observable.<List<? extends Media>> create(subscriber -> {
            List<LocalMedia> mediaList = gDeviceMediaModel.loadMediaInDir(dirPaths,sort,imageOnly);
            // Only sort == -1 triggers the local byGeneratedAt sort; any other value is passed to
            // the model, and its order is kept unchanged.
            if (sort == - 1) {
                Collections.sort(mediaList, MediaComparators.byGeneratedAt);
            }
            subscriber.onNext(mediaList);
            subscriber.onCompleted();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Media loadMediaByPath(String path, boolean isVideo) {
        return gDeviceMediaModel.loadMediaFromPath(path, isVideo);
    }

    @Override public String getDirTitle(String dirPath) {
        return pathSpirit.getPathName(dirPath);
    }

    private void sortMediaDir(List<MediaDir> mediaDirList) {

        // Comparator rules: a known path sorts before an unknown one. Two known paths compare by
        // priority, higher first. Ties and pairs of unknown paths compare by media count, larger
        // first.
        Collections.sort(mediaDirList, (lhs, rhs) -> {
            boolean lKnown = pathSpirit.isPathKnown(lhs.path);
            boolean rKnown = pathSpirit.isPathKnown(rhs.path);
            int lPriority = 0;
            int rPriority = 0;
            if (lKnown) {
                lPriority = pathSpirit.getPathPriority(lhs.path);
            }
            if (rKnown) {
                rPriority = pathSpirit.getPathPriority(rhs.path);
            }

            // Known paths with equal priority fall through to the media-count comparison at the
            // end.
            if (lKnown && rKnown) {
                if (lPriority > rPriority)
                    return -1;
                else if (lPriority < rPriority)
                    return 1;
            } else if (!lKnown && !rKnown) {
                // Example: rhs has 12 items and lhs has 5, so the result is 7, which is positive
                // and places lhs after rhs.
                return rhs.mediaCount - lhs.mediaCount;
            } else if (!lKnown) {
                return 1;
            } else {
                return -1;
            }

            return rhs.mediaCount - lhs.mediaCount;
        });
    }
}
