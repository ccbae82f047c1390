/*
 * Describes one unit of sync work: its kind, an optional local id, its creation time and, for a
 * directory-monitor change, the old and new directory lists. Each factory method fixes the
 * priority for its kind. Setting changes get 10000, resume jobs get 1000, and result tasks and the
 * consistency check get 100. compareTo orders higher priority first, so when these tasks are
 * sorted, setting tasks come before resume tasks, which come before results. Within one priority,
 * tasks are ordered by creation time. Every factory passes 0 for streamId, and only the result
 * factories set localId.
 */
package lorriren.service.internal.sync;

import android.support.annotation.NonNull;

import lorriren.model.data.MediaDir;

import java.util.List;

import solid.util.NumberUtils;

final class SyncTask implements Comparable<SyncTask> {

    private static final int PRIORITY_RESUME = 1000;
    private static final int PRIORITY_SETTING = 10000;
    private static final int PRIORITY_RESULT = 100;

    public final SyncTaskType type;
    public final long localId;
    public final long streamId;
    public final int priority;
    public final long timestamp;

    /**
     * Set only by ofSettingDirMonitor and left null for every other kind, so readers must check
     * the type before using them.
     */
    public List<MediaDir> newDirs;
    public List<MediaDir> oldDirs;

    static SyncTask ofDeltaImport() {
        return new SyncTask(PRIORITY_RESUME, SyncTaskType.RESUME_IMPORT, 0, 0);
    }

    static SyncTask ofConsistenceCheck() {
        return new SyncTask(PRIORITY_RESULT, SyncTaskType.CONSISTENCE_CHECK, 0, 0);
    }

    static SyncTask ofSelfUpdate() {
        return new SyncTask(PRIORITY_RESUME, SyncTaskType.RESUME_SELF_UPDATE, 0, 0);
    }

    static SyncTask ofMd5() {
        return new SyncTask(PRIORITY_RESUME, SyncTaskType.RESUME_MD5, 0, 0);
    }

    static SyncTask ofCV() {
        return new SyncTask(PRIORITY_RESUME, SyncTaskType.RESUME_CV, 0, 0);
    }

    static SyncTask ofUpload() {
        return new SyncTask(PRIORITY_RESUME, SyncTaskType.RESUME_UPLOAD, 0, 0);
    }

    static SyncTask ofEnableUpload() {
        return new SyncTask(PRIORITY_SETTING, SyncTaskType.SETTING_ENABLE_UPLOAD, 0, 0);
    }

    static SyncTask ofSettingDirMonitor(List<MediaDir> oldDirs, List<MediaDir> newDirs) {
        SyncTask syncTask = new SyncTask(PRIORITY_SETTING, SyncTaskType.SETTING_CHANGE_DIR_MONITOR, 0, 0);
        syncTask.oldDirs = oldDirs;
        syncTask.newDirs = newDirs;
        return syncTask;
    }

    /**
     * localId names the item the result is about. The success flag picks between the two result
     * kinds, which share priority 100.
     */
    static SyncTask ofCVResult(boolean success, long localId) {
        return new SyncTask(PRIORITY_RESULT, success ? SyncTaskType.CV_SUCCESS : SyncTaskType.CV_FAIL, localId, 0);
    }

    static SyncTask ofUploadResult(boolean success, long localId) {
        return new SyncTask(PRIORITY_RESULT, success ? SyncTaskType.UPLOAD_SUCCESS : SyncTaskType.UPLOAD_FAIL, localId, 0);
    }

    static SyncTask ofMd5Result(long localId) {
        return new SyncTask(PRIORITY_RESULT, SyncTaskType.MD5_RESULT, localId, 0);
    }

    private SyncTask(int priority, SyncTaskType type, long localId, long streamId) {
        this.priority = priority;
        this.type = type;
        this.localId = localId;
        this.streamId = streamId;
        this.timestamp = System.currentTimeMillis();
    }

    /**
     * Returns the other task's priority minus this one's, so the higher priority sorts first. For
     * example, this task at 10000 against another at 1000 gives 1000 - 10000 = -9000, and this
     * task comes first. Equal priorities fall back to NumberUtils.compare on the timestamps taken
     * in the constructor.
     */
    @Override
    public int compareTo(@NonNull SyncTask another) {
        if (another.priority != priority) {
            return another.priority - priority;
        } else {
            return NumberUtils.compare(this.timestamp, another.timestamp);
        }
    }

    @Override
    public String toString() {
        return "SyncTask{" +
                "type=" + type +
                ", localId=" + localId +
                ", streamId=" + streamId +
                ", priority=" + priority +
                ", timestamp=" + timestamp +
                ", oldDirs=" + oldDirs +
                ", newDirs=" + newDirs +
                '}';
    }

    /* package */ enum SyncTaskType {
        RESUME_IMPORT, RESUME_SELF_UPDATE, RESUME_MD5, RESUME_CV, RESUME_UPLOAD,
        SETTING_ENABLE_UPLOAD, SETTING_CHANGE_DIR_MONITOR,
        CV_SUCCESS, CV_FAIL,
        UPLOAD_SUCCESS, UPLOAD_FAIL,
        MD5_RESULT,
        CONSISTENCE_CHECK
    }
}
