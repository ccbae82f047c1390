package lorriren.model.api.response;

public final class NChangePeopleResponse extends NResponse {
    public NChangePeople data;

    /**
     * The person as it is after the change; its id may differ from the one changed.
     */
    public static final class NChangePeople {
        public NPeople people;
    }
}
