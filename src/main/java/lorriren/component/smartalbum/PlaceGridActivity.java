/*
 * Same as the entity grid but passes 2 to TagGridController. TagPresenter is used when logged in
 * and GuestTagPresenter for guests.
 */
package lorriren.component.smartalbum;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.presentation.presenter.GuestTagPresenter;
import lorriren.presentation.presenter.TagPresenter;
import lorriren.ui.BaseActivity;

public class PlaceGridActivity extends BaseActivity {

    @Override
    public Controller createController() {
        return B.appModel().hasLoggedIn() ?
                new TagGridController(this, new TagPresenter(), 2) :
                new TagGridController(this, new GuestTagPresenter(), 2);
    }
}
