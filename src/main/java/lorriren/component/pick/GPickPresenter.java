/*
 * Backs the pick screen by loading guest-library media into dated, location-grouped sections,
 * leaving out excluded items, and returning the chosen keys to the caller. Its collaborators are
 * looked up by name from BeanManager in the constructor. The exclusion map is a private copy of
 * the one passed in. loadLibrary adds the media of an excluded tag to it before querying, so
 * exclusions build up across calls. selectDone sets an OK result holding the selected keys and
 * finishes the activity.
 */
package lorriren.component.pick;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.util.ArrayMap;

import lorriren.model.GLibModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.BeanManager;
import lorriren.presentation.bean.ShareBucket;
import lorriren.presentation.bean.TraceKit;
import lorriren.presentation.util.functor.MediaAggregators;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.widget.mosaic.MediaSection;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class GPickPresenter {
    private final Activity activity;
    private final GLibModel libModel;
    private final TraceKit traceKit;
    private final ShareBucket shareBucket;
    private final boolean showSecret;
    /**
     * A separate map, so keys added by loadLibrary never reach the controller's static map.
     */
    private final Map<MediaKey, Boolean> excludeMediaMap = new ArrayMap<>();

    public GPickPresenter(Activity activity, ArrayMap<MediaKey, Boolean> excludedMediaMap, boolean showSecret) {
        this.activity = activity;
        this.libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        this.traceKit = (TraceKit) BeanManager.getInstance().get("trace_kit");
        this.shareBucket = (ShareBucket) BeanManager.getInstance().get("share_bucket");

        excludeMediaMap.putAll(excludedMediaMap);
        this.showSecret = showSecret;
    }

    public Set<MediaKey> getRestoredSelection() {
        Object selected = shareBucket.takeObject("share.media_selection");
        // Unchecked cast: the stored object must be a set of MediaKey, and null passes through
        // unchanged.
        return (Set<MediaKey>) selected;
    }

    /**
     * Both the sync exclusion query and the main query run on the io scheduler, and results arrive
     * on the main thread.
     */
    public Observable<List<MediaSection>> loadLibrary(final long tagId, long tagIdToExclude) {
        return Observable
                .fromCallable(() -> {
                    // Zero means no tag to exclude; with 5, every media item tagged 5 is added to
                    // the exclusions before tagId is queried.
                    if (tagIdToExclude != 0) {
                        List<? extends Media> excludeMediaList = libModel.queryByTagSync(tagIdToExclude, showSecret);
                        for (Media media : excludeMediaList) {
                            excludeMediaMap.put(media.getKey(), true);
                        }
                    }
                    // The null only triggers flatMap, which ignores the value.
                    return null;
                })
                .flatMap(o -> loadGuestLibPickMediaSection(libModel, tagId, excludeMediaMap.keySet()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> debugMediaObservable() {
        return traceKit.extraMediaInfoSignal().observeOn(AndroidSchedulers.mainThread());
    }

    public void selectDone(Set<MediaKey> selectedKeys) {
        Intent intent = new Intent();
        int index = 0;
        String[] keys = new String[selectedKeys.size()];
        for (MediaKey key : selectedKeys) {
            // Keys are sent as their string form, in the set's iteration order.
            keys[index++] = key.toString();
        }
        intent.putExtra("selected_media_keys", keys);

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void selectCancel() {
        // Without setResult the caller receives the default RESULT_CANCELED.
        activity.finish();
    }

    private Observable<List<MediaSection>> loadGuestLibPickMediaSection(GLibModel libModel, final long tagId, Set<MediaKey> excludes) {
        return libModel.queryByTag(tagId, true, excludes)
                .map(mediaList -> {
                    // Sorted in place by generation time so the aggregator receives media in that
                    // order when grouping by day and location.
                    Collections.sort(mediaList, MediaComparators.byGeneratedAt);
                    return MediaAggregators.byGenerateDayWithLocation.call(mediaList);
                });
    }
}
