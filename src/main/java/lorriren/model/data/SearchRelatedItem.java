package lorriren.model.data;

/**
 * A related search: the query to run and its search type.
 */
public class SearchRelatedItem {
    public final String query;
    public final String searchType;

    public SearchRelatedItem(String query, String searchType) {
        this.query = query;
        this.searchType = searchType;
    }
}
