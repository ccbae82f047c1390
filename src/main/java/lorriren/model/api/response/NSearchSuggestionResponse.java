/*
 * Response whose data is an array of NSearchSuggestionGroup entries beside the inherited code.
 */
package lorriren.model.api.response;

public final class NSearchSuggestionResponse extends NResponse {
    public NSearchSuggestionGroup[] data;
}
