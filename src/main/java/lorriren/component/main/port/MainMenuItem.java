/*
 * A menu entry contract: newItem adds the item to a Menu, prepare updates it, and select handles
 * the tap.
 */
package lorriren.component.main.port;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

public interface MainMenuItem {
    MenuItem newItem(Menu menu);

    void prepare(MenuItem menuItem);

    void select(Activity activity, MenuItem menuItem);
}
