package lorriren.presentation.widget;

import android.support.v7.widget.RecyclerView;

import java.util.Set;
import java.util.TreeSet;

/**
 * Adapter that keeps a selection of adapter positions. Only positions that isIndexSelectable
 * accepts can be selected. The listener hears the selected count after every change that notifies.
 */
public abstract class DragSelectRecyclerViewAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public interface SelectionListener {
        void onDragSelectionChanged(int count);
    }

    private final Set<Integer> selectedIndices = new TreeSet<>();
    private SelectionListener selectionListener;

    // Range selected by the running drag, so that shrinking the drag deselects what it selected.
    private int lastDragFrom = -1;
    private int lastDragTo = -1;
    private final Set<Integer> dragSelectedIndices = new TreeSet<>();

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    protected boolean isIndexSelectable(int index) {
        return true;
    }

    public boolean isIndexSelected(int index) {
        return selectedIndices.contains(index);
    }

    public void setSelected(Set<Integer> indices, boolean selected) {
        for (Integer index : indices) {
            if (selected && isIndexSelectable(index)) {
                selectedIndices.add(index);
            } else if (!selected) {
                selectedIndices.remove(index);
            }
        }
        notifyDataSetChanged();
        fireSelectionListener();
    }

    /**
     * Returns the new state of the position.
     */
    public boolean toggleSelected(int index) {
        boolean selected = false;
        if (isIndexSelectable(index)) {
            if (selectedIndices.contains(index)) {
                selectedIndices.remove(index);
            } else {
                selectedIndices.add(index);
                selected = true;
            }
            notifyItemChanged(index);
            fireSelectionListener();
        }
        return selected;
    }

    /**
     * Selects or deselects positions start (inclusive) to end (exclusive).
     */
    public void selectBatch(int start, int end, boolean selected) {
        for (int i = start; i < end; i++) {
            if (selected && isIndexSelectable(i)) {
                selectedIndices.add(i);
            } else if (!selected) {
                selectedIndices.remove(i);
            }
        }
        notifyItemRangeChanged(start, Math.max(0, end - start));
        fireSelectionListener();
    }

    /**
     * Called while dragging from position from to position to: the positions between them
     * (inclusive) become selected, and those the previous step of this drag had selected outside
     * them are deselected again.
     */
    void selectRange(int from, int to) {
        int min = Math.min(from, to);
        int max = Math.max(from, to);
        if (lastDragFrom >= 0) {
            for (int i = lastDragFrom; i <= lastDragTo; i++) {
                if ((i < min || i > max) && dragSelectedIndices.remove(i)
                        && selectedIndices.remove(i)) {
                    notifyItemChanged(i);
                }
            }
        }
        for (int i = min; i <= max; i++) {
            if (isIndexSelectable(i) && selectedIndices.add(i)) {
                dragSelectedIndices.add(i);
                notifyItemChanged(i);
            }
        }
        lastDragFrom = min;
        lastDragTo = max;
        fireSelectionListener();
    }

    void endDragRange() {
        dragSelectedIndices.clear();
        lastDragFrom = -1;
        lastDragTo = -1;
    }

    public void selectAll() {
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            if (isIndexSelectable(i)) {
                selectedIndices.add(i);
            }
        }
        notifyDataSetChanged();
        fireSelectionListener();
    }

    /**
     * With notify false the positions are only forgotten: no redraw and no listener call, for a
     * caller that rebuilds the data right after.
     */
    public void clearSelected(boolean notify) {
        selectedIndices.clear();
        if (notify) {
            notifyDataSetChanged();
            fireSelectionListener();
        }
    }

    /**
     * Subclasses bind their own views and read the state through isIndexSelected.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    private void fireSelectionListener() {
        if (selectionListener != null) {
            selectionListener.onDragSelectionChanged(selectedIndices.size());
        }
    }
}
