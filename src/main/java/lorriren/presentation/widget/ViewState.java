/*
 * Two states a view can be in: plain viewing or choosing.
 */
package lorriren.presentation.widget;

public enum ViewState {
    View,
    Choice
}
