/*
 * Receives push broadcasts and push agent callbacks and forwards them to the app. A broadcast
 * reaches the base receiver only after a DeviceId property is stored. Registration ids are saved
 * in the AppModel bean, and a successful one is also reported to PushManager under this channel's
 * name. Message payloads go to PushManager.handlePushData, and the tag callbacks do nothing.
 */
package lorriren.component.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obtatec.push.AbstractPushReceiver;

import lorriren.B;
import lorriren.model.AppModel;
import lorriren.presentation.BeanManager;

import solid.util.L;

public class GioneePushReceiver extends AbstractPushReceiver {

    private static final String TAG = "EPG_GioneePushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // An empty DeviceId property counts as the app never having been opened, and such
            // broadcasts are logged and dropped. Any Throwable, including one from B.appModel(),
            // is caught so the receiver does not fail.
            boolean hasOpened = !TextUtils.isEmpty(B.appModel()
                    .getStringProperty(AppModel.Property.DeviceId));
            if (hasOpened) {
                super.onReceive(context, intent);
            } else {
                L.i(TAG, "onReceive when not opened: " + intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRegistrationIdSuccese(String rid) {
        L.i(TAG, "onRegistrationIdSuccess " + rid);
        PushManager pushManager = PushManager.getInstance();
        // The rid is stored and PushManager is notified only when the app_model bean exists; a
        // missing PushManager only logs.
        AppModel appModel = (AppModel) BeanManager.getInstance().opt("app_model");
        if (appModel != null) {
            appModel.setGioneeRid(rid);
            if (pushManager != null) {
                pushManager.handlePushClientId(GioneePushChannel.CHANNEL, rid);
            } else {
                L.e(TAG, "the push manager is null");
            }
        }
    }

    @Override
    public void onUnregistrationIdSuccese(String rid) {
        L.i(TAG, "onUnregistrationIdSuccess " + rid);
        AppModel appModel = (AppModel) BeanManager.getInstance().opt("app_model");
        if (appModel != null) {
            // Stores whatever rid the callback passes in place of the registered one;
            // GioneePushChannel.register re-registers only if that value is empty or -1.
            appModel.setGioneeRid(rid);
        }
    }

    @Override
    public void onGetAllTags(String[] strings) {
    }

    @Override
    public void onSetTagsComplete(String[] strings, String[] strings1) {
    }

    @Override
    public void onDelTagsComplete(String[] strings, String[] strings1) {
    }

    @Override
    public void onReceiveMessage(String message) {
        L.i(TAG, "onReceiveMessage " + message);
        try {
            PushManager pushManager = PushManager.getInstance();
            if (pushManager != null) {
                // An exception from the handler is logged and not propagated.
                pushManager.handlePushData(GioneePushChannel.CHANNEL, message);
            } else {
                L.e(TAG, "the push manager is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e(TAG, e.toString());
        }
    }

    @Override
    public void onFailed(String errorMsg) {
        L.e(TAG, errorMsg);
    }

    @Override
    public void noRidToSetTag(String[] strings) {
    }

    @Override
    public void tagIllegalArgument(String[] strings) {
    }

    @Override
    public void excessTagsMaxCount(String[] strings) {
    }
}
