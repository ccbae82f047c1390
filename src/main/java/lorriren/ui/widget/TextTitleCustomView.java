/*
 * Inflates a title bar with two text views into this LinearLayout and binds them, tinting both
 * when the app-wide color change is active. The second text also serves as the select-all toggle
 * label, and its current text is read back to report the selection state.
 */
package lorriren.ui.widget;

import lorrotia.app.AmigoActionBar;
import lorrotia.changecolors.ChameleonColorManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;

import solid.util.ViewUtils;

public class TextTitleCustomView extends LinearLayout {
    @BindView(R.id.dialog)
    public TextView title;
    @BindView(R.id.dropdown)
    public TextView text;

    public TextTitleCustomView(Context context) {
        this(context, null);
    }

    public TextTitleCustomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextTitleCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before ButterKnife.bind, because the bound views come from this
        // layout.
        inflate(context, lorriren.component.base.R.layout.layout_text_title_view, this);
        ButterKnife.bind(this);

        if(ChameleonColorManager.isNeedChangeColor()) {
            title.setTextColor(ChameleonColorManager.getContentColorPrimaryOnAppbar_T1());
            text.setTextColor(ChameleonColorManager.getContentColorPrimaryOnAppbar_T1());
        }
    }

    public void setLayoutParamsForNormalMode() {
        AmigoActionBar.LayoutParams lp = new AmigoActionBar.LayoutParams(
                AmigoActionBar.LayoutParams.MATCH_PARENT, AmigoActionBar.LayoutParams.MATCH_PARENT);

        // Fills the action bar in both directions, with a 20 dp gap on the left.
        lp.leftMargin = ViewUtils.dp2px(getContext(), 20);

        setLayoutParams(lp);
    }

    public void setTitle(CharSequence title) {
        this.title.setText(title);
    }

    public void setText(CharSequence text) {
        this.text.setText(text);
    }

    public void setSelectAll(boolean all) {
        text.setText(all?lorriren.component.base.R.string.select_all:lorriren.component.base.R.string.cancel_all_selection);
    }
    /**
     * The state lives only in the label text: this returns true whenever the label is not the
     * select_all string, for example after setSelectAll(false).
     */
    public boolean getSelectedAll(){
        return !text.getText().equals(getResources().getString(lorriren.component.base.R.string.select_all));
    }
}
