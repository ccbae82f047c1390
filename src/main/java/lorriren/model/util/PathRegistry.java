/*
 * Keeps per-directory settings from NPathInfo entries (display name, tag id, icon, priority,
 * default-import flag and configured path) keyed by absolute directory path, and answers lookups
 * on them. setPathInfo rebuilds everything: it expands the root list, replacing the "$SDCARD$"
 * marker with the device's storage roots, then registers every entry under each root.
 * updatePathInfo adds roots and entries on top of the current state. All public methods are
 * synchronized on the instance, so the root list and six maps change together.
 */
package lorriren.model.util;

import android.content.Context;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import lorriren.model.api.response.NPathInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import solid.profiler.Profiler;
import solid.util.Opts;
import solid.util.OsUtils;

public final class PathRegistry {

    // constants
    private static final String TAG = "EPG_PathRegistry";

    /**
     * A root entry equal to this marker is not stored but replaced by the internal storage root
     * and each available external storage root.
     */
    private static final String PATH_SDCARD_PLACEHOLDER = "$SDCARD$";

    // members
    private ArrayList<String> rootPathList = new ArrayList<>();
    /**
     * Every map is keyed by the same absolute path string, a root joined with a configured path,
     * so lookups must match it exactly, trailing slash included.
     */
    private Map<String, String> pathNameMap = new HashMap<>();
    private Map<String, Long> pathTagMap = new HashMap<>();
    private Map<String, String> pathIconMap = new HashMap<>();
    private Map<String, Integer> pathPriorityMap = new HashMap<>();
    private Map<String, Boolean> pathDefaultImportMap = new HashMap<>();
    private Map<String, String> pathFromPathMap = new HashMap<>();

    public synchronized void setPathInfo(Context context, @Nullable List<String> rootPathList, @Nullable List<NPathInfo.NPath> pathList) {
        if (rootPathList == null || pathList == null) {
            Log.e(TAG, "path list is empty");
            return;
        }

        Profiler profiler = new Profiler("PathRegistryProfiler");

        profiler.split("set");

        // Everything is cleared before rebuilding, so roots and entries from earlier calls,
        // including those added by updatePathInfo, do not survive; a null list returns above and
        // leaves them untouched.
        this.rootPathList.clear();
        pathNameMap.clear();
        pathTagMap.clear();
        pathIconMap.clear();
        pathPriorityMap.clear();
        pathDefaultImportMap.clear();
        pathFromPathMap.clear();

        for (String rootPath : rootPathList) {
            Log.i(TAG, "handle root path " + rootPath);
            if (rootPath.equals(PATH_SDCARD_PLACEHOLDER)) {
                this.rootPathList.addAll(getSdcardPath(context));
            } else {
                this.rootPathList.add(rootPath);
            }
        }

        profiler.split("init path " + rootPathList.size() + ", " + pathList.size());

        // Roots are passed as null because they were already added above; passing them again would
        // list each root twice.
        updatePathInfo(null, pathList);

        profiler.split("update path info");

        profiler.dump();
    }

    public synchronized void updatePathInfo(@Nullable List<String> rootPathList, @Nullable List<NPathInfo.NPath> pathList) {
        // New roots are appended without removing duplicates and apply only to entries in this
        // call and later ones; entries registered earlier are not joined with them.
        if (rootPathList != null) {
            for (String rootPath : rootPathList) {
                this.rootPathList.add(rootPath);
            }
        }

        if (pathList != null) {
            for (NPathInfo.NPath path : pathList) {
                // An entry wrapped in dollar signs names a platform directory; anything else is
                // joined to every root.
                if (path.path != null && path.path.startsWith("$") && path.path.endsWith("$")) {
                    handleSystemPath(path);
                } else {
                    handleNormalPath(this.rootPathList, path);
                }
            }
        }
    }

    public synchronized boolean isKnown(String absolutePath) {
        return !TextUtils.isEmpty(pathNameMap.get(absolutePath));
    }

    public synchronized String getNameByPath(String absolutePath) {
        // Falls back to the last path segment, so an unregistered "/x/DCIM/Foo" is named "Foo".
        return Opts.optional(pathNameMap.get(absolutePath), new File(absolutePath).getName());
    }

    public synchronized long getTagIdByPath(String absolutePath) {
        return Opts.optional(pathTagMap.get(absolutePath), Long.valueOf(0L)).longValue();
    }

    public synchronized String getIconByPath(String absolutePath) {
        return pathIconMap.get(absolutePath);
    }

    public synchronized int getPriorityByPath(String absolutePath) {
        return Opts.optional(pathPriorityMap.get(absolutePath), Integer.valueOf(0)).intValue();
    }

    public synchronized boolean defaultBackup(String absolutePath) {
        return Opts.optional(pathDefaultImportMap.get(absolutePath), Boolean.FALSE).booleanValue();
    }

    public synchronized String getFromPathByPath(String absolutePath) {
        if (TextUtils.isEmpty(absolutePath))
            return ""; // 处理空情况, 统一为空串

        File f = new File(absolutePath);
        // isDirectory checks the disk, so a directory path that does not exist is handled as a
        // file and its parent is looked up.
        if (f.isDirectory()) {
            return Opts.optional(pathFromPathMap.get(absolutePath), stripRootPath(absolutePath));
        } else {
            String parent = f.getParent();
            if (TextUtils.isEmpty(parent)) {
                return absolutePath;
            } else {
                // With root "/r/", a file "/r/DCIM/Camera/a.jpg" whose parent was registered from
                // "DCIM/Camera" gives "DCIM/Camera"; an unregistered parent "/r/Foo" gives "Foo"
                // after stripping the root.
                return Opts.optional(pathFromPathMap.get(parent), stripRootPath(parent));
            }
        }
    }

    private String stripRootPath(String path) {
        // 注意, 处理空情况返回为空
        if (!TextUtils.isEmpty(path)) {
            // Only the first root in list order that prefixes the path is removed; with no match
            // the path comes back unchanged.
            for (String rootPath : rootPathList) {
                if (path.startsWith(rootPath)) {
                    path = path.substring(rootPath.length());
                    break;
                }
            }
        }

        return path;
    }

    private List<String> getSdcardPath(Context context) {
        List<String> pathList = new ArrayList<>();

        String internalStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A slash is appended so that joining the root with a relative path such as "DCIM/Camera"
        // yields a well-formed absolute path.
        if(!internalStoragePath.endsWith("/")) {
            internalStoragePath += "/";
        }
        pathList.add(internalStoragePath);

        Log.i(TAG, "get internal sdcard path " + internalStoragePath);

        List<String> availableExternalStoragePathList = OsUtils.getAvailableExternalStoragePathList(context);
        for (String externalPath : availableExternalStoragePathList) {
            if (!externalPath.endsWith("/")) {
                externalPath += "/";
            }
            pathList.add(externalPath);

            Log.i(TAG, "get external sdcard path " + externalPath);
        }
        return pathList;
    }

    private void handleSystemPath(NPathInfo.NPath path) {
        String type = null;
        // Only three placeholder names are recognised, each mapped to a public storage directory
        // type; any other placeholder is ignored.
        switch (path.path) {
            case "$AMIGO_PICTURE$":
                type = "amigo_picture";
                break;
            case "$AMIGO_WALLPAPER$":
                type = "amigo_wallpaper";
                break;
            case "$AMIGO_VIDEO$":
                type = "amigo_video";
                break;
        }

        if (!TextUtils.isEmpty(type)) {
            File directory = Environment.getExternalStoragePublicDirectory(type);
            // The directory must already exist when entries are set; one created later stays
            // unregistered until the next update.
            if (directory != null && directory.exists()) {
                addPathInfo(directory.getAbsolutePath(), path);
            }
        }
    }

    private void handleNormalPath(List<String> rootPathList, NPathInfo.NPath path) {
        for (String rootPath : rootPathList) {
            addPathInfo(rootPath + path.path, path);
        }
    }

    /**
     * A later entry for the same absolute path overwrites every field of the earlier one; for
     * platform directories the stored from-path is the placeholder itself.
     */
    private void addPathInfo(String absolutePath, NPathInfo.NPath path) {
        pathNameMap.put(absolutePath, path.name);
        pathTagMap.put(absolutePath, path.tagId);
        pathIconMap.put(absolutePath, path.icon);
        pathPriorityMap.put(absolutePath, path.priority);
        pathDefaultImportMap.put(absolutePath, path.defaultImport);
        pathFromPathMap.put(absolutePath, path.path);
    }
}
