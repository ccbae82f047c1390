/*
 * Dispatches push broadcasts by action to abstract callbacks that the host app implements.
 * Registration intents also update the shared agent from PushAgentFactory, storing or clearing its
 * rid before the success callback fires. Tag intents carry a numeric result code that picks which
 * callback receives the success and failed tag arrays, while message intents pass on a single
 * string extra.
 */
package com.obtatec.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obtatec.cloud.gpe.utils.LogUtils;

public abstract class AbstractPushReceiver extends BroadcastReceiver {

    private static final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Actions other than the three checked below are logged and otherwise ignored.
        String action = intent.getAction();
        LogUtils.d(TAG, "ACTION: " + action);
        if ("com.obtatec.cloud.intent.REGISTRATION".equals(action)) {
            onReceiveRegistration(context, intent);
        } else if ("com.obtatec.cloud.intent.TAGS".equals(action)) {
            onReceiveTags(intent);
        } else if ("com.obtatec.cloud.intent.RECEIVE".equals(action)) {
            onReceiveMessage(intent);
        }

    }

    private void onReceiveMessage(Intent intent) {
        String message = intent.getStringExtra("message");
        onReceiveMessage(message);
    }

    private void onReceiveTags(Intent intent) {
        // A missing resultcode extra reads as 0, which matches no case and falls to the default
        // branch.
        int code = intent.getIntExtra("resultcode", 0);
        LogUtils.d(TAG, "code: " + code);
        // Codes 21 and 22 carry both arrays, 23 to 25 carry only failed tags, and 26 carries the
        // current tag list in success_tags; an absent array extra arrives as null.
        switch (code) {
        case 21: {
            String[] success = intent.getStringArrayExtra("success_tags");
            String[] failed = intent.getStringArrayExtra("failed_tags");
            onSetTagsComplete(success, failed);
            break;
        }
        case 22: {
            String[] success = intent.getStringArrayExtra("success_tags");
            String[] failed = intent.getStringArrayExtra("failed_tags");
            onDelTagsComplete(success, failed);
            break;
        }
        case 23: {
            String[] failed = intent.getStringArrayExtra("failed_tags");
            noRidToSetTag(failed);
            break;
        }
        case 24: {
            String[] failed = intent.getStringArrayExtra("failed_tags");
            tagIllegalArgument(failed);
            break;
        }
        case 25: {
            String[] failed = intent.getStringArrayExtra("failed_tags");
            excessTagsMaxCount(failed);
            break;
        }
        case 26: {
            String[] success = intent.getStringArrayExtra("success_tags");
            onGetAllTags(success);
            break;
        }
        default:
            LogUtils.d(TAG, "Unknow code.");
            break;
        }
    }

    /**
     * Checks extras in a fixed order: registration_id first, then cancel_RID, then error; an
     * intent with none of them triggers no callback.
     */
    private void onReceiveRegistration(Context context, Intent intent) {
        String rid = intent.getStringExtra("registration_id");
        if (rid != null) {
            // The cast holds because both factory branches build subclasses of AbstractPushAgent;
            // for ExternalRomAgent, setRid is the inherited no-op.
            AbstractPushAgent agent = (AbstractPushAgent) PushAgentFactory.getInstance(context);
            agent.setRid(rid);
            onRegistrationIdSuccese(rid);
        } else {
            rid = intent.getStringExtra("cancel_RID");
            if (rid != null) {
                AbstractPushAgent agent = (AbstractPushAgent) PushAgentFactory.getInstance(context);
                // The rid is cleared before the callback, so for GioneeRomAgent a getRid inside
                // onUnregistrationIdSuccese already returns an empty string.
                agent.delRid();
                onUnregistrationIdSuccese(rid);
            } else {
                String error = intent.getStringExtra("error");
                if (error != null) {
                    onFailed(error);
                }
            }
        }
    }

    public abstract void onReceiveMessage(String msg);

    public abstract void onRegistrationIdSuccese(String rid);

    public abstract void onUnregistrationIdSuccese(String rid);

    public abstract void onFailed(String error);

    public abstract void onSetTagsComplete(String[] success, String[] failed);

    public abstract void onDelTagsComplete(String[] success, String[] failed);

    public abstract void noRidToSetTag(String[] tags);

    public abstract void tagIllegalArgument(String[] tags);

    public abstract void excessTagsMaxCount(String[] tags);

    public abstract void onGetAllTags(String[] success);
}
