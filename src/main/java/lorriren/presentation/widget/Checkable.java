/*
 * Adds to the platform checkable contract a switch for whether checking is allowed.
 */
package lorriren.presentation.widget;

public interface Checkable extends android.widget.Checkable {
    void setCheckable(boolean checkable);
}
