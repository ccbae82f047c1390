/*
 * Sets up a RecyclerView as a grid of media. Each column-count request becomes a MosaicConfig, a
 * GridLayoutManager with that many columns and a divider decoration. Construction applies three
 * columns across the full display width.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;

import lorriren.component.base.R;
import lorriren.presentation.widget.decor.VHDecoration;
import lorriren.presentation.widget.mosaic.MosaicConfig;

import solid.compat.DisplayCompat;

public class GridView extends RecyclerView {

    private static final int LEFT_PADDING = 72;

    private MosaicConfig gridInfo;
    private GridLayoutManager layoutManager;
    private VHDecoration decoration;
    private int leftPadding;

    public GridView(Context context) {
        super(context);
        init(context);
    }

    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public MosaicConfig getGridInfo(){
        return gridInfo;
    }

    /**
     * Removing the previous decoration first keeps repeated calls from stacking dividers.
     */
    public void setColCount(int count, int windowWidth){
        if (decoration != null) {
            removeItemDecoration(decoration);
        }
        Context context = this.getContext();
        gridInfo = getMediaGridInfo(context, count, windowWidth);
        setHasFixedSize(false);
        layoutManager = new GridLayoutManager(context, gridInfo.colCount);
        decoration = new VHDecoration(context.getResources()
                .getDimensionPixelOffset(R.dimen.mosaic_divider));
        this.setLayoutManager(layoutManager);
        this.addItemDecoration(decoration);
    }

    private void init(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        setColCount(3, DisplayCompat.getWidth(wm.getDefaultDisplay()));
        // 72 dp converted to pixels with rounding; at density 3 this is 216.5, truncated to 216.
        leftPadding = (int) (LEFT_PADDING * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The requested count is applied to the smaller of the window width and the display's shorter
     * side, so wider windows get more columns. Example: a 1920 window on a 1080 × 1920 display
     * with count 3 gives 1080 / 3 = 360 (if the max dimen is larger), then 1920 / 360 = 5 columns
     * of 384 px.
     */
    private MosaicConfig getMediaGridInfo(Context context, int colCount, int windowWidth) {
        final MosaicConfig gridInfo = new MosaicConfig();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = Math.min(windowWidth,
                Math.min(DisplayCompat.getHeight(display), DisplayCompat.getWidth(display)));
        int maxWidth = Math.min(width / colCount,
                context.getResources().getDimensionPixelSize(R.dimen.max_width_in_stream));
        gridInfo.colCount = windowWidth / maxWidth;
        gridInfo.colWidth = windowWidth / gridInfo.colCount;
        return gridInfo;
    }
}
