/*
 * Supplies tag data through ITagPresenter, using the session library and tag models that the
 * constructor fetches from BeanManager. Tag lists are loaded on the io scheduler, grouped by
 * category and narrowed to the requested type, while tag and tag-list change events come straight
 * from the tag model. Deleting a tag and adding media to one deliver their results on the main
 * thread. A tag's media are queried in the background and sorted by generation time before they
 * are emitted.
 */
package lorriren.presentation.presenter;

import android.support.v4.util.Pair;
import android.util.SparseArray;

import lorriren.model.SLibModel;
import lorriren.model.STagModel;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TagPresenter implements ITagPresenter {
    private SLibModel libModel;
    private STagModel tagModel;

    public TagPresenter() {
        libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
        tagModel = (STagModel) BeanManager.getInstance().get("session_tag_model");
    }

    /**
     * TagAggregators groups entries into a SparseArray keyed by category, and the requested type
     * is used as that key; when no entry has that key, get returns null and the stream emits null.
     */
    @Override
    public Observable<List<TagEntry>> getTagListByType(final int type) {
        return tagModel.loadTagEntryByType(type)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<TagEntry>, SparseArray>() {
                    @Override
                    public SparseArray call(List<TagEntry> tagEntries) {
                        return TagAggregators.byCategory.call(tagEntries);
                    }
                })
                .map(new Func1<SparseArray, List<TagEntry>>() {
                    @Override
                    public List<TagEntry> call(SparseArray listSparseArray) {
                        return (List<TagEntry>) listSparseArray.get(type);
                    }
                });
    }

    @Override
    public Observable<Pair<Tag, Tag>> tagChangeEvent() {
        return tagModel.tagChangeEvent();
    }

    @Override
    public Observable<Void> tagListChangeEvent() {
        return tagModel.tagListChangeEvent();
    }

    @Override
    public Observable<List<? extends Media>> loadTagMedias(long tagId) {
        return loadTagMediaList(tagId);
    }

    @Override
    public Observable<Void> deleteTag(long tagId) {
        // The tag is looked up on the calling thread before the delete observable is built, and
        // the delete result is delivered on the main thread.
        Tag tag = tagModel.queryTag(tagId);
        return tagModel.deleteTag(tag)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<? extends Media>> addMediaToTag(long tagId, List<MediaKey> mediaKeys) {
        STagModel tagModel = (STagModel) BeanManager.getInstance().get("session_tag_model");
        return tagModel.addMediaToTag(mediaKeys, tagId).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on the io scheduler; the list from the library model is sorted in place before the
     * subscriber sees it.
     */
    private Observable<List<? extends Media>> loadTagMediaList(final long tagId) {
        return Observable.create(new Observable.OnSubscribe<List<? extends Media>>() {
            @Override
            public void call(Subscriber<? super List<? extends Media>> subscriber) {
                // a tag whose id the sync replaced is found by its old id too (STagModel.refreshTag)
                Tag tag = tagModel.queryTag(tagId);
                // Falls back to the given id when no tag is found, so media can still be queried
                // for an id that has no tag record.
                List<? extends Media> ret = libModel.queryAllPublicMedia(tag != null ? tag.id : tagId);
                Collections.sort(ret, MediaComparators.byGeneratedAt);
                subscriber.onNext(ret);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io());
    }
}
