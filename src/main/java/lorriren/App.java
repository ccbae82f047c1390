/*
 * Builds the app's object graph as named beans held by BeanManager in three scopes. Device beans
 * are added in onCreate, App beans in addAppBeans, and per-user Session beans in addSessionBeans,
 * which runs on each login with the profile's id. Session beans fetch the Device and App beans by
 * name and cast them, so those names must already be injected before login. onCreate also times
 * each startup step with a Profiler, sets up RenderScript's disk cache and registers the color
 * manager. It keeps the static instance that B, BaseBroadcastReceiver and BaseService reach
 * through getInstance.
 */
package lorriren;

import lorrotia.changecolors.ChameleonColorManager;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;

import lorriren.download.DownloadKit;
import lorriren.model.AppModel;
import lorriren.model.MediaPathModel;
import lorriren.model.ModelContext;
import lorriren.model.SCleanModel;
import lorriren.model.SConsistenceModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SFaceModel;
import lorriren.model.SLibModel;
import lorriren.model.SMediaModel;
import lorriren.model.SSearchModel;
import lorriren.model.SStatusModel;
import lorriren.model.SSyncModel;
import lorriren.model.STagModel;
import lorriren.model.SUserModel;
import lorriren.model.TagModelConfig;
import lorriren.model.api.Api;
import lorriren.model.api.ApiClient;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Profile;
import lorriren.model.db.app.AppDb;
import lorriren.model.db.session.SessionDb;
import lorriren.model.internal.dao.LibDao;
import lorriren.model.util.DumpUtils;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;
import lorriren.presentation.BeanManager.BeanScope;
import lorriren.presentation.bean.ShareBucket;
import lorriren.presentation.bean.TraceKit;
import lorriren.presentation.model.media.MediaManager;
import lorriren.presentation.network.EPOkHttpClientBuilder;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.presentation.util.DateUtils;
import lorriren.preview.utils.ImagePoolUtil;
import lorriren.service.JournalManager;
import lorriren.service.LocationReporter;
import lorriren.service.SyncManager;
import lorriren.service.internal.sync.ICVThumbGenerator;
import lorriren.ui.bean.EventSpirit;
import lorriren.ui.bean.PreviewKit;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.YouJuUtils;

import java.io.File;
import java.lang.reflect.Method;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import solid.infrastructure.ActivityMonitor;
import solid.infrastructure.NetworkMonitor;
import solid.infrastructure.PowerMonitor;
import solid.profiler.Profiler;
import solid.profiler.Profilers;
import solid.util.L;
import solid.util.PathUtils;
import solid.util.Predicate;
import solid.util.SystemPropertyUtils;
import solid.util.ToastUtils;

public class App extends Application {

    private static final String TAG = "EPG_App";
    // Cache
    private OkHttpClient mediaHttpClient;
    /**
     * Assigned in onCreate right after super.onCreate, so getInstance returns null before that
     * point.
     */
    private static App sApp;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the Application,
     * which on Android is the main thread, so posted work runs there.
     */
    private Handler handler = new Handler();
    /**
     * App keeps no initialization state of its own; the three try/is methods below only forward to
     * this object.
     */
    private Initializer initializer = new Initializer();

    public static App getInstance() {
        return sApp;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        L.i(TAG, "onConfigurationChanged newConfig.orientation=" + newConfig.orientation);
        super.onConfigurationChanged(newConfig);
        // Runs after the superclass has dispatched the change, so DateUtils is set up again with
        // the updated configuration.
        DateUtils.init(this);
    }

    @Override
    public void onCreate() {
        L.i(TAG, "onCreate");
        // Set before super.onCreate and before any other step, so model code reached during
        // startup can already get the Application.
        ModelContext.sApplication = this;
        // Each split below labels the step that just ended; out closes the "app" section opened by
        // into.
        Profiler splash = Profilers.startup();
        splash.into("app");
        super.onCreate();
        sApp = this;
        // Runs first among the startup steps; any failure inside is caught there, so it never
        // stops onCreate.
        initRenderScript();
        splash.split("initRenderScriptCacheDir");
        YouJuUtils.youjuInit(this);
        splash.split("YouJuUtils");
        PathUtils.initGionee();
        splash.split("toast & path");
        ToastUtils.configure(new GioneeToaster());
        // Must come before anything that reads "app_model", "trace_kit" or "activity_monitor" from
        // BeanManager.
        addDeviceBeans();
        splash.split("device beans");
        ChameleonColorManager.getInstance().register(this);
        splash.split("register color manager");
        splash.out();
    }

    public void tryInitializeAppBeans() {
        // The caller chooses between building only the App beans or running the full
        // initialization; both go through the same Initializer.
        initializer.initializeAppBeans(this);
    }

    public void tryInitialize() {
        initializer.initialize(this);
    }

    public boolean isInitialize() {
        // BaseBroadcastReceiver and BaseService check this before doing any work.
        return initializer.isInitialized();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        L.i(TAG, "onLowMemory");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The memory info is gathered only for the log lines below.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        L.i(TAG, "onTrimMemory " + DumpUtils.getMemoryLevelString(level));
        L.i(TAG, "onTrimMemory " + DumpUtils.getMemoryInfoString(mi));
        // Caught as Throwable so a failure inside Glide is reported and the ImagePoolUtil trim
        // below still runs.
        try {
            Glide.get(this).getBitmapPool().trimMemory(level);
        } catch (Throwable e) {
            L.e(TAG, e.toString());
            e.printStackTrace();
        }
        ImagePoolUtil.getInstance().trimMemory();
    }

    public Handler getHandler() {
        return handler;
    }

    public void logout() {
        L.i(TAG, "logout>>>");
        // The session model exists only once a login has added the Session beans, so the flag is
        // cleared only when someone is logged in.
        if (B.appModel().hasLoggedIn()) {
            B.sessionModel().setZSetEnable(false);
        }
        // The Exception is never thrown; it only captures the caller's stack so the log shows what
        // triggered logout.
        L.i(TAG, Log.getStackTraceString(new Exception()));
        BeanManager.getInstance().appendTraceBugDetailWithoutStack("User logout");
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        // Only the AppModel state is changed here; Session beans are left in BeanManager.
        appModel.logout();
        // The Session beans stay for the screens built on them until the next login drops them
        // (AccountPresenter.login, also the reopened app's) and rebuilds them for the new uid.
        L.i(TAG, "logout<<<");
    }

    /**
     * Order matters: AppModel records the login first, then Session beans are built for
     * profile.id, and only then can B.sessionModel return the new session model to enable. profile
     * must be non-null, or profile.id throws NullPointerException.
     */
    public void login(int loginMethod, String token, Profile profile) {
        L.i(TAG, "login>>>");
        L.i(TAG, Log.getStackTraceString(new Exception()));
        BeanManager.getInstance().appendTraceBugDetailWithoutStack("User login");
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        appModel.login(loginMethod, token, profile);
        addSessionBeans(this, profile.id);
        BeanManager.getInstance().appendTraceBugDetail("User login");
        AnalyticKit.updateUid(profile.id);
        // Reads the session model just injected by addSessionBeans, not the previous user's.
        if (!B.sessionModel().isZSetEnable()) {
            B.sessionModel().setZSetEnable(true);
        }
        L.i(TAG, "login<<<");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so classes in secondary dex files can be loaded
        // by everything onCreate touches.
        MultiDex.install(this);
    }

    /**
     * Built lazily once and cached. synchronized makes concurrent first callers share a single
     * client. The hook runs before build, so a subclass's changes end up in the cached client.
     */
    public final synchronized OkHttpClient provideMediaImageHttpClient() {
        if (mediaHttpClient == null) {
            Dispatcher dispatcher = new Dispatcher();
            // Raises OkHttp's per-host limit on concurrent requests from its default of 5 to 64,
            // so many media images can load from one host at once.
            dispatcher.setMaxRequestsPerHost(64);
            // http client build
            EPOkHttpClientBuilder builder = new EPOkHttpClientBuilder()
                    .timeout(20, 20, 20)
                    .dispatcher(dispatcher);
            onProvideMediaHttpClient(builder);
            mediaHttpClient = builder.build();
        }
        return mediaHttpClient;
    }

    /**
     * Not cached: each call builds a new client. ApiClient receives it as a supplier at the api
     * bean. The response cache lives in "OkHttp" under the cache dir, capped at 1024 * 1024 * 10 =
     * 10,485,760 bytes.
     */
    private OkHttpClient provideApiHttpClient(Context context) {
        EPOkHttpClientBuilder builder = new EPOkHttpClientBuilder()
                .timeout(20, 20, 20).cache(new File(context.getCacheDir(), "OkHttp"), 1024 * 1024 * 10);
        onProvideApiHttpClient(builder);
        return builder.build();
    }

    /**
     * Accepts media only when it is non-null, has a non-empty localPath, and that file exists with
     * length above zero. A zero-byte file or a deleted path returns false. SDeviceMediaModel uses
     * this predicate.
     */
    public Predicate<LocalMedia> provideImportPredicate() {
        return localMedia -> {
            if (localMedia != null && !TextUtils.isEmpty(localMedia.localPath)) {
                File file = new File(localMedia.localPath);
                if (file.exists() && file.length() > 0) {
                    return true;
                }
            }
            return false;
        };
    }

    /**
     * Callers ignore the return value and build from the builder they passed in, so an override
     * must change that builder rather than return a new one.
     */
    protected EPOkHttpClientBuilder onProvideApiHttpClient(EPOkHttpClientBuilder builder) {
        return builder;
    }

    /**
     * As with the API hook, only changes made to the passed builder take effect.
     */
    protected EPOkHttpClientBuilder onProvideMediaHttpClient(EPOkHttpClientBuilder builder) {
        return builder;
    }

    private void addDeviceBeans() {
        Profiler profiler = Profilers.startup();
        profiler.into("device beans");
        BeanManager beanManager = BeanManager.getInstance();
        beanManager.appendTraceBugDetailWithoutStack("addDeviceBeans begin");

        // Injected first because the launch-tip check below and every later bean scope read
        // "app_model".
        AppModel appModel = new AppModel(this, 39);
        beanManager.inject(BeanScope.Device, "app_model", appModel);
        profiler.split("app model");
        // On API 24 and above, or when the system property is "yes", the launch tip dialog is
        // marked as not to be shown. An absent property reads as "", which does not match.
        if (Build.VERSION.SDK_INT >= 24 || "yes".equals(SystemPropertyUtils.get(
                "ro.gn.sys_perm_alert.support", ""))) {
            appModel.setBooleanProperty(AppModel.Property.GioneeLaunchTipDialogShow, false);
        }
        profiler.split("launch tip");

        TraceKit traceKit = new TraceKit();
        beanManager.inject(BeanScope.Device, "trace_kit", traceKit);
        profiler.split("trace kit");

        ActivityMonitor activityMonitor = new ActivityMonitor(this);
        beanManager.inject(BeanScope.Device, "activity_monitor", activityMonitor);
        profiler.split("activity monitor");

        profiler.out();
        beanManager.appendTraceBugDetailWithoutStack("addDeviceBeans finish");
    }

    /**
     * Every Session bean depends on these by name, so this must run before the first
     * addSessionBeans. The api bean is created before the path model and journal manager, which
     * take it.
     */
    void addAppBeans(Context context) {
        Profiler profiler = Profilers.startup();
        BeanManager beanManager = BeanManager.getInstance();
        beanManager.appendTraceBugDetailWithoutStack("addAppBeans begin");

        AppDb appDb = new AppDb(this, 38);
        beanManager.inject(BeanScope.App, "app_db", appDb);
        profiler.split("app db");

        ShareBucket shareBucket = new ShareBucket();
        beanManager.inject(BeanScope.App, "share_bucket", shareBucket);
        profiler.split("share bucket");

        // Handler for result code 20104. When someone is logged in, it flags the current access
        // token as invalid; when nobody is logged in, it does nothing.
        RetrofitHelper.registerHandler(20104, resultCode -> {
            if (B.appModel().hasLoggedIn()) {
                B.appModel().setBooleanProperty(AppModel.Property.CurrentAccessTokenInvalid, true);
            }
        });
        // The host comes from the "lorriren.api_host" system property, or a fixed default. The
        // HTTP client is supplied through a lambda rather than built here.
        ApiClient api = new ApiClient(System.getProperty("lorriren.api_host", "https://api.photo-service.example"), () -> provideApiHttpClient(this));
        beanManager.inject(BeanScope.App, "api", api);
        profiler.split("api");

        PowerMonitor powerMonitor = new PowerMonitor(context, 20);
        beanManager.inject(BeanScope.App, "power_monitor", powerMonitor);
        profiler.split("power monitor");

        MediaPathModel pathSpirit = new MediaPathModel(this, api);
        beanManager.inject(BeanScope.App, "media_path_model", pathSpirit);
        profiler.split("path model");

        NetworkMonitor networkMonitor = new NetworkMonitor(this);
        beanManager.inject(BeanScope.App, "network_monitor", networkMonitor);
        profiler.split("network monitor");

        JournalManager journalManager = new JournalManager(api);
        beanManager.inject(BeanScope.App, "journal_model", journalManager);
        profiler.split("journal manager");

        DownloadKit downloadKit = new DownloadKit();
        beanManager.inject(BeanScope.App, "download_kit", downloadKit);
        profiler.split("download kit");

        PreviewKit previewKit = new PreviewKit(this);
        beanManager.inject(BeanScope.App, "preview_kit", previewKit);
        profiler.split("preview kit");
        beanManager.appendTraceBugDetailWithoutStack("addAppBeans finish");
    }

    /**
     * <p/>
     * 与用户登录、注册的 uid 相关
     */
    void addSessionBeans(Context context, long uid) {
        // Each call creates a fresh set of Session beans bound to uid. The beans it looks up by
        // name below must already be injected, or the casts fail.
        BeanManager beanManager = BeanManager.getInstance();
        beanManager.appendTraceBugDetailWithoutStack("addSessionBeans begin");
        AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
        Api api = (Api) beanManager.get("api");
        AppDb appDb = (AppDb) beanManager.get("app_db");
        ActivityMonitor activityMonitor = (ActivityMonitor) beanManager.get("activity_monitor");
        NetworkMonitor networkMonitor = (NetworkMonitor) beanManager.get("network_monitor");
        MediaPathModel pathModel = (MediaPathModel) beanManager.get("media_path_model");
        JournalManager journalManager = (JournalManager) beanManager.get("journal_model");
        PowerMonitor powerMonitor = (PowerMonitor) beanManager.get("power_monitor");   // 电池信息

        // The session database is opened per uid, so each account's data stays apart.
        SessionDb db = new SessionDb(context, 53, uid);
        beanManager.inject(BeanScope.Session, "session_db", db);
        SStatusModel sessionModel = new SStatusModel(context, appModel, uid, 40);
        beanManager.inject(BeanScope.Session, "session_model", sessionModel);
        // One LibDao is shared by the lib, consistence, sync, face, tag, clean and media models,
        // so they all work on the same session database.
        LibDao libDao = new LibDao(db, pathModel.getPathRegistry());
        // Lib
        SLibModel libModel = new SLibModel(api, libDao, appModel);
        beanManager.inject(BeanScope.Session, "session_lib_model", libModel);
        // Consistence
        SConsistenceModel consistenceModel = new SConsistenceModel(libModel, libDao);
        beanManager.inject(BeanScope.Session, "session_consistence_model", consistenceModel);
        // Sync
        SSyncModel syncModel = new SSyncModel(libDao);
        beanManager.inject(BeanScope.Session, "session_sync_model", syncModel);

        SDeviceMediaModel deviceMediaModel = new SDeviceMediaModel(context, db, provideImportPredicate());
        beanManager.inject(BeanScope.Session, "session_device_media_model", deviceMediaModel);

        SFaceModel faceModel = new SFaceModel(libDao, api);
        beanManager.inject(BeanScope.Session, "session_face_model", faceModel);

        STagModel tagModel = new STagModel(context, libDao, api, appModel, deviceMediaModel, pathModel);

        TagModelConfig config = new TagModelConfig.Builder()
                .enableEmptyAlbum(false)
                .enableEmptySecretAlbum(false)
                .build();
        // The config is set before injection, so no caller sees the tag model without it. Empty
        // albums and empty secret albums are both turned off.
        tagModel.setConfig(config);
        beanManager.inject(BeanScope.Session, "session_tag_model", tagModel);

        SSearchModel searchModel = new SSearchModel(sessionModel, api);
        beanManager.inject(BeanScope.Session, "session_search_model", searchModel);

        SCleanModel cleanModel = new SCleanModel(libDao);
        beanManager.inject(BeanScope.Session, "session_clean_model", cleanModel);

        SMediaModel mediaModel = new SMediaModel(appDb, libDao, api, appModel);
        beanManager.inject(BeanScope.Session, "session_media_model", mediaModel);

        SUserModel userModel = new SUserModel(api, db);
        beanManager.inject(BeanScope.Session, "user_model", userModel);

        LocationReporter locationReporter = new LocationReporter(context, sessionModel, api);
        beanManager.inject(BeanScope.Session, "location_reporter", locationReporter);

        // Created near the end because it needs nearly every Session bean built above. Its
        // "sync_spirit" key is the one B.syncManager reads.
        SyncManager syncManager = new SyncManager(provideCVThumbGenerator(),
                sessionModel, libModel, syncModel, consistenceModel, userModel,
                tagModel, faceModel, appModel, api, deviceMediaModel, pathModel, networkMonitor,
                journalManager, locationReporter, powerMonitor);
        beanManager.inject(BeanScope.Session, "sync_spirit", syncManager);

        // Depends on syncManager, so it has to follow it.
        EventSpirit eventSpirit = new EventSpirit(context, activityMonitor, api,
                appModel, sessionModel, userModel, libModel, journalManager,
                pathModel, syncManager);
        beanManager.inject(BeanScope.Session, "event_spirit", eventSpirit);

        MainDataLoader loader = new MainDataLoader();
        beanManager.inject(BeanScope.Session, "session_data_loader", loader);
        beanManager.appendTraceBugDetailWithoutStack("addSessionBeans finish");
    }

    private ICVThumbGenerator provideCVThumbGenerator() {
        // The MediaManager singleton is fetched once, when the generator is made, and both methods
        // forward to it.
        MediaManager mm = MediaManager.getInstance();
        return new ICVThumbGenerator() {
            @Override
            public File createCVThumb(LocalMedia localMedia) {
                return mm.createCVThumbFile(localMedia);
            }

            @Override
            public File getCVThumb(LocalMedia localMedia) {
                return mm.getCVThumbFile(localMedia);
            }
        };
    }

    private void initRenderScript() {
        // Only on Android N and above. The cache class and method are looked up by reflection. Any
        // Throwable, such as a missing class or method or a failed invoke, is printed and
        // swallowed so startup continues. The result of mkdirs is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                File galleryRSCacheDir = new File("/data/misc/gionee_system/com.obtatec.gallery");
                galleryRSCacheDir.mkdirs();

                Class<?> clazz = Class.forName("android.renderscript.RenderScriptCacheDir");
                Method method = clazz.getMethod("setupDiskCache", File.class);
                method.invoke(null, galleryRSCacheDir);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
