/*
 * Builds short human-readable strings for logging: media identity, memory trim levels, memory
 * info, durations and sizes. All methods are stateless and only format their inputs.
 */
package lorriren.model.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import java.util.Locale;

import solid.util.ApiSupport;

public final class DumpUtils {

    private DumpUtils() {
    }

    /**
     * Formats as (localId, md5, localPath). Null fields print as "null".
     */
    public static String getLocalMediaString(LocalMedia media) {
        return "(" + media.localId + ", " + media.md5 + ", " + media.localPath + ")";
    }

    /**
     * Puts the level's name before its number. For example, TRIM_MEMORY_COMPLETE (80) gives
     * "complete 80", and any unlisted value gives "unknown " plus the number.
     */
    public static String getMemoryLevelString(int level) {
        String s;
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_BACKGROUND:
                s = "background ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_COMPLETE:
                s = "complete ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_MODERATE:
                s = "moderate ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                s = "running critical ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                s = "running low ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                s = "running moderate ";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN:
                s = "ui hidden ";
                break;
            default:
                s = "unknown ";
        }
        return s + level;
    }

    /**
     * ApiSupport.RETRIEVE_TOTAL_MEMORY gates the read of totalMem, a field missing on older
     * platforms. That runtime check is why the NewApi lint warning is suppressed.
     */
    @SuppressLint("NewApi")
    public static String getMemoryInfoString(ActivityManager.MemoryInfo mi) {
        if (ApiSupport.RETRIEVE_TOTAL_MEMORY) {
            return String.format("totalMem: %s, availMem: %s, lowMem: %s, threshold: %s",
                    getMemorySizeString(mi.totalMem), getMemorySizeString(mi.availMem),
                    String.valueOf(mi.lowMemory), getMemorySizeString(mi.threshold));
        } else {
            return String.format("availMem: %s, lowMem: %s, threshold: %s",
                    getMemorySizeString(mi.availMem), String.valueOf(mi.lowMemory), getMemorySizeString(mi.threshold));
        }
    }

    /**
     * Up to one second shows two decimals and above it shows one. For example, 250 ms gives
     * "0.25s", exactly 1000 gives "1.00s" and 1500 gives "1.5s".
     */
    public static String getDurationString(long startTs, long endTs) {
        long duration = endTs - startTs;
        if (duration > 1000) {
            return String.format(Locale.getDefault(), "%.1fs", (duration / 1000f));
        } else {
            return String.format(Locale.getDefault(), "%.2fs", (duration / 1000f));
        }
    }

    /**
     * Uses the same strict thresholds as CommonUtils.formatFileSize but with one decimal, so 1536
     * gives "1.5K".
     */
    public static String getFileSizeString(long size) {
        if (size > 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fM", (size / 1024f / 1024f));
        } else if (size > 1024) {
            return String.format(Locale.getDefault(), "%.1fK", (size / 1024f));
        } else {
            return String.format(Locale.getDefault(), "%dB", size);
        }
    }

    /**
     * Below 1 GiB, integer division truncates: 1536 gives "1KB" and 1572864 gives "1MB". From 1
     * GiB up, one decimal is kept, so 1610612736 gives "1.5GB".
     */
    private static String getMemorySizeString(long memSize) {
        if (memSize < 1024) {
            return memSize + "B";
        } else if (memSize < 1024 * 1024) {
            return memSize / 1024 + "KB";
        } else if (memSize < 1024 * 1024 * 1024) {
            return  memSize / 1024 / 1024 + "MB";
        } else {
            return String.format(Locale.getDefault(), "%.1f", (memSize / 1024d / 1024d / 1024d)) + "GB";
        }
    }

    /**
     * Produces three lines: the id, the ISO-formatted takenAt and the md5. Media that is neither
     * LocalMedia nor CloudMedia yields an empty string.
     */
    public static String getMediaDebugString(Media media) {
        StringBuilder sb = new StringBuilder();
        if (media instanceof LocalMedia) {
            LocalMedia lm = (LocalMedia) media;
            sb.append(lm.localId).append("\n")
                    .append(IsoDateUtils.toIsoDateFormat(lm.takenAt)).append("\n")
                    .append(lm.md5);
        } else if (media instanceof CloudMedia) {
            CloudMedia cm = (CloudMedia) media;
            sb.append(cm.id).append("\n")
                    .append(IsoDateUtils.toIsoDateFormat(cm.takenAt)).append("\n")
                    .append(cm.md5);
        }
        return sb.toString();
    }
}
