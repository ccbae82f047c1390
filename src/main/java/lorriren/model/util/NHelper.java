/*
 * Converts a possibly null network pagination into a Pagination, either passing the null through
 * or, in the NotNull variant, substituting a freshly constructed Pagination.
 */
package lorriren.model.util;

import lorriren.model.api.response.NPagination;
import lorriren.model.data.Pagination;

public final class NHelper {
    private NHelper() {}

    public static Pagination getPagination(NPagination npagination) {
        return npagination == null ? null : npagination.toPagination();
    }

    public static Pagination getPaginationNotNull(NPagination npagination) {
        return npagination == null ? new Pagination() : npagination.toPagination();
    }
}
