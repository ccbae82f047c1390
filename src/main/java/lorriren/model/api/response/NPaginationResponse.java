package lorriren.model.api.response;

/**
 * A response that also carries the paging cursors of a list.
 */
public class NPaginationResponse extends NResponse {
    public NPagination pagination;
}
