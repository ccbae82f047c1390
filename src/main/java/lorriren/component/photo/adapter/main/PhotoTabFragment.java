/*
 * Page fragment for the photo tab; createController builds a PhotoMosaicController with a
 * LibPresenter when a user is logged in, or with a GuestLibPresenter otherwise, checked each time
 * a controller is created.
 */
package lorriren.component.photo.adapter.main;

import lorriren.B;
import lorriren.presentation.AbsPageController;
import lorriren.presentation.presenter.GuestLibPresenter;
import lorriren.presentation.presenter.LibPresenter;
import lorriren.ui.BasePageFragment;
import lorriren.ui.widget.Page;

public class PhotoTabFragment extends BasePageFragment implements Page {

    @Override
    public AbsPageController createController() {
        return B.appModel().hasLoggedIn() ? new PhotoMosaicController(this, new LibPresenter()) : new PhotoMosaicController(this, new GuestLibPresenter());
    }
}
