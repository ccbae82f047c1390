package lorriren.model.api.response;

public final class NSearchResponse extends NPaginationResponse {
    public NSearchData data;

    /**
     * One page of found media, and the related searches offered with it.
     */
    public static final class NSearchData {
        public NMedia[] mediaList;
        public NSearchRelatedItem[] suggestions;
    }
}
