package lorriren.component.face;

import lorriren.B;
import lorriren.presentation.Controller;
import lorriren.ui.BaseActivity;

public class PeopleGridActivity extends BaseActivity {
    @Override
    public Controller createController() {
        // Logged-in users get the full people grid, and everyone else gets the guest controller
        // that only shows a tip.
        return B.appModel().hasLoggedIn() ? new PeopleGridController(this) : new GPeopleGridController(this);
    }
}
