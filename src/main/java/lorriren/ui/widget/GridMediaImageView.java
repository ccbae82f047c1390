/*
 * Draws a list of media thumbnails as a grid painted straight onto one View, with no child views.
 * setMediaList stores the list and, once the view has been measured, asks MediaLoader for one
 * thumbnail per visible cell. Each result is kept in drawables by index, and only its own cell is
 * redrawn. onMeasure works out cellSize from the width spec before the height is computed from it.
 * onDraw walks the list row by row and covers the last cell with a translucent label when there
 * are more items than maxRow × column.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lorriren.component.base.R;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.model.media.MediaLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import solid.util.MeasureUtils;
import solid.util.ViewUtils;

public class GridMediaImageView extends View {

  private static final int MAX_COLUMN = 10;

  /**
   * Maps each media key to the load target that may still deliver its thumbnail; replacing or
   * clearing an entry makes the old target's result be ignored.
   */
  public Map<MediaKey, SimpleTarget<Drawable>> bind = new ArrayMap<>();

  /**
   * grid 间隔 px
   */
  private int cellSpan;

  /**
   * 最大行
   */
  private int maxRow;

  /**
   * 列
   */
  private int column;

  /**
   * item 宽高 px
   */
  private int cellSize;

  /**
   * 总行数
   */
  private int rowCount;

  /**
   * @see android.view.ViewGroup.LayoutParams#WRAP_CONTENT
   * @see android.view.ViewGroup.LayoutParams#MATCH_PARENT
   * 强制指定cellSize
   * 组件需要收拾成多大有两种情况：
   * 1. 需要根据父容器约束确定
   * 2. 自己制定自己的宽度
   */
  private int intrinsicCellSize = -1;

  private Paint remainPaint = new Paint();
  private Paint remainTextPaint = new Paint();
  private Rect remainRect = new Rect();
  private String remainText = "";

  private final SparseArray<Drawable> drawables = new SparseArray<>();
  private final MediaLoader mediaLoader;
  private final List<Media> mediaList = new ArrayList<>();

  /**
   * While true, finished thumbnail loads are dropped; setMediaList sets it back to false.
   */
  private boolean recycled;

  public GridMediaImageView(Context context,
                            AttributeSet attrs,
                            int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GridMediaImageView);
    cellSpan = ta.getDimensionPixelSize(R.styleable.GridMediaImageView_cellSpan, 0);
    maxRow = ta.getInt(R.styleable.GridMediaImageView_maxRow, Integer.MAX_VALUE);
    column = ta.getInt(R.styleable.GridMediaImageView_column, MAX_COLUMN);
    intrinsicCellSize = ta.getDimensionPixelSize(
            R.styleable.GridMediaImageView_intrinsicCellSize, -1);
    ta.recycle();

    mediaLoader = new MediaLoader(context);

    remainPaint.setColor(Color.argb(180, 0, 0, 0));
    remainPaint.setStyle(Paint.Style.FILL);

    remainTextPaint.setColor(Color.WHITE);
    remainTextPaint.setTextSize(ViewUtils.dp2px(context, 14.0f));
    remainTextPaint.setStyle(Paint.Style.FILL);
    remainTextPaint.setTextAlign(Paint.Align.CENTER);
    remainTextPaint.setAntiAlias(true);

    remainText = context.getString(R.string.more_picture);
  }

  public GridMediaImageView(Context context) {
    this(context, null, 0);
  }

  public GridMediaImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public int getColumn() {
    return column;
  }

  public void setColumn(int column) {
    this.column = column;
  }

  public int getMaxRow() {
    return maxRow;
  }

  public void setMaxRow(int maxRow) {
    this.maxRow = maxRow;
  }

  public int getCellSpan() {
    return cellSpan;
  }

  public void setCellSpan(int cellSpan) {
    this.cellSpan = cellSpan;
  }

  public int getCellSize() {
    return cellSize;
  }

  public List<Media> getMediaList() {
    return mediaList;
  }

  public void setMediaList(List<Media> mediaList) {
    this.mediaList.clear();
    drawables.clear();
    bind.clear();
    this.mediaList.addAll(mediaList);
    requestLayout();
    invalidate();
    recycled = false;

    // Loading waits for measurement because the request size is cellSize, which measureWidth sets.
    MeasureUtils.waitForMeasure(this, new MeasureUtils.OnMeasuredCallback() {
      @Override
      public void onMeasured(View view, int width, int height) {
        // Only cells that can be shown are loaded; the product is taken as long because maxRow
        // defaults to Integer.MAX_VALUE, which times a column count would overflow int.
        int size = (int) Math.min(GridMediaImageView.this.mediaList.size(), (long) maxRow * column);
        for (int i = 0; i < size; ++i) {
          final Media media = GridMediaImageView.this.mediaList.get(i);
          final int finalI = i;
          final SimpleTarget<Drawable> poster = new SimpleTarget<Drawable>() {
            private MediaKey key = media.getKey();

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              // ignore results for a stale binding or a recycled view
              if (recycled || !equals(bind.get(key))) {
                return;
              }
              // The cell rect follows onDraw's layout: with column 3, cellSize 320 and cellSpan
              // 10, index 4 sits at left 10 + 1 × 330 = 340 and top 1 × 330 = 330.
              drawables.put(finalI, resource);
              int left = cellSpan + finalI % column * (cellSize + cellSpan);
              int top = finalI / column * (cellSize + cellSpan);
              invalidate(left, top, left + cellSize, top + cellSize);
            }
          };
          // A later item with the same key replaces this entry, so only the last such target
          // passes the check above.
          bind.put(media.getKey(), poster);
          mediaLoader.loadMediaThumb(getContext(), media, cellSize, poster);
        }
      }
    });
  }

  public void setRecycled(boolean recycled) {
    this.recycled = recycled;
  }

  public int getIntrinsicCellSize() {
    return intrinsicCellSize;
  }

  public void setIntrinsicCellSize(int intrinsicCellSize) {
    this.intrinsicCellSize = intrinsicCellSize;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // An empty list, zero columns or zero rows collapses the view, which also keeps the divisions
    // by column below from seeing zero.
    if (null == mediaList || 0 == mediaList.size() || 0 == column || 0 == maxRow) {
      setMeasuredDimension(0, 0);
      return;
    }
    // rowCount is the ceiling of size / column, capped at maxRow: 7 items in 3 columns give (7 +
    // 2) / 3 = 3 rows.
    rowCount = Math.min(maxRow, ((mediaList.size() + column - 1) / column) == 0 ? 1
            : ((mediaList.size() + column - 1) / column));

    // Java evaluates arguments left to right, so measureWidth sets cellSize before measureHeight
    // uses it.
    setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
  }

  @Override protected void onDraw(Canvas canvas) {
    // Columns start after a leading cellSpan while rows start at the top edge with no gap, which
    // matches measureHeight subtracting one span.
    int startX = cellSpan;
    int startY = 0;
    int size = mediaList.size();
    int row = 0;
    for (int i = 0; i < size; ++i) {
      Drawable drawable = drawables.get(i);
      if (null != drawable) {
        drawable.setBounds(startX, startY, startX + cellSize, startY + cellSize);
        drawable.draw(canvas);
      }
      if ((i + 1) % column == 0) {
        ++row;
        // After the last allowed row the overlay goes on the final cell drawn, and only when some
        // items were left out; with exactly maxRow × column items, drawing just stops.
        if (row >= maxRow) {
          int leftCount = mediaList.size() - maxRow * column;
          if (leftCount > 0) {
            remainRect.set(startX, startY, startX + cellSize, startY + cellSize);
            drawRemainCount(canvas, remainRect, leftCount + 1);
          }
          break;
        }
        startY += cellSize+cellSpan;
        startX = cellSpan;
      } else {
        startX += cellSize+cellSpan;
      }
    }
  }

  private void drawRemainCount(Canvas canvas, Rect r, int remainCount) {
    canvas.drawRect(r, remainPaint);

    String text = remainText;
    Paint.FontMetricsInt fontMetrics = remainTextPaint.getFontMetricsInt();
    // Centers the text vertically: the rect's middle minus the middle of the font's top and bottom
    // metrics.
    int baseline = (r.bottom + r.top - fontMetrics.bottom - fontMetrics.top) / 2;
    remainTextPaint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(text, r.centerX(), baseline, remainTextPaint);
  }

  private int measureWidth(int widthMeasureSpec) {

    int result = 0;
    // Mode and size are read straight from the spec's bits: the top two bits hold the mode, and
    // shifting left then unsigned right by two clears them to leave the size.
    int specMode = widthMeasureSpec & (0x3 << (8 * 4 - 2));
    int specSize = (widthMeasureSpec << 2) >>> 2;

    // Spans sit on both outer edges and between columns, so 3 columns take 4 spans; an exact width
    // of 1000 px with span 10 gives cellSize (1000 − 40) / 3 = 320.
    int cellSpanSum = cellSpan * (column + 1);

    switch (specMode) {
      case MeasureSpec.EXACTLY:
        result = specSize;
        cellSize = (specSize - cellSpanSum) / column;
        break;
      case MeasureSpec.AT_MOST:
        // A set intrinsicCellSize (anything but -1) is used unless the grid it implies is wider
        // than allowed, in which case the cells shrink to fit.
        if (intrinsicCellSize != -1) {
          result = intrinsicCellSize * column + cellSpanSum;
          if (result > specSize) {
            result = specSize;
            cellSize = (specSize - cellSpanSum) / column;
          } else {
            cellSize = intrinsicCellSize;
          }
        } else {
          result = specSize;
          cellSize = (specSize - cellSpanSum) / column;
        }
        break;
      case MeasureSpec.UNSPECIFIED:
        if (intrinsicCellSize != -1) {
          result = intrinsicCellSize * column + cellSpanSum;
          cellSize = intrinsicCellSize;
        } else {
          result = 0;
          cellSize = 0;
        }
        break;
    }

    return result;
  }

  private int measureHeight(int heightMeasureSpec) {
    int result = 0;
    int specMode = heightMeasureSpec & (0x3 << (8 * 4 - 2));
    int specSize = (heightMeasureSpec << 2) >>> 2;

    switch (specMode) {
      case MeasureSpec.EXACTLY:
        result = specSize;
        break;
      case MeasureSpec.AT_MOST:
        // Rows are separated by spans with none after the last: 3 rows of 320 with span 10 give 3
        // × 330 − 10 = 980.
        result = rowCount * (cellSpan+cellSize) - cellSpan;
        if (result > specSize) {
          result = specSize;
        }
        break;
      case MeasureSpec.UNSPECIFIED:
        result = rowCount * (cellSpan+cellSize) - cellSpan;
        break;
    }
    return result;
  }
}
