package lorriren.model.api.response;

public final class NActivationResponse extends NResponse {
    public NActivation data;

    /**
     * The ids the server assigns to this device and this install.
     */
    public static final class NActivation {
        public String deviceId;
        public String installId;
    }
}
