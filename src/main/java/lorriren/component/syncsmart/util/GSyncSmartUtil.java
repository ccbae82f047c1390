/*
 * Holds the logic of the CV pipeline that the task specs share. syncSmart submits a query task.
 * fillCVMediaList, called by the query and result tasks, pulls pending media from the guest
 * library until the in-flight set reaches the worker cap, checking the network and the daily
 * mobile quota before each one. cvMedia runs on the CV executor: it uploads a thumbnail and stores
 * the returned result. The in-flight set lives in the executor's shareMap under one key, and
 * library state events report working, waiting or idle as the pipeline moves.
 */
package lorriren.component.syncsmart.util;

import lorriren.B;
import lorriren.component.syncsmart.adapter.taskscheduler.GMediaCVExecutorSpec;
import lorriren.component.syncsmart.adapter.taskscheduler.GQueryCVMediaTaskSpec;
import lorriren.model.GDeviceMediaModel;
import lorriren.model.GLibModel;
import lorriren.model.GStatusModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.MediaMultipartRequestBody;
import lorriren.model.api.response.NCVResponse;
import lorriren.model.data.CV;
import lorriren.model.data.CVState;
import lorriren.model.data.LocalMedia;
import lorriren.model.db.guest.GLibDao;
import lorriren.model.media.MediaExtension;
import lorriren.model.util.DateHelper;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaManager;
import lorriren.service.internal.sync.CVCheckResult;
import lorriren.service.internal.sync.ICVThumbGenerator;
import lorriren.taskscheduler.EPTaskExecutorSpec;
import lorriren.taskscheduler.EPTaskKit;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import rx.Completable;
import rx.schedulers.Schedulers;

import solid.infrastructure.NetworkMonitor;
import solid.rx.EmptySubscriber;
import solid.util.FileUtils;
import solid.util.L;

public final class GSyncSmartUtil {
    private static final String TAG = "EPG_GSyncSmartUtil";

    private GSyncSmartUtil() {
    }

    /**
     * 开始打标
     */
    public static void syncSmart() {

        // 提交查询待打标照片的任务
        EPTaskKit.getInstance().submit(GQueryCVMediaTaskSpec.newTask());
    }

    /**
     * Returns the set of local ids in progress on this executor. On first use it creates the set
     * and stores it, so later calls on the same executor get the same instance, which callers
     * mutate directly.
     */
    public static Set<Long> getCurrentCVSet(EPTaskExecutorSpec epTaskExecutorSpec) {
        // 共享中添加 set
        Set<Long> currentTaskSet = (Set<Long>) epTaskExecutorSpec.shareMap.get("current_cv_set");
        if (currentTaskSet == null) {
            currentTaskSet = new HashSet<>();
            epTaskExecutorSpec.shareMap.put("current_cv_set", currentTaskSet);
        }
        return currentTaskSet;
    }

    /**
     * Returns the media to start now and records each of their ids in currentTaskSet. The loop
     * stops when the set holds MAX_CONCURRENT_WORKER ids, when the library has no next item, or
     * when canCV refuses. For example, with 1 id in flight and 5 pending photos on Wi-Fi, it adds
     * 2 ids and returns those 2 media.
     */
    public static List<LocalMedia> fillCVMediaList(Set<Long> currentTaskSet) {
        GStatusModel statusModel = (GStatusModel) BeanManager.getInstance().get("guest_model");
        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        GLibDao libDao = GLibDao.getInstance();

        // 填补最大数量任务或无图可打标
        NetworkMonitor networkMonitor = B.networkMonitor();
        Api api = B.api();
        List<LocalMedia> epTaskList = new ArrayList<>();
        boolean noTaskMedia = false;
        while (currentTaskSet.size() < GMediaCVExecutorSpec.MAX_CONCURRENT_WORKER) {

            // 从数据库中取出一张图片
            LocalMedia localMedia = libDao.queryNextForCV();
            // A null here means nothing is pending. The flag is remembered so the idle state can
            // be reported after the loop.
            if (localMedia == null) {
                noTaskMedia = true;
                break;
            }

            // 检查打标条件
            CVCheckResult result = canCV(networkMonitor, statusModel);
            // The mobile quota is counted when an item is dispatched, not when its upload
            // succeeds. A failed upload therefore still uses one of the day's mobile slots.
            if (result == CVCheckResult.OK) {

                // 移动网络打标数量加一
                incTodayMobileCVCount(networkMonitor, statusModel);

                // 更新本地记录，防止重复打标
                libDao.updateCVId(localMedia.localId, -2L);
                currentTaskSet.add(localMedia.localId);
                epTaskList.add(localMedia);

                // 只需要标记正在打标的状态一次
                if (libModel.getLibState().getCVState() != CVState.WORKING) {
                    libModel.emitLibStateChangeEvent(libModel.getLibState().startCV());
                }
            } else {
                // 不满足打标条件，等到完全没打标任务才提示
                if (currentTaskSet.size() == 0) {
                    // canCV refuses only with WAIT_NETWORK or WAIT_WIFI, and each maps to its own
                    // waiting state before the state is emitted.
                    if (result == CVCheckResult.WAIT_NETWORK) {
                        libModel.getLibState().stopCV(CVState.WAIT_NETWORK);
                    } else if (result == CVCheckResult.WAIT_WIFI) {
                        libModel.getLibState().stopCV(CVState.WAIT_WIFI);
                    }
                    libModel.emitLibStateChangeEvent(libModel.getLibState());
                }
                // Any refused check ends the fill, even if slots are still free. Remaining media
                // wait for a later pass.
                break;
            }
        }


        if (noTaskMedia) {
            // 无图打标，完全无打标任务才提示
            if (currentTaskSet.size() == 0) {
                // 发送状态，已完成
                libModel.emitLibStateChangeEvent(libModel.getLibState().stopCV(CVState.IDLE));

                // 首次打标完成时通知服务器
                Completable.fromAction(() -> {
                    // This runs on the io scheduler, off the calling thread. The flag is set only
                    // after the server call returns, so if the call throws, the flag stays unset
                    // and a later idle pass tries again.
                    if (!statusModel.getCvDoneFirst()) {
                        RetrofitHelper.execute(api.mediaCvDone());
                        statusModel.setCvDoneFirst();
                    }
                }).subscribeOn(Schedulers.io()).subscribe(new EmptySubscriber());
            }
        }
        return epTaskList;
    }

    /**
     * Processes one media item and returns whether it counts as handled. Missing files and videos
     * return true without any upload. For photos, the library row's CV id becomes the server id on
     * success, or -1 on any failure, including thrown exceptions.
     */
    public static boolean cvMedia(LocalMedia localMedia) {
        GStatusModel statusModel = (GStatusModel) BeanManager.getInstance().get("guest_model");
        GLibModel libModel = (GLibModel) BeanManager.getInstance().get("guest_lib_model");
        GLibDao libDao = GLibDao.getInstance();
        NetworkMonitor networkMonitor = B.networkMonitor();
        Api api = B.api();

        GDeviceMediaModel provider = (GDeviceMediaModel) BeanManager.getInstance().get("guest_device_media_model");

        // Read once up front; it decides whether the upload asks for collect_tag_info.
        boolean firstCvDone = statusModel.getCvDoneFirst();

        // 检查本地文件是否存在
        if (!FileUtils.exists(localMedia.localPath)) {
            // A file that no longer exists is removed from the library and reported as success, so
            // it is not picked up again.
            libModel.deleteLocalMedia(localMedia, provider, null);
            return true;
        }

        boolean result;

        // Videos are never uploaded. Each gets a local CV result with id -3 and a single tag of 3,
        // except that a row already holding cvId 72 keeps id 72 and its row is left unchanged.
        if (localMedia.isVideo()) {
            CV cv = new CV();
            cv.id = -3L;
            cv.tags = new long[]{3L};
            if (localMedia.cvId == 72L) {
                cv.id = 72L;
            } else {
                libDao.updateCVId(localMedia.localId, -3L);
            }
            libDao.saveCVResult(localMedia.localId, cv);
            return true;
        }

        try {
            ICVThumbGenerator thumbGenerator = getCVThumbGenerator();
            File thumbFile = null;
            boolean isWebP = false;
            // On Wi-Fi, an existing thumbnail is tried first. Otherwise, or if none is found, a
            // new one is created and isWebP is set for the upload.
            if (networkMonitor.isWifi()) {
                thumbFile = thumbGenerator.getCVThumb(localMedia);
            }

            if (thumbFile == null) {
                isWebP = true;
                thumbFile = thumbGenerator.createCVThumb(localMedia);
            }


            // Without a thumbnail file, the row is marked -1 and the call fails without touching
            // the network.
            if (thumbFile == null || !thumbFile.exists()) {
                L.i(TAG, "cv failed, localId = " + localMedia.localId + ", path = " + localMedia.localPath);
                libDao.updateCVId(localMedia.localId, -1L);
                result = false;
            } else {
                // 上传 CV
                MediaMultipartRequestBody body;
                // Both branches build the same body. The only difference is that
                // collect_tag_info=1 is added before the first pass has completed.
                if (firstCvDone) {
                    body = MediaMultipartRequestBody.forCV(localMedia, thumbFile, isWebP);
                } else {
                    body = MediaMultipartRequestBody.forCV(localMedia, thumbFile, isWebP);
                    body.addPart("collect_tag_info", "1");
                }
                NCVResponse response = RetrofitHelper.execute(api.guestCVMedia(body));

                // 保存结果
                CV cv = response.data.toCV(MediaExtension.isSystemMedia(localMedia));
                // A returned id of 0 counts as failure, so the row is set to -1 rather than 0.
                if (cv.id == 0) {
                    libDao.updateCVId(localMedia.localId, -1L);
                    result = false;
                } else {
                    libDao.updateCVId(localMedia.localId, cv.id);
                    libDao.saveCVResult(localMedia.localId, cv);
                    result = true;
                }
                L.i(TAG, "cv success, localId = " + localMedia.localId + ", cv = " + cv);
            }
        } catch (Throwable t) {
            // Any throwable, including network errors, marks the row -1 and returns false instead
            // of propagating into the task.
            t.printStackTrace();
            libDao.updateCVId(localMedia.localId, -1L);
            result = false;
        }
        return result;
    }

    /**
     * Returns WAIT_NETWORK when offline, WAIT_WIFI when on mobile with today's count at 1000 or
     * more, and OK otherwise. A new Julian day resets the stored day and the count to 0 here, so
     * the first mobile check of a day always passes. For example, with last day 100 and today 101,
     * a count of 1000 is reset to 0 and the result is OK. On the same day, 999 gives OK and 1000
     * gives WAIT_WIFI.
     */
    private static CVCheckResult canCV(NetworkMonitor networkMonitor, GStatusModel statusModel) {
        if (!networkMonitor.isOn()) {
            return CVCheckResult.WAIT_NETWORK;
        }

        if (!networkMonitor.isWifi()) {
            int cvMobileLastDay = statusModel.getCVMobileLastDay();
            int cvMobileCountThisDay = statusModel.getCVTodayMobileCount();
            int today = DateHelper.getJulianDay(System.currentTimeMillis());
            L.i(TAG, String.format(Locale.getDefault(), "CV, today %d last day %d, day count %d", today, cvMobileLastDay, cvMobileCountThisDay));
            if (today != cvMobileLastDay) {
                statusModel.setCVMobileLastDay(today);
                statusModel.setCVTodayMobileCount(0);
            } else {
                if (cvMobileCountThisDay >= 1000) {
                    return CVCheckResult.WAIT_WIFI;
                }
            }
        }

        return CVCheckResult.OK;
    }

    private static void incTodayMobileCVCount(NetworkMonitor networkMonitor, GStatusModel statusModel) {
        // Only mobile connections are counted; Wi-Fi and offline leave the count alone. This
        // relies on canCV having already reset the count when the day changed.
        if (networkMonitor.isOn() && !networkMonitor.isWifi()) {
            statusModel.setCVTodayMobileCount(statusModel.getCVTodayMobileCount() + 1);
        }
    }

    /**
     * Wraps MediaManager so cvMedia reaches thumbnails through the ICVThumbGenerator interface. A
     * new wrapper is built on each call.
     */
    private static ICVThumbGenerator getCVThumbGenerator() {
        final MediaManager mm = MediaManager.getInstance();
        return new ICVThumbGenerator() {
            @Override
            public File createCVThumb(LocalMedia localMedia) {
                return mm.createCVThumbFile(localMedia);
            }

            @Override
            public File getCVThumb(LocalMedia localMedia) {
                return mm.getCVThumbFile(localMedia);
            }
        };
    }
}
