/*
 * Section title from a millisecond timestamp, formatted by DateUtils.formatDateWithoutWeek on each
 * call, so the weekday is omitted.
 */
package lorriren.presentation.widget.mosaic;

import lorriren.presentation.util.DateUtils;

public class TimeSectionHeaderGionee implements SectionHeader {

    private long timeInMs;

    public TimeSectionHeaderGionee(long timeInMs) {
        this.timeInMs = timeInMs;
    }

    @Override
    public String getName() {
        return DateUtils.formatDateWithoutWeek(timeInMs);
    }
}
