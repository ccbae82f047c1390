/*
 * Contract for one launch check: a satisfied flag, an asynchronous true/false request, and a
 * permission-result hook.
 */
package lorriren.util.precondition;

import android.content.Context;

import rx.functions.Action1;

public interface IPrecondition {

    boolean isSatisfied();

    void startRequest(Context context, Action1<Boolean> callback);

    void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults);
}
