/*
 * Batch result as an array of NMediaStatus, each pairing an id with its code.
 */
package lorriren.model.api.response;

public final class NMediaStatusResponse extends NResponse {
    public NMediaStatus[] data;
}
