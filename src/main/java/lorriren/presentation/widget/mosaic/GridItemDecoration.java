/*
 * Supplies RecyclerView item offsets that leave a fixed gap between images in equal-width grid
 * columns. updateItems rebuilds a position-to-Rect map: header positions stay unmapped, and each
 * cell of the list, padded up to whole rows, gets side insets plus a top gap on every row after
 * the first. getItemOffsets copies the mapped Rect, or zero for unmapped positions, so updateItems
 * must run whenever the data changes.
 */
package lorriren.presentation.widget.mosaic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

import java.util.List;

public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    public final int header;
    public final int gap;
    public final int colCount;
    public final int colWidth;
    public final int imageWidth;

    public GridItemDecoration(int header, int gap, int colWidth, int colCount) {
        this.header = header;
        this.gap = gap;
        this.colCount = colCount;
        this.colWidth = colWidth;
        // Image width chosen so colCount images and colCount-1 gaps fill the row: colWidth 100,
        // colCount 3 and gap 3 give (300-6)/3 = 98.
        this.imageWidth = (colWidth * colCount - (colCount - 1) * gap) / colCount;
    }

    public SparseArray<Rect> decorationMap = new SparseArray<>();

    private void add(int pos, int index, int size) {
        if (size == 0) {
            return;
        }

        int row = index / colCount;
        int col = index % colCount;

        int x1 = col * colWidth;
        int x2 = x1 + colWidth;

        int ix1 = col * (imageWidth + gap);
        int ix2 = ix1 + imageWidth;

        // The insets move the image inside its column: column 1 spans 100-200 and the image
        // 101-199, so left and right are 1 each.
        decorationMap.put(pos, new Rect(ix1 - x1, row > 0 ? gap : 0, x2 - ix2, 0));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childPosition = parent.getChildPosition(view);
        Rect rect = decorationMap.get(childPosition);
        if (rect == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    public void updateItems(List<?> size) {
        decorationMap.clear();

        int pos = 0;
        for (int i = 0; i < header; i++) {
            add(pos, 0, 0);
            pos++;
        }

        int count = (size.size() + colCount - 1) / colCount * colCount;
        int index = 0;
        for (int i = 0; i < count; i++) {
            add(pos, index, count);
            index++;
            pos++;
        }
    }
}
