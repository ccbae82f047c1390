/*
 * Describes one main-screen tab. It gives an internal name, a display name resolved from a
 * Context, a new Fragment, its menu items, and whether a given Intent targets it.
 */
package lorriren.component.main.port;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public interface MainTabComponent {
    String getName();

    String getDisplayName(Context ctx);

    Fragment newFragment();

    List<MainMenuItem> newMenu();

    boolean match(Intent intent);
}
