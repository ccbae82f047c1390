/*
 * Adds a "new album" action to the main album-tab menu. Selecting it logs an analytics event and
 * shows the create-album dialog; if a tag comes back, it opens that album's grid screen.
 */
package lorriren.component.personalalbum.adapter.album;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.component.main.port.MainMenuItem;
import lorriren.component.personalalbum.PersonalAlbumMosaicActivity;
import lorriren.component.personalalbum.R;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.rx.observable.ExDialogObservable;

public class NewPersonalAlbumMenuItem implements MainMenuItem {
    @Override
    public MenuItem newItem(Menu menu) {
        MenuItem item = menu.add(Menu.NONE, R.id.action_album_new, Menu.NONE, R.string.action_new_album);
        item.setIcon(R.drawable.ic_ab_add);
        return item;
    }

    /**
     * Nothing needs updating before display; the item stays as it was created.
     */
    @Override
    public void prepare(MenuItem item) {

    }

    @Override
    public void select(Activity activity, MenuItem item) {
        AnalyticKit.album("clickAdd");
        ExDialogObservable
                .createTagAlbum(activity)
                .subscribe(tagResult -> {
                    // A null result opens no screen. isNew is forwarded so the grid screen
                    // receives whether the album was just created.
                    if (tagResult != null) {
                        PersonalAlbumMosaicActivity.show(activity, tagResult.tag, tagResult.isNew);
                    }
                });
    }
}
