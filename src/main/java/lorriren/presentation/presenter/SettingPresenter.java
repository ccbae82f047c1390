/*
 * Backs the settings screen: it toggles automatic backup, loads the device's media folders for
 * display and saves the folders the user picked. Every collaborator is looked up by key from
 * BeanManager in the constructor, so those beans must be registered before a presenter is built.
 * The backup switch updates the session model locally, reports the new value to the server on one
 * shared background thread, and turns uploading on when enabled. Folder loading sorts by path
 * priority and media count, and saving stores the new folder list and hands the sync manager both
 * the old and new lists.
 */
package lorriren.presentation.presenter;

import android.support.v4.util.ArrayMap;

import lorriren.model.MediaPathModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SStatusModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NResponse;
import lorriren.model.data.MediaDir;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.service.SyncManager;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;

public class SettingPresenter {

    private final SStatusModel sessionModel;

    private final SDeviceMediaModel deviceMediaModel;
    private final SyncManager syncManager;
    private final Api api;
    private final MediaPathModel pathSpirit;
    /**
     * Static and single-threaded, so setting reports from every presenter instance are sent one at
     * a time in the order they were queued.
     */
    private static Executor sReportSettingsExecutor = Executors.newSingleThreadExecutor();

    /**
     * Holds the most recent sorted list produced by importMediaDirByBucket.
     */
    private List<MediaDir> mediaDirs;

    public SettingPresenter() {
        sessionModel = (SStatusModel) BeanManager.getInstance().get("session_model");
        pathSpirit = (MediaPathModel) BeanManager.getInstance().get("media_path_model");
        deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
        syncManager = (SyncManager) BeanManager.getInstance().get("sync_spirit");
        api = (Api) BeanManager.getInstance().get("api");
    }

    /**
     * The local flag is set before the report is queued and the report runs asynchronously, so the
     * flag keeps its new value whatever the server answers. Only enabling calls the sync manager;
     * disabling touches nothing there.
     */
    public void setSync(boolean enable) {
        sessionModel.setSyncEnable(enable);

        Map<String, Integer> setting = new ArrayMap<>();
        setting.put("auto_backup", enable ? 1 : 0);
        reportSettingChange(api, setting);

        if (enable) {
            syncManager.setEnableUpload();
        }
    }

    /**
     * No scheduler is applied, so the import and sort run on whatever thread subscribes, once per
     * subscription; callers decide where this work happens.
     */
    public Observable<List<MediaDir>> importMediaDirByBucket() {
        return Observable.create(new Observable.OnSubscribe<List<MediaDir>>() {
            @Override
            public void call(Subscriber<? super List<MediaDir>> subscriber) {
                mediaDirs = deviceMediaModel.importDirsAndCountByBucket();
                sortMediaDir(mediaDirs);
                subscriber.onNext(mediaDirs);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Runs on the io scheduler. The old list must be loaded before saveDirs overwrites it,
     * otherwise the sync manager could not compare the previous folders with the new ones.
     */
    public void save(final List<MediaDir> mediaDirs) {
        Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                List<MediaDir> oldMediaDir = deviceMediaModel.loadDirs();
                deviceMediaModel.saveDirs(mediaDirs);
                syncManager.setDeviceDirMonitorChanged(oldMediaDir, mediaDirs);
                return null;
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new EmptySubscriber());
    }

    /**
     * Known paths sort before unknown ones, higher priority first among known paths, and ties or
     * pairs of unknown paths fall back to larger media count first. Example: a known folder of
     * priority 2 with 5 items precedes a known one of priority 1 with 50, which precedes an
     * unknown folder with 500.
     */
    private void sortMediaDir(List<MediaDir> dirList) {
        Collections.sort(dirList, new Comparator<MediaDir>() {
            @Override
            public int compare(MediaDir lhs, MediaDir rhs) {
                boolean lKnown = pathSpirit.isPathKnown(lhs.path),
                        rKnown = pathSpirit.isPathKnown(rhs.path);
                // Unknown paths keep priority 0, but that value is never compared, because a mixed
                // known/unknown pair is decided by the known flag alone.
                int lPriority = 0, rPriority = 0;
                if (lKnown) lPriority = pathSpirit.getPathPriority(lhs.path);
                if (rKnown) rPriority = pathSpirit.getPathPriority(rhs.path);

                if (lKnown && rKnown) {
                    if (lPriority > rPriority) return -1;
                    else if (lPriority < rPriority) return 1;
                    else return rhs.mediaCount - lhs.mediaCount;
                } else if (!lKnown && !rKnown) {
                    return rhs.mediaCount - lhs.mediaCount;
                } else if (lKnown) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * Static, so it reads no instance state; the blocking request runs on the shared single-thread
     * executor and its response goes nowhere.
     */
    private static void reportSettingChange(final Api api, final Map<String, Integer> params) {
        Observable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                NResponse response = RetrofitHelper.execute(api.reportSettingChange(params));
                return response;
            }
        }).subscribeOn(Schedulers.from(sReportSettingsExecutor)).subscribe(new EmptySubscriber());
    }
}
