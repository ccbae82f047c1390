/*
 * Contract for library presenters. It covers library state and upload event streams, media loading
 * filtered by tag, change notifications, a callback-fed media list with refresh triggers, and
 * turning sync on.
 */
package lorriren.presentation.presenter;

import lorriren.model.data.LibState;
import lorriren.model.data.Media;
import lorriren.model.event.LocalMediaUploadEvent;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public interface ILibPresenter {
    LibState getLibState();
    Observable<LibState> uploadStateEvent();

    Observable<LocalMediaUploadEvent> uploadMediaEvent();

    Observable<List<? extends Media>> loadMediaList(long tagId);

    Observable<Void> libChangeEvent();

    void onDestroy();

    /**
     * In LibPresenter the action registered here is the one onDestroy later unsubscribes.
     */
    void observeMediaListData(Action1<List<Media>> action);

    void updateMediaList();

    void loadSectionList();

    boolean isSyncEnabled();

    void enableSync();
}
