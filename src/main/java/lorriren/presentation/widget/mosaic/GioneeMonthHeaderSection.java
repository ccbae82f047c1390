/*
 * Section header whose name is formatted from a timestamp by DateUtils.formatDateInMonth once, at
 * construction, and never changes.
 */
package lorriren.presentation.widget.mosaic;

import lorriren.presentation.util.DateUtils;

public class GioneeMonthHeaderSection implements SectionHeader {

    private String name;


    public GioneeMonthHeaderSection(long timeInLong) {
        this.name = DateUtils.formatDateInMonth(timeInLong);
    }

    @Override
    public String getName() {
        return name;
    }
}
