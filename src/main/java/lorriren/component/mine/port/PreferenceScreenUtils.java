/*
 * Fills preference-style row views for the mine tab. It shows or hides the title and summary,
 * wires the click, and indents the bottom divider on every row but the last. The two overloads
 * that take an activity class bind a click that may report an analytics event before starting that
 * activity. The shorter one only sets the listener and leaves the row's text and divider alone.
 */
package lorriren.component.mine.port;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import lorriren.component.mine.R;
import lorriren.util.analytics.AnalyticKit;

import solid.util.L;

public final class PreferenceScreenUtils {

    private static final String TAG = "EPG_PreferenceScreenUtils";

    private PreferenceScreenUtils() {
        // no-op
    }

    /**
     * A resource id of 0 hides its text view instead of setting it. When enabled is false, both
     * texts are greyed and the click listener is removed, so the given listener is attached only
     * when enabled is true.
     */
    public static void setItem(View preferenceItem,
                               @StringRes int titleRes, @StringRes int summaryRes, boolean enabled,
                               int position, int total,
                               View.OnClickListener listener) {

        preferenceItem.findViewById(android.R.id.icon).setVisibility(View.GONE);

        TextView titleView = preferenceItem.findViewById(android.R.id.title);
        TextView summaryView = preferenceItem.findViewById(android.R.id.summary);
        View divider = preferenceItem.findViewById(R.id.amigo_preference_bottom_line);

        if (titleRes != 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleRes);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (summaryRes != 0) {
            summaryView.setVisibility(View.VISIBLE);
            summaryView.setText(summaryRes);
        } else {
            summaryView.setVisibility(View.GONE);
        }

        if (enabled) {
            titleView.setEnabled(true);
            summaryView.setEnabled(true);
            preferenceItem.setOnClickListener(listener);
        } else {
            titleView.setEnabled(false);
            summaryView.setEnabled(false);
            preferenceItem.setOnClickListener(null);
        }

        // The last row gets a full-width divider, for example position 4 of total 5; every other
        // row's divider starts at the list item left margin.
        if (position == total - 1) {
            divider.setPadding(0, 0, 0, 0);
        } else {
            divider.setPadding(
                    preferenceItem.getContext().getResources().getDimensionPixelSize(R.dimen.amigo_list_item_margin_left),
                    0, 0, 0);
        }
    }

    public static void setItem(Context activity, Class<?> activityClass,
                               View itemView, int titleRes, int summaryRes,
                               int position, int total, String eventName) {

        // Always enabled. A click reports the event only when a name is given, then starts the
        // activity from the passed context.
        setItem(itemView, titleRes, summaryRes, true, position, total, v -> {
            if (!TextUtils.isEmpty(eventName)) {
                AnalyticKit.assistant(eventName);
            }

            L.i(TAG, "start " + activityClass.toString());
            activity.startActivity(new Intent(activity, activityClass));
        });
    }

    public static void setItem(Context activity, Class<?> activityClass,
                               View itemView,
                               String eventName) {

        // Unlike the overload above, it touches no title, summary or divider and writes nothing to
        // L.
        itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(eventName)) {
                AnalyticKit.assistant(eventName);
            }

            activity.startActivity(new Intent(activity, activityClass));
        });
    }
}
