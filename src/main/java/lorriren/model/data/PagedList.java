package lorriren.model.data;

import java.util.List;

/**
 * One page of items and the pagination to ask for the next.
 */
public class PagedList<T> {
    public final List<T> list;
    public final Pagination pagination;

    public PagedList(List<T> list, Pagination pagination) {
        this.list = list;
        this.pagination = pagination;
    }
}
