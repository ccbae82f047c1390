package lorriren.model.data;

/**
 * A face region of a person: its id, picture url and whether it still awaits confirmation.
 */
public class Region {
    public final long id;
    public final String url;
    public final boolean unconfirmed;

    public Region(long id, String url, boolean unconfirmed) {
        this.id = id;
        this.url = url;
        this.unconfirmed = unconfirmed;
    }
}
