/*
 * Binds an Operation to an Activity's lifecycle by keeping it in a headless framework Fragment
 * tagged OperatorFragment. Callers start and stop operations through the operator. The fragment's
 * onPause, onStop or onDestroy stops the current operation according to its StopPolicy.
 */
package lorriren.util.blockingop;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

public class ActivityOperator implements Operator {

    private final OperatorFragment fragment;

    public ActivityOperator(Activity context, StopPolicy stopPolicy) {
        FragmentManager fm = context.getFragmentManager();
        Fragment frg = fm.findFragmentByTag("OperatorFragment");
        // An existing fragment under the tag is reused as it is, with its own policy and
        // operation, so the stopPolicy argument then has no effect.
        if (frg != null && frg instanceof OperatorFragment) {
            fragment = (OperatorFragment) frg;
        } else {
            FragmentTransaction t = fm.beginTransaction();
            fragment = new OperatorFragment();
            fragment.setPolicy(stopPolicy);
            t.add(fragment, "OperatorFragment");
            // The commit runs later, but the field already points at the new fragment, so
            // startOperation can be called at once.
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public void startOperation(Operation op) {
        // Stops the previous operation before replacing it; op must be non-null because run is
        // then called on it.
        if (fragment.getOp() != null) {
            fragment.getOp().stop();
        }

        fragment.setOp(op);
        fragment.getOp().run();
    }

    @Override
    public void stopOperation() {
        if (fragment.getOp() != null) {
            fragment.getOp().stop();
            fragment.setOp(null);
        }
    }

    public static class OperatorFragment extends Fragment {
        Operation op;
        StopPolicy policy;

        Operation getOp() {
            return op;
        }

        void setOp(Operation op) {
            this.op = op;
        }

        void setPolicy(StopPolicy policy) {
            this.policy = policy;
        }

        StopPolicy getPolicy() {
            return policy;
        }

        @Override
        public void onPause() {
            super.onPause();
            // A null policy matches the first callback reached, which is onPause. With ON_STOP, an
            // operation survives onPause and ends at onStop. Clearing op keeps later callbacks
            // from stopping it twice.
            if (op != null && (policy == null || policy == StopPolicy.ON_PAUSE)) {
                op.stop();
                op = null;
            }
        }

        @Override
        public void onStop() {
            super.onStop();
            if (op != null && (policy == null || policy == StopPolicy.ON_STOP)) {
                op.stop();
                op = null;
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (op != null && (policy == null || policy == StopPolicy.ON_DESTROY)) {
                op.stop();
                op = null;
            }
        }
    }
}
