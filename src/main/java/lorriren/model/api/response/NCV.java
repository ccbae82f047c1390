/*
 * Converts a server CV response into a CV model. It unwraps the location string and, for system
 * media, drops tags that isTagValidForSystemMedia rejects.
 */
package lorriren.model.api.response;

import lorriren.model.data.CV;

public class NCV {
    public long id;
    public NJsonObjectString location;
    public long[] tags;

    public CV toCV(boolean isSystemMedia) {
        CV cv = new CV();
        cv.id = id;
        if (location != null) {
            cv.location = location.str;
        }
        if (isSystemMedia && tags != null && tags.length > 0) {
            // Works in two passes: the first counts the kept tags so the array is sized exactly,
            // and the second copies them in order. For example, tags {1, 2, 5} give size 2 and
            // newTags {1, 5}.
            int size = 0;
            for (long tag : tags) {
                if (isTagValidForSystemMedia(tag)) {
                    size++;
                }
            }
            long[] newTags = new long[size];
            int pos = 0;
            for (long tag : tags) {
                if (isTagValidForSystemMedia(tag)) {
                    newTags[pos++] = tag;
                }
            }
            cv.tags = newTags;
        } else {
            cv.tags = tags;
        }
        return cv;
    }

    // System media never carry tag 2
    private boolean isTagValidForSystemMedia(long tag) {
        return tag != 2;
    }
}
