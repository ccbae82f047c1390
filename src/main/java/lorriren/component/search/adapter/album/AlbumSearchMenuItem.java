/*
 * Adds a search action with a search icon to the main menu. The action is visible only while the
 * app model reports a logged-in user. Selecting it opens the suggestion screen with an empty
 * query.
 */
package lorriren.component.search.adapter.album;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.B;
import lorriren.component.main.port.MainMenuItem;
import lorriren.component.search.R;
import lorriren.component.search.SearchSuggestionActivity;

public class AlbumSearchMenuItem implements MainMenuItem {

    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem menuItem = menu
                .add(Menu.NONE, R.id.action_album_search, Menu.NONE, R.string.action_search);
        menuItem.setIcon(R.drawable.ic_ab_search);
        return menuItem;
    }

    @Override
    public void prepare(MenuItem menuItem) {
        menuItem.setVisible(B.appModel().hasLoggedIn());
    }

    @Override
    public void select(Activity activity, MenuItem menuItem) {
        // An empty query keeps the search view's hint, because onViewCreated applies only
        // non-empty queries.
        SearchSuggestionActivity.show(activity, "");
    }
}
