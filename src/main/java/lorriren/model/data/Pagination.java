package lorriren.model.data;

/**
 * Paging cursors of a server list: prev and next are opaque cursors, hasMore tells whether next
 * leads anywhere.
 */
public class Pagination {
    public int total;
    public boolean hasMore;
    public String prev;
    public String next;
}
