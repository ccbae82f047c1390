/*
 * Immutable search suggestion pairing display text with the query to run, a description, a cover
 * url, an action string and an icon resource id.
 */
package lorriren.model.data;

public class SearchSuggestion {
    public final String displayName;
    public final String description;
    public final String coverUrl;
    public final String action;
    public final String query;
    public final int iconResId;

    /**
     * Uses displayName as the query and 0 as the icon resource id.
     */
    public SearchSuggestion(String displayName, String description, String coverUrl, String action) {
        this(displayName, displayName, description, coverUrl, action, 0);
    }

    public SearchSuggestion(String displayName, String query, String description, String coverUrl, String action, int iconResId) {
        this.displayName = displayName;
        this.query = query;
        this.description = description;
        this.coverUrl = coverUrl;
        this.action = action;
        this.iconResId = iconResId;
    }
}
