/*
 * A compact status row of an icon and a text on a colored container, inflated from a layout and
 * bound with ButterKnife. Setters return this, so calls chain. clearState resets the icon, text,
 * click listener and background to defaults before new state is set.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;

public class StateIndicator extends LinearLayout {

    @BindView(R.id.keep_check)
    ImageView icon;

    @BindView(R.id.repeat)
    TextView info;

    @BindView(R.id.keep_check_item)
    View container;

    public StateIndicator(Context context) {
        super(context);
        init();
    }

    public StateIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StateIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates into this view and binds the annotated fields; each constructor calls it, so the
     * views exist before any setter runs.
     */
    private void init() {
        View root = LayoutInflater.from(getContext())
                .inflate(lorriren.component.base.R.layout.view_state_indicator, this, true);
        ButterKnife.bind(this, root);
    }

    /**
     * Hides and empties the icon, empties the text, removes the click listener and applies the
     * default background color resource.
     */
    public StateIndicator clearState() {
        icon.setImageDrawable(null);
        icon.setVisibility(GONE);
        info.setText("");
        setOnClickListener(null);
        setContainerBackgroundColor(lorriren.component.base.R.color.lib_title_state_2);
        return this;
    }

    public StateIndicator setInfoText(@StringRes int redId) {
        info.setText(redId);
        return this;
    }

    public StateIndicator setInfoText(String text) {
        info.setText(text);
        return this;
    }

    /**
     * Either setIcon makes the icon visible again after clearState has hidden it.
     */
    public StateIndicator setIcon(@DrawableRes int redId) {
        icon.setVisibility(VISIBLE);
        icon.setImageResource(redId);
        return this;
    }

    public StateIndicator setIcon(Drawable icon) {
        this.icon.setVisibility(VISIBLE);
        this.icon.setImageDrawable(icon);
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the view's resources.
     */
    public StateIndicator setContainerBackgroundColor(@ColorRes int colorId) {
        container.setBackgroundColor(getResources().getColor(colorId));
        return this;
    }
}
