/*
 * Builds five loading tasks on the shared MainDataLoader, registers change events from the
 * library, tag and face models under the same ids as those tasks, then runs every task once. The
 * instance initializer fixes the order: pick faceModel, fetch the loader, build the tasks in
 * init(), register the producers, call runAll. Each task wraps an Observable supplied by a model
 * or built here. The face task and its producer exist only when the app reports a login.
 * unregisterTask() removes the stored tasks from the loader when the owner is done with them.
 */
package lorriren.component.main;

import android.util.SparseArray;

import lorriren.B;
import lorriren.model.IDeviceMediaModel;
import lorriren.model.ILibModel;
import lorriren.model.ITagModel;
import lorriren.model.SFaceModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.People;
import lorriren.model.data.TagEntry;
import lorriren.presentation.BeanManager;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.util.functor.TagAggregators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.util.TimeLogger;

public class MainPresenter {

    final private ILibModel libModel = B.getLibModel();
    final private ITagModel tagModel = B.getTagModel();
    final private IDeviceMediaModel deviceMediaModel = B.deviceMediaModel();
    /**
     * Null when the app is not logged in, in which case the face task and its producer are both
     * skipped.
     */
    final private SFaceModel faceModel;
    final private MainDataLoader loader;

    private
    MainDataLoader.Task<SparseArray<List<TagEntry>>> suggestTagTask;
    /**
     * Stays null when faceModel is null, because init() only builds it after that check.
     */
    private
    MainDataLoader.Task<List<People>> peopleAndClusterTask;
    private
    MainDataLoader.Task<List<Media>> libMediaListTask;
    private
    MainDataLoader.Task<List<TagEntry>> albumEntryTask;
    private
    MainDataLoader.Task<LocalMedia> latestLocalMediaTask;

    {
        // faceModel must be assigned before init() runs, since init() reads it to decide whether
        // to build the face task.
        if (B.appModel().hasLoggedIn()) {
            faceModel = (SFaceModel) BeanManager.getInstance().get("session_face_model");
        } else {
            faceModel = null;
        }

        loader = B.dataLoader();
        // init() has to follow the loader assignment, because every task is created through
        // loader.newTask().
        init();

        // Each producer id matches a task id from init(): 4096 is the media list, 12288 the tag
        // task, 12290 faces, 12291 the newest local media and 16384 albums. Some ids receive both
        // library and tag events.
        loader.producer(4096, libModel.libChangeEvent());
        loader.producer(12288, libModel.libChangeEvent());
        loader.producer(12288, tagModel.tagListChangeEvent());

        if (faceModel != null) {
            loader.producer(12290, faceModel.faceListChangeEvent());
        }

        loader.producer(12291, libModel.libChangeEvent());
        loader.producer(16384, libModel.libChangeEvent());
        loader.producer(16384, tagModel.tagListChangeEvent());

        // Runs only after every producer is registered, so the tasks start with all their event
        // sources in place.
        loader.runAll(null);
    }

    public MainDataLoader getLoader() {
        return loader;
    }

    public void unregisterTask() {
        loader.unregister(libMediaListTask);
        loader.unregister(suggestTagTask);
        loader.unregister(peopleAndClusterTask);
        loader.unregister(latestLocalMediaTask);
        loader.unregister(albumEntryTask);
    }

    private void init() {
        libMediaListTask = loader.newTask()
                .id(4096)
                .description("加载照片媒体库")
                .priority(10)
                .observable(loadLibPublicMediaList(libModel))
                .build();

        suggestTagTask = loader.newTask()
                .id(12288)
                .description("加载标签(人物,事物,地点,分类)")
                .observable(tagModel.loadTagEntries().map(TagAggregators.byCategory::call))
                .build();

        if (faceModel != null) {
            peopleAndClusterTask = loader.newTask()
                    .id(12290)
                    .description("加载人物头像")
                    .observable(faceModel.loadFaceMediaList())
                    .build();
        }

        albumEntryTask = loader.newTask()
                .id(16384)
                .description("加载个人相册")
                .observable(tagModel.loadTagEntryByType(100))
                .build();

        latestLocalMediaTask = loader.newTask()
                .id(12291)
                .description("加载全部本地")
                .observable(Observable.fromCallable(() -> {
                    long newestId = deviceMediaModel.loadNewestMediaId();
                    // An id of zero or less is treated as no local media, so the task emits null
                    // instead of querying for a media item.
                    if (newestId > 0) {
                        return deviceMediaModel.loadLocalMedia(newestId);
                    } else {
                        return null;
                    }
                }))
                .build();
    }

    /**
     * Emits one sorted list and then completes. The query runs on the io scheduler and the list is
     * delivered on the Android main thread.
     */
    private Observable<List<Media>> loadLibPublicMediaList(ILibModel libModel) {
        return Observable.create(new Observable.OnSubscribe<List<Media>>() {
            @Override
            public void call(Subscriber<? super List<Media>> subscriber) {
                TimeLogger.begin("loadLibPublicMediaList");
                // The result is copied into a new ArrayList, so sorting it does not reorder the
                // collection the model returned.
                List<Media> list = new ArrayList<>(libModel.queryAllPublicMedia());
                TimeLogger.end("loadLibPublicMediaList");

                Collections.sort(list, MediaComparators.byGeneratedAt);
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
