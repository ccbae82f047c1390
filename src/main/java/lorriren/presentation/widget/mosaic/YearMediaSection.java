/*
 * Groups a list of media sections under a main header and a detail header; all three references
 * are fixed at construction.
 */
package lorriren.presentation.widget.mosaic;

import java.util.List;

public class YearMediaSection {
    public final List<MediaSection> items;
    public final SectionHeader header;
    public final SectionHeader headerDetail;

    public YearMediaSection(List<MediaSection> items, SectionHeader header, SectionHeader headerDetail) {
        this.items = items;
        this.header = header;
        this.headerDetail = headerDetail;
    }
}
