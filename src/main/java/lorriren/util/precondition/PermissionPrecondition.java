/*
 * Requests five runtime permissions as one batch and reports whether all of them were granted.
 * startRequest asks only when AmigoUtils.isN() holds and the SDK is at least M; otherwise it calls
 * back true at once. The system's answer arrives later through onRequestPermissionsResult, which
 * the hosting Activity must forward. That answer is matched by request code and by the saved
 * callback.
 */
package lorriren.util.precondition;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import lorriren.component.base.R;
import lorriren.util.AmigoUtils;

import rx.functions.Action1;

import solid.util.ToastUtils;

public class PermissionPrecondition implements IPrecondition {

    private String[] permissionArr = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            "android.permission.ACCESS_FINE_LOCATION"
    };

    private static final int REQUEST_CODE_PERMISSION = 1023;
    private boolean isSatisfied;
    /**
     * Set only between a request and its result. It is cleared after one delivery, so a repeated
     * result is ignored.
     */
    private Action1<Boolean> requestCallback;

    @Override
    public boolean isSatisfied() {
        return isSatisfied;
    }

    @Override
    public void startRequest(Context context, Action1<Boolean> callback) {
        if (AmigoUtils.isN() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCallback = callback;
            Activity activity = (Activity)context;
            activity.requestPermissions(permissionArr, REQUEST_CODE_PERMISSION);
        }else{
            callback.call(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION && requestCallback != null) {
            // A null or empty result, as the system gives for an interrupted request, counts as
            // failure.
            if (permissions == null || permissions.length == 0 || grantResults == null || grantResults.length == 0) {
                onRequestPermissionFail(context);
                return;
            }
            // A single denial fails the whole batch. For example, grantResults {0, 0, -1} stops at
            // the third entry, because PERMISSION_GRANTED is 0.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    onRequestPermissionFail(context);
                    return;
                }
            }
            isSatisfied = true;
            requestCallback.call(true);
            requestCallback = null;
        }
    }

    private void onRequestPermissionFail(Context context) {
        isSatisfied = false;
        ToastUtils.show(context, R.string.error_permission_not_enough);
        requestCallback.call(false);
        requestCallback = null;
    }
}
