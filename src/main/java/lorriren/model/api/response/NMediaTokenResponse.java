/*
 * Response envelope whose data field carries one NMediaToken beside the inherited code.
 */
package lorriren.model.api.response;

public final class NMediaTokenResponse extends NResponse {
    public NMediaToken data;
}
