/*
 * Play button that decodes its icon once from resources and stretches it to whatever rectangle
 * layout assigned.
 */
package lorriren.preview.view.scene;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import lorriren.preview.R;

public class PlayButton extends ButtonScene {
    private Bitmap playIcon;
    private Rect playIconRect = new Rect();
    private Paint paint = new Paint();

    public PlayButton(Context context) {
        playIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_details_play_normal);
        // The source rect covers the whole icon, so draw scales the full bitmap into showRect.
        playIconRect.set(0, 0, playIcon.getWidth(), playIcon.getHeight());
    }

    /**
     * Gives the icon's natural width so callers can size the layout, or 0 if decoding produced no
     * icon.
     */
    public int getWidth() {
        return playIcon != null ? playIcon.getWidth() : 0;
    }

    @Override
    public void draw(Canvas canvas) {
        if(playIcon != null) {
            canvas.drawBitmap(playIcon, playIconRect, showRect, paint);
        }
    }

    @Override
    public void recycle() {
        if(playIcon != null) {
            playIcon.recycle();
        }
    }
}
