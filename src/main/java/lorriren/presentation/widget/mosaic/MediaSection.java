/*
 * Groups a list of media under a section header, with an optional detail header and, for duplicate
 * groups, an id string and a best-item id. Each constructor turns a null list into an immutable
 * empty list.
 */
package lorriren.presentation.widget.mosaic;

import lorriren.model.data.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaSection {
    public final int type;
    public final List<Media> items;
    public final SectionHeader header;
    public final SectionHeader headerDetail;
    public String duplicationId;  //para for duplication ;
    public long bestId; //para for duplication ;

    public MediaSection(int type, List<? extends Media> medias, SectionHeader header) {
        this.type = type;
        if (medias == null) {
            this.items = Collections.emptyList();
        } else {
            // Copies the list, so later changes made by the caller do not alter the section.
            this.items = new ArrayList<>(medias);
        }
        this.header = header;
        // This constructor always leaves headerDetail and duplicationId null.
        this.headerDetail = null;
        bestId = 0;
    }

    public MediaSection(int type, List<Media> items, SectionHeader header, SectionHeader head_dup) {
        this.type = type;
        if (items == null) {
            this.items = Collections.emptyList();
        } else {
            // Unlike the other constructors, this one keeps the caller's own list, so changes to
            // it show up in items.
            this.items = items;
        }
        this.header = header;
        this.headerDetail = head_dup;
        bestId = 0;
    }

    public MediaSection(int type, List<? extends Media> medias, SectionHeader header, SectionHeader head_dup, String duplication, long bestId) {
        this.type = type;
        if (medias == null) {
            this.items = Collections.emptyList();
        } else {
            this.items = new ArrayList<>(medias);
        }
        this.header = header;
        this.headerDetail = head_dup;
        this.duplicationId = duplication;
        this.bestId = bestId;
    }
}
