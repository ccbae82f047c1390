/*
 * Single-tag response; NTagsResponse is the array form of the same data.
 */
package lorriren.model.api.response;

public final class NTagResponse extends NResponse {
    public NTag data;
}
