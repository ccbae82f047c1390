/*
 * Section title from a city string, returned as given, so a null city yields null.
 */
package lorriren.presentation.widget.mosaic;

public class TravelLocationSectionHeader implements SectionHeader {

    private String city;

    public TravelLocationSectionHeader(String city) {
        this.city = city;
    }

    @Override
    public String getName() {
        return city;
    }
}
