/*
 * Holds two album flags that are set once through Builder and cannot be changed through the
 * class's methods. Both flags default to true. Builder's copy constructor starts from an existing
 * config, so one flag can be changed while the other is kept.
 */
package lorriren.model;

import android.support.annotation.NonNull;

public final class TagModelConfig {

    private boolean enableEmptyAlbum = true;
    private boolean enableEmptySecretAlbum = true;

    private TagModelConfig(@NonNull Builder builder) {
        this.enableEmptyAlbum = builder.enableEmptyAlbum;
        this.enableEmptySecretAlbum = builder.enableEmptySecretAlbum;
    }

    public boolean isEnableEmptyAlbum() {
        return enableEmptyAlbum;
    }

    public boolean isEnableEmptySecretAlbum() {
        return enableEmptySecretAlbum;
    }

    public static class Builder {

        private boolean enableEmptyAlbum = true;
        private boolean enableEmptySecretAlbum = true;

        public Builder() {
        }

        /**
         * Copies both flags, so build() returns an equal config unless a setter is called in
         * between.
         */
        public Builder(TagModelConfig config) {
            this.enableEmptyAlbum = config.enableEmptyAlbum;
            this.enableEmptySecretAlbum = config.enableEmptySecretAlbum;
        }

        public Builder enableEmptyAlbum(boolean enableEmptyAlbum) {
            this.enableEmptyAlbum = enableEmptyAlbum;
            return this;
        }

        public Builder enableEmptySecretAlbum(boolean enableEmptySecretAlbum) {
            this.enableEmptySecretAlbum = enableEmptySecretAlbum;
            return this;
        }

        public TagModelConfig build() {
            return new TagModelConfig(this);
        }
    }
}
