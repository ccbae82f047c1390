package lorriren.model.api.response;

/**
 * Envelope shared by the responses: code 0 means success. Subclasses add their own data.
 */
public class NResponse {
    public int code;
}
