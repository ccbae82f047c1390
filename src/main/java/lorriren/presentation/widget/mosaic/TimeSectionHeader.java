/*
 * Section title built from a millisecond timestamp, formatted by DateUtils.formatDate on each
 * getName call.
 */
package lorriren.presentation.widget.mosaic;

import lorriren.presentation.util.DateUtils;

public class TimeSectionHeader implements SectionHeader {

    private long timeInMs;

    public TimeSectionHeader(long timeInMs) {
        this.timeInMs = timeInMs;
    }

    @Override
    public String getName() {
        return DateUtils.formatDate(timeInMs);
    }
}
