/*
 * Holds a media item's recognition result: an id whose zero and negative values mark non-final
 * states, a location string and tag ids, plus a check that separates real ids from those marker
 * values.
 */
package lorriren.model.data;

import java.util.Arrays;

public final class CV {

    public static final long ID_ERROR = -1;
    public static final long ID_RECOGNIZING = -2;
    public static final long ID_IGNORE = -3;
    public static final long ID_NOT_RECOGNIZED = 0;

    public long id;
    public String location = "";
    public long[] tags;

    public static boolean isIdValid(long id) {
        return id != 0 && id != ID_ERROR && id != ID_RECOGNIZING && id != ID_IGNORE;
    }

    @Override
    public String toString() {
        return "CV{" +
                "id=" + id +
                ", location='" + location + '\'' +
                ", tags=" + Arrays.toString(tags) +
                '}';
    }
}
