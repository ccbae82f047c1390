package lorriren.model.data;

/**
 * Unread counts by kind. Integer.MIN_VALUE means "leave the shown count as it is".
 */
public class Unread {
    public int notifications;
    public int recommendContacts;
    public int achievements;
    public int duplicatedGroups;
    public int feeds;
}
