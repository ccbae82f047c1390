/*
 * Hosts the mine tab page and picks its controller when it is created: logged-in users get
 * session-type items, everyone else gets guest-type items.
 */
package lorriren.component.mine.adapter.main;

import lorriren.B;
import lorriren.presentation.AbsPageController;
import lorriren.ui.BasePageFragment;
import lorriren.ui.widget.Page;

public class MineTabFragment extends BasePageFragment implements Page {

    @Override
    public AbsPageController createController() {
        return B.appModel().hasLoggedIn() ? new MineTabController(this, "page.main.tab.mine.item.session")
                : new MineTabController(this, "page.main.tab.mine.item.guest");
    }
}
