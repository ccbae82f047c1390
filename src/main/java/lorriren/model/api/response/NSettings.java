package lorriren.model.api.response;

/**
 * Client settings from the server: the upload size limit, SMS code number, acceleration flag, URI
 * template and system tag version.
 */
public class NSettings {
    public long maxUploadSize;
    public String smsCodeNumber;
    public boolean hardwareAcceleration;
    public NUriTemplate uriTemplate;
    public int systemTagVersion;

    public class ABTest {
        public int album;
    }
}
