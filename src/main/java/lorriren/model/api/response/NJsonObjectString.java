/*
 * Immutable wrapper around a JSON object string, read by the media and CV converters.
 */
package lorriren.model.api.response;

public class NJsonObjectString {
    public final String str;

    public NJsonObjectString(String s) {
        str = s;
    }
}
