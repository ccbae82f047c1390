/*
 * Shows a search tag either as single-line padded text with a tinted border, or, for suggestions
 * with a cover URL, as a fixed-size box holding a circle-cropped image loaded through Glide.
 * setRelatedItem and setSuggestionItem reset the image state and pick the style. onMeasure fixes
 * the size of picture tags. onSizeChanged records the drawing rectangle and retries the image
 * load, because the load waits until the view has a usable height. The load callback drops results
 * whose URL no longer matches the bound one.
 */
package lorriren.ui.widget;

import lorrotia.changecolors.ChameleonColorManager;
import lorrotia.widget.AmigoTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import lorriren.component.base.R;
import lorriren.model.data.SearchRelatedItem;
import lorriren.model.data.SearchSuggestion;
import lorriren.presentation.glide.GlideUtils;

import solid.util.ViewUtils;

public class TagView extends AmigoTextView {
    private static final int STYLE_TEXT = 0;
    private static final int STYLE_PIC = 1;

    /**
     * Whole-view rectangle, refreshed on every size change and used as the border's bounds in
     * onDraw.
     */
    private Rect drawingRect = new Rect();

    private String picUrl;
    private int style;
    private Drawable border;
    private Drawable picDrawable;

    /**
     * Set once a load has started for the current URL, so later size changes don't request it
     * again; each bind clears it together with the URL and drawable.
     */
    private boolean picLoaded = false;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRelatedItem(@NonNull SearchRelatedItem tag) {
        picUrl = null;
        picLoaded = false;
        picDrawable = null;
        setStyle(TagView.STYLE_TEXT);
        setText(tag.query);
    }

    public void setSuggestionItem(@NonNull SearchSuggestion tag) {
        picUrl = tag.coverUrl;
        picLoaded = false;
        picDrawable = null;
        // A null or empty cover URL falls back to the text style showing the display name;
        // otherwise the text is cleared so only the image is drawn.
        setStyle(TextUtils.isEmpty(picUrl) ? TagView.STYLE_TEXT : TagView.STYLE_PIC);
        setText(TextUtils.isEmpty(picUrl) ? tag.displayName : "");

        // Starts the load at once only if the view already has a height, as when it is rebound; on
        // a first bind, onSizeChanged starts it instead.
        loadPicIfMeasureDone();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Picture tags ignore the text measurement: the height is pic_tag_size and the width adds
        // 2 * 2 dp through dp2px, so a 40 px size with 4 dp converting to 8 px gives 48 x 40.
        if (style == STYLE_PIC) {
            int size = getResources().getDimensionPixelSize(R.dimen.pic_tag_size);
            setMeasuredDimension(ViewUtils.dp2px(getContext(), 2 * 2) + size, size);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        drawingRect.set(0, 0, getWidth(), getHeight());

        loadPicIfMeasureDone();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The border is drawn after the text, over the whole view, so it sits on top of the text.
        if (border != null) {
            border.setBounds(drawingRect);
            border.draw(canvas);
        }
        if (picDrawable != null) {
            picDrawable.draw(canvas);
        }
    }

    private void setStyle(int style) {
        this.style = style;

        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getContext().getResources().getDimensionPixelSize(R.dimen.preview_tag_text_size));

        if (style == STYLE_TEXT) {
            int navDimen = getResources().getDimensionPixelSize(R.dimen.preview_tag_h_padding);
            int vnavDimen = getResources().getDimensionPixelSize(R.dimen.preview_tag_v_padding);

            setPadding(navDimen, vnavDimen, navDimen, vnavDimen);
            border = getContext().getResources()
                    .getDrawable(R.drawable.btn_tag_text);

            if (ChameleonColorManager.isNeedChangeColor()) {
                border.setColorFilter(ChameleonColorManager.getContentColorThirdlyOnBackgroud_C3(), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private void loadPicIfMeasureDone() {
        // A height under 10 px counts as not yet laid out. The image is requested at height x
        // height, so it fits the square part of the tag.
        if (!picLoaded && !TextUtils.isEmpty(picUrl) && getHeight() >= 10) {
            picLoaded = true;
            final String url = picUrl;
            Context context = getContext();
            GlideUtils.loadUrl(context, picUrl, GlideUtils.getRequestOptionsCacheResource()
                            .override(getHeight(), getHeight())
                            .circleCrop(context),
                    new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            // Compares against the URL captured when the request started; if the
                            // view was rebound meanwhile, the late image is discarded.
                            if (!TextUtils.equals(url, picUrl)) {
                                return;
                            }
                            // Places the image as a height-sized square at the top-left corner.
                            resource.setBounds(0, 0, getHeight(), getHeight());

                            picDrawable = resource;
                            ViewUtils.postInvalidateOnAnimation(TagView.this);
                        }
                    }, null);
        }
    }
}
