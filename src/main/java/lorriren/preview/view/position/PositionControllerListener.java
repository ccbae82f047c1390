package lorriren.preview.view.position;

/**
 * What the position controller needs from its view.
 */
public interface PositionControllerListener {
    /**
     * The positions changed: draw again.
     */
    void invalidate();

    /**
     * Whether a finger holds the picture now.
     */
    boolean isHoldingDown();
}
