/*
 * Displays a media thumbnail cropped to fill the view. On top of it, it paints a centered play
 * icon for videos, any overlay components, and a border with a corner triangle when the view is
 * both checkable and checked. setMedia binds every overlay, records whether the item is a video
 * and asks the loader for the thumbnail. draw layers the play icon, the overlays and the selection
 * marks over the image, while onSizeChanged passes sizes to the overlays and rebuilds the triangle
 * path. All instances share one play icon drawable through a static weak reference.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;

import lorriren.component.EPComponents;
import lorriren.component.base.R;
import lorriren.component.base.port.MosaicMediaOverlay;
import lorriren.model.data.Media;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.widget.Checkable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import solid.ui.widget.ProportionImageView;
import solid.util.ViewUtils;

public class MediaView extends ProportionImageView implements Checkable {

  private boolean isVideo = false;
  /**
   * Shared by all instances; weak, so the drawable can be reclaimed once no view holds it, after
   * which getPlayDrawable loads it again.
   */
  private static WeakReference<Drawable> playDrawableReference;
  /**
   * A strong per-instance reference that keeps the shared drawable alive while this view uses it.
   */
  private Drawable playDrawable;
  /**
   * While true, draw recomputes the play icon bounds from the current view size.
   */
  private boolean isPlayDrawableBoundChange = true;
  //selected draw property
  private boolean checked;
  private boolean checkable;
  /**
   * Both sizes are in dp and are converted to pixels with dp2px where they are used.
   */
  private static final int SELECT_BORDER_WIDTH = 4; // dimension
  private static final int SELECT_TRIANGLE_SIZE = 16; // dimension
  private Paint selectPaint = new Paint();
  private Path selectTrianglePath = new Path();
  /**
   * init replaces this list with the components registered under "ui.mosaic.media.overlay".
   */
  private List<MosaicMediaOverlay> overlayList = new ArrayList<>();

  public MediaView(Context context) {
    super(context);
    init(context);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * Overlays are bound before the null check, so they also receive a null media. For null, isVideo
   * stays false, which hides the play icon, and the default image is shown; otherwise the loader
   * is given this view to fill with the thumbnail.
   */
  public void setMedia(MediaLoader mediaLoader, Media media) {
    for (MosaicMediaOverlay overlay : overlayList) {
      overlay.bind(this, mediaLoader, media);
    }

    if (media == null) {
      isVideo = false;
      setupPlayDrawableIfNeeded(getContext(), false);
      setImageResource(R.drawable.default_image);
    } else {
      isVideo = media.isVideo();
      setupPlayDrawableIfNeeded(getContext(), media.isVideo());
      mediaLoader.loadMediaThumb(media, this);
    }
  }

  /**
   * A later video media replaces this drawable, because setupPlayDrawableIfNeeded then assigns the
   * shared icon.
   */
  public void setPlayDrawable(@DrawableRes int drawable) {
    playDrawable = getResources().getDrawable(drawable);
  }

  @Override public void draw(@NonNull Canvas canvas) {
    super.draw(canvas);

    if (isVideo && playDrawable != null) {
      if (isPlayDrawableBoundChange) {
        int cw = getWidth();
        int ch = getHeight();
        int dw = playDrawable.getIntrinsicWidth();
        int dh = playDrawable.getIntrinsicHeight();
        // Centers the icon: a 200x150 view with a 48x48 icon gives dx 76, dy 51 and bounds
        // (76,51)-(124,99).
        int dx = (cw - dw) / 2;
        int dy = (ch - dh) / 2;
        playDrawable.setBounds(dx, dy, cw - dx, ch - dy);
      }

      playDrawable.draw(canvas);
    }

    // Overlays are painted after the play icon, so they appear above it.
    for (MosaicMediaOverlay overlay : overlayList) {
      overlay.draw(this, canvas);
    }

    // draw selected
    if (checkable && checked) {
      // One paint draws both marks, a stroke frame and then a filled triangle; it is left in FILL,
      // which is why the style is set to STROKE again on each draw.
      selectPaint.setStyle(Paint.Style.STROKE);
      canvas.drawRect(0, 0, getWidth(), getHeight(), selectPaint);
      selectPaint.setStyle(Paint.Style.FILL);
      canvas.drawPath(selectTrianglePath, selectPaint);
    }
  }

  @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (playDrawable != null) isPlayDrawableBoundChange = true;

    for (MosaicMediaOverlay overlay : overlayList) {
      overlay.onSizeChanged(this, w, h, oldw, oldh);
    }

    // Builds a right triangle in the bottom-right corner: a 200x200 view at 2x density (16 dp = 32
    // px) gives the vertices (200,200), (168,200) and (200,168).
    selectTrianglePath.reset();
    selectTrianglePath.moveTo(getWidth(), getHeight());
    selectTrianglePath.lineTo(getWidth() - ViewUtils.dp2px(getContext(), SELECT_TRIANGLE_SIZE),
        getHeight());
    selectTrianglePath.lineTo(getWidth(),
        getHeight() - ViewUtils.dp2px(getContext(), SELECT_TRIANGLE_SIZE));
    selectTrianglePath.lineTo(getWidth(), getHeight());
  }

  private void init(Context context) {
    setScaleType(ScaleType.CENTER_CROP);

    // init select draw parameter
    int color;
    TypedValue typedValue = new TypedValue();
    // Uses the theme's accent color, replaced by the color manager's accent when it reports that a
    // color change is needed.
    context.getTheme().resolveAttribute(android.R.attr.colorAccent, typedValue, true);
    color = typedValue.data;
    if (ChameleonColorManager.isNeedChangeColor()) { // 换色部分
      color = ChameleonColorManager.getAccentColor_G1();
    }
    // Replaces the paint created in the field initializer.
    selectPaint = new Paint();
    selectPaint.setAntiAlias(true);
    selectPaint.setStyle(Paint.Style.STROKE);
    selectPaint.setColor(color);
    selectPaint.setStrokeWidth(ViewUtils.dp2px(context, SELECT_BORDER_WIDTH));

    overlayList = EPComponents.newComponentList("ui.mosaic.media.overlay");
  }

  private Drawable getPlayDrawable(Context context) {
    // Loads the icon when it has never been loaded or when the weak reference has been cleared.
    if (playDrawableReference == null || playDrawableReference.get() == null) {
      playDrawableReference =
          new WeakReference<Drawable>(context.getResources().getDrawable(R.drawable.icon_list_play));
    }

    return playDrawableReference.get();
  }

  /**
   * Only video media switches to the shared play icon; for other media the previous drawable is
   * kept, but isVideo being false keeps it from being drawn.
   */
  private void setupPlayDrawableIfNeeded(Context context, boolean video) {
    if (video) {
      playDrawable = getPlayDrawable(context);
      isPlayDrawableBoundChange = true;
    }
  }

  /**
   * The checked value is kept separately from checkable; the selection marks appear only while
   * both are true.
   */
  @Override public void setCheckable(boolean checkable) {
    this.checkable = checkable;
    invalidate();
  }

  @Override public boolean isChecked() {
    return checked;
  }

  @Override public void setChecked(boolean checked) {
    this.checked = checked;
    invalidate();
  }

  @Override public void toggle() {
    checked = !checked;
    invalidate();
  }
}
