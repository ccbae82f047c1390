package solid.util;

import android.os.Build;

/**
 * Which platform features the running system has, by API level.
 */
public final class ApiSupport {

    private ApiSupport() {
    }

    /** ObjectAnimator and View property animation (API 11). */
    public static final boolean PROPERTY_ANIMATION =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    /** ContactsContract sort_key / SORT_KEY_PRIMARY (API 11). */
    public static final boolean CONTACT_SORT_KEY_PRIMARY =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

    /** View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and LAYOUT_STABLE (API 16). */
    public static final boolean UI_LAYOUT_FULLSCREEN =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /** ActivityManager.MemoryInfo.totalMem (API 16). */
    public static final boolean RETRIEVE_TOTAL_MEMORY =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /** DocumentsContract, the storage access framework (API 19). */
    public static final boolean DOCUMENT_PROVIDER =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
}
