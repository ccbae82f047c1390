// Stand-in for the phone maker ROM's lorrotia.widget.AmigoMagicBar (its UI framework's bottom menu bar,
// not served by any registry). Shows a menu's visible items as text buttons in a row; when there are
// more than fit, the last place is a "more" button and the rest go to a list above the row, which
// the "more" button opens and closes.
package lorrotia.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorrotia.app.R;

public class AmigoMagicBar extends LinearLayout {

    public interface OnOptionsItemSelectedListener {
        boolean onOptionsItemSelected(MenuItem item);
    }

    public interface OnMoreItemSelectedListener {
        boolean onMoreItemSelected(View view);
    }

    /**
     * Buttons the row holds, the "more" button included.
     */
    private static final int MAX_BAR_ITEMS = 5;

    private final LinearLayout listPanel;
    private final LinearLayout barRow;
    private OnOptionsItemSelectedListener optionsListener;
    private OnMoreItemSelectedListener moreListener;

    public AmigoMagicBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        listPanel = new LinearLayout(context);
        listPanel.setOrientation(VERTICAL);
        listPanel.setVisibility(GONE);
        addView(listPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        barRow = new LinearLayout(context);
        barRow.setOrientation(HORIZONTAL);
        addView(barRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Rebuilds the row and the list from the menu's visible items; the list closes.
     */
    public void setMenus(Menu menu) {
        barRow.removeAllViews();
        listPanel.removeAllViews();
        listPanel.setVisibility(GONE);
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                items.add(menu.getItem(i));
            }
        }
        int inRow = items.size() > MAX_BAR_ITEMS ? MAX_BAR_ITEMS - 1 : items.size();
        for (int i = 0; i < items.size(); i++) {
            TextView button = itemButton(items.get(i));
            if (i < inRow) {
                barRow.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            } else {
                listPanel.addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        if (inRow < items.size()) {
            TextView more = new TextView(getContext());
            more.setText(R.string.amigo_actionbar_magic_item_more);
            more.setGravity(Gravity.CENTER);
            more.setOnClickListener(v -> {
                if (moreListener == null || !moreListener.onMoreItemSelected(v)) {
                    changeListViewVisiable(true);
                }
            });
            barRow.addView(more, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private TextView itemButton(final MenuItem item) {
        TextView button = new TextView(getContext());
        button.setText(item.getTitle());
        button.setGravity(Gravity.CENTER);
        button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
        button.setEnabled(item.isEnabled());
        button.setOnClickListener(v -> {
            if (optionsListener != null) {
                optionsListener.onOptionsItemSelected(item);
            }
        });
        return button;
    }

    /**
     * True while the list of further items is open.
     */
    public boolean isExpand() {
        return listPanel.getVisibility() == VISIBLE;
    }

    /**
     * Opens the list when closed and closes it when open (the ROM animates when animate is true).
     */
    public void changeListViewVisiable(boolean animate) {
        listPanel.setVisibility(isExpand() ? GONE : VISIBLE);
    }

    public void setMagicBarVisibilityWithoutAnim(int visibility) {
        setVisibility(visibility);
    }

    public void setonOptionsItemSelectedListener(OnOptionsItemSelectedListener listener) {
        optionsListener = listener;
    }

    public void setonMoreItemSelectedListener(OnMoreItemSelectedListener listener) {
        moreListener = listener;
    }

    /**
     * Public, as the ROM's bar has it (callers reach it by reflection).
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
