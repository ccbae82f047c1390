package solid.profiler;

import android.support.annotation.NonNull;

import java.util.Locale;

import solid.util.L;

/**
 * Times the phases of a piece of work. split(name) ends a phase at the current level; into(name)
 * opens a nested level, which out() closes. dump() logs the tree. Thread-safe.
 */
public class Profiler {
    private static final String TAG = "EPG_Profiler";

    private final PhaseTreeCollector collector;

    public Profiler(@NonNull String name) {
        collector = new PhaseTreeCollector(new Phase(name));
    }

    public void split(@NonNull String name) {
        collector.split(new Phase(name));
    }

    public void into(@NonNull String name) {
        collector.into(new Phase(name));
    }

    public void out() {
        collector.out();
    }

    /**
     * Logs every phase, one per line, indented by level: its name, total time and how many times
     * it was timed.
     */
    public void dump() {
        StringBuilder sb = new StringBuilder();
        synchronized (collector) {
            dump(collector.tree.root, 0, sb);
        }
        L.i(TAG, "%s", sb.toString());
    }

    private static void dump(PhaseTree.Node node, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        sb.append(String.format(Locale.US, "%s: %.1f ms x%d%n", node.phase.name,
                node.totalNanos / 1e6, node.count));
        for (PhaseTree.Node child : node.children.values()) {
            dump(child, depth + 1, sb);
        }
    }
}
