package lorriren.model.api.response;

/**
 * Declares no fields of its own; the push channel data is not read.
 */
public final class NPushInfoResponse extends NResponse {
}
