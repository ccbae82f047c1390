/*
 * Support-library counterpart of ActivityOperator. It keeps the current Operation in a headless
 * support Fragment tagged OperatorFragment, whose onPause, onStop or onDestroy stops it according
 * to the StopPolicy. Unlike the framework version, each construction creates a fresh fragment.
 */
package lorriren.util.blockingop;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class SupportActivityOperator implements Operator {

    private final OperatorFragment fragment;

    public SupportActivityOperator(FragmentActivity context, StopPolicy stopPolicy) {
        fragment = new OperatorFragment();
        fragment.setPolicy(stopPolicy);

        FragmentManager fm = context.getSupportFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        Fragment frg = fm.findFragmentByTag("OperatorFragment");
        // Any fragment already under the tag is removed in the same transaction, so the new
        // fragment and the given policy take its place; the old fragment's operation is not
        // carried over.
        if (frg != null) {
            t.remove(frg);
        }
        t.add(fragment, "OperatorFragment");
        // The commit runs later, but startOperation can use the field at once.
        t.commitAllowingStateLoss();
    }

    @Override
    public void startOperation(Operation op) {
        // Stops the previous operation before replacing it; a null op fails when run is called on
        // it.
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
            // A null policy stops the operation at onPause, the first callback reached; op is
            // cleared so later callbacks skip it.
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
