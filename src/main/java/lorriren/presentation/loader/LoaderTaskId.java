/*
 * Defines loader task identifiers as constants derived from 0x1000 (4096), giving 16384, 12288,
 * 12290 and 12291, so every value differs.
 */
package lorriren.presentation.loader;

public final class LoaderTaskId {
    public static final int TASK_ID_LIB_MEDIA_LIST = 0x1000;
    public static final int TASK_ID_ALBUM_LIST = TASK_ID_LIB_MEDIA_LIST << 2;
    public static final int TASK_ID_SUGGEST_TAGS = TASK_ID_LIB_MEDIA_LIST * 3;
    public static final int TASK_ID_PEOPLE_MEDIA_LIST = TASK_ID_SUGGEST_TAGS + 2;
    public static final int TASK_ID_LATEST_LOCAL_MEDIA = TASK_ID_SUGGEST_TAGS + 3;

    private LoaderTaskId() {
    }
}
