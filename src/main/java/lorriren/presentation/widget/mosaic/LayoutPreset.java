/*
 * Three layout presets with integer codes 0, 1 and 2. fromInteger maps any unknown value to
 * MOSAIC, and toInteger reverses it for those three codes.
 */
package lorriren.presentation.widget.mosaic;

public enum LayoutPreset {
    MOSAIC, WATERFALL, GRID;

    public static LayoutPreset fromInteger(int value) {
        switch (value) {
            case 0:
                return MOSAIC;
            case 1:
                return WATERFALL;
            case 2:
                return GRID;
            default:
                return MOSAIC;
        }
    }

    public int toInteger() {
        switch (this) {
            case MOSAIC:
                return 0;
            case WATERFALL:
                return 1;
            case GRID:
                return 2;
        }
        return 0;
    }
}
