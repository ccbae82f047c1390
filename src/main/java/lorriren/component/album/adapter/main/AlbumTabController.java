/*
 * Controls the album tab page. It inflates controller_album_list, builds an AlbumTabScreen on the
 * created view, and reports entry and time on screen to analytics.
 */
package lorriren.component.album.adapter.main;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.component.album.R;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.ScreenController;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;

class AlbumTabController extends ScreenController<AlbumTabScreen> {

    AlbumTabController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle extras, Bundle savedInstanceState) {
        return R.layout.controller_album_list;
    }

    @Override
    public void onViewCreated(View view) {
        screen = new AlbumTabScreen(view);
    }

    @Override
    public void onShow() {
        // Timing is keyed on this controller, and onHide reports Tick.stop(this) as the "stay"
        // value, so onShow must run before onHide.
        Tick.start(this);
        AnalyticKit.album("enter");
        super.onShow();
    }

    @Override
    public void onHide() {
        AnalyticKit.album("stay", Tick.stop(this));
        super.onHide();
    }
}
