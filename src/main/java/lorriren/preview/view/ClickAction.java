/*
 * Callback that receives the int id of a click.
 */
package lorriren.preview.view;

public interface ClickAction {
    void onClick(int id);
}
