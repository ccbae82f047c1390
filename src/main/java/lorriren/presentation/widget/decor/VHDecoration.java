package lorriren.presentation.widget.decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the items of a grid or a vertical list: a vertical gap between rows and a
 * horizontal gap between columns, none on the outer edges. With a divider colour set, the gaps
 * between rows are painted in it.
 */
public class VHDecoration extends RecyclerView.ItemDecoration {
    private final int verticalGap;
    private final int horizontalGap;
    private Paint dividerPaint;

    public VHDecoration(int gap) {
        this(gap, gap);
    }

    public VHDecoration(int verticalGap, int horizontalGap) {
        this.verticalGap = verticalGap;
        this.horizontalGap = horizontalGap;
    }

    public void setDividerColor(int color) {
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = glm.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            // Each column gives up the same share of the gaps, so all cells of a width stay equal:
            // with 3 columns and gap 3, the columns get (0,2), (1,1) and (2,0).
            int left = spanIndex * horizontalGap / spanCount;
            int right = horizontalGap - (spanIndex + spanSize) * horizontalGap / spanCount;
            int top = lookup.getSpanGroupIndex(position, spanCount) > 0 ? verticalGap : 0;
            outRect.set(left, top, right, 0);
        } else {
            outRect.set(0, position > 0 ? verticalGap : 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (dividerPaint == null || verticalGap <= 0) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            parent.getDecoratedBoundsWithMargins(child, offsets);
            int gapTop = offsets.top;
            int gapBottom = gapTop + (child.getTop() - offsets.top);
            if (gapBottom > gapTop) {
                c.drawRect(left, gapTop, right, gapBottom, dividerPaint);
            }
        }
    }
}
