/*
 * Static file helpers for Android: checking, deleting, copying, reading and writing files,
 * choosing a free file name, opening up permissions, measuring free external storage and
 * formatting byte counts as text. A static initializer reads the filesystem's maximum name length
 * once, and fixFileName compares names against it. resolveExist builds candidate names from
 * getPrefixName and getSuffixName. copyFile(File, File) opens the streams and hands them to the
 * stream overload, which closes both. Failures mostly log and return false, zero or the input
 * rather than throw.
 */
package solid.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.system.Os;
import android.system.StructStatVfs;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;

@SuppressWarnings("unused")
public final class FileUtils {

    private static final String TAG = "EPG_FileUtils";
    private static final String SEPERATE_DOT = ".";
    private static final String SEPERATE_SLASH = "/";

    private FileUtils() {
    }

    /**
     * Maximum file name length, defaulting to 255; the static block replaces it when statvfs
     * succeeds on the external storage root.
     */
    private static long nameMax = 255L;

    static {
        // Os.statvfs exists only from API 21. On older devices, or if the call throws, the default
        // of 255 stays in force.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String path = Environment.getExternalStorageDirectory().toString();
            try {
                StructStatVfs stat = Os.statvfs(path);
                nameMax = stat.f_namemax;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String fixFileName(String fileName) {
        // Null, empty or too-long names are replaced by DigestUtils.getStringMd5 of the name, and
        // all others pass through unchanged. The check counts characters, not encoded bytes.
        return TextUtils.isEmpty(fileName) || fileName.length() > nameMax ? DigestUtils.getStringMd5(fileName) : fileName;
    }

    public static boolean exists(@Nullable String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }

    public static boolean existsNonEmpty(@Nullable String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            return file.exists() && file.length() != 0;
        }
        return false;
    }

    public static boolean delete(@Nullable String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            // An already missing file counts as success. Otherwise delete must succeed and a
            // recheck must find the file gone. A null or empty path also returns true.
            return !file.exists() || (file.delete() && !file.exists());
        }
        return true;
    }

    /*
     * 如果存在相同路径的文件，修改文件名返回，直到遇到不存在的文件名
     */
    public static File resolveExist(File sourceFile) {
        // Each candidate is built from the original sourceFile, so suffixes never stack. For an
        // existing /d/photo.jpg it tries /d/photo(1).jpg, then /d/photo(2).jpg, until one is free.
        // /d/README becomes /d/README(1). A file that does not exist is returned unchanged.
        int count = 1;
        File outFile = sourceFile;
        while (outFile.exists()) {
            String suffix = getSuffixName(sourceFile);
            String path = sourceFile.getParent() + SEPERATE_SLASH + getPrefixName(sourceFile) + "(" + count + ")"
                    + (suffix.isEmpty() ? "" : SEPERATE_DOT + suffix);
            outFile = new File(path);
            count++;
        }
        return outFile;
    }

    public static boolean makeSurePath(String path) {
        File file = new File(path);
        // True if anything already exists at the path, even a plain file, or if mkdirs created the
        // full chain. Only a failed mkdirs logs a warning.
        boolean isExist = file.exists();
        if (!isExist) {
            isExist = file.mkdirs();
            if (!isExist) {
                Log.w(TAG, "create dir fail: " + path);
            }
        }
        return isExist;
    }

    public static boolean chmodTo777(String pathName) {
        boolean result = false;
        try {
            File file = new File(pathName);

            // ownerOnly=false applies each permission bit to all users. The && short-circuits, so
            // if setExecutable fails, write and read are never attempted.
            result = file.setExecutable(true, false)
                    && file.setWritable(true, false)
                    && file.setReadable(true, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!result) {
            Log.w(TAG, "chmod dir to 777 fail: " + pathName);
        }
        return result;
    }

    public static boolean chmodTo777(String fileName, String baseDir) {
        boolean result = false;
        try {
            // Same steps as the single-path overload, but fileName is resolved against baseDir.
            File file = new File(baseDir, fileName);
            result = file.setExecutable(true, false)
                    && file.setWritable(true, false)
                    && file.setReadable(true, false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (!result) {
            Log.w(TAG, "chmod dir to 777 fail: " + baseDir + ", " + fileName);
        }
        return result;
    }

    public static boolean chmodTo777(File file) {
        return chmodTo777(file.getAbsolutePath());
    }

    public static long getAvailableStorage() {
        // 获取可用存储
        String storageDirectory = Environment.getExternalStorageDirectory().toString();
        long availableSize;
        final String tag = "getAvailableStorage";

        L.d(TAG, tag + ". storageDirectory : " + storageDirectory);
        try {
            // Free bytes are available blocks times block size. The long getters need API 18. On
            // older APIs the first operand is cast to long, so the product cannot overflow int.
            // Any RuntimeException, such as an unusable path, yields 0.
            StatFs stat = new StatFs(storageDirectory);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                availableSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
            } else {
                availableSize = (long) stat.getAvailableBlocks() * stat.getBlockSize();
            }
            L.d(TAG, tag + ". availableSize : " + availableSize);
        } catch (RuntimeException ex) {
            L.e(TAG, tag + " - exception. return 0");
            availableSize = 0;
        }
        return availableSize;
    }

    /**
     * 根据字节得到文件大小的字符串
     */
    public static String getFileSizeString(long fileSize) {
        String fileSizeString;
        // Thresholds are strict. Exactly 1073741824 bytes takes the MB branch and prints "1024
        // MB". 1536 bytes prints "2 KB", because %.0f rounds 1.5 half-up. 1024 bytes prints "1024
        // B". Zero prints "0 MB".
        if (0L == fileSize) {
            fileSizeString = "0 MB";
        } else if (fileSize > 1073741824) {
            fileSizeString = String.format(Locale.getDefault(), "%.2f GB", (float) fileSize / 1024 / 1024 / 1024);
        } else if (fileSize > 1048576) {
            fileSizeString = String.format(Locale.getDefault(), "%.0f MB", (float) fileSize / 1024 / 1024);
        } else if (fileSize > 1024) {
            fileSizeString = String.format(Locale.getDefault(), "%.0f KB", (float) fileSize / 1024);
        } else {
            fileSizeString = String.format(Locale.getDefault(), "%d B", fileSize);
        }
        return fileSizeString;
    }

    public static String getCleanFileSizeNum(long fileSize) {
        String fileSizeString;
        if (fileSize == 0) {
            fileSizeString = "0";
        } else if (fileSize < 100 * 1024) {
            fileSizeString = "0.1";
        } else if (fileSize > 1073741824) {
            fileSizeString = String.format(Locale.getDefault(), "%.1f", (float) fileSize / 1024 / 1024 / 1024);
        } else {
            fileSizeString = String.format(Locale.getDefault(), "%.1f", (float) fileSize / 1024 / 1024);
        }
        return fileSizeString;
    }

    public static String getCleanFileSizeWhole(long fileSize) {
        return getCleanFileSizeNum(fileSize) + getCleanFileSizeUnit(fileSize);
    }

    public static String getCleanFileSizeUnit(long fileSize) {
        return fileSize > 1073741824 ? "GB" : "MB";
    }

    // 外部存储是否已挂载
    public static boolean isSdCardWriteable() {
        // Only MEDIA_MOUNTED counts; a read-only mount returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 以UTF-8格式读入inputStream并且关闭它
     */
    @NonNull
    public static String read(InputStream inputStream) {
        // No charset is passed, so the platform default is used, which is UTF-8 on Android.
        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder sb = new StringBuilder();
        char[] buf = new char[8192];
        int l;
        try {
            // The loop stops at end of stream. After an IOException, whatever text was read so far
            // is returned, and the finally block closes the reader in every case.
            while ((l = in.read(buf, 0, buf.length)) > 0) {
                sb.append(buf, 0, l);
            }
        } catch (IOException e) {
            L.w(TAG, "read stream error");
        } finally {
            IOUtils.close(in);
        }

        return sb.toString();
    }

    /**
     * 通过文件长度判断两个文件是否相同
     */
    public static boolean isTheSameFile(@NonNull File tempPath, @NonNull File localFile) {
        // Only lengths are compared: two different files of equal size match, and two missing
        // files, each of length 0, also match.
        return tempPath.length() == localFile.length();
    }

    public static boolean copyFile(File from, File to) {
        // The destination is created first, and failing that returns false. An existing
        // destination is truncated when FileOutputStream opens it.
        if (!to.exists()) {
            try {
                to.createNewFile();
            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }
        }
        InputStream in = null;
        try {
            in = new FileInputStream(from);
            OutputStream out = new FileOutputStream(to);
            // The stream overload closes both streams. If opening the output fails, the catch
            // closes the input.
            return copyFile(in, out);
        } catch (Exception e) {
            e.printStackTrace();
            IOUtils.close(in);
        }

        return false;
    }

    public static boolean copyFile(InputStream is, OutputStream os) {
        final int BUFFER_SIZE = 32768;
        byte[] buf;
        try {
            buf = new byte[BUFFER_SIZE];
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            return false;
        }
        int i;
        try {
            // Copies until read returns -1, then flushes. The finally block closes both streams on
            // success and failure, so callers must not reuse them.
            while ((i = is.read(buf)) != -1) {
                os.write(buf, 0, i);
            }
            os.flush();
            return true;
        } catch (IOException ignored) {
            ignored.printStackTrace();
            return false;
        } finally {
            IOUtils.close(is);
            IOUtils.close(os);
        }
    }

    public static void saveFile(String jsonString, File file) {
        BufferedWriter bw = null;
        try {
            // FileWriter replaces any existing content. IOExceptions are only printed, so callers
            // cannot tell whether the save succeeded.
            bw = new BufferedWriter(new FileWriter(file));
            bw.write(jsonString);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.close(bw);
        }
    }

    // 例如 photo.jpg -> jpg
    public static String getSuffixName(File sourceFile) {
        String fName = sourceFile.getName();
        // "photo.jpg" gives "jpg" and "archive.tar.gz" gives "gz". A name with no dot, or one
        // ending in a dot, gives "". ".bashrc" gives "bashrc".
        int dotIndex = fName.lastIndexOf(SEPERATE_DOT);
        if (dotIndex < 0) {
            dotIndex = fName.length();
        } else {
            ++dotIndex;
        }
        return fName.substring(dotIndex);
    }

    // 例如 photo.jpg -> photo
    public static String getPrefixName(File sourceFile) {
        String fName = sourceFile.getName();
        int dotIndex = fName.lastIndexOf(SEPERATE_DOT);
        // dotIndex < 1 keeps a leading-dot name such as ".bashrc" whole instead of making it
        // empty. "archive.tar.gz" gives "archive.tar".
        if (dotIndex < 1) {
            dotIndex = fName.length();
        }
        return fName.substring(0, dotIndex);
    }

    /**
     * 提取路径中不含后缀的文件名
     */
    public static String extractTitle(String url) {
        String title = extractFileName(url);
        int dotIndex = title.lastIndexOf('.');
        if (dotIndex != -1) {
            title = title.substring(0, dotIndex);
        }
        return title;
    }

    // 得到包含后缀在内的完整文件名
    static String extractFileName(String url) {
        // Null or empty input is returned as is, as is a string with no slash. A trailing slash
        // yields "".
        if (url != null && url.length() > 0) {
            int index = url.lastIndexOf(SEPERATE_SLASH);
            if (index != -1) {
                url = url.substring(index + 1);
            }
        }

        return url;
    }

    public static final Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static final Uri getFileProviderUri(Context context, File file) {
        // The authority is fixed and must match a FileProvider declared in the app manifest. A
        // null file returns null.
        return file != null ? FileProvider.getUriForFile(context, "lorriren.solid.provider", file) : null;
    }
}
