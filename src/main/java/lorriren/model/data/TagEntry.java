/*
 * Immutable pairing of a non-null Tag with an optional Media, a media count, and two long values
 * named to and from. Instances are built only through ofTag.
 */
package lorriren.model.data;

import android.support.annotation.NonNull;

public final class TagEntry {
    public final Tag tag;
    public final Media media;
    public final int mediaCount;
    public final long to;
    public final long from;

    public static TagEntry ofTag(@NonNull Tag tag, Media media, int mediaCount, long to, long from) {
        return new TagEntry(tag, media, mediaCount, to, from);
    }

    private TagEntry(@NonNull Tag tag, Media media, int mediaCount, long to, long from) {
        this.tag = tag;
        this.media = media;
        this.mediaCount = mediaCount;
        this.to = to;
        this.from = from;
    }

    @Override
    public String toString() {
        // Prints "null" for an absent media but calls tag.toString directly, so a null tag throws
        // here. to and from are not included.
        return "tag = " + tag.toString()
                + ", media = " + (media == null ? "null" : media.toString())
                + ", count = " + mediaCount;
    }
}
