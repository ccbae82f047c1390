/*
 * Describes the photo tab of the main screen with a fixed name, a localized title, a fragment
 * factory and a menu. The menu starts with a camera action that opens the system camera. After it
 * come any menu items registered as components under the tab's menu key. The tab never claims an
 * incoming intent.
 */
package lorriren.component.photo.adapter.main;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.EPComponents;
import lorriren.component.main.port.MainMenuItem;
import lorriren.component.main.port.MainTabComponent;
import lorriren.component.photo.R;
import lorriren.component.photo.util.CameraUtils;

import java.util.List;

import solid.util.Lists;

public class PhotoMainTabComponent implements MainTabComponent {

    public static final String NAME = "page.main.tab.photo";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getDisplayName(Context context) {
        return context.getString(R.string.tab_photo);
    }

    @Override
    public boolean match(Intent intent) {
        // Always false, so no intent selects this tab directly.
        return false;
    }

    @Override
    public Fragment newFragment() {
        return new PhotoTabFragment();
    }

    @Override
    public List<MainMenuItem> newMenu() {
        List<MainMenuItem> menuItemList = Lists.newArrayList();
        menuItemList.add(new MainMenuItem() {
            @Override
            public MenuItem newItem(Menu menu) {
                // Group and order are both 0; the item is created with the camera icon and does
                // nothing extra in prepare.
                MenuItem menuItem = menu.add(0, R.id.action_photo_camera, 0, R.string.action_camera);
                menuItem.setIcon(R.drawable.ic_ab_camera);
                return menuItem;
            }

            @Override
            public void prepare(MenuItem menuItem) {
            }

            @Override
            public void select(Activity activity, MenuItem menuItem) {
                CameraUtils.openSystemCamera(activity);
            }
        });

        // Extension items are appended after the camera item, so the camera action stays first.
        menuItemList.addAll(EPComponents.newComponentList("page.main.tab.photo.menu.item"));

        return menuItemList;
    }
}
