/*
 * Shows a storage cleaner's status as a circular widget that steps through scanning,
 * scan-complete, cleaning and clean-complete states, driven by setState. During scanning a loading
 * image spins. On scan completion the shown size counts up to the total found, the spinner fades
 * and stops, and a shared gradient background moves to a colour band chosen by that size. Cleaning
 * draws a white progress arc in draw(), and completion pops in a finish image and returns the tint
 * to green. onFinishInflate must run first, since it inflates the children and builds the paint,
 * drawable and animators every other method uses.
 */
package lorriren.component.freespace;

import lorrotia.changecolors.ChameleonColorManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.util.AmigoUtils;

import solid.ui.widget.SquareFrameLayout;
import solid.util.FileUtils;
import solid.util.ViewUtils;

public class CleanCircleView extends SquareFrameLayout {

    /**
     * State codes for setState. The field state starts at 0, which matches none of them, so the
     * first setState call always counts as a change.
     */
    public static final int STATE_SCANNING = 1;
    public static final int STATE_SCAN_COMPLETE = 2;
    public static final int STATE_CLEANING = 3;
    public static final int STATE_CLEAN_COMPLETE = 4;
    /**
     * Animation lengths in milliseconds.
     */
    private static final int SIZE_ANIMATE_DURATION = 750;
    private static final int BG_ANIMATE_DURATION = 350;
    private static final int DISAPPEAR_ANIMATE_DURATION = 100;
    private static final int ROTATE_ANIMATE_DURATION = 1500;


    /**
     * Children looked up by id in onFinishInflate; they stay null until then.
     */
    TextView cleanSizeTextView;
    TextView cleanSizeUnitTextView;
    TextView cleanDescriptionTextView;
    ImageView circleFgView;

    private int state;
    /**
     * Bytes shown in the size text. During a count-up it already holds the target, so getLevel
     * sees the final size rather than the size on screen.
     */
    private long scanSize;
    private ValueAnimator sizeAnimator;

    /**
     * Percentage, expected in 0 to 100, that draw() turns into the arc's sweep while cleaning.
     */
    private int cleanProgress = 0;
    private RectF progressRectF = new RectF();
    private ArcDrawable arcDrawable = new ArcDrawable();
    private ObjectAnimator progressAnimator;
    private ObjectAnimator rotateAnimator;
    private ObjectAnimator disappearAnimator;
    private AnimatorSet finishAnimator;
    private Paint progressPaint;
    /**
     * Inset of the progress rectangle from each edge: 15dp, set in init.
     */
    private int progressPadding;

    /**
     * Reused for every background transition; each run replaces its update listener.
     */
    private ValueAnimator bgAnimator = ValueAnimator.ofFloat(0, 1);
    private int bgStartColor;
    private int bgEndColor;
    private GradientDrawable bgDrawable;

    /**
     * Size band whose colours bgDrawable shows or is animating toward.
     */
    private Level currentLevel = Level.Green;

    public CleanCircleView(Context context) {
        super(context);
    }

    public CleanCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CleanCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The children must be inflated before init runs, because init reads them.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_clean_circle, this);

        this.cleanSizeTextView = findViewById(R.id.clean_size);
        this.cleanSizeUnitTextView = findViewById(R.id.clean_size_unit);
        this.cleanDescriptionTextView = findViewById(R.id.clean_description);
        this.circleFgView = findViewById(R.id.circle_fg);

        init(getContext());
    }


    @Override
    public void onDetachedFromWindow() {
        // stop the background color animation once the view leaves the window
        bgAnimator.cancel();

        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Keeps the 5dp stroke inside the view. For example, a 300px view with 45px padding (15dp
        // at 3x) gets a rectangle from 45 to 255 on both axes.
        progressRectF.set(progressPadding, progressPadding, getWidth() - progressPadding, getHeight() - progressPadding);
    }

    @Override
    public void draw(Canvas canvas) {
        // The children paint first, so the arc is drawn over them.
        super.draw(canvas);
        if (state == STATE_CLEANING) {
            // For example, progress 25 gives a 90 degree sweep that starts at -90 (twelve o'clock)
            // and runs clockwise.
            float angle = 360.0f * cleanProgress / 100;
            canvas.drawArc(progressRectF, -90, angle, false, progressPaint);
        }
    }

    private void init(Context context) {
        // A ViewGroup skips its own drawing by default; this makes the overridden draw() run.
        setWillNotDraw(false);

        bgStartColor = ViewUtils.getColor(context, currentLevel.startColor);
        bgEndColor = ViewUtils.getColor(context, currentLevel.endColor);
        bgDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, new int[]{bgStartColor, bgEndColor});

        if (ChameleonColorManager.isPowerSavingMode()) {
            // Scales the power-save fraction to the 0 to 255 alpha range.
            bgDrawable.setAlpha((int) (AmigoUtils.getPowerSaveAlpha(getResources()) * 255.0f));
        }

        // The foreground image stays hidden until scanning makes it visible.
        circleFgView.setAlpha(0f);
        cleanSizeTextView.setText(FileUtils.getCleanFileSizeNum(scanSize));
        cleanSizeUnitTextView.setText("");

        progressPadding = ViewUtils.dp2px(context, 15);

        progressPaint = new Paint();
        progressPaint.setColor(0xFFFFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(ViewUtils.dp2px(context, 5));
        progressPaint.setAntiAlias(true);

        // Each of these starts with a placeholder value: setState supplies the rotation range when
        // scanning and the progress target on each cleaning update.
        progressAnimator = ObjectAnimator.ofFloat(arcDrawable, "progress", 0);
        rotateAnimator = ObjectAnimator.ofFloat(circleFgView, "rotation", 0);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setDuration(ROTATE_ANIMATE_DURATION);

        disappearAnimator = ObjectAnimator.ofFloat(circleFgView, "alpha", 1.0f, 0.0f);
        disappearAnimator.setDuration(DISAPPEAR_ANIMATE_DURATION);

        finishAnimator = new AnimatorSet();
        // Scales the finish image up from nothing with a bounce over 500 ms.
        finishAnimator.playTogether(ObjectAnimator.ofFloat(circleFgView, "scaleX", 0, 1.0f), ObjectAnimator.ofFloat(circleFgView, "scaleY", 0, 1.0f));
        finishAnimator.setInterpolator(new BounceInterpolator());
        finishAnimator.setDuration(500);

        sizeAnimator = ValueAnimator.ofFloat(0f, 1f);
        sizeAnimator.setDuration(SIZE_ANIMATE_DURATION);
    }

    public void attachBoardView(View boardView) {
        ViewUtils.setBackground(boardView, bgDrawable);
    }

    /**
     * Does its work only when the state changes. A repeated call only has an effect in the
     * cleaning state, where it updates the progress; repeated calls in other states ignore size
     * and progress.
     */
    public void setState(int state, long size, int progress) {
        if (this.state != state) {
            this.state = state;

            // Stops animations left over from the previous state before the new branch starts its
            // own.
            finishAnimator.cancel();
            progressAnimator.cancel();

            // Resets the visibility of the three text views on every state change; each branch
            // then shows or hides what it needs.
            cleanSizeTextView.setVisibility(View.VISIBLE);
            cleanSizeUnitTextView.setVisibility(View.VISIBLE);
            cleanDescriptionTextView.setVisibility(View.INVISIBLE);

            if (state == STATE_SCANNING) {
                scanSize = 0;
                // Shows zero with an empty unit.
                setScanSize(scanSize);
                circleFgView.setImageResource(R.drawable.releasespace_loading);
                circleFgView.setAlpha(1.0f);
                // Cancelling before changing the values makes a spin that is still running restart
                // from 0.
                rotateAnimator.cancel();
                // This sets two turns per 1.5 s cycle, repeated forever, turning while the scan
                // runs.
                rotateAnimator.setFloatValues(0, 720);
                rotateAnimator.start();

            } else if (state == STATE_SCAN_COMPLETE) {
                // animateToSize stores size in scanSize, so the call to animateToLevel right after
                // it picks the band from the new total.
                animateToSize(size);
                animateToLevel();

                cleanDescriptionTextView.setVisibility(View.VISIBLE);
                cleanDescriptionTextView.setText(getResources().getString(R.string.clean_description, FileUtils.getCleanFileSizeWhole(size)));
            } else if (state == STATE_CLEANING) {
                cleanProgress = progress;

                // Clears the spinner image so only the arc shows.
                circleFgView.setImageResource(0);
            } else if (state == STATE_CLEAN_COMPLETE) {
                // With scanSize back at zero, animateToLevel picks Green.
                cleanProgress = 0;

                scanSize = 0;
                circleFgView.setImageResource(R.drawable.releasespace_finish);
                circleFgView.setAlpha(1.0f);
                finishAnimator.start();

                cleanSizeTextView.setVisibility(View.INVISIBLE);
                cleanSizeUnitTextView.setVisibility(View.INVISIBLE);

                animateToLevel();
            }

        } else if (state == STATE_CLEANING) {
            // A further call in the cleaning state stores the new percentage and asks for a
            // redraw, so draw() paints the arc at the new sweep.
            cleanProgress = progress;
            progressAnimator.cancel();
            progressAnimator.setFloatValues(progress);
            progressAnimator.start();
            ViewUtils.postInvalidateOnAnimation(this);
        }
    }

    /**
     * When the size is unchanged, stops the spinner at once and shows the value. Otherwise counts
     * up to the new value and then fades and stops the spinner.
     */
    private void animateToSize(long destCleanSize) {
        if (destCleanSize == scanSize) {
            circleFgView.setImageResource(0);
            circleFgView.setRotation(0);

            rotateAnimator.cancel();
            setScanSize(destCleanSize);
        } else {
            // Captures the start value before scanSize is overwritten with the target.
            final long startCleanSize = scanSize;
            scanSize = destCleanSize;
            sizeAnimator.cancel();
            // sizeAnimator is reused, so listeners from earlier runs must be removed; otherwise
            // they would also fire with their old start and target values.
            sizeAnimator.removeAllListeners();
            sizeAnimator.removeAllUpdateListeners();
            sizeAnimator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                // For example, going from 100 MB to 300 MB, a fraction of 0.25 shows 150 MB.
                long size = (long) (startCleanSize + (destCleanSize - startCleanSize) * fraction);
                setScanSize(size);
            });
            sizeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the count finishes, fades the spinner over 100 ms; when the fade ends,
                    // the image is cleared and the rotation is reset and stopped.
                    disappearAnimator.cancel();
                    disappearAnimator.start();
                    disappearAnimator.removeAllListeners();
                    disappearAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            circleFgView.setImageResource(0);
                            circleFgView.setRotation(0);
                            rotateAnimator.cancel();

                        }
                    });
                }
            });
            sizeAnimator.start();
        }
    }

    /**
     * Does nothing if the band for scanSize equals the current band.
     */
    private void animateToLevel() {
        Level destLevel = getLevel(scanSize);
        if (currentLevel != destLevel) {
            currentLevel = destLevel;
            bgAnimator.cancel();
            // The starting colours are the current ones, possibly mid-transition, so an
            // interrupted transition carries on from where it stopped.
            final int fromStartColor = bgStartColor;
            final int fromEndColor = bgEndColor;
            final int destStartColor = ViewUtils.getColor(getContext(), currentLevel.startColor);
            final int destEndColor = ViewUtils.getColor(getContext(), currentLevel.endColor);
            bgAnimator.removeAllUpdateListeners();
            bgAnimator.addUpdateListener(animation -> {
                float fraction = animation.getAnimatedFraction();
                bgStartColor = evaluateColor(fraction, fromStartColor, destStartColor);
                bgEndColor = evaluateColor(fraction, fromEndColor, destEndColor);
                // setColors needs API 16; older devices get a solid fill of the start colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    bgDrawable.setColors(new int[]{bgStartColor, bgEndColor});
                } else {
                    bgDrawable.setColor(bgStartColor);
                }
                // Redraws whichever view has this drawable as its background.
                bgDrawable.invalidateSelf();
            });
            bgAnimator.setDuration(BG_ANIMATE_DURATION);
            bgAnimator.start();
        }
    }

    private void setScanSize(long scanSize) {
        cleanSizeTextView.setText(FileUtils.getCleanFileSizeNum(scanSize));

        // A size of zero shows no unit.
        if (scanSize > 0) {
            cleanSizeUnitTextView.setText(FileUtils.getCleanFileSizeUnit(scanSize));
        } else {
            cleanSizeUnitTextView.setText("");
        }
    }

    private Level getLevel(long cleanSize) {
        // The thresholds are in binary megabytes: under 200 MiB (209715200 bytes) is Green, under
        // 400 MiB is Blue, under 700 MiB is Orange, and anything else is Red. For example, 300 MiB
        // gives Blue. The largest product, 734003200, still fits in an int.
        return cleanSize < 200 * 1024 * 1024 ? Level.Green
                : cleanSize < 400 * 1024 * 1024 ? Level.Blue
                : cleanSize < 700 * 1024 * 1024 ? Level.Orange
                : Level.Red;
    }

    // linear interpolation of each ARGB channel
    private int evaluateColor(float fraction, int startValue, int endValue) {
        // The int cast truncates toward zero. For example, at fraction 0.5 going from alpha 0xFF
        // to 0x00, the result is 255 + (int)(-127.5) = 128.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = (startValue) & 0xff;
        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = (endValue) & 0xff;
        return (int) ((startA + (int) (fraction * (endA - startA))) << 24) |
                (int) ((startR + (int) (fraction * (endR - startR))) << 16) |
                (int) ((startG + (int) (fraction * (endG - startG))) << 8) |
                (int) ((startB + (int) (fraction * (endB - startB))));
    }

    /**
     * Each band holds colour resource ids for the gradient's start and end; init and
     * animateToLevel resolve them to colours.
     */
    enum Level {
        Green(R.color.clean_bg_green_start, R.color.clean_bg_green_end),
        Blue(R.color.clean_bg_blue_start, R.color.clean_bg_blue_end),
        Orange(R.color.clean_bg_orange_start, R.color.clean_bg_orange_end),
        Red(R.color.clean_bg_red_start, R.color.clean_bg_red_end),
        Transparent(android.R.color.transparent, android.R.color.transparent);

        public final int startColor;
        public final int endColor;

        Level(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }
    }

    /**
     * The target of progressAnimator. It draws with the same rectangle and paint as the view's own
     * arc.
     */
    class ArcDrawable extends Drawable {
        private int progress;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
            // Every progress change schedules a redraw of the enclosing view on the next animation
            // frame.
            ViewUtils.postInvalidateOnAnimation(CleanCircleView.this);
        }

        @Override
        public void draw(Canvas canvas) {
            float angle = 360.0f * progress / 100;
            canvas.drawArc(progressRectF, -90, angle, false, progressPaint);
        }

        /**
         * Alpha and colour filters have no effect on this drawable.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return 0;
        }
    }
}
