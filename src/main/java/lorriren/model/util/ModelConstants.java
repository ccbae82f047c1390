/*
 * Groups fixed sizes and limits as constants: upload chunk sizing, how many items each kind of
 * request asks for, a query history cap, a cover quality threshold and a default list capacity.
 */
package lorriren.model.util;

public class ModelConstants {
    /**
     * 512 KiB per chunk; the 2 MiB threshold below equals four such chunks.
     */
    public static final int CHUNK_SIZE = 512 * 1024;
    public static final int CHUNK_UPLOAD_THRESHOLD = 2 * 1024 * 1024;

    public static final int SELF_UPDATE_COUNT_PER_REQUEST = 200;
    public static final int SELF_DELTA_COUNT_PER_REQUEST = 2000;
    public static final int STREAM_UPDATE_COUNT_PER_REQUEST = 100;
    public static final int STREAM_COUNT_PER_REQUEST = 50;
    public static final int MEDIA_SOCIAL_PER_REQUEST = 100;
    public static final int RECYCLER_PER_REQUEST = 100;
    public static final int SEARCH_PER_REQUEST = 30;
    public static final int SUGGESTION_COUNT_PER_REQUEST = 20;
    public static final int QUERY_HISTORY_MAX_COUNT = 8;

    public static final int COVER_MEDIA_QUALITY_THRESHOLD = 50;

    public static final int DUPLICATE_PER_REQUEST = 30;
    public static final int DEFAULT_LIB_MEDIA_LIST_SIZE = 1024;
}
