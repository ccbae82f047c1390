/*
 * Base controller for pages. It gives empty defaults for the Page show, hide and go-to-top
 * callbacks, so subclasses override only the ones they use; Factory builds a page controller for a
 * given container.
 */
package lorriren.presentation;

import lorriren.ui.widget.Page;

public abstract class AbsPageController extends AbsController implements Page {

    public AbsPageController(ControllerContainer container) {
        super(container);
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void goTop() {
    }

    public interface Factory {
        AbsPageController create(ControllerContainer controllerContainer);
    }
}
