/*
 * Gathers device facts: identifiers, storage and memory sizes, CPU core count, a persistent
 * install UUID, screen size, network type, language, time zone offset, system properties and
 * writable removable volumes. Most methods query an Android system service, or read a file under
 * /proc or /sys, each time they are called. Total memory, core count, resolution and system
 * properties are kept in static fields after the first successful read. The UUID is stored as a
 * .uuid file inside the app's files directory and mirrored to the external directory
 * PathUtils.SD_LORRIREN, and all UUID work runs under one lock.
 */
package solid.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OsUtils {

  private static final String TAG = "EPG_OsUtils";

  /**
   * Guards the whole read-or-create sequence in getUUID(Context), so two threads cannot each
   * generate and store a different UUID.
   */
  private static final Object sUUIDLock = new Object();
  /**
   * Holds the MemTotal figure in kB, not bytes; 0 means it has not been read yet, so a failed read
   * is retried on the next call.
   */
  private static long totalMemory = 0;
  private static int numberOfCores = 0;
  /**
   * Set once by getResolution and never cleared.
   */
  private static String resolution = null;
  /**
   * Cached getprop output; volatile so that a map published by one thread is fully visible to
   * others.
   */
  private static volatile Map<String, String> properties;

  private OsUtils() {
  }

  public static String getAndroidId(final Context context) {
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public static String getImei(final Context context) {
    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    return tm.getDeviceId();
  }

  /**
   * Returns null when the Wi-Fi service gives no connection info or when any exception is thrown
   * while asking for it.
   */
  public static String getMacAddress(Context context) {
    String ret = null;
    try {
      WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
      WifiInfo info = manager.getConnectionInfo();
      if (null != info) {
        ret = info.getMacAddress();
      }
    } catch (Exception e) {

    }

    return ret;
  }

	/* 获得外存可用空间 */

  public static long getExternalAvailableSize() {
    // Stays 0 when external storage is not in the mounted state, which is the same result as a
    // full card.
    long size = 0;

    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      File sdcardDir = Environment.getExternalStorageDirectory();
      StatFs sf = new StatFs(sdcardDir.getPath());
      long blockSize, availCount;
      // The long-returning StatFs getters exist from API 18; older releases use the int getters
      // instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        blockSize = sf.getBlockSizeLong();
        availCount = sf.getAvailableBlocksLong();

      } else {
        // noinspection deprecation
        blockSize = sf.getBlockSize();
        // noinspection deprecation
        availCount = sf.getAvailableBlocks();
      }
      // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
      // 4,096,000.
      size = availCount * blockSize;

    }

    return size;
  }

	/* 获得外存总空间 */

  public static long getExternalTotalSize() {
    long size = 0;

    String state = Environment.getExternalStorageState();
    if (Environment.MEDIA_MOUNTED.equals(state)) {
      File sdcardDir = Environment.getExternalStorageDirectory();
      StatFs sf = new StatFs(sdcardDir.getPath());
      long blockSize, blockCount;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
        blockSize = sf.getBlockSizeLong();
        blockCount = sf.getBlockCountLong();

      } else {
        // noinspection deprecation
        blockSize = sf.getBlockSize();
        // noinspection deprecation
        blockCount = sf.getBlockCount();
      }
      // Same product as the free-space method but over all blocks, e.g. 2000 blocks of 4096 bytes
      // give 8,192,000.
      size = blockCount * blockSize;

    }

    return size;
  }

  /**
   * @return byte
   */
  public static long getTotalMemory() {
    // The cache holds kB, so the value is scaled to bytes on every return.
    if (totalMemory > 0) {
      // cached value is in kB
      return totalMemory * 1024;
    }

    RandomAccessFile reader = null;
    String memoryLine = null;
    try {
      reader = new RandomAccessFile("/proc/meminfo", "r");
      memoryLine = reader.readLine();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      IOUtils.close(reader);
    }

    if (!TextUtils.isEmpty(memoryLine)) {
      Pattern pattern = Pattern.compile("(\\d+)");
      Matcher matcher = pattern.matcher(memoryLine);
      // Takes the first run of digits, so a first line like 'MemTotal: 2048000 kB' caches 2048000
      // and returns 2,097,152,000 bytes.
      if (matcher.find()) {
        String temp = matcher.group(0);
        totalMemory = Longs.parse(temp, 10, 0L);
        return totalMemory * 1024;
      }
    }

    // Reached when the file could not be read or its first line held no digits.
    return 0;
  }

  /**
   * @param context Context
   * @return byte
   */
  public static long getAvailMemory(@NonNull Context context) {
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    activityManager.getMemoryInfo(memoryInfo);
    // availMem is filled in by ActivityManager and is already in bytes.
    return memoryInfo.availMem;
  }

  public static int getNumberOfCores() {
    // Only a positive count is cached; a result of 0 makes every call rescan the directory.
    if (numberOfCores > 0) {
      return numberOfCores;
    }

    // Names must match in full, like cpu0 or cpu12, so entries such as cpufreq or cpuidle are not
    // counted; cpu0 through cpu7 give 8.
    final Pattern pattern = Pattern.compile("cpu[0-9]+");
    File cpuDirectory = new File("/sys/devices/system/cpu");
    if (cpuDirectory.exists() && cpuDirectory.isDirectory()) {
      File[] cpuFiles = cpuDirectory.listFiles(new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
          return pattern.matcher(filename).matches();
        }
      });

      numberOfCores = cpuFiles == null ? 0 : cpuFiles.length;
    }

    return numberOfCores;
  }

  /**
   * Returns the stored UUID, or creates and stores a random one on first use; later calls return
   * the same value as long as the internal .uuid file remains.
   */
  public static String getUUID(Context context) {
    synchronized (sUUIDLock) {
      // The internal copy is the one read. The external copy under SD_LORRIREN is only ever
      // written here, and only if it is absent.
      File internalPath = new File(context.getFilesDir(), "SampleAlbum");
      String uuid = getUUID(internalPath);
      if (!TextUtils.isEmpty(uuid)) {
        // Re-mirrors an existing ID to external storage, which restores the external copy if it
        // was removed.
        saveUUID(PathUtils.SD_LORRIREN, uuid);
      } else {
        uuid = UUID.randomUUID().toString();
        // Writes the new ID to both places before returning it.
        saveUUID(internalPath.getAbsolutePath(), uuid);
        saveUUID(PathUtils.SD_LORRIREN, uuid);
      }
      return uuid;
    }
  }

  /**
   * Creates the directory if needed and writes .uuid only when no such file exists, so an existing
   * ID is never overwritten.
   */
  private static void saveUUID(String path, String uuid) {
    File epDir = new File(path);
    if (!epDir.exists()) {
      //noinspection ResultOfMethodCallIgnored
      epDir.mkdirs();
    }

    File uuidFile = new File(path, ".uuid");
    if (!uuidFile.exists()) {
      FileUtils.saveFile(uuid, uuidFile);
    }
  }

  /**
   * Returns an empty string when the directory or its .uuid file is absent or cannot be opened;
   * the caller treats that as 'no ID yet'.
   */
  private static String getUUID(File path) {
    if (!path.exists()) {
      return "";
    }

    File uuidFile = new File(path, ".uuid");
    if (uuidFile.exists()) {
      try {
        return FileUtils.read(new FileInputStream(uuidFile));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
    }
    return "";
  }

  public static String getResolution(Context context) {
    if (!TextUtils.isEmpty(resolution)) {
      return resolution;
    }

    DisplayMetrics display = context.getResources().getDisplayMetrics();
    // Written as width then height, e.g. 1080x1920; the value is captured at the first call, so
    // the orientation at that moment decides which side comes first.
    resolution = display.widthPixels + "x" + display.heightPixels;
    return resolution;
  }

  /**
   * Returns null when no network is connected, 'wifi' for Wi-Fi, and otherwise '2g', '3g' or '4g'
   * chosen from the mobile subtype.
   */
  public static String getNetworkType(Context context) {

    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
    if (ni != null && ni.isConnected()) {
      if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
        return "wifi";
      } else {
        String type;
        switch (ni.getSubtype()) {
          case TelephonyManager.NETWORK_TYPE_GPRS: //2G
          case TelephonyManager.NETWORK_TYPE_EDGE: //2G
          case TelephonyManager.NETWORK_TYPE_CDMA: //2G
          case 11: //TelephonyManager.NETWORK_TYPE_IDEN: //2G
          case TelephonyManager.NETWORK_TYPE_1xRTT: //2G
            type = "2g";
            break;

          case TelephonyManager.NETWORK_TYPE_UMTS: //3G
          case TelephonyManager.NETWORK_TYPE_EVDO_0: //3G
          case TelephonyManager.NETWORK_TYPE_EVDO_A: //3G
          case TelephonyManager.NETWORK_TYPE_EHRPD: //3G
          case TelephonyManager.NETWORK_TYPE_HSDPA: //3G
          case TelephonyManager.NETWORK_TYPE_HSUPA: //3G
          case TelephonyManager.NETWORK_TYPE_HSPA: //3G
          case 15: //TelephonyManager.NETWORK_TYPE_HSPAP: //3G
          case TelephonyManager.NETWORK_TYPE_EVDO_B: //3G
            type = "3g";
            break;

          case TelephonyManager.NETWORK_TYPE_LTE: //4G
            type = "4g";
            break;

          // Any subtype not listed, including that of a connected non-Wi-Fi network that is not
          // mobile, throws here, and the exception reaches the caller instead of a return value.
          default:
            throw new IllegalArgumentException("unknow network type");
        }

        return type;
      }
    }

    return null;
  }

  public static String getLanguage(Context context) {
    // Language code of the current configuration locale, e.g. 'en' for an English locale.
    return context.getResources().getConfiguration().locale.getLanguage();
  }

  public static int getTimeZone() {
    TimeZone tz = TimeZone.getDefault();
    // Uses the raw offset, so daylight saving is ignored, and integer division truncates toward
    // zero: +5:30 gives 5 and -3:30 gives -3.
    int offsetHours = tz.getRawOffset() / (1000 * 60 * 60);

    // Clamps the result to -12..12, e.g. an offset of +13 or +14 becomes 12.
    if (offsetHours < -12) {
      offsetHours = -12;
    }

    if (offsetHours > 12) {
      offsetHours = 12;
    }

    return offsetHours;
  }

  public static Map<String, String> getSystemProperties() {
    // Once cached, the same map instance is returned to every caller.
    if (properties != null) {
      return properties;
    }

    java.lang.Process process = null;
    try {
      process = new ProcessBuilder().command("/system/bin/getprop")
        .redirectErrorStream(true).start();
    } catch (IOException e) {
      e.printStackTrace();
    }

    // A failed start returns a fresh empty map and caches nothing, so the next call tries again.
    if (process == null || process.getInputStream() == null) {
      return new HashMap<>();
    }

    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    // Cached once reading ends, even if reading fails or yields nothing.
    Map<String, String> props = new HashMap<>();

    try {
      while ((line = bufferedReader.readLine()) != null) {
        // For a line shaped like '[ro.x]: [abc]', the key loses its outer brackets and the value
        // loses its leading space, its opening bracket and its trailing bracket, giving ro.x and
        // abc; a line whose value contains ':' splits into more parts and is skipped.
        String[] segments = line.split(":");
        if (segments.length == 2) {
          props.put(segments[0].substring(1, segments[0].length() - 1),
            segments[1].substring(2, segments[1].length() - 1));
        }
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    // The process is destroyed only after reading has stopped.
    process.destroy();
    properties = props;
    return props;
  }

  //检测所有可用｀存储路径
  private static List<StorageInfo> listAllStorage(final Context context) {
    // Calls hidden StorageManager and volume methods through reflection; if a step fails, volumes
    // already collected are kept and the rest are skipped, and a failure before the loop yields an
    // empty list.
    ArrayList<StorageInfo> storageList = new ArrayList<>();

    StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);

    try {
      Method getVolumeList = StorageManager.class.getMethod("getVolumeList");
      Method getVolumeState = StorageManager.class.getMethod("getVolumeState", String.class);

      Object[] invokes = (Object[]) getVolumeList.invoke(storageManager);

      if (invokes != null) {
        for (Object invoke : invokes) {
          Method getPath = invoke.getClass().getMethod("getPath");
          String path = (String) getPath.invoke(invoke);

          StorageInfo info = new StorageInfo(path);
          // State is looked up by path through StorageManager; isMounted compares it with
          // 'mounted'.
          info.state = (String) getVolumeState.invoke(storageManager, info.path);

          Method isRemovable = invoke.getClass().getMethod("isRemovable");
          info.isRemovable = (Boolean) isRemovable.invoke(invoke);

          Method getDescription = invoke.getClass().getMethod("getDescription", Context.class);
          info.description = (String) getDescription.invoke(invoke, context);

          storageList.add(info);
        }
      }
    } catch (Exception e) {
      Log.i(TAG, "listAllStorage fail");
      e.printStackTrace();
    }

    storageList.trimToSize();
    return storageList;
  }

  /**
   * 获取手机里外置设备的路径
   */
  public static List<String> getAvailableExternalStoragePathList(final Context context) {
    // Keeps a volume only if its path is an existing, writable directory that is both mounted and
    // removable; an empty volume list gives an empty result.
    List<StorageInfo> storageList = listAllStorage(context);
    List<String> pathList = new ArrayList<>();
    for (StorageInfo storage : storageList) {
      File file = new File(storage.path);
      if (file.exists() && file.isDirectory() && file.canWrite() && storage.isMounted() && storage.isRemovable) {
        pathList.add(storage.path);
      }
    }

    return pathList;
  }

  /**
   * Holder for one volume; listAllStorage fills its fields one by one and adds the object only
   * after all of them are set.
   */
  private static class StorageInfo {
    public String path;                 //存储路径
    public String state;                //可用状态
    boolean isRemovable;      //是否可移除
    String description;

    StorageInfo(String path) {
      this.path = path;
    }

    boolean isMounted() {
      return "mounted".equals(state);
    }

    @Override
    public String toString() {
      return "StorageInfo{" +
        "path='" + path + '\'' +
        ", state='" + state + '\'' +
        ", isRemovable=" + isRemovable +
        ", description='" + description + '\'' +
        '}';
    }
  }
}
