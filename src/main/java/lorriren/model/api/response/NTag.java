/*
 * Server tag record converted to a Tag model, with createdAt parsed from ISO format.
 */
package lorriren.model.api.response;

import lorriren.model.data.Tag;
import lorriren.model.util.IsoDateUtils;

public final class NTag {
    public long id;
    public String name;
    public String displayName;

    public int type;

    public int style;

    // hidden
    public boolean hidden;

    public int source;

    // deleted
    public boolean deleted;

    public String localPath;

    public String createdAt;

    public Tag toTag() {
        boolean h;
        // tag 1 is never hidden
        if (id != 1L && hidden) {
            h = true;
        } else {
            h = false;
        }
        return new Tag(id, type, source, style, name, displayName, IsoDateUtils.fromIsoDateFormat(createdAt), h, localPath );
    }
}
