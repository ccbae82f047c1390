/*
 * Delegates guest tag operations to the guest tag and library models obtained from BeanManager.
 * Tag entries are grouped by category and the list for one type is picked out. A tag's media are
 * queried and sorted on an io thread. Adding media and deleting a tag return model observables
 * that deliver on the Android main thread. Change streams are forwarded unchanged.
 */
package lorriren.presentation.presenter;

import android.support.v4.util.Pair;

import lorriren.model.GLibModel;
import lorriren.model.GTagModel;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.data.Tag;
import lorriren.model.data.TagEntry;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.util.functor.TagAggregators;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuestTagPresenter implements ITagPresenter {
    private GTagModel gTagModel;
    private GLibModel gLibModel;

    public GuestTagPresenter() {
        BeanManager bm = BeanManager.getInstance();
        gTagModel = (GTagModel) bm.get("guest_tag_model");
        gLibModel = (GLibModel) bm.get("guest_lib_model");
    }

    /**
     * The grouping is recomputed on every emission of loadTagEntries, and only the list keyed by
     * type is passed on.
     */
    @Override public Observable<List<TagEntry>> getTagListByType(int type) {
        return gTagModel.loadTagEntries()
                .map(TagAggregators.byCategory)
                .map(listSparseArray -> listSparseArray.get(type));
    }

    @Override
    public Observable<List<? extends Media>> loadTagMedias(long tagId) {
        // Emits exactly one sorted list and then completes, and it queries afresh on each
        // subscription on an io thread.
        return Observable.<List<? extends Media>>create(subscriber -> {
            List<? extends Media> result = this.gLibModel.queryByTagSync(tagId, true);
            Collections.sort(result, MediaComparators.byGeneratedAt);
            subscriber.onNext(result);
            subscriber.onCompleted();
        })
        .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<? extends Media>> addMediaToTag(long tagId, List<MediaKey> mediaKeys) {
        // The model takes its arguments in the opposite order, mediaKeys first and tagId second.
        return gTagModel.addMediaToTag(mediaKeys, tagId)
            .observeOn(AndroidSchedulers.mainThread());
    }

    @Override public Observable<Void> deleteTag(long tagId) {
        // The tag is looked up synchronously on the caller's thread when deleteTag is called,
        // before any subscription.
        Tag tag = gTagModel.queryTag(tagId);
        return gTagModel.deleteTag(tag).observeOn(AndroidSchedulers.mainThread());
    }

    @Override public Observable<Pair<Tag, Tag>> tagChangeEvent() {
        return gTagModel.tagChangeEvent();
    }

    @Override public Observable<Void> tagListChangeEvent() {
        return gTagModel.tagListChangeEvent();
    }
}
