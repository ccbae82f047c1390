/*
 * Drives the signed-in library screen. Library state comes from the session library model and
 * upload events from SyncManager, both delivered on the main thread and dropped under
 * backpressure. Media list data flows through MainDataLoader under key 4096, which every
 * subscribe, update, run and unsubscribe call here uses. Enabling sync updates the session flag,
 * reports the setting to the server and asks SyncManager to check uploads. Recycler media are
 * fetched page by page from the API, with local items added to the first page.
 */
package lorriren.presentation.presenter;

import android.text.TextUtils;

import lorriren.B;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NMedia;
import lorriren.model.api.response.NMediaListResponse;
import lorriren.model.data.LibState;
import lorriren.model.data.Media;
import lorriren.model.data.PagedList;
import lorriren.model.data.Pagination;
import lorriren.model.data.TriggerReason;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.model.util.NHelper;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;

public class LibPresenter implements ILibPresenter {
    private SLibModel libModel;

    /*数据加载器*/
    private MainDataLoader loader;
    /*同步监听*/
    private SyncManager syncManager;

    private SStatusModel sessionModel = B.sessionModel();

    private Api api = B.api();

    /**
     * Only the most recent callback is kept, so onDestroy unsubscribes that one alone.
     */
    private Action1<List<Media>> mediaListDataAction;

    public LibPresenter() {
        BeanManager bm = BeanManager.getInstance();
        libModel = (SLibModel) bm.get("session_lib_model");
        syncManager = (SyncManager) bm.get("sync_spirit");
        loader = (MainDataLoader) bm.get("session_data_loader");
    }

    @Override public LibState getLibState() {
        return libModel.getLibState();
    }

    @Override public Observable<LibState> uploadStateEvent() {
        // If the main-thread consumer lags, states are discarded rather than buffered.
        return libModel.getLibStateSubject()
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override public Observable<LocalMediaUploadEvent> uploadMediaEvent() {
        return syncManager.mediaUploadEvent
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override public Observable<List<? extends Media>> loadMediaList(long tagId) {
        //TODO 此库不实现该方法
        return null;
    }

    @Override public Observable<Void> libChangeEvent() {
        return libModel.libChangeEvent();
    }

    @Override
    public void onDestroy() {
        loader.unsubscribe(4096, mediaListDataAction);
    }

    @Override
    public void observeMediaListData(Action1<List<Media>> onMediaListDataReady) {
        mediaListDataAction = onMediaListDataReady;
        // The callback is subscribed before update runs, so it is already registered when the
        // update produces data.
        loader.subscribe(4096, mediaListDataAction);
        loader.update(4096);
    }

    @Override
    public boolean isSyncEnabled() {
        return sessionModel.isSyncEnable();
    }

    @Override
    public void enableSync() {
        // The local flag is set first and synchronously, so isSyncEnabled returns true at once
        // while the server report is still in flight.
        sessionModel.setSyncEnable(true);
        Observable.fromCallable(() -> {
            Map<String, Integer> setting = new HashMap<>();
            // The server receives the map {"auto_backup": 1}; the report runs on io and its
            // outcome goes to an EmptySubscriber.
            setting.put("auto_backup", 1);
            return RetrofitHelper.execute(api.reportSettingChange(setting));
        })
                .subscribeOn(Schedulers.io())
                .subscribe(new EmptySubscriber<>());
        // The upload check is triggered right after the report is subscribed, without waiting for
        // it to complete.
        syncManager.setCheckUpload(TriggerReason.USER_ENABLE_UPLOAD);
    }

    @Override
    public void updateMediaList() {
        // updateMediaList and loadSectionList both run key 4096, so here they do the same thing.
        loader.run(4096);
    }

    @Override
    public void loadSectionList() {
        loader.run(4096);
    }

    public Observable<PagedList<Media>> loadRecyclerMediaList(Pagination pagination) {
        return Observable.fromCallable(() -> {
            List<Media> mediaList = new ArrayList<>();
            boolean firstPage;
            // With pagination null, the cursor sent is null; with a non-null pagination whose next
            // is "", firstPage is still true, but "" is sent as the cursor.
            if (pagination == null || TextUtils.isEmpty(pagination.next)) {
                firstPage = true;
            } else {
                firstPage = false;
            }
            NMediaListResponse resp =
                    RetrofitHelper
                            .execute(api.getRecyclerList(100, pagination == null ? null : pagination.next));
            // A response with null data throws NullPointerException here, and fromCallable turns
            // it into onError.
            for (NMedia nm : resp.data) {
                mediaList.add(nm.toCloudMedia());
            }
            // Local recycler media are added only on the first page, after the cloud items, so
            // they do not repeat on later pages.
            if (firstPage) {
                List<Media> unsyncMediaList = libModel.listRecyclerMedia();
                mediaList.addAll(unsyncMediaList);
            }
            PagedList<Media> pl =
                    new PagedList<>(mediaList, NHelper.getPaginationNotNull(resp.pagination));
            return pl;
        }).subscribeOn(Schedulers.io());
    }
}
