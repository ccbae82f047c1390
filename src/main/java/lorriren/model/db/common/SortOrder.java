/*
 * Integer codes for sort keys: GENERATED is -1, and TYPE, TITLE, SIZE and DATE run 0 to 3.
 */
package lorriren.model.db.common;

public class SortOrder {
    public static final int GENERATED = -1;
    public static final int TYPE = 0;
    public static final int TITLE = 1;
    public static final int SIZE = 2;
    public static final int DATE = 3;
}
