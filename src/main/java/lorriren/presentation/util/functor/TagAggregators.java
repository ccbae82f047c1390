/*
 * Splits tag entries into location, entity and category lists, keyed by tag type in a SparseArray.
 * The location and entity lists are then sorted in whichever order the app model's stored settings
 * select. The two private comparators supply those orders, both descending.
 */
package lorriren.presentation.util.functor;

import android.util.SparseArray;

import lorriren.model.AppModel;
import lorriren.model.data.TagEntry;
import lorriren.presentation.BeanManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.functions.Func1;

public final class TagAggregators {
    public static Func1<List<TagEntry>, SparseArray<List<TagEntry>>> byCategory
            = new Func1<List<TagEntry>, SparseArray<List<TagEntry>>>() {
        @Override
        public SparseArray<List<TagEntry>> call(List<TagEntry> mediaTag) {
            SparseArray<List<TagEntry>> tagSparseArray = new SparseArray<>();
            List<TagEntry> locationTags = new ArrayList<>();
            List<TagEntry> entityTags = new ArrayList<>();
            List<TagEntry> categoryTags = new ArrayList<>();
            // Types 2, 4 and 1 go to the location, entity and category lists; entries of any other
            // type are dropped. Each list keeps the input order until it is sorted.
            for (TagEntry tm : mediaTag) {
                if (tm.tag.type == 2) {
                    locationTags.add(tm);
                } else if (tm.tag.type == 4) {
                    entityTags.add(tm);
                } else if (tm.tag.type == 1) {
                    categoryTags.add(tm);
                }
            }

            // The app model is fetched from the bean registry on every call, even when all lists
            // are empty; its sort setting is read only for non-empty lists.
            AppModel appModel = (AppModel) BeanManager.getInstance().get("app_model");
            int sortType;

            if (!locationTags.isEmpty()) {
                sortType = appModel.getIntProperty(AppModel.Property.TagLocationSortType);
                // Setting 2 sorts by media count, 1 by latest media, and any other value keeps
                // input order. Collections.sort is stable, so entries that compare equal also keep
                // their input order.
                if (sortType == 2) {
                    Collections.sort(locationTags, byMediaCount);
                } else if (sortType == 1) {
                    Collections.sort(locationTags, byLatestMedia);
                }
                // A key is put only for a non-empty list, so looking up a missing type returns
                // null from the SparseArray rather than an empty list.
                tagSparseArray.put(2, locationTags);
            }

            if (!entityTags.isEmpty()) {
                sortType = appModel.getIntProperty(AppModel.Property.TagEntitySortType);
                if (sortType == 2) {
                    Collections.sort(entityTags, byMediaCount);
                } else if (sortType == 1) {
                    Collections.sort(entityTags, byLatestMedia);
                }
                tagSparseArray.put(4, entityTags);
            }

            // Category tags are never re-sorted and stay in input order.
            if (!categoryTags.isEmpty()) {
                tagSparseArray.put(1, categoryTags);
            }

            return tagSparseArray;
        }
    };

    private static Comparator<TagEntry> byLatestMedia = new Comparator<TagEntry>() {
        @Override
        public int compare(TagEntry lhs, TagEntry rhs) {

            // An entry without media counts as time 0, so it sorts after any entry with a positive
            // timestamp.
            long lhsTime = (lhs.media != null) ? lhs.media.generatedAt : 0;
            long rhsTime =
                    (rhs.media != null) ? rhs.media.generatedAt : 0;
            if (lhsTime < rhsTime) {
                return 1;
            } else if (lhsTime > rhsTime) {
                return -1;
            }
            return 0;
        }
    };

    private static Comparator<TagEntry> byMediaCount = new Comparator<TagEntry>() {
        @Override
        public int compare(TagEntry lhs, TagEntry rhs) {
            // Larger counts come first; for example, counts 3, 10 and 7 sort to 10, 7, 3.
            if (lhs.mediaCount < rhs.mediaCount) {
                return 1;
            } else if (lhs.mediaCount > rhs.mediaCount) {
                return -1;
            }

            return 0;
        }
    };
}
