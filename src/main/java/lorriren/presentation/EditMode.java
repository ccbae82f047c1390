/*
 * Handle to an edit mode whose menu, title and custom view can be changed, and which can be
 * refreshed or closed with finish. Callback gets its create, prepare, item click and destroy
 * events.
 */
package lorriren.presentation;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public interface EditMode {
    void finish();

    Menu getMenu();

    void setTitle(CharSequence title);

    void setCustomView(View view);

    void refreshMenu();

    interface Callback {
        void onCreateActionMode(MenuInflater menuInflater, Menu menu);

        boolean onPrepareActionMode(Menu menu);

        boolean onActionItemClicked(MenuItem item);

        void onDestroyActionMode();
    }
}
