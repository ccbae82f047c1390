package lorriren.presentation.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The position selection the mosaic's adapter rests on: only selectable positions are taken, the
 * listener hears each count, a quiet clear tells nobody, and a drag that shrinks gives back what it
 * took.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DragSelectRecyclerViewAdapterTest {

    /** Ten rows; every fourth (0, 4, 8) is a header that cannot be selected. */
    static class Adapter extends DragSelectRecyclerViewAdapter<RecyclerView.ViewHolder> {
        @Override
        protected boolean isIndexSelectable(int index) {
            return index % 4 != 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }

        @Override
        public int getItemCount() {
            return 10;
        }
    }

    private Adapter adapter;
    private final List<Integer> counts = new ArrayList<>();

    @Before
    public void setUp() {
        adapter = new Adapter();
        adapter.setSelectionListener(counts::add);
    }

    private List<Integer> selected() {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.isIndexSelected(i)) {
                out.add(i);
            }
        }
        return out;
    }

    @Test
    public void toggleBatchAndAllSkipUnselectablePositions() {
        assertTrue(adapter.toggleSelected(1));
        assertFalse(adapter.toggleSelected(4));
        assertFalse(adapter.toggleSelected(1));
        assertEquals(Arrays.asList(1, 0), counts);

        // end is exclusive: a section header at 3 with items 4..7 selects 4 to 8
        adapter.selectBatch(4, 8, true);
        assertEquals(Arrays.asList(5, 6, 7), selected());
        adapter.selectBatch(5, 7, false);
        assertEquals(Arrays.asList(7), selected());

        adapter.selectAll();
        assertEquals(Arrays.asList(1, 2, 3, 5, 6, 7, 9), selected());
        adapter.setSelected(new HashSet<>(Arrays.asList(2, 3)), false);
        assertEquals(Arrays.asList(1, 5, 6, 7, 9), selected());
        assertEquals(Integer.valueOf(5), counts.get(counts.size() - 1));
    }

    @Test
    public void quietClearTellsNobodyButLoudClearDoes() {
        adapter.setSelected(new HashSet<>(Arrays.asList(1, 2, 4)), true);
        assertEquals(Arrays.asList(1, 2), selected());
        counts.clear();

        adapter.clearSelected(false);
        assertTrue(selected().isEmpty());
        assertTrue(counts.isEmpty());

        adapter.setSelected(new HashSet<>(Arrays.asList(5)), true);
        adapter.clearSelected(true);
        assertEquals(Arrays.asList(1, 0), counts);
    }

    @Test
    public void dragRangeFollowsTheFingerBothWays() {
        adapter.selectRange(2, 2);
        adapter.selectRange(2, 7);
        assertEquals(Arrays.asList(2, 3, 5, 6, 7), selected());
        // the finger goes back up past the start: what the drag took below is given back
        adapter.selectRange(2, 1);
        assertEquals(Arrays.asList(1, 2), selected());
        adapter.endDragRange();
        // a new drag does not undo the last one
        adapter.selectRange(9, 9);
        assertEquals(Arrays.asList(1, 2, 9), selected());
    }

    @Test
    public void aDragPulledBackKeepsWhatWasTappedBefore() {
        adapter.toggleSelected(6);
        adapter.selectRange(2, 2);
        adapter.selectRange(2, 7);
        adapter.selectRange(2, 3);
        assertEquals(Arrays.asList(2, 3, 6), selected());
    }
}
