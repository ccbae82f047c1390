/*
 * Finds or creates its check box lazily on first use and caches it, so the setters and the row
 * click listener all act on the same box. The search is depth-first in child order, so a button
 * nested in an earlier child wins over a later direct child.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A row that holds a check box: a tap anywhere on the row toggles it while the box is enabled.
 * The box is the first CompoundButton among the children, or a CheckBox added at the end when the
 * layout declares none.
 */
public class CheckBoxItemLayout extends LinearLayout {
    private CompoundButton checkBox;

    public CheckBoxItemLayout(Context context) {
        this(context, null);
    }

    public CheckBoxItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // toggle() also fires any checked-change listener set through setOnCheckedChangeListener,
        // so row taps and box taps report the same way.
        super.setOnClickListener(v -> {
            CompoundButton box = getCheckBox();
            if (box.isEnabled()) {
                box.toggle();
            }
        });
    }

    public void setChecked(boolean checked) {
        getCheckBox().setChecked(checked);
    }

    public void setCheckBoxEnabled(boolean enabled) {
        getCheckBox().setEnabled(enabled);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        getCheckBox().setOnCheckedChangeListener(listener);
    }

    private CompoundButton getCheckBox() {
        // Resolved only once, so children added after the first call are never searched. If no
        // CompoundButton exists, a plain CheckBox is appended as the last child.
        if (checkBox == null) {
            checkBox = findCompoundButton(this);
            if (checkBox == null) {
                checkBox = new CheckBox(getContext());
                addView(checkBox);
            }
        }
        return checkBox;
    }

    private static CompoundButton findCompoundButton(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                return (CompoundButton) child;
            }
            // Descends into a nested group before moving to the next sibling, and returns null
            // when the whole subtree has none.
            if (child instanceof ViewGroup) {
                CompoundButton found = findCompoundButton((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
