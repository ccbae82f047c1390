/*
 * Finds groups of visually similar photos in the public media library and streams them to a single
 * RxJava subscriber. startCalcSimilar either starts a scan on an io thread or, while one is
 * running, attaches a new subscriber to it. Guest and user modes each query the library, drop
 * videos, sort by generatedAt and pass ranges to calcSimilar. calcSimilar keeps Similar engine
 * features for a sliding window of SIMILAR_STEP photos, compares each photo with time-close
 * neighbours, and lets updateSimilarInfo assign and persist group ids through libModel. Groups
 * collect as MediaSections in the shared notificationData, which filterNotificationData reduces to
 * sections with at least two items passing a tag check before notifySubscriber throttles
 * emissions; stopScan clears isScaning, which the scan loops poll to stop early.
 */
package lorriren.component.duplicate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.util.Log;

import lorriren.engine.Similar;
import lorriren.model.ILibModel;
import lorriren.model.IStatusModel;
import lorriren.model.ITagModel;
import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;
import lorriren.model.data.Tag;
import lorriren.presentation.BeanManager;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.model.media.MediaProviderUtils;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.TimeSectionHeader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Process-wide singleton whose scan state lives in instance fields shared by the io thread running
 * a scan and by callers of startCalcSimilar, stopScan and getScanData.
 */
public final class SimilarDetector {

    private final static String TAG = "EPG_SimilarDetector";

    /**
     * Stored similarId for a photo that was compared but matched nothing; any value other than
     * this and UN_SCAN_ID is a real group id.
     */
    private final static int SCANNED_ID = 1;
    /**
     * similarId of a photo never scanned; getSimilarDetectionLastId returning it means guest mode
     * has no previous scan marker.
     */
    private final static int UN_SCAN_ID = 0;
    /**
     * notifySubscriber emits as soon as the filtered section count reaches this value.
     */
    private final static int NOTIFICATION_SIZE = 10;
    /**
     * Exclusive upper bound of the random progress step drawn before a progress emission.
     */
    private final static int NOTIFICATION_INTERVAL = 10;
    /**
     * Besides the first threshold, an emission is also forced whenever the section count is a
     * multiple of this.
     */
    private final static int NOTIFICATION_NEXT_SIZE = 30;
    /**
     * Minimum milliseconds between two random-step progress emissions.
     */
    private final static int NOTIFICATION_TIME_INTERVAL = 500;
    /**
     * Photos whose generatedAt values differ by more than this are never compared with each other.
     */
    private final static int INTERVAL_TIME_MS = 1000 * 60 * 6; // 时间差6分钟
    /**
     * Number of features computed ahead of the current photo, and the neighbour reach on each side
     * when comparing.
     */
    private final static int SIMILAR_STEP = 5;

    private static SimilarDetector sInstance;
    /**
     * Low 32 bits of the next group id; it starts at SCANNED_ID and grows by one per group, so
     * with a nonzero timeId a generated id never equals the reserved 0 or 1.
     */
    private int uniSimilarId = SCANNED_ID;
    private ILibModel libModel;
    private IStatusModel statusModel;
    private ITagModel tagModel;
    /**
     * Current receiver of emissions; a joining caller replaces it and stopScan or the end of a
     * scan nulls it, so every emission path checks it for null.
     */
    private Subscriber<? super SimilarDetectNotificationData> subscriber;
    /**
     * Accumulated sections and progress of the current scan, recreated at each new scan.
     */
    private SimilarDetectNotificationData notificationData;
    /**
     * Progress value and time of the last random-step emission, and section count of the last
     * threshold emission, all used only by notifySubscriber.
     */
    private long lastScanCnt = 0;
    private int lastNotifySize = 0;
    private long lastNotifyTime = 0;
    /**
     * High 32 bits of every generated group id, fixed at construction.
     */
    private long timeId;
    /**
     * Cleared by stopScan or when a scan finishes; calcSimilar and handleUserMode poll it to stop
     * early, and guest mode saves its marker only if it is still set after calcSimilar.
     */
    private boolean isScaning = false;
    /**
     * Number of callers sharing the running scan; stopScan ends the scan only when it drops to
     * zero.
     */
    private Integer scanRefCnt = 0;
    private Random random;
    /**
     * Number of never-scanned photos calcSimilar must process as bases before stopping; only guest
     * mode sets it, and checkAddMediaNum counts toward it.
     */
    private int newAddMediaNum = 0;
    private int checkAddMediaNum = 0;
    /**
     * Out-parameter of checkTagValid, read by filterNotificationData right after each call.
     */
    private boolean tagValid = true;
    /**
     * Per-scan cache of tag-check results keyed by media, so each item's tags are loaded once per
     * scan.
     */
    private Map<Media, Boolean> tagCheckMap = new HashMap<>();

    private SimilarDetector() {
        uniSimilarId = SCANNED_ID;
        // For example, if currentTimeMillis >> 3 has low 32 bits 0x00ABCDEF, timeId becomes
        // 0x00ABCDEF00000000 and the first generated group id 0x00ABCDEF00000001.
        long tmp = System.currentTimeMillis() >> 3;
        tmp &= 0xffffffffL;
        tmp <<= 32;
        timeId = tmp;
    }

    /**
     * Lazily creates the single instance; synchronized so two concurrent first callers cannot
     * create two.
     */
    public synchronized static SimilarDetector getInstance() {
        if (sInstance == null) {
            sInstance = new SimilarDetector();
        }
        return sInstance;
    }

    /**
     * Must run before startCalcSimilar, whose scan paths use libModel and statusModel without null
     * checks.
     */
    public void init(ILibModel libModel, IStatusModel statusModel) {
        this.libModel = libModel;
        this.statusModel = statusModel;
    }

    /**
     * Returns a filtered snapshot of the current results; usable only after startCalcSimilar has
     * created notificationData.
     */
    public SimilarDetectNotificationData getScanData() {
        return filterNotificationData();
    }

    /**
     * Each caller of startCalcSimilar is expected to call this once; only the last one clears
     * isScaning, which makes the running loops break, and drops the subscriber.
     */
    public void stopScan() {
        synchronized (scanRefCnt) {

            // A call at zero is ignored, so the count never goes negative.
            if (scanRefCnt > 0) {
                scanRefCnt--;
                if (scanRefCnt == 0) {
                    isScaning = false;
                    subscriber = null;
                }
            }
        }
    }

    /**
     * The returned Observable must be subscribed for a new scan to run; that work then runs on an
     * io scheduler thread.
     */
    public Observable<SimilarDetectNotificationData> startCalcSimilar(final Context context, final boolean guestMode) {
        // Joining a running scan: the new subscriber replaces the previous one and immediately
        // gets the current filtered results, while later emissions and completion come from the
        // running scan.
        if (isScaning) {
            synchronized (scanRefCnt) {
                scanRefCnt++;
            }
            return Observable.create(new Observable.OnSubscribe<SimilarDetectNotificationData>() {
                @Override
                public void call(Subscriber<? super SimilarDetectNotificationData> s) {
                    if (s != null) {
                        subscriber = s;
                        subscriber.onNext(filterNotificationData());
                    }
                }
            });

        } else {
            // New scan: all per-scan state is reset before the Observable is subscribed, so the io
            // thread starts from empty results and an empty tag cache.
            isScaning = true;

            notificationData = new SimilarDetectNotificationData();
            tagCheckMap = new HashMap<>();
            lastScanCnt = 0;
            lastNotifySize = 0;
            random = new Random();
            // The caller starting the scan holds the first reference.
            scanRefCnt = 1;
            checkAddMediaNum = 0;
            // checkTagValid uses the tag model chosen here, so the mode decides which tags filter
            // the results.
            if (!guestMode) {
                tagModel = (ITagModel) BeanManager.getInstance().get("session_tag_model");
            } else {
                tagModel = (ITagModel) BeanManager.getInstance().get("guest_tag_model");
            }

            return Observable.create(new Observable.OnSubscribe<SimilarDetectNotificationData>() {
                @Override
                public void call(Subscriber<? super SimilarDetectNotificationData> s) {
                    // The handlers emit through the shared field rather than the local s, so a
                    // caller joining later can take over the stream.
                    subscriber = s;

                    if (guestMode) {
                        handleGuestMode(context);
                    } else {
                        handleUserMode(context);
                    }

                    // Cleared only after the handler has returned, which is after it has completed
                    // the stream.
                    subscriber = null;
                }
            }).subscribeOn(Schedulers.io());
        }
    }

    /**
     * Returns a new list without video items in the original order; the input list is left as it
     * was.
     */
    private List<? extends Media> filterVideo(List<? extends Media> mediaList) {
        List<Media> newMediaList = new ArrayList<>();
        for (Media media : mediaList) {
            if (media.isVideo()) {
                continue;
            }
            newMediaList.add(media);
        }

        return newMediaList;
    }

    /**
     * Guest mode rescans only what changed since its last run, using the largest localId seen as a
     * persistent marker; without a marker it scans the whole list.
     */
    private void handleGuestMode(final Context context) {
        List<LocalMedia>mediaList = (List<LocalMedia>) filterVideo(libModel.queryAllPublicMedia());
        Collections.sort(mediaList, MediaComparators.byGeneratedAt); // 降序排列
        int mediaLen = mediaList.size();
        // Empty library: emit empty results and complete at once.
        if (mediaLen < 1) {
            if (subscriber != null) { // 没有数据
                notificationData.scanCnt = 0;
                notificationData.mediaList.clear();
                subscriber.onNext(notificationData);
                subscriber.onCompleted();
            }
            return;
        }

        int startId = 0;
        int endId = mediaLen;
        long latestLocalId = mediaList.get(0).localId;
        for (LocalMedia localMedia : mediaList) { // 最新加入的图片拍摄时间可能更早，取最大的 localId
            latestLocalId = Math.max(latestLocalId, localMedia.localId);
        }
        long lastLocalId = statusModel.getSimilarDetectionLastId();
        if (lastLocalId != UN_SCAN_ID) { // 扫描过
            // No item was added since the last scan, so stored groups are loaded instead of
            // computing anything.
            if (lastLocalId == latestLocalId) { // 最新一张图片扫描过了
                if (subscriber != null) {
                    // Groups come from libModel.queryAllDuplicate; only those with two or more
                    // photos become sections.
                    loadSimilar();

                    notificationData.scanCnt = mediaLen;
                    subscriber.onNext(filterNotificationData());
                    subscriber.onCompleted();
                }
                return;
            }

            List<LocalMedia> newAddMediaList = new ArrayList<>();
            // A new item may have been taken before older ones, so the whole list is collected.
            for (LocalMedia localMedia : mediaList) {
                if (localMedia.localId > lastLocalId) {
                    newAddMediaList.add(localMedia);
                }
            }

            newAddMediaNum = newAddMediaList.size(); // 新增图片个数
            Collections.sort(mediaList, MediaComparators.byGeneratedAt); // 降序排列
            // Counts how many of the first newAddMediaNum positions hold new photos, i.e. whether
            // the new photos are exactly the newest by generatedAt.
            int i = 0;
            int sameMediaNum = 0;
            for (i = 0; i < newAddMediaNum; i++) {
                LocalMedia localMedia = mediaList.get(i);
                if (newAddMediaList.contains(localMedia)) {
                    sameMediaNum++;
                }
            }

            // If so, only those plus SIMILAR_STEP older neighbours are rescanned: 100 photos with
            // 3 new ones at positions 0–2 give endId 8, and positions 8–99 keep their stored
            // groups. Otherwise newAddMediaNum becomes the list size, so the early stop in
            // calcSimilar needs that many never-scanned bases.
            if (sameMediaNum == newAddMediaNum) { // 之前扫描的新增图片的后一张图片
                endId = newAddMediaNum + SIMILAR_STEP;
                if (endId > mediaLen) {
                    endId = mediaLen;
                }
            } else {
                newAddMediaNum = mediaList.size();
            }
        } else {
            // First scan: every photo is new.
            Collections.sort(mediaList, MediaComparators.byGeneratedAt); // 降序排列
            newAddMediaNum = mediaList.size();
        }

        isScaning = true; // 开始扫描
        // A nonzero return from Similar.init aborts with empty results and leaves the marker
        // unchanged.
        int ret = Similar.init();
        if (ret != 0) {
            isScaning = false;
            if (subscriber != null) { // 没有数据
                notificationData.scanCnt = 0;
                notificationData.mediaList.clear();
                subscriber.onNext(notificationData);
                subscriber.onCompleted();
            }
            return;
        }

        // calcSimilar may stop early after the newAddMediaNum-th never-scanned base, or when
        // stopScan clears isScaning.
        calcSimilar(mediaList, startId, endId, context);
        Similar.release();
        if (endId != mediaLen) { // 未重新扫描的图片，按已有相似分组加入通知列表
            for (int i = endId; i < mediaLen; i++) {
                LocalMedia localMedia = mediaList.get(i);
                // Only photos with a real group id that are not ignored are shown.
                if (!localMedia.similarIgnore && localMedia.similarId != UN_SCAN_ID && localMedia.similarId != SCANNED_ID) {
                    addToNotificationList(localMedia, null);
                }
            }
        }

        // A stopped scan leaves the marker as it was, so the next run covers the same new photos
        // again.
        if (isScaning) {
            statusModel.setSimilarDetectionLastId(latestLocalId);
        }

        isScaning = false;

        debugInfo(mediaList);

        if (subscriber != null) {
            subscriber.onNext(filterNotificationData());
            subscriber.onCompleted();
        }
    }

    /**
     * User mode walks the whole list, cloud items included; each never-scanned or ignored local
     * photo is compared only within a window of time-close local neighbours, while already grouped
     * items are just added to the results.
     */
    private void handleUserMode(final Context context) {
        final List<Media> mediaList = (List<Media>) filterVideo(libModel.queryAllPublicMedia());
        Collections.sort(mediaList, MediaComparators.byGeneratedAt); // 降序
        final int mediaLen = mediaList.size();
        List<LocalMedia> localMediaList = new ArrayList<>();

        isScaning = true; // 开始扫描
        int ret = Similar.init();
        // Engine failure still reports the full count together with whatever results exist.
        if (ret != 0) {
            isScaning = false;
            if (subscriber != null) { // 没有数据
                notificationData.scanCnt = mediaLen;
                subscriber.onNext(filterNotificationData());
                subscriber.onCompleted();
            }
            return;
        }

        for (int i = 0; i < mediaLen; i++) {
            Media media = mediaList.get(i);
            if (!isScaning) {
                break;
            }

            if (media instanceof LocalMedia) { // localMedia
                // Photos in the window just compared are skipped; the window is cleared once a
                // photo outside it is reached.
                if (localMediaList.size() == 0 || !localMediaList.contains(media)) {
                    if (localMediaList.size() != 0) {
                        localMediaList.clear();
                    }

                    if (((LocalMedia) media).similarId == UN_SCAN_ID || ((LocalMedia) media).similarIgnore) { // 没扫描过检索
                        // Window: up to 5 earlier local photos within INTERVAL_TIME_MS, then the
                        // base, then later ones until 11 in total; non-local items are skipped and
                        // the first local one too far away ends that side. If only 2 earlier
                        // photos qualify, up to 8 later ones can be taken.
                        LocalMedia baseLocalMedia = ((LocalMedia) media);

                        for (int k = i - 1; k >= 0; k--) {
                            Media prevMedia = mediaList.get(k);
                            if (!(prevMedia instanceof LocalMedia)) {
                                continue;
                            }

                            LocalMedia prevLocalMedia = (LocalMedia) prevMedia;
                            if (Math.abs(prevLocalMedia.generatedAt - baseLocalMedia.generatedAt) < INTERVAL_TIME_MS) {
                                // Inserted at the front so the window keeps the list's order.
                                localMediaList.add(0, prevLocalMedia);
                                if (localMediaList.size() == 5) { // 限定个数：最多5张
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        localMediaList.add(baseLocalMedia);
                        for (int k = i + 1; k < mediaLen; k++) {
                            media = mediaList.get(k);
                            if (!(media instanceof LocalMedia)) {
                                continue;
                            }

                            LocalMedia nextLocalMedia = (LocalMedia) media;
                            if (Math.abs(nextLocalMedia.generatedAt - baseLocalMedia.generatedAt) < INTERVAL_TIME_MS) {
                                localMediaList.add(nextLocalMedia);
                                if (localMediaList.size() == 11) { // 限定个数：总共最多11张
                                    break;
                                }
                            } else {
                                break;
                            }
                        }

                        // calc similar
                        calcSimilar(localMediaList, 0, localMediaList.size(), context);

                        // Progress counts the whole window as scanned.
                        notificationData.scanCnt = i + localMediaList.size();
                        notifySubscriber();
                    } else if (((LocalMedia) media).similarId != SCANNED_ID) { // 1为已经扫描过的分组
                        addToNotificationList((LocalMedia) media, null);

                        notificationData.scanCnt = i;
                        notifySubscriber();
                    }
                }
            } else if (media instanceof CloudMedia) {
                CloudMedia cloudMedia= (CloudMedia) media;
                // Cloud items are never compared here; they are shown only when they already carry
                // a nonzero group id and are not ignored.
                if (!cloudMedia.similarIgnore && cloudMedia.similarId != UN_SCAN_ID) {
                    addToNotificationList(cloudMedia);
                }

                notificationData.scanCnt = i;
                notifySubscriber();
            }
        }

        Similar.release();
        isScaning = false;

        // The final emission reports the full list length as scanned.
        if (subscriber != null) {
            notificationData.scanCnt = mediaLen;
            subscriber.onNext(filterNotificationData());
            subscriber.onCompleted();
        }
    }

    public Observable<Void> ignoreSimilar(List<Media> mediaList) {
        return libModel.ignoreSimilar(mediaList);
    }

    /**
     * Combines timeId with the counter, so with counter 7 the id is timeId | 7; each call uses up
     * one counter value.
     */
    private long generateSimilarId() {
        long similarId = timeId | uniSimilarId;
        uniSimilarId++;
        return similarId;
    }

    /**
     * Relabels every item carrying either given photo's group id to similarId; every list entry is
     * cast to LocalMedia.
     */
    private void mergeSimilarId(List<? extends Media> mediaItems, LocalMedia item0, LocalMedia item1, long similarId) {
        for (Media media : mediaItems) {
            LocalMedia curLocal = (LocalMedia) media;
            if (curLocal.similarId == item0.similarId || curLocal.similarId == item1.similarId)  {
                curLocal.similarId = similarId;
            }
        }
    }

    /**
     * Rebuilds the results from stored groups instead of computing features.
     */
    private void loadSimilar() {
        List<Pair<Long, List<LocalMedia>>> localMediaList = libModel.queryAllDuplicate();
        transformToSection(localMediaList);
    }

    @NonNull
    private synchronized void transformToSection(List<Pair<Long, List<LocalMedia>>> localMediaList) {
        for (Pair<Long, List<LocalMedia>> pair : localMediaList) {
            if (pair.second.size() >= 2) {
                long similarBestId = 0;
                long similarBestScore = 0;
                for (LocalMedia localMedia : pair.second) {
                    if (localMedia.similarScore > similarBestScore) {
                        similarBestScore = localMedia.similarScore;
                        similarBestId = localMedia.localId;
                    }
                }
                long generatedAt = pair.second.size() > 0 ? pair.second.get(0).generatedAt : 0;
                notificationData.mediaList.add(new MediaSection(256, // TODO: 类型需要修改
                        pair.second,
                        new TimeSectionHeader(generatedAt),
                        null,
                        String.valueOf(pair.first),
                        similarBestId));
            }
        }

        Collections.sort(notificationData.mediaList, MediaSectionComparators.byGeneratedAt);
    }

    /**
     * Adds a cloud item to the section with its group id or starts a one-item section; an item
     * already present is ignored. bestId is recomputed over the section, so every item in it must
     * be a CloudMedia.
     */
    private synchronized void addToNotificationList(CloudMedia cloudMedia) {
        if (!cloudMedia.similarIgnore) {
            boolean find = false;
            for (MediaSection mediaSection : notificationData.mediaList) {
                if (!mediaSection.duplicationId.equals(String.valueOf(cloudMedia.similarId))) {
                    continue;
                }

                find = true;
                if (!mediaSection.items.contains(cloudMedia)) {
                    mediaSection.items.add(cloudMedia);
                    int bestScore = 0;
                    for (Media tmp : mediaSection.items) {
                        CloudMedia tmpCM = (CloudMedia) tmp;
                        if (tmpCM.similarScore > bestScore) {
                            bestScore = tmpCM.similarScore;
                            mediaSection.bestId = tmpCM.id;
                        }
                    }
                } else {
                    return;
                }

                break;
            }

            if (!find) {
                List<Media> tmpList =  new ArrayList<>();
                tmpList.add(cloudMedia);
                long generatedAt = cloudMedia.generatedAt;
                notificationData.mediaList.add(new MediaSection(256,  // TODO:类型需要修改
                        tmpList,
                        new TimeSectionHeader(generatedAt),
                        null,
                        String.valueOf(cloudMedia.similarId),
                        cloudMedia.id));
            }
        }
    }

    /**
     * Adds the photo if absent and recomputes bestId as the localId of the highest positive score;
     * returns whether it was added, which the callers shown do not use.
     */
    private boolean addLocalMedia(MediaSection tmpItem, LocalMedia curLocalMedia) {
        boolean add = false;
        if (!tmpItem.items.contains(curLocalMedia)) {
            tmpItem.items.add(curLocalMedia);
            add = true;
            int bestScore = 0;
            for (Media tmp : tmpItem.items) {
                LocalMedia tmpLM = (LocalMedia) tmp;
                if (tmpLM.similarScore > bestScore) {
                    bestScore = tmpLM.similarScore;
                    tmpItem.bestId = tmpLM.localId;
                }
            }
        }

        return add;
    }

    /**
     * Puts item0, plus item1 for a pair, into the section of item0's group, creating it when
     * absent. An ignored item0 in a pair is replaced by item1 alone, so it is not added; a lone
     * ignored photo is not added at all.
     */
    private synchronized void addToNotificationList(LocalMedia item0, LocalMedia item1) {
        if (item0.similarIgnore && item1 != null) {
            item0 = item1;
            item1 = null;
        }

        if (item1 != null) { // 相似
            boolean find = false;
            for (MediaSection mediaSection : notificationData.mediaList) {
                if (!mediaSection.duplicationId.equals(String.valueOf(item0.similarId)))  {
                    continue;
                }

                find = true;
                addLocalMedia(mediaSection, item0);
                addLocalMedia(mediaSection, item1);

                break;
            }

            if (!find) {
                List<LocalMedia> tmpList =  new ArrayList<>();
                tmpList.add(item0);
                tmpList.add(item1);
                long generatedAt = item0.generatedAt;
                // For a new pair section, equal scores give bestId to item1.
                notificationData.mediaList.add(new MediaSection(256, // TODO: 类型需要修改
                        tmpList,
                        new TimeSectionHeader(generatedAt),
                        null,
                        String.valueOf(item0.similarId),
                        item0.similarScore > item1.similarScore ? item0.localId : item1.localId));
            }

        } else { // 处理忽略选项
            if (!item0.similarIgnore) {
                boolean find = false;
                for (MediaSection mediaSection : notificationData.mediaList) {
                    if (!mediaSection.duplicationId.equals(String.valueOf(item0.similarId))) {
                        continue;
                    }

                    find = true;
                    addLocalMedia(mediaSection, item0);
                    break;
                }

                if (!find) {
                    List<LocalMedia> tmpList =  new ArrayList<>();
                    tmpList.add(item0);
                    long generatedAt = item0.generatedAt;
                    notificationData.mediaList.add(new MediaSection(256, // TODO: 类型需要修改
                            tmpList,
                            new TimeSectionHeader(generatedAt),
                            null,
                            String.valueOf(item0.similarId),
                            item0.localId));
                }
            }
        }
    }

    /**
     * Builds a new result object keeping sections with at least two items of which at least two
     * pass checkTagValid. The kept section object itself is shared, not trimmed; tmpList only
     * counts passing items.
     */
    private synchronized SimilarDetectNotificationData filterNotificationData() {
        SimilarDetectNotificationData newNotificationData = new SimilarDetectNotificationData();
        newNotificationData.scanCnt = notificationData.scanCnt;
        for (MediaSection mediaSection : notificationData.mediaList) {
            if (mediaSection.items.size() > 1) {
                List<Media> tmpList = new ArrayList<>();
                for (Media item: mediaSection.items) {
                    checkTagValid(item);
                    if (!tagValid) {
                        continue;
                    }
                    tmpList.add(item);
                }

                if (tmpList.size() > 1) {
                    newNotificationData.mediaList.add(mediaSection);
                }
            }
        }

        return newNotificationData;
    }

    /**
     * Sets tagValid instead of returning: taken from the cache, or else computed from the media's
     * tags, where any tag of type 4 with id 11 or 2 gives false and no tags gives true. Whatever
     * tagValid holds once subscribe returns is cached.
     */
    private void checkTagValid(Media media) {
        Boolean tmp = tagCheckMap.get(media);
        if (tmp != null) {
            tagValid = tmp.booleanValue();
        } else {
            tagModel.loadMediaTags(media).map(tags -> {
                    if (tags == null || tags.size() == 0) {
                        return true;
                    }

                    for (Tag tag : tags) {
                        if (tag.type == 4 &&
                                (tag.id == 11L || tag.id == 2L)) {
                            return false;
                        }
                    }
                    return true;
            }).subscribe(value -> {
                    tagValid = value.booleanValue();
            });
            tagCheckMap.put(media, tagValid);
        }
    }

    /**
     * Throttles progress: emits when the filtered section count first reaches NOTIFICATION_SIZE or
     * a new multiple of NOTIFICATION_NEXT_SIZE (10, 30, 60, ...), else at most once per
     * NOTIFICATION_TIME_INTERVAL ms after progress grows by a random step of 0–9.
     */
    private void notifySubscriber() {
        if (subscriber != null) {
            SimilarDetectNotificationData filterData = filterNotificationData();
            int size = filterData.mediaList.size();
            // size != lastNotifySize stops the same count firing twice: staying at 30 sections
            // does not re-emit through this branch.
            if (size != 0 && size != lastNotifySize && (size == NOTIFICATION_SIZE || size % NOTIFICATION_NEXT_SIZE == 0)) { // 第一次10张，再过每30张一次
                subscriber.onNext(filterData);
                lastNotifySize = size;
            } else {
                // nextInt can return 0, in which case only the 500 ms gate applies; threshold
                // emissions above do not update lastNotifyTime.
                if (filterData.scanCnt - lastScanCnt >= random.nextInt(NOTIFICATION_INTERVAL) &&
                        (System.currentTimeMillis() - lastNotifyTime) > NOTIFICATION_TIME_INTERVAL) { // 随机间隔通知，且至少要有500ms间隔
                    lastScanCnt = filterData.scanCnt;
                    subscriber.onNext(filterData);
                    lastNotifyTime = System.currentTimeMillis();
                }
            }
        }
    }

    private void debugInfo(final List<LocalMedia> mediaList) {
    }

    /**
     * Returns the index just after the nearest earlier item more than INTERVAL_TIME_MS from
     * baseMedia, searching down to startId. If there is none, startId is returned unchanged.
     */
    private int checkStartId(List<LocalMedia> mediaList, LocalMedia baseMedia, int startId, int k) {
        // With k = 7, startId = 2 and photo 4 more than 6 minutes from baseMedia, the loop stops
        // at j = 4 and returns 5.
        for (int j = k - 1; j >= startId; j--) {
            if (Math.abs(mediaList.get(j).generatedAt - baseMedia.generatedAt) > INTERVAL_TIME_MS) { // 超过时间重叠度
                startId = j + 1;
                break;
            }
        }

        return startId;
    }

    /**
     * Returns the index of the first photo from start onward more than INTERVAL_TIME_MS from
     * baseMedia, or endId if there is none; start is the base itself, whose difference is 0. A
     * photo exactly INTERVAL_TIME_MS away is kept here, while the user-mode window needs strictly
     * less.
     */
    private int checkEndId(List<LocalMedia> mediaList, LocalMedia baseMedia, int start, int endId) {
        for (int j = start; j < endId; j++) {
            if (Math.abs(mediaList.get(j).generatedAt - baseMedia.generatedAt) > INTERVAL_TIME_MS) { // 超过时间重叠度
                endId = j;
                break;
            }
        }

        return endId;
    }

    /**
     * Stores the photo's engine feature and score, taken from the system thumbnail or, failing
     * that, a JPEG thumbnail built from the local file. Returns false and leaves featureId 0 when
     * no bitmap is decoded, which makes calcSimilar skip the photo.
     */
    private boolean calcFeature(LocalMedia localMedia, Context context) {
        boolean ret = false;
        Bitmap bmp = MediaProviderUtils.fetchThumbBySystemIgnoreRatio(context, localMedia.localId,
                localMedia.isVideo());
        if (bmp == null) {
            if (localMedia.localPath != null) {
                File file = new File(localMedia.localPath);
                if (file.exists()) {
                    File jpegFile = MediaManager.getInstance().createJpegThumbFile(localMedia);
                    if (jpegFile != null && jpegFile.exists()) {
                        // Any exception while decoding is swallowed and bmp stays null.
                        try {
                            InputStream inputStream = new FileInputStream(jpegFile);
                            if (inputStream != null) {
                                bmp = BitmapFactory.decodeStream(inputStream);
                                inputStream.close();
                            }
                        } catch (Exception e) {
                            // don't care
                        }
                    }
                }
            }
        }

        if (bmp != null) {
            // The file size is passed with the bitmap; the score is truncated to int.
            int featureId = Similar.calFeature(bmp, localMedia.fileSize);
            double val = Similar.calScore(featureId);
            localMedia.featureId = featureId;
            localMedia.similarScore = (int) val;

            // The bitmap is recycled once the feature exists; only featureId refers to it
            // afterwards.
            bmp.recycle();
            ret = true;
        } else {
            localMedia.featureId = 0;
        }

        return ret;
    }

    /**
     * Merges two matching photos into one group and records it through libModel. Ids 0 and 1 count
     * as ungrouped: two ungrouped photos get a fresh id, an ungrouped one joins the other's group,
     * two in the same group are only re-added to the results, and two different groups only log a
     * warning.
     */
    private void updateSimilarInfo(LocalMedia baseMedia, LocalMedia curLocalMedia) {
        if (baseMedia.similarId == curLocalMedia.similarId ||
                (baseMedia.similarId == UN_SCAN_ID && curLocalMedia.similarId == SCANNED_ID) ||
                (baseMedia.similarId == SCANNED_ID && curLocalMedia.similarId == UN_SCAN_ID)) {

            // Reached with equal ids or both ungrouped; only the ungrouped case needs a new id and
            // a write.
            if (baseMedia.similarId == UN_SCAN_ID || baseMedia.similarId == SCANNED_ID) { // 新相似组
                long similarId = generateSimilarId();
                baseMedia.similarId = similarId;
                curLocalMedia.similarId = similarId;
                libModel.updateSimilarInfo(new long[]{baseMedia.localId, curLocalMedia.localId},
                        new long[]{baseMedia.similarScore, curLocalMedia.similarScore},
                        new long[]{baseMedia.similarId, curLocalMedia.similarId});
            }

            addToNotificationList(baseMedia, curLocalMedia);
        } else {
            if (baseMedia.similarId != UN_SCAN_ID && baseMedia.similarId != SCANNED_ID) {
                if (curLocalMedia.similarId == UN_SCAN_ID || curLocalMedia.similarId == SCANNED_ID) {
                    curLocalMedia.similarId = baseMedia.similarId;
                    libModel.updateSimilarInfo(new long[]{curLocalMedia.localId},
                            new long[]{curLocalMedia.similarScore},
                            new long[]{curLocalMedia.similarId});

                    addToNotificationList(curLocalMedia, null);
                } else {
                    // TODO: 同一张相片同时属于两个相似组
                    Log.w(TAG, "need write back!!!!");
                }
            } else { // baseMedia 尚未分组，加入 curLocalMedia 的相似组
                baseMedia.similarId = curLocalMedia.similarId;
                libModel.updateSimilarInfo(new long[]{baseMedia.localId},
                        new long[]{baseMedia.similarScore},
                        new long[]{baseMedia.similarId});

                addToNotificationList(baseMedia, null);
            }
        }
    }

    /**
     * Compares each photo in [startIndex, nextIndex) with time-close neighbours within
     * SIMILAR_STEP positions, holding engine features only for a sliding window; both callers pass
     * startIndex 0.
     */
    private void calcSimilar(List<LocalMedia> mediaList, int startIndex, int nextIndex, Context context) {
        int localMediaSize = nextIndex - startIndex;
        if (localMediaSize >= 2) {
            int similar_step;
            // similar_step = min(SIMILAR_STEP, size), the number of features computed before the
            // loop.
            if (localMediaSize > SIMILAR_STEP) { // 最多预先计算SIMILAR_STEP张的feature
                similar_step = SIMILAR_STEP;
            } else {
                similar_step = localMediaSize;
            }
            ArrayList<LocalMedia> removeMediaList = new ArrayList<>();

            // 计算图片前SIMILAR_STEP的feature。
            for (int i = startIndex; i < startIndex + similar_step; i++) {
                LocalMedia localMedia = mediaList.get(i);
                calcFeature(localMedia, context);
            }

            boolean hasBreak = false;
            int baseIndex = startIndex;
            for (; baseIndex < startIndex + localMediaSize; baseIndex++) {
                // hasBreak is tested at the top, so the photo that set it is fully processed
                // first.
                if (hasBreak) {
                    break;
                }

                // Computes the feature SIMILAR_STEP positions ahead so forward candidates already
                // have one: at base 3 with step 5, photo 8 is computed.
                if (baseIndex + similar_step < startIndex + localMediaSize) { // 缓存当前选择项手Feature
                    LocalMedia localMedia = mediaList.get(baseIndex + similar_step);
                    calcFeature(localMedia, context);
                }

                LocalMedia baseMedia = mediaList.get(baseIndex);
                // Photos without a feature are skipped entirely: not compared, not marked scanned,
                // not counted.
                if (baseMedia.featureId != 0) {
                    if (baseMedia.similarId == UN_SCAN_ID) { // 新添加图片
                        checkAddMediaNum++;
                        // Guest mode stops once all its new photos have been processed as bases.
                        if (checkAddMediaNum == newAddMediaNum) {
                            hasBreak = true;
                        }
                    }

                    // Candidates span up to SIMILAR_STEP on each side, so base 10 gives [5, 16),
                    // clipped to the list and then trimmed by time.
                    int startId = baseIndex - SIMILAR_STEP;
                    int endId = baseIndex + SIMILAR_STEP + 1;
                    if (startId < 0) {
                        startId = 0;
                    }
                    if (endId > startIndex + localMediaSize) {
                        endId = startIndex + localMediaSize;
                    }

                    // 检查开始节点是否有超出时间重叠度节点
                    startId = checkStartId(mediaList, baseMedia, startId, baseIndex);

                    // 检查结束节点超出时间重叠度
                    endId = checkEndId(mediaList, baseMedia, baseIndex, endId);

                    // 计算比当前SIMILAR_STEP个的score
                    double calcSimilarScore = -1.0;
                    int similarIndex = -1;
                    double[] valList = new double[endId - startId];
                    // Only positive similarity counts; the best score and its index are kept, and
                    // valList keeps every score for the near-tie pass.
                    for (int i = startId; i < endId; i++) {
                        LocalMedia curLocalMedia = mediaList.get(i);
                        valList[i - startId] = 0;

                        if (i == baseIndex || curLocalMedia.featureId == 0) {
                            continue;
                        }

                        // Earlier candidates still hold features because each step releases only
                        // baseIndex - 5, after its comparisons.
                        double val = Similar.calSimilar(baseMedia.featureId, curLocalMedia.featureId);
                        if (val > 0) {
                            valList[i - startId] = val;
                            if (val > calcSimilarScore) {
                                calcSimilarScore = val;
                                similarIndex = i;
                            }
                        }
                    }

                    if (similarIndex != -1) { // 找到baseMedia
                        LocalMedia curLocalMedia = mediaList.get(similarIndex);
                        updateSimilarInfo(baseMedia, curLocalMedia);

                        // 加入其他相似图片信息
                        for (int i = startId; i < endId; i++) {
                            if (i == similarIndex) {
                                continue;
                            }

                            // Near-ties join too: with best 0.950, a photo at 0.949 (diff 0.001)
                            // is merged, one at 0.947 (diff 0.003) is not.
                            if (Math.abs(calcSimilarScore - valList[i - startId]) <= 0.002) { // 与最高分相差不超过0.002
                                LocalMedia curLocalMedia2 = mediaList.get(i);
                                updateSimilarInfo(baseMedia, curLocalMedia2);
                            }
                        }
                    } else { // 当前节点没有相似节点
                        // Only a never-scanned photo is marked SCANNED_ID and queued for one
                        // batched write after the loop; a grouped base keeps its id.
                        if (baseMedia.similarId == UN_SCAN_ID) {
                            baseMedia.similarId = SCANNED_ID; // 被扫描过的图片，但没有相似图片
                            removeMediaList.add(baseMedia);
                        }
                    }

                    // Progress is relative to startIndex.
                    notificationData.scanCnt = baseIndex - startIndex;
                    notifySubscriber();

                    // 释放步数5以外的feature
                    if (baseIndex >= 5) {
                        // Frees the feature leaving the comparison window; the next base reaches
                        // back only to baseIndex - 4.
                        LocalMedia tailMedia = mediaList.get(baseIndex - 5);
                        if (tailMedia.featureId != 0) {
                            Similar.releaseFeature(tailMedia.featureId);
                            tailMedia.featureId = 0;
                        }
                    }

                    // stopScan has cleared isScaning, so stop after this photo.
                    if (!isScaning) { // 中断
                        break;
                    }
                }
            }
            // Writes every photo marked SCANNED_ID in this call at once; the arrays may be empty.
            long[] localIds = new long[removeMediaList.size()];
            long[] similarScores = new long[removeMediaList.size()];
            long[] similarIdsTmp = new long[removeMediaList.size()];
            for (int i = 0; i < removeMediaList.size(); i++) {
                localIds[i] = removeMediaList.get(i).localId;
                similarScores[i] = removeMediaList.get(i).similarScore;
                similarIdsTmp[i] = removeMediaList.get(i).similarId;
            }
            libModel.updateSimilarInfo(localIds, similarScores, similarIdsTmp);

            // 释放剩余的feature
            int releaseStart = startIndex;
            // After a full pass over more than SIMILAR_STEP photos, releasing starts SIMILAR_STEP
            // from the end (20 photos: indices 15–19), below which the per-step release has run;
            // after an early stop it starts at baseIndex, and with fewer photos at startIndex.
            if (similar_step >= SIMILAR_STEP) {
                if (baseIndex == startIndex + localMediaSize) {
                    releaseStart = startIndex + localMediaSize - SIMILAR_STEP; // 释放最后SIMILAR_STEP个的内存
                } else {
                    releaseStart = baseIndex - SIMILAR_STEP;
                    if (releaseStart < baseIndex) {
                        releaseStart = baseIndex;
                    }
                }
            }
            for (int i = releaseStart; i < startIndex + localMediaSize; i++) {
                LocalMedia tailMedia = mediaList.get(i);
                if (tailMedia.featureId != 0) {
                    Similar.releaseFeature(tailMedia.featureId);
                    tailMedia.featureId = 0;
                }
            }
        } else if (localMediaSize == 1) {
            // A single photo has nothing to compare with, so it is marked scanned without
            // computing a feature; an empty range does nothing.
            LocalMedia localMedia = mediaList.get(startIndex);
            localMedia.similarId = SCANNED_ID; // 被扫描过的图片，但没有相似图片
            libModel.updateSimilarInfo(new long[]{localMedia.localId},
                    new long[]{localMedia.similarScore},
                    new long[]{localMedia.similarId});
        }
    }

    /**
     * Emitted result: the sections to show and scanCnt, the number of list positions counted as
     * scanned so far.
     */
    public static class SimilarDetectNotificationData {
        public List<MediaSection> mediaList = new ArrayList<>();
        public long scanCnt = 0;
    }

    public final static class MediaSectionComparators {
        /**
         * Newest first by each section's first item, so every section must hold at least one item.
         */
        public static Comparator<MediaSection> byGeneratedAt = (lhs, rhs) -> {
            long l = lhs.items.get(0).generatedAt;
            long r = rhs.items.get(0).generatedAt;
            if (l < r) {
                return 1;
            }
            if (l > r) {
                return -1;
            }
            return 0;
        };
    }
}
