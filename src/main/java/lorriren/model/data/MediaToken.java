/*
 * Immutable holder pairing a media id with a token string and a url.
 */
package lorriren.model.data;

public class MediaToken {
    public final long mediaId;
    public final String token;
    public final String url;

    public MediaToken(long id, String t, String u) {
        mediaId = id;
        token = t;
        url = u;
    }
}
