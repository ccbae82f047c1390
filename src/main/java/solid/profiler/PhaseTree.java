package solid.profiler;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Timings of named phases as a tree. Each node keeps a mark: the time its last child phase ended
 * (or it was entered). A split child adds the time since its parent's mark to its own total and
 * moves the mark on; entering a child only starts the child's own mark. Children with the same
 * phase name share one node, which sums their time.
 */
class PhaseTree {

    static final class Node {
        @NonNull
        final Phase phase;
        @Nullable
        final Node parent;
        final Map<Phase, Node> children = new LinkedHashMap<>();
        long mark;
        long totalNanos;
        int count;

        Node(@NonNull Phase phase, @Nullable Node parent, long now) {
            this.phase = phase;
            this.parent = parent;
            this.mark = now;
        }
    }

    @NonNull
    final Node root;

    PhaseTree(@NonNull Phase phase) {
        root = new Node(phase, null, now());
    }

    /**
     * Adds phase under parent (or finds the node it already has) and returns that node.
     */
    @NonNull
    Node addTo(@NonNull Phase phase, boolean split, @NonNull Node parent) {
        long now = now();
        Node node = parent.children.get(phase);
        if (node == null) {
            node = new Node(phase, parent, now);
            parent.children.put(phase, node);
        }
        if (split) {
            node.totalNanos += now - parent.mark;
            node.count++;
            parent.mark = now;
        } else {
            node.mark = now;
        }
        return node;
    }

    static long now() {
        return System.nanoTime();
    }
}
