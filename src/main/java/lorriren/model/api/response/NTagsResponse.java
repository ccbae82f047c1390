/*
 * Array form of NTagResponse: data holds several NTag items at once.
 */
package lorriren.model.api.response;

public final class NTagsResponse extends NResponse {
    public NTag[] data;
}
