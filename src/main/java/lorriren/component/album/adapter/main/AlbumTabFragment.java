/*
 * Page fragment whose controller is a new AlbumTabController bound to this fragment.
 */
package lorriren.component.album.adapter.main;

import lorriren.presentation.AbsPageController;
import lorriren.ui.BasePageFragment;
import lorriren.ui.widget.Page;

public class AlbumTabFragment extends BasePageFragment implements Page {

    @Override
    public AbsPageController createController() {
        return new AlbumTabController(this);
    }
}
