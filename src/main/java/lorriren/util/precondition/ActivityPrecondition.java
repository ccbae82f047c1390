/*
 * Runs the app's launch checks in list order and reports one combined result. startRequest starts
 * the first check that is not yet satisfied and returns at once. Only when every check passes does
 * it finish app initialization, record success and call back true. A check that reports false
 * stops the chain and calls back false.
 */
package lorriren.util.precondition;

import android.content.Context;

import lorriren.App;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ActivityPrecondition implements IPrecondition {
    private static final String TAG = "EPG_ActivityPC";

    private List<IPrecondition> preconditionList;
    private static ActivityPrecondition sInstance;
    private boolean isSatisfied;

    private ActivityPrecondition() {
        preconditionList = new ArrayList<>();
        preconditionList.add(new FirstLaunchPrecondition());
        preconditionList.add(new StoragePrecondition());
        sInstance = this;
    }

    /**
     * Creates the instance on first use. The constructor stores itself in sInstance, so later
     * calls return the same object.
     */
    public static ActivityPrecondition getInstance() {
        return sInstance == null ? new ActivityPrecondition() : sInstance;
    }

    @Override
    public boolean isSatisfied() {
        return isSatisfied;
    }

    @Override
    public void startRequest(final Context context, final Action1<Boolean> callback) {
        App.getInstance().tryInitializeAppBeans();

        for (IPrecondition precondition : preconditionList) {
            if (!precondition.isSatisfied()) {
                // Re-run the whole check once this precondition is satisfied
                precondition.startRequest(context, (Boolean result) -> {
                    if(result){
                        startRequest(context,callback);
                    }
                    else{
                        isSatisfied = false;
                        callback.call(false);
                    }
                });
                return;
            }
        }

        App.getInstance().tryInitialize();
        isSatisfied = true;
        callback.call(true);
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
