/*
 * One page of NMedia in data, with the inherited pagination cursors for following pages.
 */
package lorriren.model.api.response;

public final class NMediaListResponse extends NPaginationResponse {
    public NMedia[] data;
}
