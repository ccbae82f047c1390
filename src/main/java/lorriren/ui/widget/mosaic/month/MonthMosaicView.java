/*
 * A RecyclerView that shows the month mosaic and animates into or out of another view through
 * ViewScaleSwitcher. The adapter is only stored until the first onStartScale; that call attaches
 * it and subscribes to its touch events, which record where a scale gesture began. onStartScale
 * turns that recorded position into positionDate, which positionTo hands out. onScale sets the
 * scale and alpha that dispatchDraw applies. onMeasure derives the starting scale from the width,
 * so a measure pass must happen before scaling looks right.
 */
package lorriren.ui.widget.mosaic.month;

import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Time;
import android.util.AttributeSet;

import lorriren.presentation.widget.ViewScaleSwitcher;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class MonthMosaicView extends RecyclerView implements ViewScaleSwitcher.IScale,
                                                             ViewScaleSwitcher.IPositionTransformer<Time> {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_PHOTO = 2;

    private MonthMosaicAdapter adapter;
    private boolean firstScaled;
    private float scale;
    private float alpha;
    /**
     * Extra zoom over 1 at fraction 0, recomputed on each measure; onScale turns it into scale,
     * going from 1 + scaleSize down to 1.
     */
    private float scaleSize;
    private Time positionDate;
    /**
     * -1 means no touch has been recorded yet, so onStartScale falls back to the first fully
     * visible row.
     */
    private int scaleStartPosition = -1;
    private int scaleStartMediaPosition = 0;
    private static final String TAG = "EPG_MonthMosaicView";
    private PublishSubject<Time> itemClickEvent = PublishSubject.create();
    private final int leftPadding;
    private static final int LEFT_PADDING = 15; // dp

    public MonthMosaicView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Converts dp to px with rounding, e.g. density 3 gives (int) 45.5 = 45 px; it is the
        // canvas scale pivot and part of the scaleSize formula.
        leftPadding = (int) (LEFT_PADDING * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public MonthMosaicView(Context context) {
        this(context, null, 0);
    }

    public MonthMosaicView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter also fails this check and throws.
        if (!(adapter instanceof MonthMosaicAdapter)) {
            throw new IllegalStateException("Must use MonthMosaicAdapter");
        }
        this.adapter = (MonthMosaicAdapter) adapter;
        // Before the first scale start the adapter is only kept in the field; onStartScale sets
        // firstScaled and calls back here to attach it and wire its events. Each call made while
        // firstScaled is true subscribes again.
        if (firstScaled) {
            super.setAdapter(adapter);
            ((MonthMosaicAdapter) adapter).getTouchPositionEvent().subscribe(new Action1<Pair<Integer, Integer>>() {
                @Override
                public void call(Pair<Integer, Integer> integerIntegerPair) {
                    scaleStartPosition = integerIntegerPair.first;
                    scaleStartMediaPosition = integerIntegerPair.second;
                }
            });
            ((MonthMosaicAdapter) adapter).setItemClickEvent(itemClickEvent);
        }
    }

    @Override
    public Time positionTo() {
        return positionDate;
    }

    @Override
    public void positionFrom(Time s) {
        // Scrolls the row for the given time to half the measured height, roughly centring it.
        int p = ((MonthMosaicAdapter) getAdapter()).getPositionByTime(s);
        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(p, getMeasuredHeight() >> 1);
    }

    @Override
    public PublishSubject<Time> itemClickEvent() {
        return itemClickEvent;
    }

    @Override
    public void onScale(float faction) {
        // With scaleSize 2, fraction 0 gives scale 3 and alpha 0; fraction 1 gives scale 1 and
        // alpha 1.
        scale = 1 + scaleSize - scaleSize * faction;
        alpha = faction;
        invalidate();
    }

    @Override
    public void onStartScale() {
        // The first scale start attaches the adapter through setAdapter.
        if (!firstScaled) {
            firstScaled = true;
            setAdapter(adapter);
        }

        int p;
        if (scaleStartPosition == -1) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            p = layoutManager.findFirstCompletelyVisibleItemPosition();
        } else {
            p = scaleStartPosition;
        }
        if (p < 0) {
            return;
        }
        MonthMosaicAdapter.Item item = ((MonthMosaicAdapter) getAdapter()).getNextMediaItem(p);
        // With no row or no media, positionDate keeps its previous value.
        if (item == null || item.medias == null || item.medias.size() < 1) {
            return;
        }

        Time time = new Time();
        // Clamps the touched media index into the row, e.g. 3 medias and index 5 picks index 2.
        time.set(item.medias.get(Math.max(0,
                Math.min(item.medias.size() - 1, scaleStartMediaPosition)))
                .generatedAt);
        positionDate = time;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        int w = getMeasuredWidth();

        // For w = 1080 and leftPadding = 45: 360 * 7 / 1035 = 2.435, minus 1 gives scaleSize
        // 1.435, so fraction 0 draws at about 2.4 times size.
        scaleSize = ((float) w / 3f * (7f / (float) (w - leftPadding)) - 1f);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int s = canvas.save();
        // Zooms around the left padding edge at vertical centre, so the left column stays in place
        // while the rest grows.
        canvas.scale(scale, scale, leftPadding, getMeasuredHeight() >> 1);

        // Children are drawn into an offscreen layer at the current alpha, e.g. alpha 0.5 gives
        // (int) 128.0 = 128.
        int l = canvas.saveLayerAlpha(0, 0, getMeasuredWidth(), getMeasuredHeight(), (int) (255 * alpha + 0.5f), Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(l);

        // Restores the outer save and drops the scale for whatever draws after this view.
        canvas.restoreToCount(s);
    }
}
