/*
 * Builds and returns the app's storage paths: folders under external storage, DCIM and Pictures,
 * plus recycler and secret folders that fall back to the app's files directory when the SD card is
 * not writable. Most path strings are fixed at class load from PHOTO and the Environment
 * directories. Getters for app-owned folders create the folder before returning it. The class also
 * tests paths for hidden segments and for lying on a removable volume found through reflection,
 * and it caches that volume list.
 */
package solid.util;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PathUtils {

  /**
   * Read when the static paths below are computed at class load, so changing it later does not
   * change them.
   */
  private static String PHOTO = "/示例相册";

  private static final String RECYCLER = "/recycler/";
  private static final String SECRET = "/secret/";

  public static final String SD_LORRIREN = Environment.getExternalStorageDirectory() + PHOTO;
  private static final String SD_LORRIREN_DEBUG = SD_LORRIREN + "/debug";

  private static final String DCIM = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
  private static final String PICTURES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

  private static final String DCIM_LORRIREN = DCIM + PHOTO;
  private static final String DCIM_CAMERA = DCIM + "/Camera";
  private static final String PICTURE_SCREENSHOT = PICTURES + "/Screenshots";

  private static final String RECYCLER_PATH = SD_LORRIREN + RECYCLER;
  private static final String SECRET_PATH = SD_LORRIREN + SECRET;

  private static final String DOWNLOAD_PATH = DCIM_LORRIREN + "/Download";
  private static final String DOWNLOAD_TMP_PATH = DOWNLOAD_PATH + "/temp";

  /**
   * Finds '/.' anywhere in a path, i.e. a segment that starts with a dot.
   */
  private static final Pattern HIDDEN_PATTERN = Pattern.compile("/\\.");

  /**
   * Filled by the first scan in getExtSDCardPath that finds a volume, then returned as the same
   * shared list.
   */
  private static List<String> sExtSDCardPaths = new ArrayList<>();

  private PathUtils() {
  }

  public static void initGionee() {
    // Assigns the value PHOTO already holds; paths derived at class load are unaffected.
    PHOTO = "/示例相册";
  }

  public static String getDebugPath() {
    FileUtils.makeSurePath(SD_LORRIREN_DEBUG);

    return SD_LORRIREN_DEBUG;
  }

  public static String getDCIMPath() {
    return DCIM;
  }

  public static String getDCIMLorrirenPath() {
    FileUtils.makeSurePath(DCIM_LORRIREN);

    return DCIM_LORRIREN;
  }

  public static String getDCIMCameraPath() {
    return DCIM_CAMERA;
  }

  public static String getPictureScreenshot() {
    return PICTURE_SCREENSHOT;
  }

  public static boolean isInDCIMLorriren(String path) {
    // A path counts when it is DCIM_LORRIREN itself or lies beneath it; a sibling directory whose
    // name extends it does not.
    return path.equals(DCIM_LORRIREN) || path.startsWith(DCIM_LORRIREN + "/");
  }

  public static String getDownloadPath() {
    FileUtils.makeSurePath(DOWNLOAD_PATH);
    return DOWNLOAD_PATH;
  }

  public static String getDownloadTmpPath() {
    FileUtils.makeSurePath(DOWNLOAD_TMP_PATH);
    return DOWNLOAD_TMP_PATH;
  }

  public static String getRecyclerPath(Context context) {
    String path;

    // Uses the external folder when the SD card is writable, otherwise filesDir plus /recycler/;
    // in both cases the directory is made to exist.
    if (FileUtils.isSdCardWriteable()) {
      path = RECYCLER_PATH;
    } else {
      path = getInternalRecyclerPath(context);
    }

    FileUtils.makeSurePath(path);
    return path;
  }

  public static String getSecretPath(Context context, long serverId) {
    String path;
    if (FileUtils.isSdCardWriteable()) {
      path = SECRET_PATH;
    } else {
      path = getInternalSecretPath(context);
    }

    // Each server ID gets its own subfolder named by the MD5 of its decimal text, e.g. ID 42
    // hashes the string '42'; the base already ends in '/', and one more '/' is appended after the
    // hash.
    String serverRelative = DigestUtils.getStringMd5(String.valueOf(serverId));
    String finalPath = String.format(Locale.getDefault(), "%1$s%2$s/", path, serverRelative);
    FileUtils.makeSurePath(finalPath);
    return finalPath;
  }

  private static String getFilesPath(Context context) {
    return context.getFilesDir().getAbsolutePath();
  }

  private static String getInternalRecyclerPath(Context context) {
    return getFilesPath(context) + RECYCLER;
  }

  private static String getInternalSecretPath(Context context) {
    return getFilesPath(context) + SECRET;
  }

  /**
   * Returns '' for null input and the parent directory otherwise, e.g. '/a/b.jpg' gives '/a'; a
   * bare name like 'b.jpg' has no parent and gives null.
   */
  public static String getDirPath(String path) {
    String name;

    if (path == null) {
      name = "";
    } else {
      File f = new File(path);
      name = f.getParent();
    }

    return name;
  }

  // 以"/."做关键
  public static boolean isHidden(String path) {
    // Example: '/sdcard/.thumbs/a.jpg' counts as hidden, while '/sdcard/a.jpg' does not.
    Matcher matcher = HIDDEN_PATTERN.matcher(path);

    return matcher.find();
  }

  public static List<String> getExtSDCardPath(Context context) {
    // Only a non-empty result is cached; if no removable volume was found, every call scans again.
    if (!sExtSDCardPaths.isEmpty()) {
      return sExtSDCardPaths;
    }

    StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
    try {
      Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
      Method getVolumeList = storageManager.getClass().getMethod("getVolumeList");
      Method getPath = storageVolumeClazz.getMethod("getPath");
      Method isRemovable = storageVolumeClazz.getMethod("isRemovable");

      // Reflection errors are swallowed, so a failure partway keeps the paths added before it.
      Object result = getVolumeList.invoke(storageManager);

      final int length = Array.getLength(result);
      for (int i = 0; i < length; i++) {
        Object storageVolumeElement = Array.get(result, i);
        String path = (String) getPath.invoke(storageVolumeElement);
        boolean removable = (Boolean) isRemovable.invoke(storageVolumeElement);
        if (removable && !TextUtils.isEmpty(path)) {
          sExtSDCardPaths.add(path);
        }
      }
    } catch (Exception e) {
    }

    return sExtSDCardPaths;
  }

  public static boolean isInExtSDCard(Context context, String path) {
    List<String> extPaths = getExtSDCardPath(context);
    for (int i = 0; i < extPaths.size(); i++) {
      String extPath = extPaths.get(i);
      // A plain substring test against each removable volume path, not a prefix test.
      if (path.contains(extPath)) {
        return true;
      }
    }

    return false;
  }
}
