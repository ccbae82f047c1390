package lorriren.model.api.response;

/**
 * The media's EXIF information, kept as its JSON text in data.str.
 */
public final class NMediaInfoResponse extends NResponse {
    public NJsonObjectString data;
}
