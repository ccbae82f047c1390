/*
 * Owns the shared priority queue of sync tasks and the coordinator thread that consumes it, and
 * turns app events and settings into tasks on that queue. onCreate subscribes to the library model
 * and the power monitor, then starts the coordinator only if the session is already initialized.
 * Otherwise init() downloads cloud metadata, imports device media, marks the object initialized
 * and starts the coordinator. Import and cloud-update requests each pass through a two-second
 * throttle, so bursts collapse into one task per window plus at most one follow-up.
 */
package lorriren.service.internal.sync;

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
import lorriren.model.data.MediaDir;
import lorriren.model.data.TriggerReason;
import lorriren.model.event.LocalMediaUploadEvent;
import lorriren.service.JournalManager;
import lorriren.service.LocationReporter;
import lorriren.service.SyncConfig;
import lorriren.service.SyncManager;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

import solid.infrastructure.NetworkMonitor;
import solid.infrastructure.PowerMonitor;
import solid.rx.EmptySubscriber;
import solid.rx.ObservableUtils;
import solid.util.L;

// 云同步控制对象
public class SyncSpiritImpl {
    private static final String TAG = "EPG_SyncManager";

    /**
     * Shared with the coordinator and, through it, with the workers that post results; 20 is only
     * the initial capacity and tasks are taken in priority order.
     */
    private final BlockingQueue<SyncTask> syncTaskQueue = new PriorityBlockingQueue<>(20);
    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * Collapses bursts of device-media change signals into delta import tasks.
     */
    private SyncFlagThrottle importThrottle = new SyncFlagThrottle(2000, new Runnable() {
        @Override
        public void run() {
            syncTaskQueue.offer(SyncTask.ofDeltaImport());
        }
    });

    private SyncFlagThrottle updateThrottle = new SyncFlagThrottle(2000, new Runnable() {
        @Override
        public void run() {
            syncTaskQueue.offer(SyncTask.ofSelfUpdate());
        }
    });

    private SyncCoordinator syncCoordinator;

    private SyncConfig syncConfig;
    /**
     * Read by the coordinator on its own thread, which sleeps until this becomes true.
     */
    volatile boolean initialized;
    SyncManager syncManager;
    SStatusModel sessionModel;
    SLibModel libModel;
    private AppModel appModel;
    private PowerMonitor powerMonitor;

    /**
     * The coordinator goes through this helper for import, queries, CV and upload decisions.
     */
    SyncHelper syncHelper;

    @NonNull
    final PublishSubject<LocalMediaUploadEvent> mediaUploadEvent;

    public SyncSpiritImpl(@NonNull SyncManager syncManager,
                          @NonNull ICVThumbGenerator cvThumbGenerator,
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
                          @NonNull PowerMonitor powerMonitor,
                          @NonNull PublishSubject<LocalMediaUploadEvent> mediaUploadEvent) {
        this.syncManager = syncManager;
        this.sessionModel = sessionModel;
        this.libModel = libModel;
        this.appModel = appModel;
        this.powerMonitor = powerMonitor;

        this.syncHelper = new SyncHelper(cvThumbGenerator, appModel, sessionModel, libModel,
                syncModel, consistenceModel, userModel, tagModel, faceModel, api, deviceMediaModel,
                pathModel, networkMonitor, journalManager, locationReporter, powerMonitor);

        this.mediaUploadEvent = mediaUploadEvent;
    }

    // app create
    public void onCreate() {
        // A new coordinator is built on each onCreate but started only below or in init().
        syncCoordinator = new SyncCoordinator(this, syncTaskQueue);

        Subscription subscription = libModel.selfUpdateEvent().subscribe(new Action1<TriggerReason>() {
            @Override
            public void call(TriggerReason s) {
                setCloudMayChanged(s);
            }
        });
        compositeSubscription.add(subscription);

        subscription = libModel.needUploadEvent().subscribe(new Action1<TriggerReason>() {
            @Override
            public void call(TriggerReason triggerReason) {
                setCheckUpload(triggerReason);
            }
        });
        compositeSubscription.add(subscription);

        // Only a power status of 0 passes the filter and queues a local check tagged
        // POWER_CONNECT.
        subscription = powerMonitor.powerStatusEvent().filter(new Func1<Integer, Boolean>() {
            @Override
            public Boolean call(Integer integer) {
                return integer == 0;
            }
        }).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                setCheckLocal(TriggerReason.POWER_CONNECT);
            }
        });
        compositeSubscription.add(subscription);

        // Only a stored init phase of exactly 100 counts as initialized; any other value leaves
        // starting to init().
        initialized = sessionModel.getInitPhase() == 100;
        if (initialized) {
            long lastTime = appModel.getLongProperty(AppModel.Property.AppLastSyncTime);
            long interval = System.currentTimeMillis() - lastTime;
            // Integer division: a gap of 660000 ms gives 660000/1000/60 = 11, which is at least
            // 10, so the timestamp is refreshed and all three triggers fire. A gap of 9 min 59 s
            // gives 9 and nothing is queued.
            if (interval / 1000 / 60 >= 10) { // 超过十分钟没同步了
                appModel.setLongProperty(AppModel.Property.AppLastSyncTime, System.currentTimeMillis());
                setDeviceMediaChanged(TriggerReason.APP_RESUME);
                setCloudMayChanged(TriggerReason.APP_RESUME);
                setCheckLocal(TriggerReason.APP_RESUME);
            }
            // The tasks queued above wait in the queue until the coordinator takes them.
            syncCoordinator.start();
        }
    }

    public void onDestroy() {
        compositeSubscription.clear();
        syncCoordinator.quit();
    }

    // app layer set config
    public void setConfig(@NonNull SyncConfig config) {
        this.syncConfig = config;
    }

    // 初始化云同步，下载所有云图元数据
    public Observable<Integer> init() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // The download is tried up to four times. tryTimes reaches 4 on the fourth failure
                // and that exception is rethrown. Import failures are only logged, so
                // initialization still completes.
                byte tryTimes = 0;
                while (true) {
                    try {
                        syncHelper.downloadMedia(subscriber);
                        break;
                    } catch (Throwable e) {
                        e.printStackTrace();
                        tryTimes++;
                        if (tryTimes > 3) {
                            throw e;
                        }
                    }
                }

                try {
                    syncHelper.importMedia();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                initialized = true;
                setCheckLocal(TriggerReason.USER_INIT_DONE);
                // Skips starting when onCreate already started the thread.
                if (!syncCoordinator.isAlive()) {
                    syncCoordinator.start();
                }
                subscriber.onCompleted();
            }
        }).sample(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io());
    }

    public void importDeviceMediaNow() {
        // Runs the import on its own scheduler instead of queueing a task, so it is not ordered
        // behind pending work; the result is ignored.
        Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                syncCoordinator.importDeltaMedia();
                return null;
            }
        }).subscribeOn(ObservableUtils.importNowScheduler())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber());
    }

    public void setDeviceMediaChanged(TriggerReason reason) {
        L.i(TAG, "set device media change, because " + reason);
        importThrottle.setFlag();
    }

    public void setDeviceDirMonitorChanged(List<MediaDir> oldDirs, List<MediaDir> newDirs) {
        L.i(TAG, "set device dir monitor status change, because " + TriggerReason.USER_SET_MEDIA_DIR_STATUS);
        // Directory changes are not throttled; each one queues its own task carrying both lists.
        syncTaskQueue.offer(SyncTask.ofSettingDirMonitor(oldDirs, newDirs));
    }

    public void setCloudMayChanged(@NonNull TriggerReason reason) {
        L.i(TAG, "set cloud may change, because " + reason);
        updateThrottle.setFlag();
    }

    public void setCloudChanged(@NonNull TriggerReason reason) {
        L.i(TAG, "set cloud change, because " + reason);
        // Shares updateThrottle with setCloudMayChanged; only the log text differs.
        updateThrottle.setFlag();
    }

    public void setCheckLocal(@NonNull TriggerReason reason) {
        L.i(TAG, "set check local, because " + reason);
        syncTaskQueue.offer(SyncTask.ofMd5());
        // syncConfig is read here without a null test, so setConfig must run before any local
        // check.
        if (syncConfig.isEnableCV()) {
            syncTaskQueue.offer(SyncTask.ofCV());
        }
        syncTaskQueue.offer(SyncTask.ofUpload());
    }

    public void setCheckUpload(@NonNull TriggerReason reason) {
        L.i(TAG, "set check upload, because " + reason);
        syncTaskQueue.offer(SyncTask.ofUpload());
    }

    public void setEnableUpload() {
        L.i(TAG, "setting enable upload");
        syncTaskQueue.offer(SyncTask.ofEnableUpload());
    }

    /**
     * Moves between three states. From idle a flag runs the action and moves to busy. While busy,
     * further flags mark it dirty. When the timer fires, busy returns to idle, while dirty runs
     * the action once more and stays busy. Example: flags at 0, 500 and 1500 ms give one task at 0
     * ms and one at about 2000 ms.
     */
    private static class SyncFlagThrottle {
        // 状态定义
        // 0 idle
        // 1 busy
        // 2 dirty
        private volatile int state = 0;
        private final Object syncObject = new Object();

        private final Runnable runnable;
        private final long threshold;

        SyncFlagThrottle(long milliseconds, Runnable runnable) {
            this.runnable = runnable;
            this.threshold = milliseconds;
        }

        void setFlag() {
            synchronized (syncObject) {
                if (state == 0) { // idle
                    state = 1;
                    // doAction runs inside the lock, so other setFlag callers wait while the task
                    // is offered and the timer scheduled.
                    doAction();
                } else if (state == 1) { // busy
                    state = 2;
                }
            }
        }

        private void done() {
            synchronized (syncObject) {
                if (state == 1) {
                    state = 0;

                } else if (state == 2) {
                    state = 1;
                    doAction();
                }

            }
        }

        private void doAction() {
            runnable.run();

            // Without a scheduler argument, RxJava's timer fires on its computation scheduler, so
            // done() runs there and takes the same lock.
            Observable.timer(threshold, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    done();
                }
            });
        }
    }
}
