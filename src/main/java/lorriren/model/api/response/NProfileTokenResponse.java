/*
 * Response envelope whose data field carries one NProfileToken beside the inherited code.
 */
package lorriren.model.api.response;

public final class NProfileTokenResponse extends NResponse {
    public NProfileToken data;
}
