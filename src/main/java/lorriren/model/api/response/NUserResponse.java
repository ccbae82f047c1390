/*
 * Response envelope whose data field carries one NUser beside the inherited code.
 */
package lorriren.model.api.response;

public final class NUserResponse extends NResponse {
    public NUser data;
}
