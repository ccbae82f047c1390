/*
 * Holds year, month and day strings for a fast-scroller bubble.
 */
package lorriren.presentation.widget.mosaic;

public class BubbleInfo {
    public String year;
    public String month;
    public String day;
}
