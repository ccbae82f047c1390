/*
 * Gives GridLayoutManager each position's column span, read from colSpan in its own item list,
 * which update refills from the adapter data.
 */
package lorriren.presentation.widget.mosaic;

import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public final class MosaicSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private List<MosaicAdapter.Item> items = new ArrayList<>();

    public void update(List<MosaicAdapter.Item> dataSet) {
        this.items.clear();
        this.items.addAll(dataSet);
    }

    @Override
    public int getSpanSize(int position) {
        // An empty list answers 0 for any position.
        return items == null || items.size() == 0 ? 0 : items.get(position).colSpan;
    }
}
