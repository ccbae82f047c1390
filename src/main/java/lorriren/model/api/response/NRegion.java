/*
 * One face region with its image URL and unconfirmed flag, mapped to a Region by toRegion.
 */
package lorriren.model.api.response;

import lorriren.model.data.Region;

public final class NRegion {
    public long id;
    public boolean unconfirmed;
    public String regionUrl;

    public Region toRegion() {
        return new Region(id, regionUrl, unconfirmed);
    }
}
