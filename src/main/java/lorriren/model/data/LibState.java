/*
 * Tracks library-wide media counts and the state of upload and recognition work. Counts sit in a
 * 2x5 matrix indexed by space (public or secret) and by sync-state bucket. updateFromMedia
 * rebuilds the matrix in full, and the on* callbacks then keep it current; those callbacks read
 * the old value from the item, so they must run before the item's own field changes. uploadState,
 * cvState and pauseReason are set only through the start, stop and set methods.
 */
package lorriren.model.data;

import java.util.List;

import rx.subjects.PublishSubject;

import solid.util.L;

public final class LibState {
    private static final int LOCAL_KEY_INDEX = 0;
    private static final int NO_BACKUP_KEY_INDEX = 1;
    private static final int BACKUP_KEY_INDEX = 2;
    private static final int FAIL_KEY_INDEX = 3;
    private static final int UNKNOWN_KEY_INDEX = 4;
    private static final int KEY_COUNT = 5;
    private static final int PUBLIC_SPACE_INDEX = 0;
    private static final int SECRET_SPACE_INDEX = 1;
    private static final int SPACE_COUNT = 2;
    /**
     * Rows are spaces and columns are the key indexes above; the unknown column only adds to the
     * totals.
     */
    private int[][] countMatrix;
    private int recognizedCount;
    public static final int UPLOAD_STATE_DONE = 0;
    public static final int UPLOAD_STATE_PAUSE = UPLOAD_STATE_DONE + 1;
    public static final int UPLOAD_STATE_RESUME = UPLOAD_STATE_PAUSE + 1;
    private int uploadState;

    private CVState cvState;
    /**
     * Emits the secret local-plus-failed count, only after a full rebuild in updateFromMedia; the
     * incremental callbacks do not emit.
     */
    public PublishSubject<Integer> secretWaitCountEvent = PublishSubject.create();
    public static final int PAUSE_LOW_BATTERY = 1;
    public static final int PAUSE_WAIT_NET = PAUSE_LOW_BATTERY + 1;
    public static final int PAUSE_WAIT_WIFI = PAUSE_WAIT_NET + 1;
    public static final int PAUSE_WAIT = PAUSE_WAIT_WIFI + 1;
    public static final int PAUSE_DISABLE_AUTO_BACKUP = PAUSE_WAIT + 1;
    public static final int PAUSE_NOT_CHARGING = PAUSE_DISABLE_AUTO_BACKUP + 1;

    private int pauseReason;

    public LibState() {
        countMatrix = new int[SPACE_COUNT][KEY_COUNT];
        // A new instance starts paused, not done, so isUploaded stays false until stopSync(true)
        // is called.
        uploadState = UPLOAD_STATE_PAUSE;
        cvState = CVState.IDLE;
    }

    private static int countSpace(boolean isSecret) {
        return isSecret ? SECRET_SPACE_INDEX : PUBLIC_SPACE_INDEX;
    }

    // maps a sync state to its column in the count matrix
    private static int countKey(int syncState) {
        // Waiting and uploading both count as local, and uploaded and maybe-uploaded both count as
        // backed up; any other state goes to the unknown column.
        switch (syncState) {
            case UploadState.STATE_WAITING:
            case UploadState.STATE_UPLOADING:
                return LOCAL_KEY_INDEX;
            case UploadState.STATE_NO_BACKUP:
                return NO_BACKUP_KEY_INDEX;
            case UploadState.STATE_UPLOADED:
            case UploadState.STATE_MAYBE_UPLOADED:
                return BACKUP_KEY_INDEX;
            case UploadState.STATE_UPLOADED_FAIL:
                return FAIL_KEY_INDEX;
            default:
                return UNKNOWN_KEY_INDEX;
        }
    }

    /**
     * Rebuilds every count from scratch. An item counts as recognized if its cvId is neither
     * ID_NOT_RECOGNIZED nor ID_RECOGNIZING, matching onUpdateCV.
     */
    public synchronized void updateFromMedia(List<LocalMedia> media) {
        for (int i = 0; i < SPACE_COUNT; ++i) {
            for (int j = 0; j < KEY_COUNT; ++j) {
                countMatrix[i][j] = 0;
            }
        }
        recognizedCount = 0;
        for (LocalMedia item : media) {
            countMatrix[countSpace(item.secret)][countKey(item.syncState)]++;
            // Because only these two ids are excluded, items marked ID_ERROR or ID_IGNORE count as
            // recognized.
            if (item.cvId != CV.ID_NOT_RECOGNIZED
                    && item.cvId != CV.ID_RECOGNIZING) {
                ++recognizedCount;
            }
        }
        secretWaitCountEvent.onNext(getWaitUploadSecretCount());
    }

    public boolean hasLocal() {
        // Only the public space is checked; secret local items do not make this true.
        return getLocalCount() > 0;
    }

    public int getLocalCount() {
        return getLocalCount(PUBLIC_SPACE_INDEX);
    }

    public int getAllLocalCount() {
        return getLocalCount(PUBLIC_SPACE_INDEX) + getLocalCount(SECRET_SPACE_INDEX);
    }

    public int getRemainCVCount() {
        int body = getTotalCount(PUBLIC_SPACE_INDEX) + getTotalCount(SECRET_SPACE_INDEX);
        // Counts every column of both spaces; for example, 7 items in total with 3 recognized
        // leaves 4.
        return body - recognizedCount;
    }

    public int getUploadedCount() {
        // Public space only; secret uploads are not included.
        return countMatrix[PUBLIC_SPACE_INDEX][BACKUP_KEY_INDEX];
    }

    public int getRecognizePercent() {
        int total = getTotalCount(PUBLIC_SPACE_INDEX) + getTotalCount(SECRET_SPACE_INDEX);
        // Integer division rounds down, so 3 of 7 gives 42; an empty library reports 100 rather
        // than dividing by zero.
        return total == 0 ? 100 : recognizedCount * 100 / total;
    }

    public int getRecognizeTotal() {
        return getTotalCount(PUBLIC_SPACE_INDEX) + getTotalCount(SECRET_SPACE_INDEX);
    }

    public int getRecognizedCount() {
        return recognizedCount;
    }

    private int getTotalCount(int index) {
        int total = 0;
        for (int j = 0; j < KEY_COUNT; ++j) {
            total += countMatrix[index][j];
        }
        return total;
    }

    public boolean isUploading() {
        return uploadState == UPLOAD_STATE_RESUME;
    }

    public boolean isUploaded() {
        return uploadState == UPLOAD_STATE_DONE;
    }

    public int getUploadState() {
        return uploadState;
    }

    public boolean isPausing() {
        return uploadState == UPLOAD_STATE_PAUSE;
    }

    public CVState getCVState() {
        return cvState;
    }

    public int getWaitUploadSecretCount() {
        // Sums the secret space's local and failed columns; for example, 2 waiting plus 1 failed
        // gives 3.
        return getLocalCount(SECRET_SPACE_INDEX) + getFailSpaceCount(SECRET_SPACE_INDEX);
    }

    public int getFailCount() {
        // Public space only, like getUploadedCount.
        return countMatrix[PUBLIC_SPACE_INDEX][FAIL_KEY_INDEX];
    }

    private int getLocalCount(int index) {
        return countMatrix[index][LOCAL_KEY_INDEX];
    }

    private int getFailSpaceCount(int index) {
        return countMatrix[index][FAIL_KEY_INDEX];
    }

    public synchronized LibState stopSync(boolean isUploaded) {
        // Sets the state to done when everything was uploaded, and to paused otherwise.
        uploadState = isUploaded ? UPLOAD_STATE_DONE : UPLOAD_STATE_PAUSE;
        return this;
    }

    public synchronized LibState startSync() {
        L.i("ContentValues", "uploadState = UPLOAD_STATE_RESUME");
        uploadState = UPLOAD_STATE_RESUME;
        return this;
    }

    public synchronized LibState startCV() {
        this.cvState = CVState.WORKING;
        return this;
    }

    public synchronized LibState stopCV(CVState cvState) {
        this.cvState = cvState;
        return this;
    }

    public synchronized void onInsert(LocalMedia item) {
        countMatrix[countSpace(item.secret)][countKey(item.syncState)]++;
    }

    public synchronized void onRemove(LocalMedia item) {
        // Assumes the item was counted under its current secret flag and sync state; if not, a
        // different cell is decremented.
        countMatrix[countSpace(item.secret)][countKey(item.syncState)]--;
    }

    public synchronized void onUpdateCV(LocalMedia item, long cvId) {
        long oldId = item.cvId;
        // Only moves between the unrecognized pair and any other id change the count; for example,
        // RECOGNIZING to a real id adds one, while NOT_RECOGNIZED to RECOGNIZING changes nothing.
        if ((oldId == CV.ID_NOT_RECOGNIZED || oldId == CV.ID_RECOGNIZING)
                && !(cvId == CV.ID_NOT_RECOGNIZED || cvId == CV.ID_RECOGNIZING)) {
            ++recognizedCount;
        } else if ((cvId == CV.ID_NOT_RECOGNIZED || cvId == CV.ID_RECOGNIZING)
                && (oldId != CV.ID_NOT_RECOGNIZED && oldId != CV.ID_RECOGNIZING)) {
            --recognizedCount;
        }
    }

    public synchronized void onUpdateState(LocalMedia item, int state) {
        int oldState = item.syncState;
        // An unchanged state is skipped; otherwise the item moves from its old bucket to the new
        // one within the same space.
        if (oldState != state) {
            countMatrix[countSpace(item.secret)][countKey(oldState)]--;
            countMatrix[countSpace(item.secret)][countKey(state)]++;
        }
    }

    public synchronized void onUpdateSecret(LocalMedia item, boolean secret) {
        boolean oldSecret = item.secret;
        // Moves the item between spaces within its current sync bucket, so the overall total stays
        // the same.
        if (oldSecret != secret) {
            countMatrix[countSpace(oldSecret)][countKey(item.syncState)]--;
            countMatrix[countSpace(secret)][countKey(item.syncState)]++;
        }
    }

    /**
     * Stored apart from uploadState; stopSync and startSync do not clear it.
     */
    public void setPauseReason(int pauseReason) {
        this.pauseReason = pauseReason;
    }

    public int getPauseReason() {
        return pauseReason;
    }
}
