/*
 * Runs one coordinator thread that takes sync tasks from a shared priority queue and turns each
 * into work. The work is importing device media, refreshing cloud data, or handing single media
 * items to the MD5, computer-vision and upload worker threads through their own queues. Each stage
 * keeps a set of local ids in flight. A worker reports back by putting a result task on the same
 * shared queue, which removes the id and lets the coordinator query the next item, so concurrency
 * per stage stays at one, three and one.
 */
package lorriren.service.internal.sync;

import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.util.LongSparseArray;
import android.util.Log;

import lorriren.model.data.CVState;
import lorriren.model.data.Event;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.MediaDir;
import lorriren.model.data.TriggerReason;
import lorriren.model.util.RetrofitHelper;
import lorriren.service.SyncManager;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;

import solid.util.L;
import solid.util.Preconditions;

// 负责具体同步任务协调的模块
class SyncCoordinator extends AbsSyncThread {
    private static final String TAG = "EPG_SyncCoordinator";
    private static final int ACTION_DONE = 0;

    private SyncSpiritImpl syncSpirit;
    private SyncManager syncManager;
    private BlockingQueue<SyncTask> syncTaskQueue;
    /**
     * Makes the first initialized pass reset failed media and emit a state event, once per
     * coordinator instance.
     */
    private volatile boolean libStateInited = false;

    private LocalMediaMd5CalculatorWorker md5Worker;
    /**
     * Local ids whose MD5 task is queued or running; fillMd5TaskQueue keeps it to one entry and
     * MD5_RESULT removes it.
     */
    private LongSparseArray<Boolean> waitMd5Set = new LongSparseArray<>();
    /**
     * The capacity argument is only an initial size: PriorityBlockingQueue is unbounded and hands
     * tasks out by their ordering, not by arrival order.
     */
    private final BlockingQueue<LocalMediaTask> md5TaskQueue = new PriorityBlockingQueue<>(1);

    /**
     * Three CV workers share cvTaskQueue, matching the limit of three in-flight ids in
     * fillCVTaskQueue.
     */
    private LocalMediaCVWorker[] cvWorkers;
    private LongSparseArray<Boolean> waitCVSet = new LongSparseArray<>();
    private final BlockingQueue<LocalMediaTask> cvTaskQueue = new PriorityBlockingQueue<>(3);

    private LocalMediaUploadWorker uploadWorker;
    private LongSparseArray<Boolean> waitUploadSet = new LongSparseArray<>();
    private final BlockingQueue<LocalMediaTask> uploadTaskQueue = new PriorityBlockingQueue<>(1);
    /**
     * Incremented on each dispatch and reset whenever uploading stops; it decides whether a done
     * or abort event is sent.
     */
    private long uploadedMediaCount = 0;    // 本次上传任务上传数量计数器

    SyncCoordinator(@NonNull SyncSpiritImpl syncSpirit, @NonNull BlockingQueue<SyncTask> syncTaskQueue) {
        super("SyncCoordinator", 19);
        this.syncSpirit = syncSpirit;
        this.syncManager = syncSpirit.syncManager;
        this.syncTaskQueue = syncTaskQueue;

        // Workers also receive syncTaskQueue so they can post their result tasks back to this
        // coordinator.
        md5Worker = new LocalMediaMd5CalculatorWorker("SyncWorker-Md5Calc", syncSpirit, md5TaskQueue, syncTaskQueue);
        cvWorkers = new LocalMediaCVWorker[3];
        for (int i = 0; i < cvWorkers.length; i++) {
            cvWorkers[i] = new LocalMediaCVWorker("SyncWorker-CV" + i, syncSpirit, cvTaskQueue, syncTaskQueue);
        }
        uploadWorker = new LocalMediaUploadWorker("SyncWorker-Uploader", syncSpirit, uploadTaskQueue, syncTaskQueue);
    }

    @Override
    public void start() {
        super.start();
        md5Worker.start();
        for (LocalMediaCVWorker worker : cvWorkers) {
            worker.start();
        }
        uploadWorker.start();
    }

    @Override
    public void quit() {
        md5Worker.quit();
        for (LocalMediaCVWorker worker : cvWorkers) {
            worker.quit();
        }
        uploadWorker.quit();
        syncTaskQueue.clear();
        waitMd5Set.clear();
        md5TaskQueue.clear();
        waitCVSet.clear();
        cvTaskQueue.clear();
        uploadTaskQueue.clear();
        waitUploadSet.clear();
        super.quit();
    }

    @Override
    protected void doRun() throws InterruptedException {
        // Until the spirit is initialized this only sleeps 300 ms and returns without touching the
        // queue.
        if (!syncSpirit.initialized) {
            sleep();
            return;
        }

        if (!libStateInited) {
            resetFailMedia(true);
            libStateInited = true;
        }

        // take() blocks until a task arrives, so this loop is left only by the
        // InterruptedException it throws out of doRun.
        for (SyncTask task = syncTaskQueue.take(); task != null; task = syncTaskQueue.take()) {
            L.i(TAG, "retrieve task: " + task);

            switch (task.type) {
                case RESUME_IMPORT:
                    importDeltaMedia();
                    break;
                case RESUME_SELF_UPDATE:
                    updateSelf();
                    break;
                case RESUME_MD5:
                    fillMd5TaskQueue();
                    break;
                case RESUME_CV:
                    fillCVTaskQueue();
                    break;
                case RESUME_UPLOAD:
                    fillUploadTaskQueue();
                    break;
                case SETTING_ENABLE_UPLOAD:
                    // Failure marks are cleared first so previously failed media can be selected
                    // again for upload.
                    resetFailMedia(true);
                    fillUploadTaskQueue();
                    break;
                case SETTING_CHANGE_DIR_MONITOR:
                    importDeltaMediaDir(task.oldDirs, task.newDirs);
                    break;
                case MD5_RESULT:
                    // Frees the single MD5 slot and pulls the next item; when none remain,
                    // fillMd5TaskQueue queues a consistency check.
                    waitMd5Set.remove(task.localId);
                    fillMd5TaskQueue();
                    break;
                case CONSISTENCE_CHECK:
                    syncSpirit.syncHelper.consistenceCheck();
                    break;
                case CV_SUCCESS:
                case CV_FAIL:
                    // Success and failure are handled alike: free the slot, publish the library
                    // state, refill up to three.
                    waitCVSet.remove(task.localId);
                    syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    fillCVTaskQueue();
                    break;
                case UPLOAD_SUCCESS:
                case UPLOAD_FAIL:
                    waitUploadSet.remove(task.localId);
                    if (task.type == SyncTask.SyncTaskType.UPLOAD_SUCCESS) {
                        syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    } else {
                        syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    }
                    fillUploadTaskQueue();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Errors are logged and swallowed. Any newly found media start MD5, CV and upload checks
     * through setCheckLocal. SyncSpiritImpl also calls this off the coordinator thread.
     */
    public int importDeltaMedia() {
        try {
            SyncHelper.ImportResult res = syncSpirit.syncHelper.importMedia();
            if (res.newMediaCount > 0) {
                syncSpirit.setCheckLocal(TriggerReason.MEDIA_OBSERVER);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
        return ACTION_DONE;
    }

    private void resetFailMedia(boolean emitEvent) {
        Preconditions.checkOnAsyncThread();
        syncSpirit.syncHelper.resetFailMedia();
        if (emitEvent) {
            syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
        }
    }

    private int importDeltaMediaDir(List<MediaDir> oldDirs, List<MediaDir> newDirs) {
        try {
            SyncHelper.ImportResult res = syncSpirit.syncHelper.importDeltaDir(oldDirs, newDirs);
            if (res.newMediaCount > 0) {
                syncSpirit.setCheckLocal(TriggerReason.MEDIA_OBSERVER);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            L.e(TAG, e.toString());
        }
        return ACTION_DONE;
    }

    private int updateSelf() {
        try {
            syncSpirit.syncHelper.downloadMedia(null);
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, e.toString());
        }
        return ACTION_DONE;
    }

    /**
     * Keeps at most one MD5 task in flight. Example: with id 42 pending, RESUME_MD5 does nothing;
     * after MD5_RESULT removes 42 the next media is queried, and a null result offers a
     * CONSISTENCE_CHECK.
     */
    private int fillMd5TaskQueue() {
        if (waitMd5Set.size() < 1) {
            LocalMedia lm = syncSpirit.syncHelper.queryNextLocalMediaToCalculateMd5();
            if (lm != null) {
                waitMd5Set.put(lm.localId, true);
                md5TaskQueue.add(new LocalMediaTask(lm));
                L.i(TAG, "detect local media " + lm.localId + " waiting calculate md5, dispatch to md5 calculator worker");
            } else {
                syncTaskQueue.offer(SyncTask.ofConsistenceCheck());
            }
        }
        return ACTION_DONE;
    }

    private int fillCVTaskQueue() {
        // Fills up to three CV slots. Any non-OK check or an empty query ends the loop at once, so
        // fewer than three may be in flight.
        while (waitCVSet.size() < 3) {
            LocalMedia lm = syncSpirit.syncHelper.queryNextLocalMediaForCV();
            if (lm != null) {
                CVCheckResult checkResult = syncSpirit.syncHelper.canCV();
                if (checkResult == CVCheckResult.OK) {
                    // Each dispatch counts toward today's mobile CV total and marks the media as
                    // recognizing before it is queued.
                    syncSpirit.syncHelper.incTodayMobileCVCount();
                    syncSpirit.syncHelper.setMediaRecognizing(lm);
                    waitCVSet.put(lm.localId, true);
                    cvTaskQueue.add(new LocalMediaTask(lm));
                    L.i(TAG, "detect local media " + lm.localId + " waiting cv, dispatch to cv worker");

                    // Switches the library to WORKING only on the first dispatch after another
                    // state, so there is not one event per item.
                    if (syncSpirit.libModel.getLibState().getCVState() != CVState.WORKING) {
                        syncSpirit.libModel.getLibState().startCV();
                        syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    }
                } else {
                    // The state changes to waiting only when nothing is in flight, so running
                    // items keep WORKING. Example: two in flight and WAIT_WIFI means the loop
                    // breaks with the state unchanged. Other non-OK results leave the state as it
                    // is but still emit an event.
                    if (waitCVSet.size() == 0) {
                        if (checkResult == CVCheckResult.WAIT_NETWORK) {
                            syncSpirit.libModel.getLibState().stopCV(CVState.WAIT_NETWORK);
                        } else if (checkResult == CVCheckResult.WAIT_WIFI) {
                            syncSpirit.libModel.getLibState().stopCV(CVState.WAIT_WIFI);
                        }
                        syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    }
                    break;
                }
            } else {
                if (waitCVSet.size() == 0) {
                    syncSpirit.libModel.getLibState().stopCV(CVState.IDLE);
                    syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
                    // mediaCvDone is requested only the first time the CV stage drains with
                    // nothing in flight, tracked by the session flag.
                    if (!syncSpirit.sessionModel.getCvDoneFirst()) {
                        RetrofitHelper.execute(syncSpirit.syncHelper.api.mediaCvDone());
                        syncSpirit.sessionModel.setCvDoneFirst();
                    }
                }
                break;
            }
        }
        return ACTION_DONE;
    }

    /**
     * Handles one upload at a time, with three outcomes: no candidate ends the session, an
     * unsuitable candidate pauses it, otherwise the media is dispatched and counted.
     */
    private int fillUploadTaskQueue() {
        if (waitUploadSet.size() < 1) {
            LocalMedia lm = syncSpirit.syncHelper.queryNextLocalMediaToUpload();
            if (lm == null) {
                L.i(TAG, "stop uploading media because mo media is waiting");
                // Done is emitted only if the helper reports completion and at least one item was
                // dispatched since the last reset.
                if (syncSpirit.syncHelper.isUploadComplete() && uploadedMediaCount > 0) {
                    syncManager.uploadCompleteEvent.onNext(new Event.UploadDoneEvent());
                } else {
                    L.e(TAG, "upload process is aborted: " + (uploadedMediaCount > 0 ? "other" : "no media"));
                }
                uploadedMediaCount = 0;
                syncSpirit.libModel.getLibState().stopSync(true);
                syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
            } else if (!syncSpirit.syncHelper.canUpload(lm)) {
                L.i(TAG, "stop uploading media because of media is not suitable for uploading");
                // The abort event is sent only if this session dispatched something; the pause
                // reason comes from the helper.
                if (uploadedMediaCount > 0) {
                    syncManager.uploadCompleteEvent.onNext(new Event.UploadAbortEvent());
                }
                uploadedMediaCount = 0;
                syncSpirit.libModel.getLibState().stopSync(false);
                syncSpirit.libModel.getLibState().setPauseReason(syncSpirit.syncHelper.getPauseReason());
                syncSpirit.libModel.emitLibStateChangeEvent(syncSpirit.libModel.getLibState());
            } else {
                waitUploadSet.put(lm.localId, true);
                uploadTaskQueue.add(new LocalMediaTask(lm));
                uploadedMediaCount++;
                L.i(TAG, "detect local media " + lm.localId + " waiting upload, dispatch to upload worker");
            }
        }
        return ACTION_DONE;
    }

    /**
     * Fixed 300 ms back-off while waiting for initialization.
     */
    private void sleep() {
        SystemClock.sleep(300);
    }
}
