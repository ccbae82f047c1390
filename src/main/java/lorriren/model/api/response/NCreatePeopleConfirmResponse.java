/*
 * Response envelope whose data field carries one NCreatePeopleConfirm beside the inherited code.
 */
package lorriren.model.api.response;

public final class NCreatePeopleConfirmResponse extends NResponse {
    public NCreatePeopleConfirm data;
}
