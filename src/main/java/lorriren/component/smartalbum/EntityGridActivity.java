/*
 * Shows a tag grid, passing 4 to TagGridController. It uses TagPresenter for a logged-in user and
 * GuestTagPresenter otherwise, both chosen once when the controller is created.
 */
package lorriren.component.smartalbum;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.presentation.presenter.GuestTagPresenter;
import lorriren.presentation.presenter.TagPresenter;
import lorriren.ui.BaseActivity;

public class EntityGridActivity extends BaseActivity {

    @Override
    public Controller createController() {
        return B.appModel().hasLoggedIn() ?
                new TagGridController(this, new TagPresenter(), 4) :
                new TagGridController(this, new GuestTagPresenter(), 4);
    }
}
