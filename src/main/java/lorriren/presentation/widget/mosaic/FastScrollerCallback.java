/*
 * Reports fast-scroller handle state changes and supplies the bubble date for a position.
 */
package lorriren.presentation.widget.mosaic;

public interface FastScrollerCallback {
    void onStateChanged(HandleState state);

    BubbleInfo getTextToShowInBubble(BubbleInfo bubbleInfo, int position);

    enum HandleState {
        DOWN, DRAG, UP
    }
}
