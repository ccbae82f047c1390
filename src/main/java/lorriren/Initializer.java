/*
 * Runs the app's two startup stages, each at most once per instance. initializeAppBeans sets up
 * presentation services and app beans, then runs the idle initializers for ActivityCreated.
 * initialize resolves the channel and starts analytics, then creates guest-scoped beans, plus
 * session beans for a logged-in user. It then hooks analytics into activity resume and pause,
 * triggers activation and runs the PermissionRequired initializers. isInitialized reports true
 * only after both stages. The guards are plain booleans with no locking.
 */
package lorriren;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import lorriren.component.EPComponents;
import lorriren.component.base.port.IdleInitializer;
import lorriren.model.AppModel;
import lorriren.model.GDeviceMediaModel;
import lorriren.model.GLibModel;
import lorriren.model.GStatusModel;
import lorriren.model.GTagModel;
import lorriren.model.MediaPathModel;
import lorriren.model.TagModelConfig;
import lorriren.model.api.Api;
import lorriren.model.db.guest.GDirDao;
import lorriren.model.db.guest.GLibDao;
import lorriren.model.db.guest.GuestDb;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Constants;
import lorriren.presentation.PresentationApp;
import lorriren.presentation.presenter.MainDataLoader;
import lorriren.presentation.presenter.SystemPresenter;
import lorriren.presentation.util.DateUtils;
import lorriren.presentation.util.GenericRequestBuilder;
import lorriren.presentation.util.HttpUtils;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.YouJuUtils;

import java.util.List;

import solid.profiler.Profiler;
import solid.profiler.Profilers;
import solid.util.L;

public class Initializer {
	private final static String TAG = "EPG_Initializer";
	/**
	 * Each flag is set after its stage's main work but before that stage's idle initializers run.
	 * An exception thrown earlier leaves the flag false, and a later call reruns the stage from
	 * the start.
	 */
	private boolean initialized = false;
	private boolean initializedAppBeans = false;

	public boolean isInitialized() {
		return initialized && initializedAppBeans;
	}

	void initializeAppBeans(App app) {
		if (!initializedAppBeans) {
			Profiler profiler = Profilers.startup();
			profiler.into("app beans");

			// Presentation setup runs before app.addAppBeans.
			initPresentation(app);
			app.addAppBeans(app);
			profiler.out();

			// The flag is set before the idle initializers, so an exception thrown by one of them
			// does not cause the beans to be added again.
			initializedAppBeans = true;

			List<IdleInitializer> initializerList = EPComponents.newComponentList("app.initializer.idle");
			for (IdleInitializer initializer : initializerList) {
				initializer.init(app, IdleInitializer.Phase.ActivityCreated);
			}
		}
	}

	void initialize(App app) {
		if (!initialized) {
			Profiler profiler = Profilers.startup();
			profiler.into("initialize");

			AnalyticKit.init();
			profiler.split("amplitude");

			// Runs first because it fixes Constants.CHANNEL, which the analytics start and
			// persisted configuration depend on.
			setupConfiguration(app);
			profiler.split("configuration");

			// The "app_model" bean must already be present here; it is used below for the login
			// state and uid.
			AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
			profiler.split("push beans");

			addGuestBeans(app);
			profiler.split("guest beans");
			// Session beans are added only for a logged-in user whose "session_lib_model" bean is
			// not yet present, so repeated setups do not add them twice. The analytics uid is
			// updated first.
			if (appModel.hasLoggedIn() && BeanManager.getInstance().opt("session_lib_model") == null) {
				AnalyticKit.updateUid(appModel.getUid());
				app.addSessionBeans(app, appModel.getUid());

				// Turns the ZSet flag on only when it is currently off.
				if (!B.sessionModel().isZSetEnable()) {
					B.sessionModel().setZSetEnable(true);
				}

				profiler.split("session beans");
			}

			profiler.split("youju utils");

			profiler.split("event handler");

			// These callbacks report every activity's resume and pause to both MobclickAgent and
			// YouJu, so each activity of the app is tracked.
			app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				}

				@Override
				public void onActivityStarted(Activity activity) {
				}

				@Override
				public void onActivityResumed(Activity activity) {
					MobclickAgent.onResume(activity);
					YouJuUtils.youjuResume(activity);
				}

				@Override
				public void onActivityPaused(Activity activity) {
					MobclickAgent.onPause(activity);
					YouJuUtils.youjuPause(activity);
				}

				@Override
				public void onActivityStopped(Activity activity) {
				}

				@Override
				public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				}

				@Override
				public void onActivityDestroyed(Activity activity) {
				}
			});
			profiler.split("crash handler");

			activationIfNeeded(app);

			profiler.split("activation");

			// Set before the PermissionRequired initializers run, matching the order in
			// initializeAppBeans.
			initialized = true;

			List<IdleInitializer> initializerList = EPComponents.newComponentList("app.initializer.idle");
			for (IdleInitializer initializer : initializerList) {
				initializer.init(app, IdleInitializer.Phase.PermissionRequired);
			}
			profiler.out();
		}
	}

	private void initPresentation(App app) {
		Profiler profiler = Profilers.startup();
		PresentationApp.init(app, false);
		profiler.split("PresentaionApp");
		DateUtils.init(app);
		profiler.split("DateUtils");
		// Passes the API version from BuildConfig and the package name to the request builder.
		GenericRequestBuilder.init(app, "",
				-1, BuildConfig.API_VERSION, app.getPackageName());
		// The media image HTTP client comes from App.
		HttpUtils.setMediaHttpClient(app.provideMediaImageHttpClient());
		profiler.split("GenericRequestBuilder");
	}

	private void setupConfiguration(App app) {
		// Must run before the log line and MobclickAgent start below, because both read
		// Constants.CHANNEL.
		initConfiguration(app);
		L.d(TAG, "channel: " + Constants.CHANNEL);

		MobclickAgent.startWithConfigure(
				new MobclickAgent.UMAnalyticsConfig(app, BuildConfig.UMENG_APPKEY,
						Constants.CHANNEL));
	}

	private void initConfiguration(App app) {
		AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
		// The channel is computed once and then persisted. On the first run the stored value is
		// empty, so the name is derived from the device model and saved. Later runs reuse the
		// stored value even if the model-based derivation would give a different name.
		String channel = appModel.getStringProperty(AppModel.Property.Channel);

		if (!TextUtils.isEmpty(channel)) {
			Constants.CHANNEL = channel;
		} else {
			Constants.CHANNEL = GioneeChannel.getChannel();
			appModel.setStringProperty(AppModel.Property.Channel, Constants.CHANNEL);
		}
	}

	private void activationIfNeeded(App app) {
		new SystemPresenter(app).appActivationIfNeeded();
	}

	private void addGuestBeans(@NonNull Context appContext) {
		Profiler profiler = Profilers.startup();
		profiler.into("guest bean");
		BeanManager beanManager = BeanManager.getInstance();
		// Trace markers bracket guest setup, so a trace shows whether it got as far as the finish
		// marker.
		beanManager.appendTraceBugDetailWithoutStack("addGuestBeans begin");

		AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
		Api api = (Api) beanManager.get("api");
		MediaPathModel mediaPathModel = (MediaPathModel) beanManager.get("media_path_model");

		// The guest database is opened with GUEST_DB_VERSION from BuildConfig.
		GuestDb guestDb = new GuestDb(appContext,
				BuildConfig.GUEST_DB_VERSION);
		profiler.split("guest db");
		// Construction order follows the dependencies: the lib DAO feeds the lib, device media and
		// tag models, and the dir DAO feeds the device media model.
		GLibDao guestLibDao = new GLibDao(guestDb, mediaPathModel);
		profiler.split("guest lib dao");
		GLibModel guestLibModel = new GLibModel(guestLibDao);
		beanManager.inject(BeanManager.BeanScope.Guest, "guest_lib_model", guestLibModel);
		profiler.split("guest lib model");

		// The dir DAO takes the App singleton's import predicate.
		GDirDao dirDao = new GDirDao(appContext, guestDb, App.getInstance().provideImportPredicate());

		profiler.split("guest dir dao");


		GDeviceMediaModel deviceMediaModel = new GDeviceMediaModel(dirDao, guestLibDao);
		beanManager.inject(BeanManager.BeanScope.Guest, "guest_device_media_model", deviceMediaModel);
		profiler.split("guest media model");

		GStatusModel guestModel = new GStatusModel(appContext,
				BuildConfig.GUEST_STATE_VERSION);
		beanManager.inject(BeanManager.BeanScope.Guest, "guest_model", guestModel);
		profiler.split("guest guest status model");

		GTagModel tagModel = new GTagModel(guestLibDao, api, appModel,
				deviceMediaModel);
		// Turns off both enableEmptyAlbum and enableEmptySecretAlbum for the guest tag model.
		tagModel.setConfig(new TagModelConfig.Builder()
				.enableEmptyAlbum(false)
				.enableEmptySecretAlbum(false)
				.build());
		beanManager.inject(BeanManager.BeanScope.Guest, "guest_tag_model", tagModel);
		profiler.split("guest tag model");
		profiler.out();


		// The data loader is injected last into guest scope.
		MainDataLoader dataLoader = new MainDataLoader();
		beanManager.inject(BeanManager.BeanScope.Guest,
				"guest_data_loader", dataLoader);
		beanManager.appendTraceBugDetailWithoutStack("addGuestBeans finish");
	}

}
