/*
 * Section header named by merging the location strings of a list of media. The constructor skips
 * media whose location is null or empty, parses the rest with Location.create, and passes them
 * with the two separators to Location.mergeResult once; getName then returns that fixed string.
 */
package lorriren.presentation.widget.mosaic;

import android.text.TextUtils;

import lorriren.model.data.Location;
import lorriren.model.data.Media;

import java.util.LinkedList;
import java.util.List;

public class LocationSectionLibHeader implements SectionHeader {
    String result ="";

    public LocationSectionLibHeader(List<? extends Media> list, String spaceBetweenSameLevel,
                                    String spaceBetweenDiffLevel) {
        List<Location> locations = new LinkedList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i).location)) {
                locations.add(Location.create(list.get(i).location));
            }
        }

        // When no media has a location, the name stays empty.
        if (locations.size() > 0) {
            result = Location.mergeResult(locations, spaceBetweenSameLevel, spaceBetweenDiffLevel);
        }
    }

    @Override
    public String getName() {
        return result;
    }

}
