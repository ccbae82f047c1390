package lorriren.ui.widget;

/**
 * A page of a pager: told when it becomes the visible page, when it stops being visible, and when
 * it should scroll back to its top.
 */
public interface Page {
    void onShow();

    void onHide();

    void goTop();
}
