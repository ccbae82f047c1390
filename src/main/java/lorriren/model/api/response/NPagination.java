/*
 * Paging data of a list response: a total count, a more-pages flag and prev/next cursors, all four
 * copied by toPagination. toString prints hasMore as 1 or 0, followed by prev.
 */
package lorriren.model.api.response;

import lorriren.model.data.Pagination;

public final class NPagination {
    public int total;
    public boolean hasMore;
    public String prev;
    public String next;

    public Pagination toPagination() {
        Pagination p = new Pagination();
        p.hasMore = hasMore;
        p.next = next;
        p.prev = prev;
        p.total = total;
        return p;
    }

    @Override
    public String toString() {
        return "Pagination{" +
                "hasMore=" + (hasMore ? 1 : 0) +
                "prev=" + prev +
                "}";
    }
}
