/*
 * Tracks a scale gesture on an image box. scaleBeginInit records the image size and starting box
 * and sets exit thresholds at 85% of the screen. refreshTrend then classifies box sizes as
 * enlarging or reducing, and getAlpha fades the image as the box shrinks. scaleEndReset clears the
 * trend. The occupy state is a separate flag that is only stored here.
 */
package lorriren.preview.view;

class ScaleController {
    private static final String TAG = "EPG_ScaleController";
    private static final float MIN_SCALE = 0.85f;
    private static final int PIX_STEP = 5;
    private static final int ALPHA_MAX = 255;

    public static final int OCCUPY_NOT_SET = 0;
    public static final int OCCUPY_HOLD = 1;

    private int state = OCCUPY_NOT_SET;

    public static final int TREND_NOT_SET = 0;
    public static final int TREND_ENLARGE = 1;
    public static final int TREND_REDUCE = 2;
    public static final int TREND_INIT_LARGE_THEN_MEASURE = 3;

    private int trend = TREND_NOT_SET;

    private int imageWidth;
    private int imageHeight;

    private int lastBoxWidth = 0;
    private int lastBoxHeight = 0;

    private int autoExitWidthThreshold = 0;
    private int autoExitHeightThreshold = 0;

    public void setOccupyState(int state) {
        this.state = state;
    }

    public int getOccupyState() {
        return this.state;
    }

    public int getTrend() {
        return this.trend;
    }

    public int getAlpha(int boxWidth, int boxHeight, int screenWidth, int screenHeight) {
        if(trend == TREND_INIT_LARGE_THEN_MEASURE) {
            return ALPHA_MAX;
        }
        // The limits are the screen size capped by the image size; with the image size at 0, the
        // result is 255. For example, limits 1000x2000 and box 500x800 give ratio 0.5 and alpha
        // (int)(255 * 0.5^5) = 7.
        screenWidth = Math.min(screenWidth, (int) (imageWidth * 1.0f));
        screenHeight = Math.min(screenHeight, (int) (imageHeight * 1.0f));
        if (boxWidth < screenWidth && boxHeight < screenHeight) {

            float ratio = Math.max(((float) boxWidth) / screenWidth, ((float) boxHeight) / screenHeight);
            return (int) (ALPHA_MAX * Math.pow(ratio, 5));
        }
        return ALPHA_MAX;
    }

    public void refreshTrend(int boxWidth, int boxHeight) {
        if (trend == TREND_INIT_LARGE_THEN_MEASURE) {
            return;
        }
        // Below both thresholds, the trend changes only when both sides move more than 5 px from
        // the last box, which is then updated. With last 800x1600, box 790x1590 gives
        // TREND_REDUCE, while 798x1598 changes nothing. At or above either threshold the trend
        // becomes TREND_ENLARGE.
        if (boxWidth < autoExitWidthThreshold && boxHeight < autoExitHeightThreshold) {
            if (boxWidth < lastBoxWidth - PIX_STEP && boxHeight < lastBoxHeight - PIX_STEP) {
                this.lastBoxWidth = boxWidth;
                this.lastBoxHeight = boxHeight;
                trend = TREND_REDUCE;
            } else if(boxWidth > lastBoxWidth + PIX_STEP && boxHeight > lastBoxHeight + PIX_STEP) {
                this.lastBoxWidth = boxWidth;
                this.lastBoxHeight = boxHeight;
                trend = TREND_ENLARGE;
            }
        } else {
            trend = TREND_ENLARGE;
        }
    }

    public void scaleBeginInit(int boxWidth, int boxHeight, int screenWidth, int screenHeight, int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;

        this.lastBoxWidth = boxWidth;
        this.lastBoxHeight = boxHeight;

        autoExitWidthThreshold = (int) (screenWidth * MIN_SCALE);
        autoExitHeightThreshold = (int) (screenHeight * MIN_SCALE);

        // A start box wider or taller than the screen freezes refreshTrend and holds getAlpha at
        // 255 until the next scaleBeginInit or scaleEndReset.
        if (boxWidth > screenWidth || boxHeight > screenHeight ) {
            trend = TREND_INIT_LARGE_THEN_MEASURE;
        } else {
            trend = TREND_NOT_SET;
        }
    }

    public void scaleEndReset() {
        imageWidth = 0;
        imageHeight = 0;

        trend = TREND_NOT_SET;
    }
}
