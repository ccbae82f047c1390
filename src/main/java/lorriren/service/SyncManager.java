package lorriren.service;

import android.support.annotation.NonNull;

import lorriren.model.AppModel;
import lorriren.model.IConsistenceModel;
import lorriren.model.ISyncModel;
import lorriren.model.MediaPathModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SFaceModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.STagModel;
import lorriren.model.SUserModel;
import lorriren.model.api.Api;
import lorriren.model.data.Event;
import lorriren.model.data.MediaDir;
import lorriren.model.data.TriggerReason;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.service.internal.sync.ICVThumbGenerator;
import lorriren.service.internal.sync.SyncSpiritImpl;

import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

import solid.infrastructure.AbsBean;
import solid.infrastructure.NetworkMonitor;
import solid.infrastructure.PowerMonitor;

/**
 * The session's cloud sync ("sync_spirit" bean). Callers raise flags (device media changed, cloud
 * may have changed, check local media, check uploads); the sync service in service.internal.sync
 * turns them into queued tasks. It starts when the bean is injected and stops when the session's
 * beans are removed.
 */
public class SyncManager extends AbsBean {
    /**
     * Fires when an upload run ends, done or aborted.
     */
    public final PublishSubject<Event> uploadCompleteEvent = PublishSubject.create();
    /**
     * Progress of single media uploads.
     */
    public final PublishSubject<LocalMediaUploadEvent> mediaUploadEvent = PublishSubject.create();

    private final SyncSpiritImpl syncSpirit;

    public SyncManager(@NonNull ICVThumbGenerator cvThumbGenerator,
                       @NonNull SStatusModel sessionModel,
                       @NonNull SLibModel libModel,
                       @NonNull ISyncModel syncModel,
                       @NonNull IConsistenceModel consistenceModel,
                       @NonNull SUserModel userModel,
                       @NonNull STagModel tagModel,
                       @NonNull SFaceModel faceModel,
                       @NonNull AppModel appModel,
                       @NonNull Api api,
                       @NonNull SDeviceMediaModel deviceMediaModel,
                       @NonNull MediaPathModel pathModel,
                       @NonNull NetworkMonitor networkMonitor,
                       @NonNull JournalManager journalManager,
                       @NonNull LocationReporter locationReporter,
                       @NonNull PowerMonitor powerMonitor) {
        syncSpirit = new SyncSpiritImpl(this, cvThumbGenerator, sessionModel, libModel, syncModel,
                consistenceModel, userModel, tagModel, faceModel, appModel, api, deviceMediaModel,
                pathModel, networkMonitor, journalManager, locationReporter, powerMonitor,
                mediaUploadEvent);
        // The config is set before anything can raise a flag, since setCheckLocal reads it.
        syncSpirit.setConfig(new SyncConfig(true));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        syncSpirit.onCreate();
    }

    @Override
    public void onDestroy() {
        syncSpirit.onDestroy();
        super.onDestroy();
    }

    /**
     * First download of the cloud library; emits progress, completes when the sync service runs.
     */
    public Observable<Integer> init() {
        return syncSpirit.init();
    }

    public void importDeviceMediaNow() {
        syncSpirit.importDeviceMediaNow();
    }

    public void setDeviceMediaChanged(TriggerReason reason) {
        syncSpirit.setDeviceMediaChanged(reason);
    }

    public void setDeviceDirMonitorChanged(List<MediaDir> oldDirs, List<MediaDir> newDirs) {
        syncSpirit.setDeviceDirMonitorChanged(oldDirs, newDirs);
    }

    public void setCloudMayChanged(@NonNull TriggerReason reason) {
        syncSpirit.setCloudMayChanged(reason);
    }

    public void setCloudChanged(@NonNull TriggerReason reason) {
        syncSpirit.setCloudChanged(reason);
    }

    public void setCheckLocal(@NonNull TriggerReason reason) {
        syncSpirit.setCheckLocal(reason);
    }

    public void setCheckUpload(@NonNull TriggerReason reason) {
        syncSpirit.setCheckUpload(reason);
    }

    public void setEnableUpload() {
        syncSpirit.setEnableUpload();
    }
}
