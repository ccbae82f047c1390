/*
 * Section title from a year number, converted to text once in the constructor.
 */
package lorriren.presentation.widget.mosaic;

public class YearSectionHeader implements SectionHeader {

    private String year;

    public YearSectionHeader(int year) {
        this.year = String.valueOf(year);
    }

    @Override
    public String getName() {
        return year;
    }
}
