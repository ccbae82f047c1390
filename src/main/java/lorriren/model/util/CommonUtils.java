/*
 * Static helpers for the model layer: URL and file-name handling, cache and storage paths, APK
 * checking and install, size formatting, device-vendor checks and small list helpers. No helper
 * keeps state; each works only on its arguments and platform APIs.
 */
package lorriren.model.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import lorriren.model.data.Media;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rx.functions.Func1;

import solid.util.Lists;

public class CommonUtils {

    private final static double KILO_SIZE = 1024.0;
    private final static double MEGA_SIZE = 1024.0 * 1024.0;

    /**
     * Decodes as UTF-8. On a malformed escape, the error is printed and the undecoded input is
     * returned, so non-null input never yields null.
     */
    @Nullable
    public static String decodeUrl(@Nullable String url) {
        if (url != null) {
            try {
                return URLDecoder.decode(url, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    /**
     * Returns the text after the last slash. "a/b.jpg" gives "b.jpg" and "abc" gives "abc". "a/"
     * and an empty string give null, since nothing follows the slash.
     */
    @Nullable
    public static String extractFileName(@Nullable String url) {
        if (url != null) {
            int index = url.lastIndexOf("/");
            if (index < url.length() - 1) {
                if (index >= 0) {
                    return url.substring(index + 1);
                }
                return url;
            }
        }
        return null;
    }

    /**
     * Prefers the external cache when storage is mounted, else the internal cache. Returns null
     * when the chosen directory is null.
     */
    @Nullable
    public static String getExternalCachePath(Context context) {
        File cacheDir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();
        }
        return cacheDir == null ? null : cacheDir.getAbsolutePath();
    }

    /**
     * Checks run cheapest first. The file length must equal apkSize exactly, the archive must
     * parse as a package, and its versionCode must not be below the fixed minimum 60001114.
     */
    public static boolean isApkValid(Context ctx, @NonNull File apkFile, long apkSize) {
        if (apkFile.length() != apkSize) {
            return false;
        }

        PackageManager packageManager = ctx.getPackageManager();
        PackageInfo pkgInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(),
                PackageManager.GET_ACTIVITIES);
        if (pkgInfo == null) {
            return false;
        }

        if (pkgInfo.versionCode < 60001114) {
            return false;
        }

        return true;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity context.
     * Failures such as no matching handler are printed and swallowed.
     */
    public static void installApk(Context ctx, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");

        if (!(ctx instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            ctx.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The thresholds are strict: 1024 prints "1024B", 1536 prints "1.50K" and 2097152 prints
     * "2.00M". The decimal separator follows the default locale.
     */
    public static String formatFileSize(long length) {
        if (length > MEGA_SIZE) {
            return String.format(Locale.getDefault(), "%1.2fM", (length / MEGA_SIZE));
        } else if (length > KILO_SIZE) {
            return String.format(Locale.getDefault(), "%1.2fK", (length / KILO_SIZE));
        } else {
            return String.format(Locale.getDefault(), "%dB", length);
        }
    }

    /**
     * Returns (available bytes, total bytes) for external storage, each computed as a block count
     * times the block size. The long getters are used on API 18 and later, the int getters before
     * that.
     */
    @NonNull
    public static Pair<Long, Long> calculateStorageSize() {
        StatFs sf = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());

        long blockSize, blockCnt, avail;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = sf.getBlockSizeLong();
            blockCnt = sf.getBlockCountLong();
            avail = sf.getAvailableBlocksLong();
        } else {
            blockSize = sf.getBlockSize();
            blockCnt = sf.getBlockCount();
            avail = sf.getAvailableBlocks();
        }

        return new Pair<>(avail * blockSize, blockCnt * blockSize);
    }

    /**
     * Uses the extension in the path when MimeTypeMap finds one. Otherwise it falls back by media
     * kind: video gives mp4, live photo gives jpg, and anything else gives the media's own format
     * string.
     */
    public static String getFileExtension(String sourcePath, Media media) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(sourcePath);
        if (TextUtils.isEmpty(extension)) {
            if (media.isVideo()) {
                extension = "mp4";
            } else if (media.isLivePhoto()) {
                extension = "jpg";
            } else {
                extension = media.getFormatString();
            }
        }
        return extension;
    }

    /**
     * Keeps the source file name only if it contains a dot. For example, ".../IMG_1.jpg" is kept,
     * while ".../12345" becomes the media key plus "." plus the extension from getFileExtension.
     */
    public static String getDownloadMediaFileName(@NonNull Media media) {
        String fileName;

        if (!TextUtils.isEmpty(media.sourcePath)) {
            fileName = extractFileName(media.sourcePath);
            if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
                return fileName;
            }
        }

        fileName = media.getKey().toString() + "." + getFileExtension(media.sourcePath, media);

        return fileName;
    }

    /**
     * Detects the vendor by whether a vendor-only class loads. A ClassNotFoundException yields
     * false.
     */
    public static boolean isMiUI() {
        try {
            final Class<?> clz = Class.forName("miui.os.Build");
            if (clz != null) {
                return true;
            }
        } catch (final Exception ignore) {

        }
        return false;
    }

    /**
     * Any exception from reading Build fields is swallowed and reported as false.
     */
    public static boolean isFlyme() {
        try {
            return Build.DISPLAY.contains("Flyme") || Build.USER.equals("flyme");
        } catch (Exception ignore) {

        }
        return false;
    }

    public static boolean isHuawei() {
        try {
            return Build.DISPLAY.contains("Huawei") || Build.ID.contains("Huawei");
        } catch (Exception ignore) {

        }
        return false;
    }

    public static boolean isGionee() {
        try {
            if (Build.BRAND.contains("GIONEE")) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when the string parses as a base-10 long. "-42" is true, while "4.2", "", null and
     * values beyond the long range are false.
     */
    public static boolean isDigital(String str) {
        boolean ret;
        try {
            Long.parseLong(str, 10);
            ret = true;
        } catch (Exception ignore) {
            ret = false;
        }
        return ret;
    }

    public static <R, T> R map(T t, @NonNull Func1<T, R> func) {
        return func.call(t);
    }

    /**
     * For empty input, returns the shared immutable Collections.emptyList, so callers must not add
     * to the result in that case.
     */
    @NonNull
    public static <R, T> List<R> mapAll(List<? extends T> tList, @NonNull Func1<T, R> func) {
        final List<R> rList;
        if (Lists.isEmpty(tList)) {
            rList = Collections.emptyList();
        } else {
            rList = new ArrayList<>(tList.size());
            for (T t : tList) {
                rList.add(func.call(t));
            }
        }
        return rList;
    }

    /**
     * Keeps only the items for which filter.apply is true and removes the others in place through
     * the iterator. The list must therefore support removal.
     */
    public static <T> void filter(@NonNull List<T> list, @NonNull final Lists.Filter<T> filter) {
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (!filter.apply(t)) {
                iterator.remove();
            }
        }
    }

    /**
     * Throws and catches a Throwable only to print the current call stack, labelled with msg.
     */
    public static void printStacktrace(@NonNull String msg) {
        try {
            throw new Throwable(msg);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
