/*
 * Single suggestion with a display name, description, cover URL and action string, passed to
 * SearchSuggestion in that order.
 */
package lorriren.model.api.response;

import lorriren.model.data.SearchSuggestion;

/**
 * Search response suggestion item
 */
public class NSearchSuggestionItem {
    public String displayName;
    public String desc;
    public String coverUrl;
    public String action;

    public SearchSuggestion toItem() {
        return new SearchSuggestion(this.displayName, this.desc, this.coverUrl,
                this.action);
    }
}
