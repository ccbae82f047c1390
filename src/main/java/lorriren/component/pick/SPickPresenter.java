/*
 * Supplies data and results for the pick screen: it loads library media as sorted, grouped
 * sections minus excluded keys, and returns the chosen keys to the calling activity. Its exclusion
 * map starts as a copy of the controller's map and grows with the media of an exclusion tag on
 * each load; access is synchronized because loads run on io threads.
 */
package lorriren.component.pick;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import lorriren.model.SLibModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.bean.ShareBucket;
import lorriren.presentation.bean.TraceKit;
import lorriren.presentation.util.functor.MediaAggregators;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.widget.mosaic.MediaSection;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class SPickPresenter {

    private final Activity activity;
    private final SLibModel libModel;
    private final TraceKit traceKit;
    private final ShareBucket shareBucket;
    /**
     * A private copy, so clearing the controller's static map after construction does not change
     * what this presenter excludes.
     */
    private final Map<MediaKey, Boolean> excludeMediaMap = new ArrayMap<>();
    private final boolean showSecret;

    public SPickPresenter(Activity activity, ArrayMap<MediaKey, Boolean> excludeMediaMap, boolean showSecret) {
        this.activity = activity;
        this.libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
        this.traceKit = (TraceKit) BeanManager.getInstance().get("trace_kit");
        this.shareBucket = (ShareBucket) BeanManager.getInstance().get("share_bucket");
        this.excludeMediaMap.putAll(excludeMediaMap);
        this.showSecret = showSecret;
    }

    public Set<MediaKey> getRestoredSelection() {
        // The stored object is cast without a check, so it must have been put in the bucket as a
        // Set of MediaKey under this key.
        Set<MediaKey> restoredSelection = (Set<MediaKey>) shareBucket.takeObject("share.media_selection");
        return restoredSelection;
    }

    public Observable<List<MediaSection>> loadLibrary(long tabId, long excludeId) {
        return Observable.fromCallable(() -> {
            synchronized (excludeMediaMap) {
                // An excludeId of zero adds nothing; added keys persist across calls, so loading
                // with tag 5 and then tag 0 still excludes tag 5's media.
                if (excludeId != 0) {
                    List<? extends Media> mediaList = libModel.queryByTagSync(excludeId, showSecret);
                    for (Media media: mediaList) {
                        excludeMediaMap.put(media.getKey(), true);
                    }
                }
                // A copy taken under the lock gives the query a fixed set even if another load
                // adds keys meanwhile.
                return new HashSet<>(excludeMediaMap.keySet());
            }
        })
                .flatMap(excludeKeys -> loadLibPickMediaSection(libModel, showSecret, tabId, excludeKeys))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> debugMediaObservable() {
        return traceKit.extraMediaInfoSignal()
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void selectDone(Set<MediaKey> selection) {
        Intent data = new Intent();
        // The array is sized to the selection and filled in the set's iteration order.
        String[] keysString = new String[selection.size()];
        int i = 0;
        for (MediaKey k : selection) {
            keysString[i++] = k.toString();
        }
        data.putExtra("selected_media_keys", keysString);
        // The caller receives RESULT_OK with the keys as strings under "selected_media_keys".
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void selectCancel() {
        // No result is set, so the caller gets the activity's default canceled result.
        activity.finish();
    }

    /**
     * loadLibrary passes showSecret as choice, and the key set as the media to leave out of the
     * query.
     */
    private Observable<List<MediaSection>> loadLibPickMediaSection(SLibModel libModel, boolean choice, long tagId, Set<MediaKey> excludeMedia) {
        return libModel.queryPickMediaList(choice, tagId, excludeMedia)
                .map(mediaList -> {
                    // The list is sorted in place by generation time before grouping, so the
                    // aggregator receives ordered media.
                    Collections.sort(mediaList, MediaComparators.byGeneratedAt);
                    return MediaAggregators.byGenerateDayWithLocation.call(mediaList);
                });
    }
}
