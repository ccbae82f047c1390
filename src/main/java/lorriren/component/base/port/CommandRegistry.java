/*
 * Looks up the MediaListMenuItem commands for a menu id; implementations must return a non-null
 * list.
 */
package lorriren.component.base.port;

import android.support.annotation.NonNull;

import java.util.List;

public interface CommandRegistry {
    @NonNull
    List<MediaListMenuItem> getMenuItemList(int menuId);
}
