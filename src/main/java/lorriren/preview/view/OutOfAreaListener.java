/*
 * Callback with a single no-argument action method.
 */
package lorriren.preview.view;

public interface OutOfAreaListener {
    void action();
}
