/*
 * Tracks the client id that each push channel hands out, uploads those ids to a server, and passes
 * incoming push messages on to pluggable handlers. start() registers the channel and reloads the
 * saved id map from AppModel. It then schedules channel-info refreshes; when a refresh completes,
 * register() is called on every channel. Finally it builds a handler that fans each message out to
 * the components listed under PUSH_HANDLER. Channels call back handlePushClientId and
 * handlePushData. The ids and a short window of recent alert ids are stored as JSON properties.
 */
package lorriren.component.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import lorriren.App;
import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.Singleton;
import lorriren.model.AppModel;
import lorriren.model.data.LogsJournal;
import lorriren.model.data.PushInfo;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.BeanManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import solid.rx.ObservableUtils;
import solid.util.L;

/**
 * 管理push
 *
 */
public class PushManager implements Singleton {

    private static final String TAG = "EPG_PushManager";

    /**
     * Created lazily on the first getInstance call.
     */
    private static PushManager sInstance;

    /**
     * Component-list key passed to EPComponents in start(); the handlers it returns are chained
     * into pushDataHandler.
     */
    public static final String PUSH_HANDLER = "push.handler";
    /**
     * Number of most recent alert ids that isMessageNew keeps for spotting repeats; older ids fall
     * off the end of the list.
     */
    private static final int ALERT_ID_LIST_SIZE = 10;

    public static PushManager getInstance() {
        if (sInstance == null) {
            sInstance = new PushManager();
        }
        return sInstance;
    }

    /**
     * Composite handler built in start() and cleared in stop(); while it is null, new messages are
     * recorded and reported but not dispatched.
     */
    private PushDataHandler pushDataHandler;

    /**
     * Channel name to channel; filled in start() and walked by activateThePush to register each
     * one.
     */
    private final HashMap<String, PushChannel> pushServiceSet = new HashMap<>();
    /**
     * Channel name to its last known client id and online flag; loaded from the PushId property
     * and written back by updatePushId whenever an id changes.
     */
    private HashMap<String, PushInfo> pushInfoMap = new HashMap<>();

    @Override
    public void start() {
        Context context = App.getInstance();
        AppModel appModel = B.appModel();

        /* register the push service */
        pushServiceSet.put("gionee", new GioneePushChannel(context));

        // Restores the saved ids before the upload below, so an upload forced by an old sync stamp
        // resends the previous ids.
        pushInfoMap = PushInfo.jsonToHashMap(appModel.getStringProperty(AppModel.Property.PushId));
        // A null info means there is nothing new to merge, so this uploads only if the last
        // successful sync is more than ten minutes old.
        uploadClientId(null, false);
        //get the newest channel id
        getChannelInfo(false);

        /* the users might be active */
        Observable.timer(10, TimeUnit.SECONDS)
            .subscribe((aLong) -> {
                L.i(TAG, "start push service");
                // Passing true skips the two-hour throttle, so a refresh and re-registration
                // happen ten seconds after start even if one just ran.
                getChannelInfo(true);
            });

        /* prepare the push handler */
        List<PushDataHandler> list = EPComponents.newComponentList(PUSH_HANDLER);
        // The list is captured once, and each message goes to every component in list order.
        pushDataHandler = (data) -> {
            for (PushDataHandler handler : list) {
                handler.handlePushData(data);
            }
        };
    }

    @Override
    public void stop() {
        // Later messages still pass through the repeat check and feedback in handlePushData but
        // reach no handler.
        pushDataHandler = null;
    }


    /**
     * Called by a channel with a raw JSON message; optString turns missing fields into empty
     * strings. A message is dispatched only when three things hold: its alert id is not among the
     * stored recent ids, its stat_key is non-empty and not "push_test", and a handler exists.
     * Malformed JSON is printed and dropped.
     */
    void handlePushData(String channel, String messageString) {
        try {
            // TODO, use gson
            JSONObject messageJSon = new JSONObject(messageString);
            String type = messageJSon.optString("type");
            String alertId = messageJSon.optString("alert_id");
            String statKey = messageJSon.optString("stat_key");

            /* handle the push service command */
            if (this.isMessageNew(alertId)) {
                if (!TextUtils.isEmpty(statKey)
                    && !statKey.equals("push_test")
                    && pushDataHandler != null) {
                    pushDataHandler.handlePushData(messageString);
                }
            }

            // Runs for repeated messages too; uploadPushFeedBack itself logs only alerts that
            // carry a stat key.
            uploadPushFeedBack(type, channel, alertId, statKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Channel callback with a newly issued client id; empty ids are ignored, and the others go
     * through the change check in needUpload.
     */
    void handlePushClientId(String channel, String pushClientId) {
        if (!TextUtils.isEmpty(pushClientId)) {
            uploadClientId(PushInfo.createPushInfo(channel, pushClientId), false);
        }
    }

    /**
     * When needUpload agrees, uploads the id of every known channel, not only the new one. Success
     * stamps PushIdLastSyncTime with the current time, which holds off unforced uploads for ten
     * minutes; failure resets it to zero so the next call retries.
     */
    private void uploadClientId(PushInfo pushInfo, boolean isFromActive) {
        AppModel appModel = B.appModel();
        if (needUpload(pushInfo, isFromActive)) {
            /* update current push info */
            updatePushId(pushInfo);
            // Copied before the hand-off to the background scheduler, so the worker iterates a
            // fixed list rather than the live map.
            final List<PushInfo> pushInfoSnapshot = new ArrayList<>(pushInfoMap.values());

            Observable.fromCallable(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    // One request per channel; if one throws, the remaining channels are skipped
                    // and onError runs.
                    for (PushInfo pushInfo : pushInfoSnapshot) {
                        RetrofitHelper.execute(
                            B.api().updatePushToken(pushInfo.channel, pushInfo.id));
                    }
                    return null;
                }
            }).subscribeOn(ObservableUtils.backgroundScheduler())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Zero makes the age check in needUpload exceed ten minutes on the next
                        // call, which forces a retry.
                        appModel.setLongProperty(AppModel.Property.PushIdLastSyncTime, 0);
                    }

                    @Override
                    public void onNext(Void feedback) {
                        appModel.setLongProperty(AppModel.Property.PushIdLastSyncTime,
                            System.currentTimeMillis());
                    }
                });
        }
    }

    /**
     * Refreshes which channels are online, at most once every two hours unless isSync is true.
     * Results are observed on the main thread: onNext marks every channel offline, then online
     * again for each returned name that pushInfoMap holds, and onCompleted registers all channels.
     * Example: last sync 3 hours ago with isSync false gives 10,800,000 ms > 7,200,000 ms, so the
     * request runs.
     */
    private void getChannelInfo(boolean isSync) {
        AppModel appModel = B.appModel();
        long lastSyncTime = appModel.getLongProperty(AppModel.Property.PushChannelLastSyncTime);
        // 2 * 60 * 60 * 1000 = 7,200,000 ms, which is two hours; a stamp of zero, as left after a
        // failure, passes this check.
        if ((System.currentTimeMillis() - lastSyncTime) > 2 * 60 * 60 * 1000 || isSync) {
            Observable.fromCallable(new Callable<List<String>>() {
                @Override
                public List<String> call() throws Exception {
                    return null;
                }
            }).subscribeOn(ObservableUtils.backgroundScheduler()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<String>>() {
                @Override
                public void onCompleted() {
                    // Registration follows each completed refresh, whether or not a list came
                    // back.
                    activateThePush();
                }

                @Override
                public void onError(Throwable e) {
                    // Resets the stamp so the next unforced call is not throttled.
                    appModel.setLongProperty(AppModel.Property.PushChannelLastSyncTime, 0);
                }

                @Override
                public void onNext(List<String> stringList) {
                    // A null list leaves the online flags and the sync stamp unchanged.
                    if (stringList != null) {
                        for (PushInfo pushInfo : pushInfoMap.values()) {
                            pushInfo.isOnline = false;
                        }

                        for (String channel : stringList) {
                            if (pushInfoMap.containsKey(channel)) {
                                pushInfoMap.get(channel).isOnline = true;
                            }
                        }

                        appModel.setLongProperty(AppModel.Property.PushChannelLastSyncTime,
                            System.currentTimeMillis());
                    }
                }
            });
        }
    }

    /**
     * Returns true if isFromActive is set. Otherwise it returns true when the last successful sync
     * is over ten minutes old, or when the given channel is unknown or its id differs from the
     * stored one. Example: synced 5 minutes ago and the same id returned, so nothing is sent;
     * synced 11 minutes ago, so the ids are sent anyway.
     */
    private boolean needUpload(PushInfo pushInfo, boolean isFromActive) {
        if (isFromActive) {
            return true;
        }

        boolean needUpload = false;
        AppModel appModel = B.appModel();
        long lastSyncTime = appModel.getLongProperty(AppModel.Property.PushIdLastSyncTime);
        // 10 * 60 * 1000 = 600,000 ms; a stamp of zero exceeds it.
        if ((System.currentTimeMillis() - lastSyncTime) > 10 * 60 * 1000) {
            needUpload = true;
        } else if (pushInfo != null) {
            if (!pushInfoMap.containsKey(pushInfo.channel)) {
                needUpload = true;
            } else if (pushInfoMap.containsKey(pushInfo.channel)) {
                if (!pushInfoMap.get(pushInfo.channel).id.equals(pushInfo.id)) {
                    needUpload = true;
                }
            }
        }
        return needUpload;
    }

    /**
     * Merges one channel id into pushInfoMap and saves the whole map as JSON only when something
     * changed; a null argument, as from start(), does nothing. It runs before the snapshot in
     * uploadClientId, so the new id is part of that upload.
     */
    private void updatePushId(PushInfo pushInfo) {
        if (pushInfo != null) {
            AppModel appModel = B.appModel();
            if (pushInfoMap.containsKey(pushInfo.channel)) {
                if (!pushInfoMap.get(pushInfo.channel).id.equals(pushInfo.id)) {
                    pushInfoMap.get(pushInfo.channel).id = pushInfo.id;
                    appModel.setStringProperty(AppModel.Property.PushId,
                        PushInfo.listToJson(pushInfoMap));
                }
            } else {
                // Stores a freshly created PushInfo rather than the argument object.
                pushInfoMap.put(pushInfo.channel,
                    PushInfo.createPushInfo(pushInfo.channel, pushInfo.id));
                appModel.setStringProperty(AppModel.Property.PushId,
                    PushInfo.listToJson(pushInfoMap));
            }
        }
    }

    /**
     * Invoked on the main thread after each completed channel-info refresh.
     */
    private void activateThePush() {
        for (String name : pushServiceSet.keySet()) {
            pushServiceSet.get(name).register();
        }
    }


    /**
     * Keeps the last ALERT_ID_LIST_SIZE alert ids, newest first, as a JSON list in the PushAlertID
     * property. An unseen id is inserted at the front, the list is trimmed from the end and saved,
     * and the method returns true. A seen id leaves the list and its order unchanged and returns
     * false, as does a null id. Example: ten stored ids plus a new one make eleven, so deleteCount
     * is 1 and the oldest id is removed.
     */
    private boolean isMessageNew(String alertId) {
        boolean newId = false;
        if (alertId != null) {
            AppModel appModel = B.appModel();
            String alertIdListJSon = appModel.getStringProperty(AppModel.Property.PushAlertID);

            List<String> alertIdList = null;
            if (!TextUtils.isEmpty(alertIdListJSon)) {
                Gson gson = new Gson();
                alertIdList =
                    gson.fromJson(alertIdListJSon, new TypeToken<List<String>>() {
                    }.getType());
            } else {
                alertIdList = new ArrayList<String>();
            }

            boolean containId = false;
            for (String id : alertIdList) {
                if (alertId.equals(id)) {
                    containId = true;
                    break;
                }
            }

            if (!containId) {
                alertIdList.add(0, alertId);
                // Negative while the list is under the cap, so the loop below does nothing.
                int deleteCount = alertIdList.size() - ALERT_ID_LIST_SIZE;
                for (int i = 0; i < deleteCount; i++) {
                    alertIdList.remove(alertIdList.size() - 1);
                }
                Gson gson = new Gson();
                String alertIdListJSonTobeStored = gson.toJson(alertIdList);

                appModel.setStringProperty(AppModel.Property.PushAlertID,
                    alertIdListJSonTobeStored);
            }

            newId = !containId;
        }
        return newId;
    }

    /**
     * Only for messages of type "alert" with a stat key, writes an impression entry to the log
     * journal and then calls reportNow(0). The device id comes from the bean registry and stays
     * null when no app_model is registered there.
     */
    private static void uploadPushFeedBack(String type, String channel, String alertId,
        String statKey) {
        if (!TextUtils.isEmpty(statKey) && type.equals("alert")) {
            AppModel appModel =
                (AppModel) BeanManager.getInstance().opt("app_model");
            String deviceId = null;
            if (appModel != null) {
                deviceId = appModel.getStringProperty(AppModel.Property.DeviceId);
            }

            B.journalManager()
                .writeLog(LogsJournal.fromPush(deviceId, channel, alertId,
                    statKey,
                    "impression"));
            B.journalManager().reportNow(0);
        }
    }
}
