package lorriren.model.api.response;

/**
 * Outcome of a batch operation for one media id; code 0 means it was done.
 */
public final class NMediaStatus {
    public long id;
    public int code;
}
