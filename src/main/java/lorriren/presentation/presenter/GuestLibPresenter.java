/*
 * Serves a guest library's media lists by querying the guest library model synchronously, sorting
 * the result and emitting it from an io thread. Library change notifications are passed through
 * from that same model. The remaining interface members return null or false or have empty bodies,
 * so this presenter offers no upload state, upload events, loader callbacks or sync.
 */
package lorriren.presentation.presenter;

import lorriren.model.GLibModel;
import lorriren.model.data.LibState;
import lorriren.model.data.Media;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.presentation.BeanManager;
import lorriren.presentation.util.functor.MediaComparators;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.rx.ObservableUtils;

public final class GuestLibPresenter implements ILibPresenter {

    private final GLibModel rawLibModel;

    public GuestLibPresenter() {
        BeanManager bm = BeanManager.getInstance();
        // The cast throws ClassCastException if the bean under this key is not a GLibModel.
        rawLibModel = (GLibModel) bm.get("guest_lib_model");
    }

    @Override public LibState getLibState() {
        return null;
    }

    @Override public Observable<LibState> uploadStateEvent() {
        return null;
    }

    @Override public Observable<LocalMediaUploadEvent> uploadMediaEvent() {
        return null;
    }

    @Override public Observable<List<? extends Media>> loadMediaList(long tagId) {
        // The query and sort run on an io thread through subscribeOn, and since no observeOn
        // follows, results also arrive there; UI callers must switch threads themselves.
        return ObservableUtils
            .<List<? extends Media>>fromFunc(() -> {
                List<? extends Media> mediaList;
                // Tag id 0 selects the whole library; for example loadMediaList(0) returns all
                // media, while loadMediaList(7) returns only media of tag 7.
                if (tagId == 0L) {
                    mediaList = rawLibModel.querySync();
                } else {
                    mediaList = rawLibModel.queryByTagSync(tagId, true);
                }
                // The model's list is sorted in place, so it must be mutable, or Collections.sort
                // throws UnsupportedOperationException.
                Collections.sort(mediaList, MediaComparators.byGeneratedAt);
                return mediaList;
            })
            .subscribeOn(Schedulers.io());
    }

    @Override public Observable<Void> libChangeEvent() {
        return rawLibModel.libChangeEvent();
    }

    @Override public void onDestroy() {

    }

    @Override public void observeMediaListData(Action1<List<Media>> observer) {

    }

    @Override public void updateMediaList() {

    }

    @Override public void loadSectionList() {

    }

    @Override
    public boolean isSyncEnabled() {
        return false;
    }

    @Override
    public void enableSync() {

    }
}
