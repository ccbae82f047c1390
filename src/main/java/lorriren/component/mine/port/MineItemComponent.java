/*
 * Contract for one mine tab row: it builds its view from its index and the row count, then follows
 * the page lifecycle.
 */
package lorriren.component.mine.port;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface MineItemComponent {

    String getName();

    View newView(Context context, LayoutInflater inflater, ViewGroup container, int position, int total);

    void onResume();

    void onPause();

    void onDestroy();
}
