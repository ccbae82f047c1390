/*
 * Response whose data is a plain array of long ids rather than objects.
 */
package lorriren.model.api.response;

public final class NMediaIdListResponse extends NResponse {
    public long[] data;
}
