/*
 * Mutable group of search suggestions under one title.
 */
package lorriren.model.data;

import java.util.List;

public class SearchSuggestionGroup {
    public String title;
    public List<SearchSuggestion> items;
}
