/*
 * Related-search entry. toItem passes the query before the search type, the reverse of the field
 * order.
 */
package lorriren.model.api.response;

import lorriren.model.data.SearchRelatedItem;

/**
 * Search response related search item
 */
public class NSearchRelatedItem {
    public String searchType;
    public String q;

    public SearchRelatedItem toItem() {
        return new SearchRelatedItem(this.q, this.searchType);
    }
}
