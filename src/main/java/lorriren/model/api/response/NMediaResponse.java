/*
 * Response envelope whose data field carries a single NMedia beside the inherited code.
 */
package lorriren.model.api.response;

public final class NMediaResponse extends NResponse {
    public NMedia data;
}
