/*
 * Holds the layout and behaviour settings for a mosaic grid, which are filled through the nested
 * Builder and then handed to a new MosaicAdapter. The Builder edits the config object the given
 * MosaicView already owns, not a fresh one. It also sets that view as the drag-select callback and
 * derives cellSize from the screen width. build fills in SMALL spans when none were set, requires
 * a delegate, and links the delegate to the adapter it creates.
 */
package lorriren.presentation.widget.mosaic;

import android.util.DisplayMetrics;

import lorriren.presentation.widget.ViewMode;

public final class MosaicConfig {
    public static final int GRID_CELL_COUNT = 12;
    public static final int GRID_CELL_SIZE = 30;
    public static final int MOSAIC_COL_SPAN = 4;
    public static final int MOSAIC_ROW_SPAN = 4;
    //间距默认3
    public static final int DEFAULT_GAP = 3;
    /**
     * -1 marks spans not yet chosen; build replaces them with the SMALL size.
     */
    public int cellColSpan = -1;
    public int cellRowSpan = -1;
    public int gap = DEFAULT_GAP;
    public int cellSize;
    public boolean hasHeader;
    public boolean hasFooter;
    public int colCount;
    public int colWidth;
    public MosaicAdapter.DragSelectCallback callback;
    public MosaicAdapter.MosaicDelegate delegate;

    public ViewMode viewMode = ViewMode.ViewChoice;
    public LayoutPreset layoutPreset = LayoutPreset.MOSAIC;

    public static final class Builder {
        private MosaicView mosaicView;
        private MosaicConfig config;

        public Builder(MosaicView mosaicView) {
            this.mosaicView = mosaicView;
            config = mosaicView.getConfig();

            config.callback = mosaicView;

            DisplayMetrics outMetrics = mosaicView.getResources().getDisplayMetrics();

            int widthPixels = outMetrics.widthPixels;
            // Splits the screen width into GRID_CELL_COUNT cells: a screen 1080 px wide gives a
            // cellSize of 90.
            config.cellSize = widthPixels / GRID_CELL_COUNT;
        }

        public Builder hasHeader(boolean hasHeader) {
            config.hasHeader = hasHeader;
            return this;
        }

        public Builder hasFooter(boolean hasFooter) {
            config.hasFooter = hasFooter;
            return this;
        }

        public Builder viewMode(ViewMode viewMode) {
            config.viewMode = viewMode;
            return this;
        }

        public Builder delegate(MosaicAdapter.MosaicDelegate delegate) {
            config.delegate = delegate;
            return this;
        }

        public Builder layoutPreset(LayoutPreset layoutPreset) {
            config.layoutPreset = layoutPreset;
            return this;
        }

        public Builder gap(int gap) {
            config.gap = gap;
            return this;
        }

        public Builder mosaicCellSpan(int widthSpan, int heightSpan) {
            // Each span must lie in 1..GRID_CELL_COUNT; any other value throws
            // IllegalStateException.
            if (widthSpan < 1 || widthSpan > GRID_CELL_COUNT || heightSpan < 1 || heightSpan > GRID_CELL_COUNT) {
                throw new IllegalStateException();
            }

            config.cellColSpan = widthSpan;
            config.cellRowSpan = heightSpan;
            return this;
        }


        public Builder size(MosaicSize size) {
            int[] span = MosaicSize.convert(mosaicView.getContext(), size);
            config.cellColSpan = span[0];
            config.cellRowSpan = span[1];
            return this;
        }

        public MosaicAdapter build() {
            // A span still at -1 means neither mosaicCellSpan nor size was called.
            if (config.cellColSpan == -1 || config.cellRowSpan == -1) {
                size(MosaicSize.SMALL);
            }

            if (config.delegate == null) {
                throw new IllegalStateException("Build MosaicAdapter error: MosaicDelegate must not be null");
            }

            MosaicAdapter adapter = new MosaicAdapter(mosaicView.getContext(), config);
            // The delegate receives the adapter before build returns, so the two are already
            // linked when the caller uses the adapter.
            config.delegate.setAdapter(adapter);
            return adapter;
        }
    }
}
