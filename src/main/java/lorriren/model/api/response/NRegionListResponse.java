/*
 * Response whose data is an array of NRegion items, not a single one.
 */
package lorriren.model.api.response;

public final class NRegionListResponse extends NResponse {
    public NRegion[] data;
}
