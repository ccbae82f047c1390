/*
 * Holds integer codes for a media item's upload state, the reason an upload failed and its sharing
 * priority, plus one helper that groups states. Codes are plain ints, so callers store and compare
 * them directly.
 */
package lorriren.model.data;

public final class UploadState {
    public static final int STATE_WAITING = 0;
    @Deprecated
    public static final int STATE_META = 1; // 没有copy到云端，只有meta, 服务器端使用
    public static final int STATE_UPLOADED = 2;
    @Deprecated
    public static final int STATE_META_FAIL = 3; // 上传meta的时候fail, 服务器端使用
    public static final int STATE_UPLOADED_FAIL = 4; // 上传媒体的时候fail
    public static final int STATE_UPLOADING = 5; // 正在上传媒体
    public static final int STATE_MAYBE_UPLOADED = 10; // 做了preview上传，还未交易状态
    public static final int STATE_IGNORE = 11; // 不上传
    public static final int STATE_NO_BACKUP = 12; // 无需备份到服务器

    public static final int FAIL_NONE = 0;
    public static final int FAIL_NETWORK = 1;
    public static final int FAIL_HTTP = 2;
    public static final int FAIL_UNKNOWN = 3;
    public static final int FAIL_MEDIA_TOO_LARGE = 4;

    public static final int PRIORITY_MUST_SHARE = 100;
    public static final int PRIORITY_SHARE = 1;
    public static final int PRIORITY_LOW = 0;

    private UploadState() {
    }

    /**
     * True for waiting, uploading, failed-upload and no-backup states; false for STATE_UPLOADED,
     * STATE_MAYBE_UPLOADED, STATE_IGNORE, both meta states and any code not declared here, such as
     * 7.
     */
    public static boolean isNotUploaded(int state) {
        return state == UploadState.STATE_WAITING
                || state == UploadState.STATE_UPLOADING
                || state == UploadState.STATE_UPLOADED_FAIL
                || state == UploadState.STATE_NO_BACKUP;
    }

}
