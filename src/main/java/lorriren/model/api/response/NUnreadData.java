/*
 * Unread counters from the server, turned into an Unread by normalizing each of the five counts in
 * the same way.
 */
package lorriren.model.api.response;

import lorriren.model.data.Unread;

public class NUnreadData {
    public static final int CLEAR = -1;
    public static final int IGNORE = 0;

    /**
     * Integer.MIN_VALUE is the starting value, and normalize returns it unchanged. A counter the
     * response never sets therefore ends as MIN_VALUE, the same result as IGNORE.
     */
    public int notifications = Integer.MIN_VALUE;

    public int recommendContacts = Integer.MIN_VALUE;

    public int achievements = Integer.MIN_VALUE;

    /**
     * duplicated groups count.
     */
    public int duplicatedGroups = Integer.MIN_VALUE;

    public int feeds = Integer.MIN_VALUE;

    public Unread toUnread() {
        Unread u = new Unread();
        // Example: -1 becomes 0, 0 becomes Integer.MIN_VALUE, and 5 stays 5.
        u.notifications = normalize(notifications);
        u.recommendContacts = normalize(recommendContacts);
        u.achievements = normalize(achievements);
        u.duplicatedGroups = normalize(duplicatedGroups);
        u.feeds = normalize(feeds);
        return u;
    }

    // Maps IGNORE to Integer.MIN_VALUE and CLEAR to 0; other counts pass through
    private int normalize(int unread) {
        if (unread == IGNORE) {
            return Integer.MIN_VALUE;
        } else if (unread == CLEAR) {
            return 0;
        }
        return unread;
    }
}
