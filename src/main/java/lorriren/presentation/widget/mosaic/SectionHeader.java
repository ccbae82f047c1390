/*
 * Gives a section its display title through getName.
 */
package lorriren.presentation.widget.mosaic;

public interface SectionHeader {
    String getName();
}
