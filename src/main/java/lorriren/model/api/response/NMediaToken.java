/*
 * Pairs a media id with a token and URL; toMediaToken passes them in the order mediaId, token,
 * url.
 */
package lorriren.model.api.response;

import lorriren.model.data.MediaToken;

public class NMediaToken {
    public String token;
    public long mediaId;
    public String url;

    public MediaToken toMediaToken() {
        return new MediaToken(mediaId, token, url);
    }
}
