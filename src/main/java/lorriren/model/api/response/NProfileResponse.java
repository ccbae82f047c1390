/*
 * Response envelope whose data field carries one NProfile.
 */
package lorriren.model.api.response;

public final class NProfileResponse extends NResponse {
    public NProfile data;
}
