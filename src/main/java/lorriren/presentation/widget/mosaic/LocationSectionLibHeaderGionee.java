/*
 * Section header named by merging the non-empty location strings of a list of media, using the
 * merge method called in the constructor with the two separators. The name is computed once, but
 * unlike the plain location header it can be replaced later.
 */
package lorriren.presentation.widget.mosaic;

import android.text.TextUtils;

import lorriren.model.data.Location;
import lorriren.model.data.Media;

import java.util.LinkedList;
import java.util.List;

public class LocationSectionLibHeaderGionee implements SectionHeader {
    /**
     * Overwrites the merged name; getName returns whatever was set last.
     */
    public void setName(String name) {
        this.result = name;
    }

    String result = "";

    public LocationSectionLibHeaderGionee(List<? extends Media> list, String spaceBetweenSameLevel,
                                          String spaceBetweenDiffLevel) {
        List<Location> locations = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).location)) {
                locations.add(Location.create(list.get(i).location));
            }
        }

        // When no media has a location, the name stays empty unless setName is called.
        if (locations.size() > 0) {
            result = Location.mergeResultGionee(locations, spaceBetweenSameLevel, spaceBetweenDiffLevel);
        }
    }

    @Override
    public String getName() {
        return result;
    }

}
