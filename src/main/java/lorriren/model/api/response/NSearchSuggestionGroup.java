/*
 * Titled group of search suggestions; toGroup converts each item in order through
 * NSearchSuggestionItem.toItem.
 */
package lorriren.model.api.response;

import lorriren.model.data.SearchSuggestionGroup;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Search response suggestion group
 */
public class NSearchSuggestionGroup {
    public String title;
    public NSearchSuggestionItem[] items;

    public SearchSuggestionGroup toGroup() {
        SearchSuggestionGroup g = new SearchSuggestionGroup();
        g.title = title;
        if (items != null && items.length > 0) {
            g.items = new ArrayList<>(items.length);
            for (NSearchSuggestionItem ni : items) {
                g.items.add(ni.toItem());
            }
        } else {
            // Null or empty items give an immutable empty list. The result's items are therefore
            // never null, but in this case they cannot be added to.
            g.items = Collections.emptyList();
        }
        return g;
    }
}
