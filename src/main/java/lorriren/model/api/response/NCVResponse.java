/*
 * Response envelope whose data field carries a single NCV beside the inherited code.
 */
package lorriren.model.api.response;

public final class NCVResponse extends NResponse {
    public NCV data;
}
