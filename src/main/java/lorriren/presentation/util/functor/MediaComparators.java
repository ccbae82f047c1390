/*
 * Orders media newest first by generatedAt. When times are equal and both are LocalMedia,
 * NumberUtils.compare decides on their localIds, with the arguments swapped from lhs and rhs. Any
 * other tie counts as equal.
 */
package lorriren.presentation.util.functor;

import lorriren.model.data.LocalMedia;
import lorriren.model.data.Media;

import java.util.Comparator;

import solid.util.NumberUtils;

public final class MediaComparators {
    public static Comparator<Media> byGeneratedAt = new Comparator<Media>() {
        @Override
        public int compare(Media lhs, Media rhs) {
            if (lhs.generatedAt < rhs.generatedAt) {
                return 1;
            }

            if (lhs.generatedAt > rhs.generatedAt) {
                return -1;
            }

            if (lhs instanceof LocalMedia && rhs instanceof LocalMedia) {
                return NumberUtils.compare(
                        ((LocalMedia) rhs).localId,
                        ((LocalMedia) lhs).localId
                );
            }

            return 0;
        }
    };
}
