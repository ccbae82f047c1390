/*
 * Keeps a registry of media folder paths and answers questions about a folder: whether it is
 * known, backed up by default, a photo folder, and what its priority, name and source path are.
 * Every public query first calls checkInit, which on first use builds the registry from path.json
 * and then applies customize_path.json on top of it. refreshPathInfo only fetches new path info
 * from the server. The caller must pass that result to savePathInfo, which rebuilds the registry,
 * applies the customize info again and caches the response. Because the cached path.json is read
 * ahead of the bundled asset, later loads use the server copy.
 */
package lorriren.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.api.internal.ApplicationApi;
import lorriren.model.api.response.NPathInfo;
import lorriren.model.api.response.NPathInfoResponse;
import lorriren.model.util.Jsons;
import lorriren.model.util.PathRegistry;
import lorriren.model.util.RetrofitHelper;

import java.io.File;
import java.io.FileInputStream;

import rx.Observable;
import rx.functions.Func0;

import solid.infrastructure.AbsBean;
import solid.rx.ObservableUtils;
import solid.util.FileUtils;
import solid.util.L;
import solid.util.PathUtils;

public final class MediaPathModel extends AbsBean {
    private static final String TAG = "EPG_" + MediaPathModel.class.getSimpleName();
    private static final String PATH_INFO_FILE = "path.json";

    /**
     * Only ever read by this class. It is applied after the base path info both at first load and
     * on each savePathInfo, so its entries are layered over the server data.
     */
    private static final String CUSTOMIZE_PATH_INFO_FILE = "customize_path.json";

    private final Context context;
    private final ApplicationApi systemApi;

    private PathRegistry pathRegistry;
    /**
     * Kept after the first load so savePathInfo can apply it again after replacing the base info;
     * null when the file is absent or cannot be parsed.
     */
    private NPathInfo customizePathInfo;
    /**
     * Read and written only inside the synchronized checkInit.
     */
    private boolean isInitDone = false;

    public MediaPathModel(@NonNull Context context, @NonNull ApplicationApi systemApi) {
        this.context = context;
        this.systemApi = systemApi;
    }

    /**
     * Runs the API call through ObservableUtils.async and does not touch the registry; pass the
     * emitted response to savePathInfo to apply it.
     */
    public Observable<NPathInfoResponse> refreshPathInfo() {
        return ObservableUtils.async(new Func0<NPathInfoResponse>() {
            @Override
            public NPathInfoResponse call() {
                return RetrofitHelper.execute(systemApi.getPathInfo());
            }
        });
    }

    /**
     * 1、更新PathInfo
     * 2、保存到缓存目录
     */
    public void savePathInfo(@NonNull NPathInfoResponse resp) {
        // Makes sure pathRegistry exists and customizePathInfo has been loaded before the new info
        // replaces the registry contents.
        checkInit();
        NPathInfo info = resp.data;
        pathRegistry.setPathInfo(context, info.rootPaths, info.paths);
        if(customizePathInfo!=null){
            pathRegistry.updatePathInfo(customizePathInfo.rootPaths, customizePathInfo.paths);
        }
        // Saves the whole response, not just its data, because readPathInfo parses the file as an
        // NPathInfoResponse.
        File file = new File(context.getCacheDir(), PATH_INFO_FILE);
        FileUtils.saveFile(Jsons.toJson(resp, NPathInfoResponse.class), file);
    }

    public boolean isPathKnown(String dirPath) {
        checkInit();
        return pathRegistry.isKnown(dirPath);
    }

    /**
     * True if any one test passes: the registry's default-backup mark, tag id 1 (the same test
     * isPhoto uses), or an exact string match with one of four fixed system folders.
     */
    public boolean isPathBackupDefault(String dirPath) {
        checkInit();
        return pathRegistry.defaultBackup(dirPath)
                || pathRegistry.getTagIdByPath(dirPath) == 1L
                || PathUtils.getDCIMLorrirenPath().equals(dirPath)
                || PathUtils.getDCIMCameraPath().equals(dirPath)
                || PathUtils.getPictureScreenshot().equals(dirPath)
                || PathUtils.getDownloadPath().equals(dirPath)
                ;
    }

    public boolean isPathForbidShutdownBackup(String dirPath) {
        checkInit();
        // Stricter than isPathBackupDefault: the folder needs the registry default-backup mark
        // plus tag id 1 or the DCIM lorriren path. Only the Download path qualifies on its own.
        return (pathRegistry.defaultBackup(dirPath) && (
                pathRegistry.getTagIdByPath(dirPath) == 1L ||
                        PathUtils.getDCIMLorrirenPath().equals(dirPath)))
                || PathUtils.getDownloadPath().equals(dirPath);
    }

    public boolean isPhoto(String dirPath) {
        checkInit();
        return pathRegistry.getTagIdByPath(dirPath) == 1L;
    }

    public int getPathPriority(String path) {
        checkInit();
        return pathRegistry.getPriorityByPath(path);
    }

    public PathRegistry getPathRegistry() {
        checkInit();
        return pathRegistry;
    }

    public String getPathName(String dirPath) {
        checkInit();
        return pathRegistry.getNameByPath(dirPath);
    }

    public String getFromPath(String dirPath) {
        checkInit();
        return pathRegistry.getFromPathByPath(dirPath);
    }

    /**
     * Synchronized so that threads making their first query at the same time cannot each build a
     * registry. The flag is set before loading, so loading is tried only once per instance.
     */
    private synchronized void checkInit() {
        if (!isInitDone) {
            isInitDone = true;
            initPathMap(context);
        }
    }

    /**
     * If the base file is missing or invalid, the registry stays empty except for any customize
     * entries applied after it.
     */
    private void initPathMap(Context context) {
        customizePathInfo = readPathInfo(context, CUSTOMIZE_PATH_INFO_FILE);

        pathRegistry = new PathRegistry();
        NPathInfo pathInfo = readPathInfo(context, PATH_INFO_FILE);
        if(pathInfo!=null){
            pathRegistry.setPathInfo(context, pathInfo.rootPaths, pathInfo.paths);
        }

        if(customizePathInfo!=null){
            pathRegistry.updatePathInfo(customizePathInfo.rootPaths, customizePathInfo.paths);
        }

    }

    @Nullable
    private NPathInfo readPathInfo(Context context, String pathFileName) {
        File file = new File(context.getCacheDir(), pathFileName);
        String json = "";
        if (file.exists()) {
            try {
                json = FileUtils.read(new FileInputStream(file));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                json = FileUtils.read(context.getAssets().open(pathFileName));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        NPathInfoResponse resp = null;
        try {
            resp = Jsons.parse(json, NPathInfoResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        NPathInfo info;
        if (resp != null && resp.data != null) {
            info = resp.data;
        } else {
            L.e(TAG, "path info is invalid");
            info = null;
        }

        return info;
    }

}
