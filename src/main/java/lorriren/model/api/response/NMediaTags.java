/*
 * Holds the people and tag ids attached to one media. toString renders both arrays element by
 * element, followed by the media id.
 */
package lorriren.model.api.response;

import java.util.Arrays;

public class NMediaTags {
    public long[] peoples;
    public long[] tags;
    public long mediaId;
    @Override public String toString() {
        return "NMediaTags{"+"peoples="+ Arrays.toString(peoples) + "tags="+Arrays.toString(tags)+"mediaId="+ mediaId +"}";
    }
}
