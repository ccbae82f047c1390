// Stand-in for the phone maker ROM's lorrotia.widget.AmigoEditModeView (its UI framework's edit-mode bar,
// not served by any registry): a horizontal bar of two text buttons, child 0 the left (cancel) button
// and child 1 the right (confirm) button, reporting taps to an EditModeClickListener.
package lorrotia.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorrotia.app.R;

public class AmigoEditModeView extends LinearLayout {

    public interface EditModeClickListener {
        void leftBtnClick();

        void rightBtnClick();
    }

    private final TextView leftBtn;
    private final TextView rightBtn;
    private EditModeClickListener listener;

    public AmigoEditModeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftBtn = addButton(context, R.string.amigo_edit_mode_leftbtn_txt);
        rightBtn = addButton(context, R.string.amigo_edit_mode_rightbtn_txt);
        leftBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftBtnClick();
            }
        });
        rightBtn.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightBtnClick();
            }
        });
    }

    private TextView addButton(Context context, int textResId) {
        TextView button = new TextView(context);
        button.setText(textResId);
        button.setGravity(Gravity.CENTER);
        addView(button, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return button;
    }

    public void setEditModeBtnClickListener(EditModeClickListener listener) {
        this.listener = listener;
    }

    public void setEditModeTextColor(ColorStateList colors) {
        leftBtn.setTextColor(colors);
        rightBtn.setTextColor(colors);
    }
}
