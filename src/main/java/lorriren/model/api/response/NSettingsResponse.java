/*
 * Response envelope whose data field carries one NSettings beside the inherited code.
 */
package lorriren.model.api.response;

public final class NSettingsResponse extends NResponse {
    public NSettings data;
}
