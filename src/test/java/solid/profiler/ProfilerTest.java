/*
 * Checks how PhaseTreeCollector builds a PhaseTree. into opens a child phase, split starts the
 * named phase under the current parent, and out returns to the parent, adding a "~tail" child
 * under the phase it leaves. A repeated name shares one node whose count grows: splitting "db"
 * twice gives a count of 2. out at the root leaves the collector where it is.
 */
package solid.profiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProfilerTest {

    /**
     * Looks a child up by a new Phase, so this works only if Phases with equal names are equal
     * keys.
     */
    private static PhaseTree.Node child(PhaseTree.Node node, String name) {
        return node.children.get(new Phase(name));
    }

    @Test
    public void splitsSumUnderOneNodePerNameAndOutAddsTheTail() {
        PhaseTreeCollector collector = new PhaseTreeCollector(new Phase("root"));
        collector.into(new Phase("init"));
        collector.split(new Phase("db"));
        collector.split(new Phase("db"));
        collector.split(new Phase("api"));
        collector.out();
        collector.split(new Phase("init"));
        collector.out(); // at the root: nothing happens

        PhaseTree.Node root = collector.tree.root;
        assertSame(root, collector.current);
        assertEquals(1, root.children.size());
        PhaseTree.Node init = child(root, "init");
        assertEquals(1, init.count);
        assertEquals(2, child(init, "db").count);
        assertEquals(1, child(init, "api").count);
        assertEquals(1, child(init, "~tail").count);

        // Sums the time of init's children, including "~tail", so it can be compared with init's
        // own total.
        long inner = 0;
        for (PhaseTree.Node n : init.children.values()) {
            inner += n.totalNanos;
        }
        // the split of "init" at the root covers all the time spent inside it
        assertTrue(init.totalNanos >= inner);
    }
}
