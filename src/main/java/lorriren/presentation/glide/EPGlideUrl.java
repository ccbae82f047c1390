/*
 * Wraps a URL for Glide so equality and hashing depend only on the cache key; it compares equal to
 * any GlideUrl whose cache key matches.
 */
package lorriren.presentation.glide;

import com.bumptech.glide.load.model.GlideUrl;

public class EPGlideUrl extends GlideUrl {

    public EPGlideUrl(String url) {
        super(url);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideUrl)) {
            return false;
        }
        GlideUrl other = (GlideUrl) o;
        return getCacheKey().equals(other.getCacheKey());
    }

    @Override
    public int hashCode() {
        int result = getCacheKey().hashCode();
        result = 31 * result;
        return result;
    }
}
