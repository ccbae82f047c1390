/*
 * Holds byte and item totals of cleanable media split into old and recent, and reports how much a
 * clean frees depending on whether recent media is kept.
 */
package lorriren.component.freespace;

public class CleanInfo {
    long oldMediaCount = 0;
    long recentMediaCount = 0;
    long oldMediaSize = 0;
    long recentMediaSize = 0;
    boolean keepLastWeek = false;

    CleanInfo(long oldMediaSize, long recentMediaSize, long oldMediaCount, long recentMediaCount, boolean keepLastWeek) {
        this.oldMediaSize = oldMediaSize;
        this.recentMediaSize = recentMediaSize;
        this.oldMediaCount = oldMediaCount;
        this.recentMediaCount = recentMediaCount;
        this.keepLastWeek = keepLastWeek;
    }

    public void setKeepLastWeek(boolean keepLastWeek) {
        this.keepLastWeek = keepLastWeek;
    }

    public long getSize() {
        // Example: 5 MB old and 3 MB recent give 5 MB when keeping the last period, otherwise 8
        // MB.
        return keepLastWeek ? oldMediaSize : oldMediaSize + recentMediaSize;
    }

    public void clear() {
        // Zeroes only the totals getSize counted, so recent totals survive a clean that kept them.
        if (keepLastWeek) {
            oldMediaSize = 0;
            oldMediaCount = 0;
        } else {
            recentMediaSize = 0;
            oldMediaSize = 0;
            recentMediaCount = 0;
            oldMediaCount = 0;
        }
    }
}
