/*
 * Builds a PhaseTree while tracking a current node. split passes its phase to addTo with the flag
 * true and keeps the current node. into passes false and moves to the node returned. out adds a
 * "~tail" phase, then moves up, unless the node has no parent. All three are synchronized, so
 * calls from several threads apply one at a time.
 */
package solid.profiler;

import android.support.annotation.NonNull;

class PhaseTreeCollector {

    private static final String TAIL_NODE_NAME = "~tail";

    @NonNull
    PhaseTree tree;
    @NonNull
    PhaseTree.Node current;

    PhaseTreeCollector(@NonNull Phase phase) {
        tree = new PhaseTree(phase);
        current = tree.root;
    }

    synchronized void split(@NonNull Phase phase) {
        tree.addTo(phase, true, current);
    }

    synchronized void into(@NonNull Phase phase) {
        current = tree.addTo(phase, false, current);
    }

    synchronized void out() {
        if (current.parent != null) {
            tree.addTo(new Phase(TAIL_NODE_NAME), true, current);
            current = current.parent;
        }
    }

}
