/*
 * Envelope whose data field carries the NPathInfo payload.
 */
package lorriren.model.api.response;

public class NPathInfoResponse {
    public NPathInfo data;
}
