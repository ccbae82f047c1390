/*
 * Turns app lifecycle events and media-store changes into journal logs, profile refreshes and sync
 * triggers. onCreate connects app UI events to a handler that writes journal entries. On coming to
 * the foreground it also stamps the time, refreshes the profile in the background and flags the
 * sync manager. On going to the background it logs how long the app was in the foreground.
 * onCreate also forwards each upload-complete event to the upload API and registers one content
 * observer on the external image and video collections, and onDestroy clears the connector and
 * unregisters that observer.
 */
package lorriren.ui.bean;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriMatcher;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import lorriren.B;
import lorriren.model.AppModel;
import lorriren.model.MediaPathModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.SUserModel;
import lorriren.model.api.Api;
import lorriren.model.api.request.JsonRequestBody;
import lorriren.model.api.response.NProfileResponse;
import lorriren.model.data.Event;
import lorriren.model.data.LogsJournal;
import lorriren.model.data.Profile;
import lorriren.model.data.TriggerReason;
import lorriren.model.util.RetrofitHelper;
import lorriren.service.JournalManager;
import lorriren.service.SyncManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

import solid.infrastructure.AbsBean;
import solid.infrastructure.ActivityMonitor;
import solid.rx.EmptySubscriber;
import solid.rx.EventConnector;
import solid.rx.ObservableUtils;
import solid.util.L;

public final class EventSpirit extends AbsBean {

    private final Context context;
    private final ActivityMonitor activityMonitor;
    private final Api api;
    private final AppModel appModel;
    private final SStatusModel sessionModel;
    private final SUserModel userModel;
    private final SLibModel libModel;
    private final JournalManager journalManager;
    private final MediaPathModel pathModel;
    private final SyncManager syncManager;

    private static final String TAG = "EPG_EventSpirit";

    /**
     * Maps single-item URIs under the media authority (a numeric id after external/images/media or
     * external/video/media) to IMAGE_ID or VIDEO_ID; anything else, including the bare collection
     * URIs, gives NO_MATCH.
     */
    private static final UriMatcher URI_MATCHER;

    /**
     * Only their difference from each other and from UriMatcher.NO_MATCH matters, since onChange
     * only compares match results against them.
     */
    private static final int IMAGE_ID = 2;
    private static final int VIDEO_ID = 4;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI("media", "external/images/media/#", IMAGE_ID);
        URI_MATCHER.addURI("media", "external/video/media/#", VIDEO_ID);
    }

    /**
     * Collects the two connections made in onCreate; onDestroy calls clear on it.
     */
    private EventConnector eventConnector = new EventConnector();

    /**
     * Gets its callbacks on the main looper. Per-item URIs flag a media change at once, collection
     * URIs flag it after one second, and any other URI is only logged.
     */
    private ContentObserver mediaObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            // Routes the callback that has no URI into the two-argument form with null, which logs
            // it and does nothing else.
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            L.i(TAG, "selfChange:" + selfChange + "\turi:" + ((uri == null) ? "null" : uri));
            if (uri == null) {
                Log.d(TAG, "ignore media change event: " + "null"
                    + ", selfChange " + selfChange);
            } else {
                int matchResult = URI_MATCHER.match(uri);
                if (matchResult == IMAGE_ID || matchResult == VIDEO_ID) {
                    String groupId = uri.getQueryParameter("group_id");
                    if ("1".equals(groupId)) { //缩略图
                        Log.i(TAG, "ignore thumbnail request: " + uri);
                        return;
                    }

                    Log.i(TAG, "detect media change event: " + uri
                            + ", selfChange " + selfChange
                            + ", import now");
                    syncManager.setDeviceMediaChanged(TriggerReason.MEDIA_OBSERVER);
                } else if (uri.getPath().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getPath())
                        || uri.getPath().equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.getPath())
                        || uri.toString().equals("content://media/external")){
                    // This branch handles a notification for the image or video collection path,
                    // or for the whole external volume URI, instead of for a single row.
                    Log.i(TAG, "detect media change event: " + uri
                            + ", selfChange " + selfChange
                            + ", import after 1 second");
                    // Observable.timer emits on the RxJava computation scheduler, so in this
                    // branch setDeviceMediaChanged is called off the main thread, while the
                    // per-item branch calls it on the main thread.
                    Observable.timer(1, TimeUnit.SECONDS)
                            .subscribe((l) -> {
                                syncManager.setDeviceMediaChanged(TriggerReason.MEDIA_OBSERVER);
                            });
                } else {
                    Log.d(TAG, "ignore media change event: " + uri
                            + ", selfChange " + selfChange);
                }
            }
        }
    };

    public EventSpirit(Context context,
                       ActivityMonitor activityMonitor,
                       Api api, AppModel appModel,
                       SStatusModel sessionModel,
                       SUserModel userModel,
                       SLibModel libModel,
                       JournalManager journalManager,
                       MediaPathModel pathModel,
                       SyncManager syncManager) {
        this.context = context;
        this.activityMonitor = activityMonitor;
        this.api = api;
        this.appModel = appModel;
        this.sessionModel = sessionModel;
        this.libModel = libModel;
        this.userModel = userModel;
        this.journalManager = journalManager;
        this.pathModel = pathModel;
        this.syncManager = syncManager;
    }

    @Override
    public void onCreate() {
        eventConnector.connect(
                activityMonitor.appEvent(),
                provideAppUiEvent());
        // Each Event from uploadCompleteEvent goes to provideUploadCompleteAction, and the third
        // argument only prints the stack trace of an error.
        eventConnector.connect(
                syncManager.uploadCompleteEvent,
                provideUploadCompleteAction(),
                throwable -> ((Throwable) throwable).printStackTrace()
        );

        ContentResolver cr = context.getContentResolver();
        // notifyForDescendants is true so that per-item URIs such as external/images/media/42
        // reach the observer and can match URI_MATCHER; the same observer instance serves both
        // collections.
        cr.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaObserver);
        cr.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                true,
                mediaObserver);
    }

    @Override
    public void onDestroy() {
        eventConnector.clear();

        ContentResolver cr = context.getContentResolver();
        // Removes the observer registered in onCreate, so the resolver stops delivering media
        // changes to this bean after it is destroyed.
        cr.unregisterContentObserver(mediaObserver);
    }

    /**
     * Fetches the profile synchronously inside fromCallable on the background scheduler, then
     * stores it in appModel and persists it through saveUserSync. The callable returns null
     * because nothing downstream uses a value, and EmptySubscriber takes the result.
     */
    public void refreshProfile() {
        Observable.fromCallable(() -> {
            NProfileResponse response = RetrofitHelper.execute(api.getProfile());

            Profile profile = response.data.toProfile();
            appModel.setProfile(profile);
            userModel.saveUserSync(profile);
            return null;
        })
                .subscribeOn(ObservableUtils.backgroundScheduler())
                .subscribe(new EmptySubscriber());
    }

    /**
     * Switches on the integer type from activityMonitor.appEvent(); any type other than 1 to 4
     * matches no case and does nothing.
     */
    private Action1<? super Integer> provideAppUiEvent() {
        return type -> {
            switch (type) {
                case 1:
                    handleAppUIOpenEvent();
                    break;
                case 2:
                    journalManager.writeLog(LogsJournal.fromInfo("app/exit"));
                    break;
                case 3:
                    // Stores the foreground entry time that case 4 reads back, so the duration is
                    // only meaningful once this case has run first.
                    appModel.setLongProperty(AppModel.Property.EnterForegroundTime, System.currentTimeMillis());
                    journalManager.writeLog(LogsJournal.fromInfo("app/fg"));
                    refreshProfile();
                    // Marks both cloud and local state for checking, each with the foreground
                    // trigger reason.
                    syncManager.setCloudMayChanged(TriggerReason.APP_BROUGHT_TO_FOREGROUND);
                    syncManager.setCheckLocal(TriggerReason.APP_BROUGHT_TO_FOREGROUND);
                    break;
                case 4:
                    journalManager.writeLog(LogsJournal.fromInfo("app/bg"));
                    // Elapsed time since the last case 3 stamp: entering at 1,000,000 ms and
                    // leaving at 1,060,000 ms logs 60,000 ms.
                    long duration = System.currentTimeMillis() - appModel.getLongProperty(AppModel.Property.EnterForegroundTime);
                    journalManager.writeLog(LogsJournal.fromUseDuration(duration));
                    // Asks the journal manager to report right away, after both background entries
                    // above have been written.
                    journalManager.reportNow(0);
                    break;
            }
        };
    }

    public void handleAppUIOpenEvent() {
        // Default entry point, which applies the property check instead of forcing the log.
        handleAppUIOpenEvent(false);
    }

    /**
     * Writes the open log unless the Gionee launch tip dialog is shown; forceLog writes it anyway.
     */
    public void handleAppUIOpenEvent(boolean forceLog) {
        if (forceLog || !B.appModel().getBooleanProperty(AppModel.Property.GioneeLaunchTipDialogShow)) {
            journalManager.writeLog(LogsJournal.fromInfo("app/open"));
        }
    }

    /**
     * Turns each Event into a body with toJSONObject and createUnzipBody, then executes the upload
     * call synchronously inside the action.
     */
    private Action1<Event> provideUploadCompleteAction() {
        return event -> RetrofitHelper.execute(api.uploadEvent(JsonRequestBody.createUnzipBody(event.toJSONObject())));
    }
}
